/*
 * Moves files between Google Drive and local storage, doing all Drive work on the IO dispatcher.
 * For downloads and opens it first settles a MIME type. Google-native documents, and shortcuts
 * that point at them, are mapped to an Office type and fetched through export; everything else is
 * fetched as raw bytes through get. The file name then gets a matching extension before the bytes
 * are streamed into a local file. downloadFile saves into the public Downloads folder under a name
 * not already taken and reports progress through a listener; openFile writes into the app cache
 * and returns that path, while upload and delete each wrap a single Drive request.
 */
package com.miretra.document.reader.repository

import android.content.Context
import android.os.Environment
import android.webkit.MimeTypeMap
import com.miretra.document.reader.core.Cpc
import com.miretra.document.reader.core.MTCore
import com.miretra.document.reader.model.CloudFileInfo
import com.miretra.document.reader.util.extension
import com.miretra.document.reader.util.nameWithoutExt
import com.google.api.client.googleapis.media.MediaHttpDownloader
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Context is used only for the cache directory; every request is built from the Drive client.
 */
class CloudRepository(private val context: Context, private val drive: Drive) {

    /**
     * Returns without calling either callback when file is null. success is not called when this
     * method returns but from the download listener once the downloader reports MEDIA_COMPLETE,
     * and it receives the saved path.
     */
    suspend fun downloadFile(file: CloudFileInfo?, updateProgress : (Double) -> Unit, success : (String) -> Unit) {
        withContext(Dispatchers.IO) {
            if (file == null)
                return@withContext

            var fileId = file.id
            var fileMimeType = file.mimeType
            // Keeps the original Drive type so the later export-or-get choice still sees it after
            // fileMimeType has been rewritten to an Office type.
            val exchangeMimeType = file.mimeType ?: ""

            var targetMimeType = ""

            var fileName = file.name
            // Slashes and colons become underscores so the name stays a single path segment, e.g.
            // "Q1/Q2: notes" becomes "Q1_Q2_ notes".
            if (fileName.contains("/")) {
                fileName = fileName.replace("/", "_")
            }
            if (fileName.contains(":")) {
                fileName = fileName.replace(":", "_")
            }

            // Picks the export target, e.g. "application/vnd.google-apps.spreadsheet" contains
            // ".spreadsheet" and becomes the xlsx type. Spreadsheets and presentations are mapped
            // unconditionally, while documents and shortcuts are handled only when MTCore.isn()
            // and Cpc.kp() both return true; otherwise the type stays as it was.
            if (fileMimeType.contains(".spreadsheet")) {
                fileMimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            } else if (fileMimeType.contains(".presentation")) {
                fileMimeType = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            } else if (fileMimeType.contains(".document") && MTCore.isn() && Cpc.kp()) {
                fileMimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            } else if (fileMimeType == "application/vnd.google-apps.shortcut" && MTCore.isn() && Cpc.kp()) {
                // For a shortcut, the target's id replaces fileId and the target's type drives the
                // mapping, so the target's contents are fetched instead of the shortcut item.
                val shortCut = file.shortCut
                targetMimeType = shortCut.targetMimeType
                fileId = shortCut.targetId

                if (targetMimeType.contains(".spreadsheet")) {
                    fileMimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                } else if (targetMimeType.contains(".presentation")) {
                    fileMimeType = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                } else if (targetMimeType.contains(".document")) {
                    fileMimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                }
            }

            // Appends the extension for the final type unless the name already ends with it or
            // with the older Office extension, e.g. "Budget" exported as xlsx is saved as
            // "Budget.xlsx", while "Budget.xls" is left alone; types not listed keep their name
            // unchanged.
            when (fileMimeType) {
                "application/pdf" -> {
                    if (!fileName.endsWith(".pdf")) {
                        fileName = fileName + ".pdf"
                    }
                }
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                    if (!fileName.endsWith(".xlsx") && !fileName.endsWith(".xls")) {
                        fileName = fileName + ".xlsx"
                    }
                }
                "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> {
                    if (!fileName.endsWith(".pptx") && !fileName.endsWith(".ppt")) {
                        fileName = fileName + ".pptx"
                    }
                }
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                    if (!fileName.endsWith(".docx") && !fileName.endsWith(".doc")) {
                        fileName = fileName + ".docx"
                    }
                }
            }

            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // The counter starts at 1, so a clashing name is first retried with "(1)" inserted.
            val fileUrl = uniqueFilePath(1, downloadsDir.absolutePath, fileName)
            // use closes the stream after the transfer, also when execute throws.
            FileOutputStream(fileUrl).use { outputStream ->

                if (exchangeMimeType.contains("application/vnd.google-apps")
                    && exchangeMimeType != "application/vnd.google-apps.shortcut"
                    || targetMimeType.contains("application/vnd.google-apps")) {
                    // Export is chosen when the original item is Google-native and not a shortcut,
                    // or when a shortcut's target is Google-native; the server converts it to
                    // fileMimeType.
                    val export = drive.files().export(fileId, fileMimeType)

                    withContext(Dispatchers.Main) {
                        // The listener has to be attached before executeMediaAndDownloadTo runs,
                        // otherwise the transfer has no listener to report progress and completion
                        // to.
                        updateProgress(export.mediaHttpDownloader, updateProgress) {
                            success.invoke(fileUrl)
                        }
                    }

                    export.executeMediaAndDownloadTo(outputStream)
                }
                else {
                    // Non-native files and shortcuts whose target is not Google-native are fetched
                    // as the stored bytes, with the same listener set up first.
                    val get = drive.files().get(fileId)

                    withContext(Dispatchers.Main) {
                        updateProgress(get.mediaHttpDownloader, updateProgress) {
                            success.invoke(fileUrl)
                        }
                    }

                    get.executeMediaAndDownloadTo(outputStream)
                }
            }
        }
    }


    /**
     * Writes to cacheDir/fileName with no uniqueness step, so an earlier cached file of the same
     * name is truncated and replaced. Only slashes are replaced in the name here, and the path is
     * returned after the download has finished.
     */
    suspend fun openFile(file: File): String {

        return withContext(Dispatchers.IO) {
            val fileMimeType = file.mimeType
            var mimeType = file.mimeType ?: ""
            var fileName = file.name ?: ""

            if (fileName.contains("/")) {
                fileName = fileName.replace("/", "_")
            }

            var fileId = file.id
            var targetMimeType = ""

            // Here the spreadsheet mapping also needs MTCore.isn(), the presentation mapping has
            // no extra condition, and the shortcut branch is entered only when Cpc.kp() returns
            // true.
            if (fileMimeType.contains(".spreadsheet") && MTCore.isn()) {
                mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            } else if (fileMimeType.contains(".presentation")) {
                mimeType = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            } else if (fileMimeType.contains(".document") && MTCore.isn() && Cpc.kp()) {
                mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            } else if (fileMimeType == "application/vnd.google-apps.shortcut" && Cpc.kp()) {
                val shortCutDetails = file.shortcutDetails

                // With no shortcutDetails, fileId and targetMimeType stay unchanged, so the export
                // test fails and the shortcut item itself is fetched through get.
                if (shortCutDetails != null) {
                    val targetId = shortCutDetails.targetId
                    val shortCutTargetMimeType = shortCutDetails.targetMimeType

                    if (MTCore.isn() && Cpc.kp()) {
                        fileId = targetId
                        targetMimeType = shortCutTargetMimeType

                        if (targetMimeType.contains(".spreadsheet")) {
                            mimeType =
                                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                        } else if (targetMimeType.contains(".presentation")) {
                            mimeType =
                                "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                        } else if (targetMimeType.contains(".document")) {
                            mimeType =
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        }
                    }
                }
            }

            when (mimeType) {
                "application/pdf" -> {
                    if (!fileName.endsWith(".pdf")) {
                        fileName = fileName + ".pdf"
                    }
                }

                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                    if (!fileName.endsWith(".xlsx") && !fileName.endsWith(".xls")) {
                        fileName = fileName + ".xlsx"
                    }
                }

                "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> {
                    if (!fileName.endsWith(".pptx") && !fileName.endsWith(".ppt")) {
                        fileName = fileName + ".pptx"
                    }
                }

                "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                    if (!fileName.endsWith(".docx") && !fileName.endsWith(".doc")) {
                        fileName = fileName + ".docx"
                    }
                }
            }

            val cacheDir = context.cacheDir
            val cachePath = cacheDir.absolutePath+"/"+fileName;
            // Same export-or-get choice as in downloadFile, but with no progress listener and no
            // completion callback.
            FileOutputStream(cachePath).use { outputStream ->

                if (fileMimeType.contains("application/vnd.google-apps")
                    && fileMimeType != "application/vnd.google-apps.shortcut"
                    || targetMimeType.contains("application/vnd.google-apps")) {

                    //goi ham nay de download day du file google slide, doc, sheet ve. duoi dinh dang pptx, docx, xlsx tuong duong
                    drive.files().export(fileId, mimeType).executeMediaAndDownloadTo(outputStream)
                }
                else {
                    drive.files().get(fileId).executeMediaAndDownloadTo(outputStream)
                }
            }
            cachePath
        }
    }

    /**
     * Returns null without sending any request when path is null or empty or the file does not
     * exist. Otherwise it returns Drive's metadata for the created file, limited to the requested
     * fields.
     */
    suspend fun uploadFile(path: String?, parentId: String, updateProgress : ((Double) -> Unit)? = null): File? {
        return withContext(Dispatchers.IO) {
            var folderIdTemp = parentId
            // An empty parentId places the upload in the Drive root.
            if (folderIdTemp.isEmpty()) {
                folderIdTemp = "root"
            };

            if (path == null || path.isEmpty())
                return@withContext null

            val localFile = java.io.File(path)
            if (!localFile.exists())
                return@withContext null

            val file = File()
            file.name = localFile.name
            file.parents = listOf(folderIdTemp)

            // Looks up the MIME type by the local file's extension; the result becomes the
            // declared content type of the upload.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(localFile.extension)

            // If the extension has no known MIME type, the content is sent as a generic binary
            // stream.
            return@withContext  if (mimeType == null || mimeType.isEmpty()) {

                drive.files().create(file, FileContent("application/octet-stream", localFile)).apply {
                    // Restricts the response to these metadata fields; any others come back unset
                    // on the returned File.
                    fields = "id, name, originalFilename, webContentLink, webViewLink, size, mimeType, createdTime, modifiedTime, trashed, shortcutDetails"
                }
            }
            else {
                val fileContent = FileContent(mimeType, localFile)
                drive.files().create(file, fileContent).apply {
                    fields = "id, name, originalFilename, webContentLink, webViewLink, size, mimeType, createdTime, modifiedTime, trashed, shortcutDetails"
                }
            }.apply {
                // A metadata-only request has no media uploader
                this.mediaHttpUploader?.setProgressListener {
                    // The uploader reports progress as a fraction of the whole; when no callback
                    // was given the events are ignored.
                    updateProgress?.invoke(it.progress)
                }
            }.execute()
        }
    }

    suspend fun deleteFile(file: File): Void? {
        return withContext(Dispatchers.IO) {
            // A delete has no response body, so the result is null on success, and an error
            // response surfaces as an exception from execute.
            return@withContext drive.files().delete(file.id).execute()
        }
    }

    // Forwards download progress and completion to the given callbacks
    private fun updateProgress(downloader: MediaHttpDownloader, progress: (Double) -> Unit, success: () -> Unit) {
        downloader.setProgressListener {
            // Only the in-progress and complete states reach the callbacks; every other state is
            // ignored.
            when (it.downloadState) {
                MediaHttpDownloader.DownloadState.MEDIA_IN_PROGRESS -> progress.invoke(it.progress)
                MediaHttpDownloader.DownloadState.MEDIA_COMPLETE -> success.invoke()
                else -> {}
            }
        }
    }

    /**
     * Returns basePath/fileName when it is free. Otherwise it tries the name without extension
     * plus "(count)" plus the extension, recursing with count + 1; e.g. when the plain name and
     * the "(1)" variant both exist, "(2)" is tried next, one call deeper for each taken name.
     */
    private fun uniqueFilePath(count: Int, basePath: String, fileName: String): String {
        val filePath = basePath + "/" + fileName

        if (!java.io.File(filePath).exists()) {
            return filePath
        } else {
            val pureFileName = fileName.nameWithoutExt()
            val ext = fileName.extension()
            val filePathWithCount = basePath + "/" + pureFileName + "(" + count + ")" + ext
            return if (!java.io.File(filePathWithCount).exists()) {
                filePathWithCount
            } else {
                uniqueFilePath(count + 1, basePath, fileName)
            }
        }
    }
}
