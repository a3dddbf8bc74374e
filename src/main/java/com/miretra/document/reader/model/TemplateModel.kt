/*
 * One template entry that Gson reads from a JSON object's title, image and file keys, each
 * defaulting to an empty string.
 */
package com.miretra.document.reader.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TemplateModel(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("file")
    var file: String = "",
) : Serializable
