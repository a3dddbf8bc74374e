package com.lib.crossexchange.model

import com.google.gson.annotations.SerializedName

/**
 * One promoted app: its store id (package name), name, description, icon and banner (a URL or
 * empty), and whether the config marks it as new.
 */
data class App(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("des") val des: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("banner") val banner: String = "",
    @SerializedName("new") val isNew: Boolean = false,
)
