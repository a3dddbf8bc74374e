/*
 * Serializable file bookmark, stored by Gson as path and time, valid only while that file exists.
 */
package com.model

import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.Serializable

data class Bookmark(
    @SerializedName("path")
    var path: String = "",
    @SerializedName("time")
    var time: Long = 0L
) : Serializable {
    fun isValid(): Boolean {
        return File(path).exists()
    }
}
