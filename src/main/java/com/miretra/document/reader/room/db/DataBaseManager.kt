/*
 * Keeps one Room database per process, stored under the name Document_Reader, and hands out the
 * history DAO from it.
 */
package com.miretra.document.reader.room.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.miretra.document.reader.room.entity.HistoryEntity

@Database(entities = [HistoryEntity::class], version = 1)
abstract class DataBaseManager : RoomDatabase() {
    abstract fun historyDao(): HistoryDao

    companion object {
        private const val DATABASE_NAME = "Document_Reader"

        @Volatile
        var instance: DataBaseManager? = null

        /**
         * The volatile field lets calls skip the lock once the database exists. The second check
         * inside the lock stops two threads from each building one. Only the first call's context
         * is used.
         */
        fun getInstance(context: Context): DataBaseManager {
            if (instance == null) {
                synchronized(DataBaseManager::class.java) {
                    if (instance == null)
                        instance = Room.databaseBuilder(
                            context, DataBaseManager::class.java, DATABASE_NAME
                        ).build()
                }
            }
            return instance!!
        }
    }

}
