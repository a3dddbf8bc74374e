/*
 * Each test here seeds files on the emulated storage, starts at Home, makes Home's observer and
 * taps a category tile. It then waits for the rows before driving one row's menu entries. Results
 * are read from what the app leaves behind: started intents, pinned shortcuts, dialog and toast
 * text, the files on disk, the history database, bookmarks and the cached file list. The helpers
 * share the activity kept in main, so openList must run before list, renameTo or confirm.
 */
package com.miretra.document.reader.docs

import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.R
import com.miretra.document.reader.base.AppPreference
import com.miretra.document.reader.docs.Docs.fragment
import com.miretra.document.reader.docs.Docs.names
import com.miretra.document.reader.docs.Docs.tap
import com.miretra.document.reader.docs.Docs.tapMenu
import com.miretra.document.reader.room.db.DataBaseManager
import com.miretra.document.reader.room.entity.HistoryEntity
import com.miretra.document.reader.ui.activity.DetailDocumentActivity
import com.miretra.document.reader.ui.dialog.DialogFileDetailFragment
import com.miretra.document.reader.ui.dialog.DialogRenameFileFragment
import com.miretra.document.reader.ui.fragment.HomeFragment
import com.miretra.document.reader.ui.fragment.ListFileFragment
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The menu of a document row in the list Home opens.
 */
@RunWith(RobolectricTestRunner::class)
class FileActionsTest {
    /**
     * Set by openList and read by list(), so it is only valid after openList has run in the same
     * test.
     */
    private lateinit var main: FragmentActivity

    /**
     * Runs after every test, a failed one too, so the observer left on BaseApplication stops
     * watching before the next test starts.
     */
    @After
    fun stopObserving() = Docs.stopObserving()

    /**
     * With watch set, the storage root is watched too, so file changes made during the test reach
     * the view model; the tests that only read or change the list leave it off.
     */
    private fun openList(tile: Int, watch: Boolean = false): RecyclerView {
        main = Docs.startAtHome()
        Docs.observeLikeHome(main, watch)
        main.fragment<HomeFragment>().requireView().findViewById<View>(tile).performClick()
        // The list fragment is looked up again on each round, because it only exists once the
        // tile's navigation has run on the looper. A tile with no matching file never gets rows,
        // so the wait fails with a timeout.
        Docs.waitUntil("the list") { list().requireView().findViewById<RecyclerView>(R.id.rcView).names().isNotEmpty() }
        return list().requireView().findViewById(R.id.rcView)
    }

    /**
     * Finds the last ListFileFragment in the activity's fragment tree, nested child managers
     * included.
     */
    private fun list() = main.fragment<ListFileFragment>()

    /**
     * Needs the rename dialog already showing as a child of the list fragment. The name is typed
     * without its extension, and tap waits out the click debounce before Save.
     */
    private fun renameTo(name: String) {
        val dialog = list().childFragmentManager.fragments.filterIsInstance<DialogRenameFileFragment>().last().requireView()
        dialog.findViewById<EditText>(R.id.edFile).setText(name)
        dialog.findViewById<View>(R.id.btnSave).tap()
        Docs.settle()
    }

    /**
     * Clicks a button on the newest dialog Robolectric has seen, here the delete confirmation:
     * tvYes or tvCancel.
     */
    private fun confirm(button: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        Docs.settle()
    }

    @Test
    fun theMenuOpensSharesMakesAShortcutAndShowsTheDetails() {
        AppHost.prepareDevice()
        // "dear" is four bytes, which is the "4 B" the details dialog must show.
        val letter = AppHost.storageFile("Work/letter.docx", "dear")
        val rows = openList(R.id.llDoc)

        rows.tapMenu("letter.docx", R.string.label_open)
        // Open starts the viewer for a result, so its intent is read from the for-result queue,
        // not the plain started-activity queue.
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(DetailDocumentActivity::class.java.name, opened.component?.className)
        assertEquals(Uri.fromFile(letter), opened.data)

        rows.tapMenu("letter.docx", R.string.label_share)
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share sends a content URI from the app's own provider, with the path relative to the
        // storage root (Work/letter.docx), and it grants read permission on it.
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(Uri.parse("content://${main.packageName}.provider/external_files/Work/letter.docx"),
            share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        rows.tapMenu("letter.docx", R.string.create_shortcut)
        // single() also checks that exactly one shortcut is pinned; its id is the file's absolute
        // path.
        val shortcut = Docs.app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals(letter.absolutePath, shortcut.id)
        assertEquals(Uri.fromFile(letter), shortcut.intent!!.data)
        assertEquals(DetailDocumentActivity::class.java.name, shortcut.intent!!.component?.className)

        rows.tapMenu("letter.docx", R.string.label_detail)
        val details = list().childFragmentManager.fragments.filterIsInstance<DialogFileDetailFragment>().single().requireView()
        // The expected date is built with the same pattern and default locale as the dialog, so
        // the check holds in any time zone.
        val date = SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault()).format(Date(letter.lastModified()))
        assertEquals(listOf("letter.docx", letter.absolutePath, "4 B", date),
            listOf(R.id.tvName, R.id.tvPath, R.id.tvSize, R.id.tvDate).map { details.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun renameGivesTheFileItsHistoryRowAndItsBookmarkTheNewName() {
        AppHost.prepareDevice()
        val letter = AppHost.storageFile("Work/letter.docx")
        val rows = openList(R.id.llDoc)
        val history = DataBaseManager.getInstance(Docs.app).historyDao()
        // The history row and bookmark are stored under the old path after the list has loaded, so
        // only the rename can move them to the new name.
        runBlocking { history.insertHistory(HistoryEntity(letter.path, 1)) }
        SharedPref.get(Docs.app).saveBookMark(Bookmark(letter.path, 1))

        rows.tapMenu("letter.docx", R.string.label_rename)
        val offered = list().childFragmentManager.fragments.filterIsInstance<DialogRenameFileFragment>().single()
        // The dialog offers the base name only: "letter" for letter.docx, and the extension is
        // kept on save.
        assertEquals("letter", offered.requireView().findViewById<EditText>(R.id.edFile).text.toString())
        renameTo("contract")

        val contract = File(letter.parentFile, "contract.docx")
        // The list reloads off the main thread, so the new name is waited for, not read at once.
        Docs.waitUntil("the new name in the list") { rows.names() == listOf("contract.docx") }
        assertTrue(contract.exists())
        assertFalse(letter.exists())
        Docs.waitUntil("the history row") { runBlocking { history.getAllHistory() }.map { it.path } == listOf(contract.path) }
        assertEquals(listOf(contract.path), SharedPref.get(Docs.app).getBookMark().map { it.path })
        // The cached list holds only the new path; the old entry is replaced, not kept beside it.
        assertEquals(listOf(contract.path), AppPreference(Docs.app).lstFile)
    }

    @Test
    fun renameRefusesAnEmptyNameAndANameAlreadyTaken() {
        AppHost.prepareDevice()
        val letter = AppHost.storageFile("letter.docx")
        AppHost.storageFile("memo.docx")
        val rows = openList(R.id.llDoc)

        rows.tapMenu("letter.docx", R.string.label_rename)
        // A name that is blank after trimming gives a toast. The dialog stays, since the next
        // renameTo finds it again.
        renameTo("  ")
        assertEquals(Docs.app.getString(R.string.msg_name_empty), ShadowToast.getTextOfLatestToast())
        renameTo("memo")

        // A name already taken gives an alert dialog instead of a toast, and neither file is
        // renamed or lost from the list.
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(Docs.app.getString(R.string.msg_file_exists), alert.findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(letter.exists())
        assertEquals(listOf("letter.docx", "memo.docx"), rows.names().sorted())
    }

    @Test
    fun deleteAfterConfirmationRemovesTheFileFromTheListAndTheHomeCounts() {
        AppHost.prepareDevice()
        AppHost.storageFile("a.pdf")
        val gone = AppHost.storageFile("b.pdf")
        // This is the one delete test that watches the root; it also waits on the cached list and
        // on Home's PDF count after the deletion.
        val rows = openList(R.id.llPdf, watch = true)

        rows.tapMenu("b.pdf", R.string.label_delete)
        confirm(R.id.tvYes)

        Docs.waitUntil("the row to go") { rows.names() == listOf("a.pdf") }
        assertFalse(gone.exists())
        Docs.waitUntil("the cached list") { AppPreference(Docs.app).lstFile.none { it == gone.path } }
        // Back returns to Home, where the PDF count must drop from 2 to 1.
        main.onBackPressedDispatcher.onBackPressed()
        Docs.waitUntil("Home's counts") {
            main.fragment<HomeFragment>().view?.findViewById<TextView>(R.id.tvPdf)?.text?.toString() == "1"
        }
    }

    @Test
    fun deleteAsksFirstAndTheLastDocumentGoneLeavesTheEmptyView() {
        AppHost.prepareDevice()
        val only = AppHost.storageFile("only.pdf")
        val rows = openList(R.id.llPdf)

        rows.tapMenu("only.pdf", R.string.label_delete)
        // Cancel leaves the file in place; the menu is then opened a second time on the same row.
        confirm(R.id.tvCancel)
        assertTrue(only.exists())
        rows.tapMenu("only.pdf", R.string.label_delete)
        confirm(R.id.tvYes)

        assertFalse(only.exists())
        // Once the only document is gone, the empty view shows and the recycler view is hidden.
        Docs.waitUntil("the empty view") { list().requireView().findViewById<View>(R.id.llEmpty).visibility == View.VISIBLE }
        assertEquals(View.GONE, rows.visibility)
    }
}
