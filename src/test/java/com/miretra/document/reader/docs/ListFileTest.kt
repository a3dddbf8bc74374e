/*
 * Opens the list screen from a Home tile and checks what it shows: each row's date and size line,
 * the ad row on top and search while typing. Also checks the sort popup with its stored choice, a
 * refresh that drops a deleted file, and opening a row. Like the file-actions tests, openList must
 * run first, since it sets main and list() reads it. Home's observer is made without watching, so
 * the list changes only through the list's own actions.
 */
package com.miretra.document.reader.docs

import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.R
import com.miretra.document.reader.base.AppPreference
import com.miretra.document.reader.docs.Docs.fragment
import com.miretra.document.reader.docs.Docs.names
import com.miretra.document.reader.docs.Docs.row
import com.miretra.document.reader.docs.Docs.tap
import com.miretra.document.reader.room.db.DataBaseManager
import com.miretra.document.reader.room.entity.HistoryEntity
import com.miretra.document.reader.ui.activity.DetailDocumentActivity
import com.miretra.document.reader.ui.fragment.HomeFragment
import com.miretra.document.reader.ui.fragment.ListFileFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ListFileTest {
    /**
     * Set in openList and read by list(), so it is valid only after openList.
     */
    private lateinit var main: FragmentActivity

    @After
    fun stopObserving() = Docs.stopObserving()

    /**
     * Home's tile tapped, with Home's storage observer already made (its start is behind the
     * integrity gate); returns the list.
     */
    private fun openList(tile: Int): RecyclerView {
        main = Docs.startAtHome()
        Docs.observeLikeHome(main, watch = false)
        main.fragment<HomeFragment>().requireView().findViewById<View>(tile).performClick()
        Docs.waitUntil("the list") { list().findViewById<RecyclerView>(R.id.rcView).names().isNotEmpty() }
        return list().findViewById(R.id.rcView)
    }

    private fun list(): View = main.fragment<ListFileFragment>().requireView()

    /**
     * Filtering runs after the text changes, so callers wait for the rows instead of checking
     * right away.
     */
    private fun search(text: String) = list().findViewById<EditText>(R.id.edSearch).setText(text)

    @Test
    fun aCategoryTapListsThatTypeWithDateAndSizeAndSearchesAsYouType() {
        AppHost.prepareDevice()
        val letter = AppHost.storageFile("Work/letter.docx", "dear")
        AppHost.storageFile("Work/Old/memo.doc", "memo memo")
        AppHost.storageFile("report.pdf")

        val rows = openList(R.id.llDoc)

        assertEquals(listOf("letter.docx", "memo.doc"), rows.names().sorted())
        val date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(letter.lastModified()))
        // Each row reads "date - size": "dear" is 4 bytes, so the line ends "- 4 B".
        assertEquals("$date - 4 B", rows.row("letter.docx").findViewById<TextView>(R.id.tvUpdate).text.toString())
        // The first child is the ad view, not a document. names() skips it because it has no
        // tvFileName.
        assertEquals(R.id.viewAds, rows.getChildAt(0).id)
        search("mem")
        Docs.waitUntil("the search") { rows.names() == listOf("memo.doc") }
    }

    @Test
    fun theSortMenuOrdersByDateNameOrSizeAndKeepsTheChoice() {
        AppHost.prepareDevice()
        // Dates run b < a < c and sizes c(1) < b(3) < a(9). So date order is newest first (c, a,
        // b), name order is a, b, c, and size order is smallest first (c, b, a).
        AppHost.storageFile("b.txt", "bbb").setLastModified(1_000_000_000_000)
        AppHost.storageFile("a.txt", "aaaaaaaaa").setLastModified(1_100_000_000_000)
        AppHost.storageFile("c.txt", "c").setLastModified(1_200_000_000_000)
        val rows = openList(R.id.llTxt)

        for ((entry, order) in listOf(
            R.id.tvDate to listOf("c.txt", "a.txt", "b.txt"),
            R.id.tvName to listOf("a.txt", "b.txt", "c.txt"),
            R.id.tvSize to listOf("c.txt", "b.txt", "a.txt")
        )) {
            // Each round reopens the sort popup, and tap waits out the debounce on the filter
            // icon.
            list().findViewById<View>(R.id.imgFilter).tap()
            Docs.settle()
            val menu: PopupWindow = shadowOf(Docs.app).latestPopupWindow
            menu.contentView.findViewById<View>(entry).performClick()
            Docs.waitUntil("the order $order") { rows.names() == order }
        }
        // The last choice, size, is the one kept: it is stored as 3.
        assertEquals(3, AppPreference(Docs.app).localSort)
    }

    @Test
    fun searchIgnoresAccentsAndCaseAndNothingMatchingShowsTheEmptyView() {
        AppHost.prepareDevice()
        AppHost.storageFile("Résumé.docx")
        AppHost.storageFile("notes.docx")
        val rows = openList(R.id.llDoc)

        search("RESUME")
        // "RESUME" matches "Résumé.docx", so both case and accents are folded before comparing.
        Docs.waitUntil("the match") { rows.names() == listOf("Résumé.docx") }
        search("invoice")
        Docs.waitUntil("the empty view") { list().findViewById<View>(R.id.llEmpty).visibility == View.VISIBLE }
        assertEquals(View.GONE, rows.visibility)
    }

    @Test
    fun pullToRefreshDropsADocumentDeletedMeanwhile() {
        AppHost.prepareDevice()
        AppHost.storageFile("a.pdf")
        val gone = AppHost.storageFile("b.pdf")
        val rows = openList(R.id.llPdf)
        // Nothing watches storage here, so only the refresh can notice the deleted file.
        gone.delete()

        // SwipeRefreshLayout keeps its listener private, so the test reads it by reflection and
        // calls it directly, with no pull gesture.
        val layout = list().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // What the layout calls when a pull ends past its distance.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        Docs.waitUntil("the refresh") { rows.names() == listOf("a.pdf") }
    }

    @Test
    fun openingADocumentShowsItInTheViewerAndPutsItFirstInHistory() {
        AppHost.prepareDevice()
        val report = AppHost.storageFile("report.pdf")
        val letter = AppHost.storageFile("Work/letter.docx")
        val rows = openList(R.id.llAll)
        val history = DataBaseManager.getInstance(Docs.app).historyDao()
        // The report is already in history, so the expected order (letter, then report) shows the
        // opened document goes to the front.
        runBlocking { history.insertHistory(HistoryEntity(report.path, 1)) }

        rows.row("letter.docx").performClick()

        val opened = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(DetailDocumentActivity::class.java.name, opened.component?.className)
        assertEquals(Uri.fromFile(letter), opened.data)
        Docs.waitUntil("the history") { runBlocking { history.getAllHistory() }.map { it.path } == listOf(letter.path, report.path) }
        // The viewer is built from the same intent, to check it takes the name shown from the file
        // URI.
        val viewer = Robolectric.buildActivity(DetailDocumentActivity::class.java, opened).setup().get()
        assertEquals("letter.docx", viewer.findViewById<TextView>(R.id.sodk_doc_name).text.toString())
    }
}
