/*
 * Opens DetailDocumentActivity through Robolectric, either with the intent that a Recent-tab row
 * starts or with fileDetailIntent, and checks what the viewer shows. This covers the document name
 * bar, the status bar colour, the bookmark toggle and its SharedPref entry, the banner layout when
 * online, the missing bookmark for cloud files, and closing by the back button or back key. The
 * last test calls the File.setStatusBarColor extension directly and compares its colours per
 * extension. The shared database is closed and cleared after every test.
 */
package com.miretra.document.reader.ui

import android.content.Intent
import android.view.KeyEvent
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
import com.miretra.document.reader.room.entity.HistoryEntity
import com.miretra.document.reader.ui.activity.DetailDocumentActivity
import com.miretra.document.reader.ui.fragment.HistoryFragment
import com.miretra.document.reader.util.fileDetailIntent
import com.utils.SharedPref
import com.utils.setStatusBarColor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The document viewer (DetailDocumentActivity on TestActivity and AppNUIActivity) as the lists
 * open it.
 */
@RunWith(RobolectricTestRunner::class)
class ViewerTest {

    /**
     * Closes the shared database after each test and nulls the singleton, so no connection carries
     * into the next test.
     */
    @After
    fun closeDatabase() {
        DataBaseManager.instance?.close()
        DataBaseManager.instance = null
    }

    private fun viewer(intent: Intent): DetailDocumentActivity {
        // Robolectric records started activities but does not launch them, so the viewer is built
        // here from the intent. setup() takes it through create, start and resume.
        val activity = Robolectric.buildActivity(DetailDocumentActivity::class.java, intent).setup().get()
        AppHost.idleUntil { true }
        return activity
    }

    /**
     * createdFromResId is the resource id the drawable was loaded from, which lets an icon be
     * compared by id instead of by pixels.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun showsTheDocumentOpenedFromTheRecentTabTogglesItsBookmarkAndClosesOnBack() {
        AppHost.prepareDevice()
        val notes = AppHost.storageFile("Documents/notes.docx")
        // A history row is written before the app starts, so the Recent tab has exactly one entry
        // to click. runBlocking makes the DAO call finish first.
        runBlocking { DataBaseManager.getInstance(AppHost.app).historyDao().insertHistory(HistoryEntity(notes.absolutePath, 100)) }
        val main = AppRun(firstOpen = false).run().last() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.recent
        val rows = AppHost.fragment(main, HistoryFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rcView)
        AppHost.idleUntil { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        AppHost.idleUntil { true }

        // The row click only records the start, so that intent is taken from the application and
        // passed to viewer() to build the activity.
        val viewer = viewer(shadowOf(AppHost.app).nextStartedActivity)
        assertEquals("notes.docx", viewer.findViewById<TextView>(R.id.sodk_doc_name).text.toString())
        assertEquals(0xFF4369F2.toInt(), viewer.window.statusBarColor)

        val bookmark = viewer.findViewById<ImageView>(R.id.imv_activity_editor_bookmark)
        assertEquals(View.VISIBLE, bookmark.visibility)
        assertEquals(R.drawable.ic_bookmark_file_normal, icon(bookmark))
        // Taken before the click. The saved bookmark time may be at most 1000 ms earlier than
        // this, which allows for clock granularity.
        val before = System.currentTimeMillis()
        bookmark.performClick()
        assertEquals(AppHost.app.getString(R.string.add_to_bookmark), ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_bookmark_file_selected, icon(bookmark))
        val saved = SharedPref.get(viewer).getBookMark(notes.absolutePath)!!
        assertTrue(saved.time >= before - 1000)

        // A second click reverses the first: it shows the remove toast, restores the normal icon
        // and deletes the SharedPref entry, so getBookMark returns null.
        bookmark.performClick()
        assertEquals(AppHost.app.getString(R.string.remove_bookmark), ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_bookmark_file_normal, icon(bookmark))
        assertNull(SharedPref.get(viewer).getBookMark(notes.absolutePath))

        viewer.findViewById<View>(R.id.back_button).performClick()
        AppHost.idleUntil { viewer.isFinishing }
    }

    @Test
    fun onlineTheDocumentFillsTheSpaceAboveItsBanner() {
        AppHost.newProcess()
        AppHost.prepareDevice()
        AppHost.setOnline(true)
        // newProcess runs again in finally, so it runs even when an assertion fails after the
        // online setting was made.
        try {
            val viewer = viewer(AppHost.app.fileDetailIntent(AppHost.storageFile("Documents/notes.docx")))
            val banner = viewer.findViewById<View>(R.id.bannerMain)
            // Heights are compared only after the banner is shown and has a non-zero height;
            // before layout both would be zero.
            AppHost.idleUntil { banner.isShown && banner.height > 0 }

            val document = viewer.findViewById<View>(R.id.doc_view)
            assertTrue(document.height > banner.height)
            val name = viewer.findViewById<TextView>(R.id.sodk_doc_name)
            assertTrue(name.isShown)
            assertEquals("notes.docx", name.text.toString())
        } finally {
            AppHost.newProcess()
        }
    }

    @Test
    fun aCloudFileHasNoBookmarkButton() {
        AppHost.prepareDevice()
        // A file in the cache directory with key_is_cloud set; this is enough for the viewer to
        // hide the bookmark button.
        val copy = File(AppHost.app.cacheDir, "drive.pdf").apply { writeText("x") }
        val intent = AppHost.app.fileDetailIntent(copy).putExtra("key_is_cloud", true)

        val viewer = viewer(intent)

        assertEquals(View.GONE, viewer.findViewById<View>(R.id.imv_activity_editor_bookmark).visibility)
    }

    @Test
    fun theBackKeyGoesThroughTheAdFlowAndClosesTheViewer() {
        AppHost.prepareDevice()
        val viewer = viewer(AppHost.app.fileDetailIntent(AppHost.storageFile("Documents/notes.txt")))

        // The key is sent as a down/up pair, like a real press. The test then waits for finishing,
        // because the close may come after queued work rather than at once.
        viewer.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        viewer.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

        AppHost.idleUntil { viewer.isFinishing }
    }

    @Test
    fun theStatusBarColourFollowsTheFileType() {
        // setStatusBarColor maps a file to a colour by its extension. For ".zip", which none of
        // the other cases match, the expected result is 0.
        val colours = listOf("a.pdf", "a.xlsx", "a.pptx", "a.txt", "a.zip").map { File(it).setStatusBarColor() }

        assertEquals(listOf(0xFFE80000.toInt(), 0xFF00713C.toInt(), 0xFFFA5C1E.toInt(), 0xFF757BFE.toInt(), 0), colours)
    }
}
