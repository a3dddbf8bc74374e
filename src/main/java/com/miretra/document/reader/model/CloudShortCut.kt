/*
 * Target id and MIME type of a shortcut, copied into Drive shortcut details by
 * CloudFileInfo.toFile.
 */
package com.miretra.document.reader.model

import java.io.Serializable

data class CloudShortCut(var targetId: String = "", var targetMimeType: String = "") :
    Serializable
