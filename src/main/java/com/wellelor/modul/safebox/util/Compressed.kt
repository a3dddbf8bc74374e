/*
 * Holds a compressed file's path, display name, size and date, all nullable.
 */
package com.wellelor.modul.safebox.util

data class Compressed(
    var path: String?,
    var displayName: String?,
    var size: Long?,
    var date: Long?
)
