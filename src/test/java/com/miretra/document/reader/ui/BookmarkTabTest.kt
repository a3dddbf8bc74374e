/*
 * Robolectric tests drive the main screen's Bookmark tab. Each test stores bookmarks through
 * SharedPref before the app starts, then opens the tab with bookmarkTab and waits with
 * AppHost.idleUntil until the tab's RecyclerView shows the expected file names. Rows are found by
 * the text of their tvFileName view, and actions go through a row click or the row's imgMore menu.
 * Results are checked on disk, in the stored bookmarks, in the Room history and in the activities
 * the app started. The Room singleton is closed and cleared after each test so that no test shares
 * a database with another.
 */
package com.miretra.document.reader.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.room.db.DataBaseManager
import com.miretra.document.reader.ui.activity.DetailDocumentActivity
import com.miretra.document.reader.ui.dialog.DialogFileDetailFragment
import com.miretra.document.reader.ui.dialog.DialogRenameFileFragment
import com.miretra.document.reader.ui.fragment.BookmarkFragment
import com.model.Bookmark
import com.utils.SharedPref
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The Bookmark tab: the files bookmarked in the viewer, as com.utils.SharedPref keeps them, on the
 * main screen's third tab.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarkTabTest {

    @After
    fun closeDatabase() {
        // Both steps are needed: closing alone would leave the closed database in the field, where
        // the next test's DataBaseManager.getInstance could find it.
        DataBaseManager.instance?.close()
        DataBaseManager.instance = null
    }

    /**
     * The time orders the list, with the larger time first. Bookmarks with times 100 and 200 are
     * listed as the 200 one, then the 100 one.
     */
    private fun bookmark(file: File, time: Long) = SharedPref.get(AppHost.app).saveBookMark(Bookmark(file.absolutePath, time))

    private fun bookmarkTab(): BookmarkFragment {
        // AppRun runs the screens from launch on, and the last one started is the main screen.
        val main = AppRun(firstOpen = false).run().last() as FragmentActivity
        // Setting selectedItemId switches tabs the same way a tap on the third item would.
        main.findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.bookmark
        AppHost.idleUntil { true }
        // The `!!` fails the test at once if the tab's fragment is not attached.
        return AppHost.fragment(main, BookmarkFragment::class.java)!!
    }

    private fun rows(tab: BookmarkFragment): List<View> {
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rcView)
        // childCount only counts rows that are laid out, which covers the short lists used here.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun names(tab: BookmarkFragment) = rows(tab).map { it.findViewById<TextView>(R.id.tvFileName).text.toString() }

    private fun menuOf(tab: BookmarkFragment, name: String): View =
        rows(tab).first { it.findViewById<TextView>(R.id.tvFileName).text == name }.findViewById(R.id.imgMore)

    @Test
    fun listsTheBookmarkedFilesNewestFirstAndOpensOneInTheViewerAndTheRecentTab() {
        AppHost.prepareDevice()
        val report = AppHost.storageFile("Documents/report.pdf")
        val sheet = AppHost.storageFile("Download/sheet.xlsx")
        bookmark(report, 100)
        bookmark(sheet, 200)
        // This path is never created on disk. Because the expected names leave it out, the tab
        // must skip bookmarks whose file is gone.
        bookmark(File(report.parentFile, "gone.pdf"), 300)

        val tab = bookmarkTab()
        AppHost.idleUntil { names(tab) == listOf("sheet.xlsx", "report.pdf") }

        // Index 1 is report.pdf, given the newest-first order that was just waited for.
        rows(tab)[1].performClick()
        val history = DataBaseManager.getInstance(AppHost.app).historyDao()
        // Opening a row records the file in the Room history. The list must hold that one path and
        // nothing else.
        AppHost.idleUntil { runBlocking { history.getAllHistory() }.map { it.path } == listOf(report.absolutePath) }
        val intent = shadowOf(AppHost.app).nextStartedActivity
        // Robolectric only records the intent, so the viewer is built from it here.
        val viewer = Robolectric.buildActivity(DetailDocumentActivity::class.java, intent).setup().get()
        assertEquals("report.pdf", viewer.findViewById<TextView>(R.id.sodk_doc_name).text.toString())
        val icon = viewer.findViewById<ImageView>(R.id.imv_activity_editor_bookmark).drawable
        // The selected icon shows that the viewer knows report.pdf is bookmarked.
        assertEquals(R.drawable.ic_bookmark_file_selected, shadowOf(icon).createdFromResId)
    }

    @Test
    fun renameFromTheRowMenuMovesTheBookmarkToTheNewName() {
        AppHost.prepareDevice()
        val report = AppHost.storageFile("Documents/report.pdf")
        bookmark(report, 100)
        val tab = bookmarkTab()
        AppHost.idleUntil { names(tab) == listOf("report.pdf") }

        AppHost.chooseFromMenu(menuOf(tab, "report.pdf"), R.string.label_rename)
        val dialog = AppHost.fragment(tab.requireActivity(), DialogRenameFileFragment::class.java)!!.requireView()
        // The name is typed without an extension, and the file ends up as summary.pdf, so the old
        // extension is kept.
        dialog.findViewById<TextView>(R.id.edFile).text = "summary"
        dialog.findViewById<View>(R.id.btnSave).performClick()

        val summary = File(report.parentFile, "summary.pdf")
        // The check is on the whole list, so the bookmark is replaced rather than joined by a
        // second one.
        AppHost.idleUntil { SharedPref.get(AppHost.app).getBookMark().map { it.path } == listOf(summary.absolutePath) }
        assertTrue(summary.exists() && !report.exists())
        assertEquals(listOf("summary.pdf"), names(tab))
    }

    @Test
    fun theRowMenuShowsTheDetailsAndDeletesAfterConfirmation() {
        AppHost.prepareDevice()
        val report = AppHost.storageFile("Documents/report.pdf", "12345")
        bookmark(report, 100)
        val tab = bookmarkTab()
        AppHost.idleUntil { names(tab) == listOf("report.pdf") }

        AppHost.chooseFromMenu(menuOf(tab, "report.pdf"), R.string.label_detail)
        val details = AppHost.fragment(tab.requireActivity(), DialogFileDetailFragment::class.java)!!.requireView()
        assertEquals("report.pdf", details.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(report.absolutePath, details.findViewById<TextView>(R.id.tvPath).text.toString())
        // This closes the details dialog before the same menu is opened again.
        details.findViewById<View>(R.id.btnOk).performClick()

        AppHost.chooseFromMenu(menuOf(tab, "report.pdf"), R.string.label_delete)
        // Delete only goes ahead after the confirmation dialog's tvYes is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        AppHost.idleUntil { names(tab).isEmpty() }
        assertFalse(report.exists())
        // When the list is empty, the tab shows its llEmpty view.
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.llEmpty).visibility)
    }
}
