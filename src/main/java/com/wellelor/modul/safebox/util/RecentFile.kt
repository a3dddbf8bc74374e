/*
 * Holds one file's id, path, name, MIME type, date and size, all nullable and mutable.
 */
package com.wellelor.modul.safebox.util

/**
 * Equality and hashCode use all six fields, so changing one alters both.
 */
data class RecentFile(
    var id: Int?,
    var path: String?,
    var displayName: String?,
    var mimeType: String?,
    var date: Long?,
    var size: Long?
)
