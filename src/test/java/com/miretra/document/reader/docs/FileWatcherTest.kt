/*
 * Checks how file events change the cached document list (AppPreference.lstFile) and Home's
 * counts. The first test goes through the observer observeLikeHome makes, so real file changes on
 * disk drive it. The other two tests call notifyFile directly on a fresh MainViewModel with a
 * hand-made cache, so their outcome doesn't depend on the observer's threads.
 */
package com.miretra.document.reader.docs

import android.os.Environment
import android.os.FileObserver
import android.widget.TextView
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.R
import com.miretra.document.reader.base.AppPreference
import com.miretra.document.reader.docs.Docs.fragment
import com.miretra.document.reader.ui.fragment.HomeFragment
import com.miretra.document.reader.viewmodel.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The storage observer Home starts. Its walk into existing folders is behind the integrity gate,
 * so a run watches the storage root (the step before the gate) and the folders made later.
 */
@RunWith(RobolectricTestRunner::class)
class FileWatcherTest {
    /**
     * Both are getters, so each use reads the current storage root and the current stored cache.
     */
    private val root get() = Environment.getExternalStorageDirectory()
    private val cache get() = AppPreference(Docs.app).lstFile

    @After
    fun stopObserving() = Docs.stopObserving()

    @Test
    fun documentsCreatedOrDeletedUnderStorageUpdateTheCachedListAndHomeCounts() {
        AppHost.prepareDevice()
        AppHost.storageFile("report.pdf")
        val main = Docs.startAtHome()
        val home = main.fragment<HomeFragment>().requireView()
        fun count(id: Int) = home.findViewById<TextView>(id).text.toString()
        val observer = Docs.observeLikeHome(main, watch = true)

        val letter = AppHost.storageFile("letter.docx")
        // The All count goes from 1 to 2: report.pdf and the new letter.docx.
        Docs.waitUntil("the new document counted") { count(R.id.tvDocx) == "1" && count(R.id.tvAll) == "2" }
        val inbox = File(root, "Inbox").apply { mkdir() }
        // This waits until the new folder's path is among the observer's watched paths, read while
        // holding that collection's monitor, before a file is made inside it.
        Docs.waitUntil("the new folder watched") { synchronized(observer.observers) { inbox.path in observer.observers } }
        val sheet = AppHost.storageFile("Inbox/sheet.xlsx")
        Docs.waitUntil("the document in the new folder counted") { count(R.id.tvXls) == "1" }
        letter.delete()
        // The All count stays at 2: letter.docx is gone, but sheet.xlsx in Inbox was added.
        Docs.waitUntil("the deleted document uncounted") { count(R.id.tvDocx) == "0" && count(R.id.tvAll) == "2" }

        assertEquals(setOf(File(root, "report.pdf").path, sheet.path), cache.toSet())
    }

    @Test
    fun aMovedDocumentOrFolderTriggersARescanAndOtherMovesDoNot() {
        AppHost.prepareDevice()
        val docs = AppHost.storageFile("Docs/a.pdf").parentFile!!
        val photo = AppHost.storageFile("photo.png")
        val stale = File(root, "stale.pdf").path
        val viewModel = MainViewModel()
        AppPreference(Docs.app).lstFile = listOf(File(docs, "a.pdf").path, stale)

        // A moved picture changes nothing, and the stale entry survives, so no rescan ran. The
        // pause between two settles gives a background rescan time to write if one had started.
        photo.renameTo(File(root, "moved.png"))
        viewModel.notifyFile(FileObserver.MOVED_FROM, photo)
        Docs.settle()
        Thread.sleep(200)
        Docs.settle()
        assertEquals(listOf(File(docs, "a.pdf").path, stale), cache)

        val moved = File(root, "Moved")
        // A moved folder makes a rescan, which rebuilds the cache from disk: stale.pdf drops out
        // and a.pdf now sits under Moved.
        docs.renameTo(moved)
        viewModel.notifyFile(FileObserver.MOVED_FROM, docs)
        Docs.waitUntil("the rescan after the folder moved") { cache == listOf(File(moved, "a.pdf").path) }

        File(moved, "a.pdf").renameTo(File(root, "a.pdf"))
        viewModel.notifyFile(FileObserver.MOVED_FROM, File(moved, "a.pdf"))
        Docs.waitUntil("the rescan after the document moved") { cache == listOf(File(root, "a.pdf").path) }
    }

    @Test
    fun createdAndDeletedPathsFollowTheExtensionsOfConstAndAFolderTakesItsDocumentsAlong() {
        AppHost.prepareDevice()
        val viewModel = MainViewModel()
        val old = File(root, "Old")
        val kept = File(root, "Old.pdf").path
        AppPreference(Docs.app).lstFile = listOf(File(old, "a.pdf").path, File(old, "Sub/b.txt").path, kept)

        // Expected result: log and odt files are taken as documents and appended after kept, while
        // png is not added.
        for (name in listOf("server.log", "draft.odt", "photo.png")) {
            viewModel.notifyFile(FileObserver.CREATE, AppHost.storageFile(name))
        }
        // Deleting Old removes both cached entries under it, the nested Sub/b.txt as well. Old.pdf
        // stays, although its path begins with the same text.
        old.deleteRecursively()
        viewModel.notifyFile(FileObserver.DELETE, old)

        // No settle runs before these checks, so create and delete events must update the cache
        // within notifyFile itself.
        assertEquals(listOf(kept, File(root, "server.log").path, File(root, "draft.odt").path), cache)
        File(root, "server.log").delete()
        viewModel.notifyFile(FileObserver.DELETE, File(root, "server.log"))
        assertEquals(listOf(kept, File(root, "draft.odt").path), cache)
    }
}
