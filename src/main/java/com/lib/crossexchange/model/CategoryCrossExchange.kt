package com.lib.crossexchange.model

import com.google.gson.annotations.SerializedName

/**
 * One tab of the cross-promotion screen: a category name and its apps, as the config lists them.
 */
data class CategoryCrossExchange(
    @SerializedName("name") val name: String = "",
    @SerializedName("apps") val apps: List<App> = emptyList(),
)
