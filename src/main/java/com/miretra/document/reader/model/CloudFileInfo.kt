/*
 * Holds one cloud file's metadata as a serializable value and turns it back into a Google Drive
 * API File through toFile. toFile copies the fields one by one and always attaches shortcut
 * details built from the nested CloudShortCut, even when its strings are empty.
 */
package com.miretra.document.reader.model

import com.google.api.client.util.DateTime
import com.google.api.services.drive.model.File

import java.io.Serializable

data class CloudFileInfo(
    var id: String = "",
    var name: String = "",
    var mimeType: String = "",
    var size: Long = 0,
    var modified: Long = 0,
    var parentId: String = "",
    var shortCut: CloudShortCut = CloudShortCut(),
) : Serializable {
    fun toFile(): File {
        return File().apply {
            name = this@CloudFileInfo.name
            id = this@CloudFileInfo.id
            mimeType = this@CloudFileInfo.mimeType
            size = this@CloudFileInfo.size
            // DateTime reads the Long as milliseconds since the epoch.
            createdTime = DateTime(this@CloudFileInfo.modified)
            shortcutDetails = File.ShortcutDetails().apply {
                targetMimeType = this@CloudFileInfo.shortCut.targetMimeType
                targetId = this@CloudFileInfo.shortCut.targetId
            }
        }
    }
}
