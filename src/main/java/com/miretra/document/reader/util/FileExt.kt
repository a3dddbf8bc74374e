/*
 * Maps files and extension strings to drawable icons, splits names around their last dot, and
 * tests a file's extension against fixed video, image and document sets. It also pins a
 * home-screen shortcut that opens a file in DetailDocumentActivity, using thumbResource() for the
 * shortcut icon. The property checks use Kotlin's File.extension, which has no dot, while
 * String.extension() keeps it.
 */
package com.miretra.document.reader.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.widget.Toast

import com.miretra.document.reader.R
import com.miretra.document.reader.ui.activity.DetailDocumentActivity

import java.io.File

/**
 * Folders are checked first because a directory name can also contain a dot.
 */
fun File.thumbResource(): Int {
    if (this.isDirectory) return R.drawable.ic_folder
    return this.extension.thumbResource()
}

/**
 * Matches lowercase extensions without a dot and is case-sensitive, so "PDF" or ".pdf" falls
 * through to ic_file_unknow.
 */
fun String.thumbResource(): Int {
    return when (this) {
        "aac" -> R.drawable.ic_file_audio
        "mp3" -> R.drawable.ic_file_audio
        "ogg" -> R.drawable.ic_file_audio

        "avi" -> R.drawable.ic_file_video
        "mkv" -> R.drawable.ic_file_video
        "3gp" -> R.drawable.ic_file_video
        "mp4" -> R.drawable.ic_file_video

        "png" -> R.drawable.ic_file_image
        "jpg" -> R.drawable.ic_file_image
        "jpeg" -> R.drawable.ic_file_image

        "log" -> R.drawable.ic_file_text
        "txt" -> R.drawable.ic_file_text
        "json" -> R.drawable.ic_file_text

        "ppt" -> R.drawable.ic_pptx
        "pptx" -> R.drawable.ic_pptx

        "zip" -> R.drawable.ic_file_zip
        "rar" -> R.drawable.ic_file_rar
        "pdf" -> R.drawable.ic_pdf
        "doc" -> R.drawable.ic_doc
        "docx" -> R.drawable.ic_doc
        "csv" -> R.drawable.ic_excel
        "xls" -> R.drawable.ic_excel
        "xlsx" -> R.drawable.ic_excel
        else -> R.drawable.ic_file_unknow
    }
}

/**
 * Takes the text after the last dot and puts the dot back: "a.tar.gz" gives ".gz", ".hidden" gives
 * ".hidden", and "readme" gives "".
 */
fun String.extension(): String {
    val extension = this.substringAfterLast('.', "")
    if (this.contains(".")) {
        return ".$extension"
    }
    return extension
}

/**
 * Cuts at the last dot only, so "a.tar.gz" gives "a.tar" and "readme" is returned unchanged.
 */
fun String.nameWithoutExt(): String {
    return if (this.contains(".")) {
        this.substringBeforeLast(".")
    } else {
        this
    }
}

fun File.toSize(): String = length().fileSize()

fun File.createShortcut(context: Context) {
    // Pinned shortcuts need API 26; older devices only see the toast.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val shortcutManager =
            context.getSystemService(ShortcutManager::class.java)
        // When pinning is unsupported on API 26 or later, the function returns silently with no
        // toast.
        if (shortcutManager!!.isRequestPinShortcutSupported) {
            val uri = Uri.fromFile(this)

            val shortcutResultIntent = Intent(context, DetailDocumentActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                data = uri
                putExtra("STARTED_FROM_EXPLORER", true)
                putExtra("START_PAGE", 1)
            }
            // The absolute path serves as the shortcut ID, so pinning the same file again reuses
            // that ID.
            val pinShortcutInfo =
                ShortcutInfo.Builder(
                    context,
                    absolutePath
                )
                    .setShortLabel(this.name)
                    .setLongLabel("Create shortcut file: " + this.name)
                    .setIcon(
                        Icon.createWithResource(
                            context,
                            thumbResource()
                        )
                    )
                    .setIntent(
                        shortcutResultIntent
                    ).build()
            // The system broadcasts this intent once the user confirms the pin.
            val pinnedShortcutCallbackIntent =
                shortcutManager.createShortcutResultIntent(pinShortcutInfo)
            val successCallback: PendingIntent = PendingIntent.getBroadcast(
                /* context = */ context,
                /* requestCode = */
                0,
                /* intent = */
                pinnedShortcutCallbackIntent,
                /* flags = */
                when {
                    // From API 31, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
                    // is added there.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    else -> PendingIntent.FLAG_UPDATE_CURRENT
                }
            )

            shortcutManager.requestPinShortcut(
                pinShortcutInfo,
                successCallback.intentSender
            )
        }
    } else {
        Toast.makeText(context, "Your device cannot create shortcut", Toast.LENGTH_SHORT)
            .show()
    }
}

/**
 * Uses Kotlin's File.extension, which has no dot and is case-sensitive, so "clip.MP4" is not a
 * video.
 */
val File.isVideo: Boolean
    get() {
        val extension: String = this.extension
        return extension == "mp4" || extension == "avi" || extension == "mkv" || extension == "3gp"
    }

/**
 * "gif" counts as an image here, but thumbResource() has no case for it and shows the unknown
 * icon.
 */
val File.isImage: Boolean
    get() {
        val extension: String = this.extension
        return extension == "jpg" || extension == "png" || extension == "jpeg" || extension == "gif"
    }

/**
 * This set has ten extensions and leaves out "odt" and "log", which Const's extension lists
 * include.
 */
val File.isDocument: Boolean
    get() {
        val extension: String = this.extension
        return extension == "doc" || extension == "pdf" || extension == "ppt" ||
                extension == "docx" || extension == "pptx" ||
                extension == "xls" || extension == "xlsx" ||
                extension == "txt" || extension == "json" ||
                extension == "csv"
    }
