/*
 * Robolectric tests drive the main screen's Recent tab, which lists history rows from Room. The
 * tests cover the newest-first order, opening a document, renaming through
 * DialogRenameFileFragment, refusing a name that is taken, and deleting after confirmation.
 * History rows are inserted through the DAO before the app starts. recentTab keeps the AppRun in a
 * field so the first test can pause and resume the main screen's controller. The database
 * singleton is closed and cleared after each test.
 */
package com.miretra.document.reader.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.room.db.DataBaseManager
import com.miretra.document.reader.room.entity.HistoryEntity
import com.miretra.document.reader.ui.activity.DetailDocumentActivity
import com.miretra.document.reader.ui.dialog.DialogRenameFileFragment
import com.miretra.document.reader.ui.fragment.HistoryFragment
import com.model.Bookmark
import com.utils.SharedPref
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The Recent tab: the documents opened earlier, as Room keeps them, on the main screen's second tab.
 */
@RunWith(RobolectricTestRunner::class)
class RecentTabTest {
    /**
     * As a getter, this calls getInstance on every use, so it picks up the database of the current
     * test.
     */
    private val dao get() = DataBaseManager.getInstance(AppHost.app).historyDao()
    /**
     * recentTab sets this before any use.
     */
    private lateinit var run: AppRun

    @After
    fun closeDatabase() {
        DataBaseManager.instance?.close()
        DataBaseManager.instance = null
    }

    /**
     * runBlocking waits for the insert, so the row is stored before the app starts.
     */
    private fun opened(file: File, time: Long) = runBlocking { dao.insertHistory(HistoryEntity(file.absolutePath, time)) }

    private fun historyPaths() = runBlocking { dao.getAllHistory().map { it.path } }

    private fun recentTab(): HistoryFragment {
        // apply keeps the AppRun itself, so its started list and controllers stay available.
        run = AppRun(firstOpen = false).apply { run() }
        val main = run.started.last() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.recent
        AppHost.idleUntil { true }
        return AppHost.fragment(main, HistoryFragment::class.java)!!
    }

    private fun rows(tab: HistoryFragment): List<View> {
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rcView)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun names(tab: HistoryFragment) = rows(tab).map { it.findViewById<TextView>(R.id.tvFileName).text.toString() }

    /**
     * first throws if no row has that name.
     */
    private fun row(tab: HistoryFragment, name: String) = rows(tab).first { it.findViewById<TextView>(R.id.tvFileName).text == name }

    /**
     * The rename is driven the same way a user would: menu, then dialog, then Save. newName is
     * typed without an extension.
     */
    private fun rename(tab: HistoryFragment, name: String, newName: String) {
        AppHost.chooseFromMenu(row(tab, name).findViewById(R.id.imgMore), R.string.label_rename)
        val dialog = AppHost.fragment(tab.requireActivity(), DialogRenameFileFragment::class.java)!!.requireView()
        dialog.findViewById<TextView>(R.id.edFile).text = newName
        dialog.findViewById<View>(R.id.btnSave).performClick()
    }

    @Test
    fun listsOpenedDocumentsNewestFirstAndOpeningOneMovesItToTheTop() {
        AppHost.prepareDevice()
        val report = AppHost.storageFile("Documents/report.pdf")
        val notes = AppHost.storageFile("Download/notes.docx")
        opened(report, 100)
        opened(notes, 200)
        // This file is never created, and it is missing from the expected names, so entries whose
        // file is gone are not listed.
        opened(File(report.parentFile, "gone.txt"), 300)

        val tab = recentTab()
        AppHost.idleUntil { names(tab) == listOf("notes.docx", "report.pdf") }

        row(tab, "report.pdf").performClick()
        // Opening report.pdf gives it the newest time, which moves it to the front of the history.
        AppHost.idleUntil { historyPaths().first() == report.absolutePath }
        val viewer = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(DetailDocumentActivity::class.java.name, viewer.component?.className)
        // The viewer intent carries the file's absolute path as its data.
        assertEquals(report.absolutePath, viewer.data?.path)

        // Back from the viewer, the main screen resumes and the tab reloads.
        run.controllers.last().pause().resume()
        // After the reload, report.pdf comes before notes.docx.
        AppHost.idleUntil { names(tab) == listOf("report.pdf", "notes.docx") }
    }

    @Test
    fun renameFromTheRowMenuCarriesTheHistoryRowAndTheBookmark() {
        AppHost.prepareDevice()
        val report = AppHost.storageFile("Documents/report.pdf")
        opened(report, 100)
        // The bookmark gets time 50, which the rename has to keep.
        SharedPref.get(AppHost.app).saveBookMark(Bookmark(report.absolutePath, 50))
        val tab = recentTab()
        AppHost.idleUntil { names(tab) == listOf("report.pdf") }

        rename(tab, "report.pdf", "summary")

        val summary = File(report.parentFile, "summary.pdf")
        AppHost.idleUntil { historyPaths() == listOf(summary.absolutePath) }
        assertTrue(summary.exists() && !report.exists())
        assertEquals(listOf("summary.pdf"), names(tab))
        // Only the path changes; the bookmark keeps its time of 50.
        assertEquals(listOf(Bookmark(summary.absolutePath, 50)), SharedPref.get(AppHost.app).getBookMark())
    }

    @Test
    fun aTakenNameIsRefusedAndTheFileKeepsItsName() {
        AppHost.prepareDevice()
        // The two files have different contents, so an overwrite would show in readText.
        val report = AppHost.storageFile("Documents/report.pdf", "report")
        val summary = AppHost.storageFile("Documents/summary.pdf", "summary")
        opened(report, 100)
        val tab = recentTab()
        AppHost.idleUntil { names(tab) == listOf("report.pdf") }

        rename(tab, "report.pdf", "summary")
        // The condition is already true, so this step only lets pending work settle before the
        // checks.
        AppHost.idleUntil { true }

        assertEquals(AppHost.app.getString(R.string.msg_file_exists), ShadowToast.getTextOfLatestToast())
        assertEquals("report", report.readText())
        // Both files keep their own contents, so neither was overwritten.
        assertEquals("summary", summary.readText())
        assertEquals(listOf("report.pdf"), names(tab))
        assertEquals(listOf(report.absolutePath), historyPaths())
    }

    @Test
    fun deleteAsksFirstThenRemovesTheFileAndItsRow() {
        AppHost.prepareDevice()
        val report = AppHost.storageFile("Documents/report.pdf")
        opened(report, 100)
        val tab = recentTab()
        AppHost.idleUntil { names(tab) == listOf("report.pdf") }

        AppHost.chooseFromMenu(row(tab, "report.pdf").findViewById(R.id.imgMore), R.string.label_delete)
        // The file is still there while the confirmation dialog is open.
        assertTrue(report.exists())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()

        // The wait ends when the empty view appears, which happens after the row is gone.
        AppHost.idleUntil { tab.requireView().findViewById<View>(R.id.llEmpty).visibility == View.VISIBLE }
        assertFalse(report.exists())
        assertEquals(emptyList<String>(), names(tab))
    }
}
