/*
 * Stores one history row per file path, with a time that orders the list.
 */
package com.miretra.document.reader.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.File
import java.io.Serializable

@Entity(tableName = "history")
data class HistoryEntity(
    @PrimaryKey @ColumnInfo(name = "path") var path: String = "",
    @ColumnInfo(name = "time") var time: Long = 0
) : Serializable {
    /**
     * True only while a file exists at the stored path.
     */
    fun isValid(): Boolean {
        return File(path).exists()
    }
}
