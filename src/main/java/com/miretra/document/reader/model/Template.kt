/*
 * Template lists grouped by document kind, filled by Gson from the JSON keys doc, ppt and xls; an
 * absent key leaves its empty default list.
 */
package com.miretra.document.reader.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Template(
    @SerializedName("doc")
    var lstDoc: List<TemplateModel> = arrayListOf(),
    @SerializedName("ppt")
    var lstPpt: List<TemplateModel> = arrayListOf(),
    @SerializedName("xls")
    var lstXls: List<TemplateModel> = arrayListOf(),
) : Serializable
