/*
 * Checks the storage browser's two halves without its screen. SelectFileViewModel lists the folder
 * named by parentFolderId into lstFile asynchronously, so each check waits for the value.
 * ListFileAdapter binds folders and files to rows and passes the tapped File to its callback.
 */
package com.miretra.document.reader.docs

import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.R
import com.miretra.document.reader.adapter.ListFileAdapter
import com.miretra.document.reader.viewmodel.SelectFileViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The storage browser. Its screen resets the path behind the integrity gate on its first view,
 * so a run begins at what the screen joins: the view model that lists a folder and the adapter
 * that shows the rows and hands the tapped one back.
 */
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    @Test
    fun storageListsAFolderWithFoldersFirstAndGoesDownIntoOne() {
        AppHost.prepareDevice()
        val root = Environment.getExternalStorageDirectory()
        // The hidden folder and the two files under Docs must not reach the root listing; folders
        // come before files, and each group is in name order.
        listOf("b.pdf", "Music/song.mp3", "Docs/z.txt", "Docs/a.docx", ".hidden/x.pdf", "A.mp4").forEach { AppHost.storageFile(it) }
        val viewModel = SelectFileViewModel()

        viewModel.loadByParent()
        Docs.waitUntil("the root listing") { viewModel.lstFile.value != null }
        assertEquals(listOf("Docs", "Music", "A.mp4", "b.pdf"), viewModel.lstFile.value!!.map { it.name })

        // lstFile still holds the root listing here, so the wait below compares names; waiting for
        // a non-null value would pass at once.
        viewModel.parentFolderId = File(root, "Docs").path
        viewModel.loadByParent()
        Docs.waitUntil("the folder listing") { viewModel.lstFile.value!!.map { it.name } == listOf("a.docx", "z.txt") }
    }

    @Test
    fun aRowShowsAFolderByDateAndAFileByDateAndSizeAndHandsTheTappedOneBack() {
        AppHost.prepareDevice()
        // "la la" is five characters, so the file is 5 bytes and its row ends in "- 5 B".
        val song = AppHost.storageFile("Music/song.mp3", "la la")
        val music = song.parentFile!!
        val tapped = mutableListOf<File>()
        val adapter = ListFileAdapter { tapped += it }
        adapter.replaceAll(listOf(music, song))
        val parent = FrameLayout(Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        val date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        // Both rows use view type 0 and are bound by hand to positions 0 (the folder) and 1 (the
        // file), with no RecyclerView involved.
        val rows = (0..1).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.itemView
        }

        assertEquals(listOf("Music", "song.mp3"), rows.map { it.findViewById<TextView>(R.id.tvFileName).text.toString() })
        assertEquals(listOf(date.format(Date(music.lastModified())), "${date.format(Date(song.lastModified()))} - 5 B"),
            rows.map { it.findViewById<TextView>(R.id.tvUpdate).text.toString() })
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.imgMore).visibility)
        rows.forEach { it.performClick() }
        assertEquals(listOf(music, song), tapped)
    }
}
