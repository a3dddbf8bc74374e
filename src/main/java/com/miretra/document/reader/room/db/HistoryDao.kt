/*
 * Declares suspend Room queries that save, list newest-first, look up and remove history rows
 * keyed by file path.
 */
package com.miretra.document.reader.room.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.miretra.document.reader.room.entity.HistoryEntity

@Dao
interface HistoryDao {
    /**
     * Path is the primary key, so inserting a path that already exists replaces its row with the
     * new time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(historyEntity: HistoryEntity)

    @Query("SELECT * FROM history ORDER BY time DESC")
    suspend fun getAllHistory(): MutableList<HistoryEntity>

    @Delete
    suspend fun deleteHistory(historyEntity: HistoryEntity)

    @Query("SELECT * FROM HISTORY WHERE path=:path")
    suspend fun getHistoryByPath(path: String): HistoryEntity?

}
