/*
 * Maps a file's extension to a colour int by parsing fixed hex strings, and falls back to
 * transparent for an unknown extension or an unparsable string.
 */
@file:JvmName("UtilsKt")

package com.utils

import android.graphics.Color
import java.io.File

fun String.getColorFromString() = try {
    Color.parseColor(this)
} catch (e: IllegalArgumentException) {
    Color.TRANSPARENT
}

/**
 * Matching is case-sensitive, so a file named A.PDF falls to the else branch.
 */
fun File.setStatusBarColor(): Int {
    return when (extension) {
        "pdf" -> {
            "#E80000".getColorFromString()

        }
        "docx", "doc" -> {
            "#ff4369f2".getColorFromString()
        }
        "xlsx", "xls" -> {
            "#00713C".getColorFromString()
        }
        "pptx", "ppt" -> {
            "#FA5C1E".getColorFromString()
        }
        "txt", "jpg", "png", "csv", "log", "jpeg", "json" -> {
            "#757BFE".getColorFromString()
        }
        else -> {
            "#00000000".getColorFromString()
        }
    }
}
