/*
 * Holds an APK file's path, display name and size, all nullable.
 */
package com.wellelor.modul.safebox.util

data class Apk(
    var path: String?,
    var displayName: String?,
    var size: Long?
)
