/*
 * Checks the Room history table through its DAO. A second insert for the same path replaces the
 * first, listings put the newest time first, and a delete given only the path removes that row.
 */
package com.miretra.document.reader.room

import androidx.test.core.app.ApplicationProvider
import com.miretra.document.reader.room.db.DataBaseManager
import com.miretra.document.reader.room.entity.HistoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryDatabaseTest {

    @After
    fun closeDatabase() {
        // The database is a shared singleton; closing and clearing it lets the next test open a
        // fresh one.
        DataBaseManager.instance?.close()
        DataBaseManager.instance = null
    }

    @Test
    fun historyKeepsOneRowPerPathNewestFirst() = runBlocking {
        val dao = DataBaseManager.getInstance(ApplicationProvider.getApplicationContext()).historyDao()
        dao.insertHistory(HistoryEntity("/sdcard/a.pdf", 100))
        dao.insertHistory(HistoryEntity("/sdcard/b.docx", 200))
        // Same path as the first insert with a later time, so a.pdf (300) ends up ahead of b.docx
        // (200).
        dao.insertHistory(HistoryEntity("/sdcard/a.pdf", 300))

        assertEquals(listOf("/sdcard/a.pdf", "/sdcard/b.docx"), dao.getAllHistory().map { it.path })
        assertEquals(300L, dao.getHistoryByPath("/sdcard/a.pdf")?.time)

        dao.deleteHistory(HistoryEntity("/sdcard/b.docx"))
        assertNull(dao.getHistoryByPath("/sdcard/b.docx"))
        assertEquals(listOf("/sdcard/a.pdf"), dao.getAllHistory().map { it.path })
    }
}
