/*
 * Extensions on the Drive API File model sort a remote file into document, image or video, pick a
 * thumbnail drawable, and map it into the app's CloudFileInfo and CloudFolder models. A Context
 * extension builds a Drive client for the last signed-in Google account. Document checks and icon
 * lookup start from the MIME type. Shortcuts are followed to their target MIME type, and anything
 * unmatched falls back to the file-name extension.
 */
package com.miretra.document.reader.util

import com.miretra.document.reader.R
import com.miretra.document.reader.model.CloudFileInfo
import com.miretra.document.reader.model.CloudFolder
import com.miretra.document.reader.model.CloudShortCut
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File

/**
 * Returns the text after the last dot, or an empty string when the name has no dot;
 * "report.v2.pdf" gives "pdf".
 */
fun File.extension(): String = this.name.substringAfterLast('.', "")

/**
 * Returns true for the listed PDF, Office and Google Docs types; a shortcut is judged by its
 * target type, and any other type falls back to the name extension.
 */
fun File.isDocument(): Boolean {
    return when (mimeType) {
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.google-apps.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.google-apps.spreadsheet",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "application/vnd.google-apps.presentation"
        -> true

        "application/vnd.google-apps.shortcut" -> {
            // A shortcut without shortcutDetails cannot be resolved, so it does not count as a
            // document.
            val details = this.shortcutDetails ?: return false
            when (details.targetMimeType) {
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.google-apps.document",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.google-apps.spreadsheet",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.google-apps.presentation"
                -> true
                else -> {
                    // This fallback reads the shortcut's own name, not the target's.
                    val ext = this.extension()
                    // An empty extension is rejected because every ALL_EXTENSION entry ends with
                    // an empty string, so the suffix search would otherwise match.
                    if (ext.isEmpty()) return false
                    // Matching is by suffix, not equality: with ext "x", an entry such as "docx"
                    // would match.
                    val extAll =
                        Const.ALL_EXTENSION.firstOrNull { it.endsWith(ext) }
                    (extAll != null && extAll.isNotEmpty())
                }
            }
        }
        else -> {
            val ext = this.extension()
            if (ext.isEmpty()) return false
            val extAll =
                Const.ALL_EXTENSION.firstOrNull { it.endsWith(ext) }
            (extAll != null && extAll.isNotEmpty())
        }
    }
}


fun File.isImage(): Boolean {
    // A null mimeType is treated as empty, which passes neither test, so the file is not an image.
    val mimentype = this.mimeType ?: ""
    return mimentype.contains("application/vnd.google-apps.photo") || mimentype.startsWith("image/")
}

fun File.isVideo(): Boolean {
    this.mimeType
    return mimeType.contains("application/vnd.google-apps.video") || mimeType.startsWith("video/")
}

/**
 * Any image/ type is matched first, then exact document, sheet, slide and folder types. A shortcut
 * repeats the lookup on its target type, and unmatched types use the icon for the name extension.
 */
fun File.thumbResource(): Int {
    if (mimeType.startsWith("image/")) return R.drawable.ic_file_image
    return when (mimeType) {
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> R.drawable.ic_doc
        "application/msword" -> R.drawable.ic_doc
        "application/pdf" -> R.drawable.ic_pdf

        "application/vnd.google-apps.document" -> R.drawable.ic_doc
        "application/vnd.google-apps.folder" -> R.drawable.ic_folder

        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> R.drawable.ic_excel
        "application/vnd.ms-excel" -> R.drawable.ic_excel
        "application/vnd.google-apps.spreadsheet" -> R.drawable.ic_excel

        "application/vnd.google-apps.shortcut" -> {
            // A shortcut without details gets the unknown-file icon.
            val details = this.shortcutDetails ?: return R.drawable.ic_file_unknow
            val targetMimeType: String = details.targetMimeType
            // Image targets are checked by prefix before the exact table, as at the top of the
            // function.
            if (targetMimeType.startsWith("image/")) return R.drawable.ic_file_image

            when (targetMimeType) {
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> R.drawable.ic_doc
                "application/msword" -> R.drawable.ic_doc
                "application/pdf" -> R.drawable.ic_pdf
                "application/vnd.google-apps.document" -> R.drawable.ic_doc
                "application/vnd.google-apps.folder" -> R.drawable.ic_folder

                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> R.drawable.ic_excel
                "application/vnd.ms-excel" -> R.drawable.ic_excel
                "application/vnd.google-apps.spreadsheet" -> R.drawable.ic_excel

                "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> R.drawable.ic_pptx
                "application/vnd.ms-powerpoint" -> R.drawable.ic_pptx
                "application/vnd.google-apps.presentation" -> R.drawable.ic_pptx

                else -> extension().thumbResource()
            }
        }

        "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> R.drawable.ic_pptx
        "application/vnd.ms-powerpoint" -> R.drawable.ic_pptx
        "application/vnd.google-apps.presentation" -> R.drawable.ic_pptx
        else -> extension().thumbResource()
    }
}

/**
 * Id, name and MIME type are copied as is. A missing size becomes 0, and a missing creation time
 * becomes the current time in milliseconds. A file that is not a shortcut gets a CloudShortCut
 * with empty target id and type.
 */
fun File.toCloudFile(): CloudFileInfo {
    return CloudFileInfo(
        id = this.id,
        name = this.name,
        mimeType = this.mimeType,
        size = this.size ?: 0,
        modified = this.createdTime?.value ?: System.currentTimeMillis(),
        shortCut = CloudShortCut(
            targetId = this.shortcutDetails?.targetId ?: "",
            targetMimeType = this.shortcutDetails?.targetMimeType ?: ""
        )
    )
}

fun File.toCloudFolder(): CloudFolder {
    return CloudFolder(
        id = this.id,
        name = this.name
    )
}

/**
 * The Drive client of the signed-in account, as the Cloud tab builds it; null when nobody is
 * signed in.
 */
fun Context.driveOfSignedInAccount(): Drive? {
    // With no last signed-in account there is no credential to build, so null is returned.
    val account = GoogleSignIn.getLastSignedInAccount(this) ?: return null
    // The credential asks only for the drive.file scope, which limits access to files this app
    // created or opened.
    val credential = GoogleAccountCredential.usingOAuth2(
        this, setOf("https://www.googleapis.com/auth/drive.file")
    )
    // Binds the credential to the signed-in Android Account so tokens are fetched for it.
    credential.selectedAccount = account.account
    // Builds the client with the java.net HTTP transport and Gson JSON parsing, named after the
    // app_name string.
    return Drive.Builder(NetHttpTransport(), GsonFactory(), credential)
        .setApplicationName(getString(R.string.app_name))
        .build()
}
