/*
 * Holds a document's id, path, name, MIME type, date and size, all nullable.
 */
package com.wellelor.modul.safebox.util

data class Document(
    var id: Int?,
    var path: String?,
    var displayName: String?,
    var mimeType: String?,
    var date: Long?,
    var size: Long?
)
