/*
 * Writes small PDF files into a Documents folder on Robolectric's external storage and opens each
 * through a document session. The session's load callbacks are recorded as strings ("pages N",
 * "error N", "complete", "cancel"), so each test compares the whole ordered list of what was
 * heard. open blocks the test thread while draining the main looper, so callbacks posted to the
 * main thread get delivered.
 */
package com.artifex.solib

import android.app.Activity
import android.os.Environment
import android.os.Looper
import com.artifex.sonui.editor.SODocSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Documents opened through the MuPDF core as the renderer opens them: a session on the library
 * the SDK picks for the file (DocumentCore), whose load runs off the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentCoreTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun file(name: String, text: String): File {
        // Both tests write into this same folder; mkdirs does nothing when it already exists, and
        // writeText replaces any earlier content.
        val dir = File(Environment.getExternalStorageDirectory(), "Documents")
        dir.mkdirs()
        return File(dir, name).apply { writeText(text) }
    }

    /**
     * Opens path in a new session and waits for the load's outcome as the listener hears it.
     */
    private fun open(path: String): List<String> {
        val heard = mutableListOf<String>()
        val session = SODocSession(activity, k.a(activity, path))
        session.setSODocSessionLoadListener(object : SODocSession.SODocSessionLoadListener {
            override fun onPageLoad(pageCount: Int) { heard.add("pages $pageCount") }
            override fun onLayoutCompleted() {}
            override fun onError(error: Int, origError: Int) { heard.add("error $error") }
            override fun onSelectionChanged(start: Int, end: Int) {}
            override fun onDocComplete() { heard.add("complete") }
            override fun onCancel() { heard.add("cancel") }
        })
        session.open(path)
        // Polls for at most 5000 ms, idling the main looper and sleeping 10 ms each round. It
        // stops at the first "complete" or "error ..." entry; on timeout it returns whatever was
        // heard, which the assertions then reject.
        val end = System.currentTimeMillis() + 5000
        while (heard.none { it == "complete" || it.startsWith("error") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return heard
    }

    @Test
    fun opensADocumentWithItsPages() {
        val pdf = file("plain.pdf", "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n")
        // Order matters here: the page count must be heard before completion.
        assertEquals(listOf("pages 1", "complete"), open(pdf.path))
    }

    @Test
    fun aPasswordProtectedOrMissingDocumentIsNotOpened() {
        val locked = file("locked.pdf", "%PDF-1.4\ntrailer << /Root 1 0 R /Encrypt 5 0 R >>\n%%EOF\n")
        // Each failing open must report exactly one event: 4096 for the file whose trailer names
        // an /Encrypt object, and 4 for a path that was never written.
        assertEquals(listOf("error 4096"), open(locked.path))
        assertEquals(listOf("error 4"), open(File(locked.parentFile, "gone.pdf").path))
    }
}
