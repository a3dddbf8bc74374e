/*
 * Drives the document viewer under Robolectric. Each test writes a small text or PDF file to
 * external storage, opens it with an ACTION_VIEW file intent on TestActivity, and calls one
 * handler of AppNUIActivity's static dataLeakHandlers. It then checks what the device would show:
 * chooser intents, copies reached through the FileProvider, dialogs, preferences and saved files.
 * Tests that need content URIs register the provider before opening the viewer. Edit and print
 * permissions live in the ConfigOptions singleton, so each test that changes one restores it in a
 * finally block.
 */
package com.artifex.sonui

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.a.o.Res
import com.artifex.mupdf.viewer.app.TestActivity
import com.artifex.solib.ConfigOptions
import com.artifex.sonui.editor.NUIDocView
import com.artifex.sonui.editor.SOSaveAsComplete
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.R
import com.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The viewer chain the app opens documents with (TestActivity -> AppNUIActivity -> the renderer's
 * NUIActivity) and the data-leak handlers it registers, called as the renderer calls them.
 */
@RunWith(RobolectricTestRunner::class)
class ViewerChainTest {
    /**
     * Applied to every activity before setup, since a theme must be in place before onCreate
     * inflates the layout.
     */
    private val theme = androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs only the main-looper tasks that are due now; delayed ones need idleFor with a duration.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each call rewrites Documents/notes.txt with "hello", so the text assertions always see that
     * content.
     */
    private fun document(): File {
        val dir = File(Environment.getExternalStorageDirectory(), "Documents")
        dir.mkdirs()
        return File(dir, "notes.txt").apply { writeText("hello") }
    }

    private fun openViewer(file: File): ActivityController<TestActivity> {
        val intent = Intent(app, TestActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.fromFile(file))
        val controller = Robolectric.buildActivity(TestActivity::class.java, intent)
        controller.get().setTheme(theme)
        // setup runs create, start, postCreate, resume and visible. The idle after it lets posted
        // loading work finish, so callers can read the views at once.
        controller.setup()
        idle()
        return controller
    }

    private fun handlers(): DataLeakHandler {
        // The static field is read by reflection on every call instead of being cached, so each
        // test gets the handler object in place at that moment.
        val field = AppNUIActivity::class.java.getDeclaredField("dataLeakHandlers")
        field.isAccessible = true
        return field.get(null) as DataLeakHandler
    }

    private fun registerFileProvider() {
        AppHost.prepareDevice()
        val info = ProviderInfo()
        // This is the authority that sharedFile checks on every content URI the handlers build.
        info.authority = app.packageName + ".provider"
        info.name = FileProvider::class.java.name
        info.packageName = app.packageName
        // FileProvider requires grantUriPermissions, and the paths meta-data names the XML
        // resource it uses to map files to URI paths.
        info.grantUriPermissions = true
        info.metaData = Bundle().apply { putInt("android.support.FILE_PROVIDER_PATHS", R.xml.provider_paths) }
        shadowOf(app.packageManager).addOrUpdateProvider(info)
    }

    private fun latestDialogOk() {
        // The cast fails if the newest dialog is not an AlertDialog; the idle after the click runs
        // whatever the button posts.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun showsTheDocumentAndTogglesItsBookmark() {
        val file = document()
        val activity = openViewer(file).get()
        assertEquals("notes.txt", activity.findViewById<TextView>(R.id.sodk_doc_name)!!.text.toString())
        assertEquals("hello", activity.findViewById<TextView>(R.id.sodk_doc_text)!!.text.toString())
        val bookmark = activity.findViewById<ImageView>(R.id.imv_activity_editor_bookmark)!!
        // The bookmark is keyed on the file path: the first click stores an entry and the second
        // removes it.
        bookmark.performClick()
        assertNotNull(SharedPref.get(activity).getBookMark(file.path))
        bookmark.performClick()
        assertNull(SharedPref.get(activity).getBookMark(file.path))
    }

    /**
     * The copy a FileProvider URI of the handlers' scratch directory names.
     */
    private fun sharedFile(uri: Uri): File {
        assertEquals(app.packageName + ".provider", uri.authority)
        // Maps a provider URI back to its file by taking the part after /external_cache/ relative
        // to externalCacheDir. For example, .../external_cache/notes.txt gives
        // externalCacheDir/notes.txt; a URI without a path fails on the !!.
        return File(app.externalCacheDir, uri.path!!.substringAfter("/external_cache/"))
    }

    /**
     * Another app on the device that views files of the given type.
     */
    private fun installViewerApp(pkg: String, mime: String): ComponentName {
        // The component class is pkg + ".View"; tests compare it with the component of the intent
        // the chooser offers.
        val component = ComponentName(pkg, "$pkg.View")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        // The filter matches ACTION_VIEW with exactly this MIME type.
        shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW, mime))
        return component
    }

    /**
     * The chooser the viewer started, and the intent it offers first.
     */
    private fun chosenIntent(activity: Activity): Intent {
        // nextStartedActivity takes the next intent off the shadow's queue, so each started
        // activity is read only once. It fails here when nothing was started or when the started
        // intent is not a chooser.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /**
     * Share and open-in ignore taps for a second after they start the chooser.
     */
    private fun waitOutTheChooserLaunch() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Written to the same folder as document(); this minimal PDF text is later compared with the
     * shared and printed copies.
     */
    private fun pdf(): File {
        val dir = File(Environment.getExternalStorageDirectory(), "Documents")
        dir.mkdirs()
        return File(dir, "report.pdf").apply { writeText("%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\n%%EOF\n") }
    }

    @Test
    fun sharesACopyOfTheDocumentThroughTheFileProvider() {
        registerFileProvider()
        // A mail activity registered to resolve ACTION_SEND with text/plain; the test expects the
        // intent inside the chooser to name exactly this component.
        val target = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.mail"
                name = "com.example.mail.Compose"
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), target)
        val file = document()
        val activity = openViewer(file).get()
        // The handlers take the document of the view currently shown, reached through NUIDocView's
        // static accessor.
        val doc = NUIDocView.currentNUIDocView().session.doc
        handlers().shareHandler(file.path, doc)
        idle()
        val send = chosenIntent(activity)
        assertEquals(ComponentName("com.example.mail", "com.example.mail.Compose"), send.component)
        @Suppress("DEPRECATION")
        val copy = sharedFile(send.getParcelableExtra(Intent.EXTRA_STREAM)!!)
        // The copy keeps both the original name and the original content.
        assertEquals("notes.txt", copy.name)
        assertEquals("hello", copy.readText())
        // Moves the main looper's clock past the one-second hold begun by the launch, so anything
        // scheduled for its end runs inside the test.
        waitOutTheChooserLaunch()
    }

    @Test
    fun opensACopyOfTheDocumentInAnotherApp() {
        registerFileProvider()
        val reader = installViewerApp("com.example.reader", "text/plain")
        val file = document()
        val activity = openViewer(file).get()
        handlers().openInHandler(file.path, NUIDocView.currentNUIDocView().session.doc)
        idle()
        val view = chosenIntent(activity)
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(reader, view.component)
        assertEquals("text/plain", view.type)
        // The grant flag lets the chosen app read the content URI.
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val copy = sharedFile(view.data!!)
        assertEquals("notes.txt", copy.name)
        assertEquals("hello", copy.readText())
        waitOutTheChooserLaunch()
    }

    @Test
    fun opensTheDocumentAsPdfInAnotherApp() {
        registerFileProvider()
        val reader = installViewerApp("com.example.pdf", "application/pdf")
        val file = pdf()
        val activity = openViewer(file).get()
        handlers().openPdfInHandler(file.path, NUIDocView.currentNUIDocView().session.doc)
        idle()
        val view = chosenIntent(activity)
        assertEquals(reader, view.component)
        assertEquals("application/pdf", view.type)
        val copy = sharedFile(view.data!!)
        assertEquals("report.pdf", copy.name)
        // The PDF reaches the other app byte for byte unchanged.
        assertEquals(file.readText(), copy.readText())
        waitOutTheChooserLaunch()
    }

    @Test
    fun aDocumentThatCantBeWrittenAsPdfIsReportedAndCanBeTriedAgain() {
        registerFileProvider()
        installViewerApp("com.example.pdf", "application/pdf")
        val file = document()
        val activity = openViewer(file).get()
        val doc = NUIDocView.currentNUIDocView().session.doc
        handlers().openPdfInHandler(file.path, doc)
        idle()
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        // The failure shows an error dialog whose title is looked up through Res by name, and no
        // activity is started.
        assertEquals(activity.getString(Res.getIntstring("sodk_editor_error")), shadowOf(error).title.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
        error.dismiss()
        // Not held for a second as after a launch: the same request runs again at once.
        handlers().openPdfInHandler(file.path, doc)
        idle()
        // A dialog other than the dismissed one shows that the retry reached the same failure
        // again.
        assertTrue(ShadowDialog.getLatestDialog() !== error)
    }

    @Test
    @Config(shadows = [PrintSpooler::class])
    fun printsThePdfDocumentUnlessPrintingIsOff() {
        // jobs lives in a companion object, so entries left by an earlier print test are cleared
        // first.
        PrintSpooler.jobs.clear()
        val file = pdf()
        openViewer(file)
        val doc = NUIDocView.currentNUIDocView().session.doc
        handlers().printHandler(doc)
        // single() also asserts that exactly one job was queued; that job is named after the file.
        val (name, adapter) = PrintSpooler.jobs.single()
        assertEquals("report.pdf", name)
        val printed = File(app.cacheDir, "printed.pdf")
        val destination = ParcelFileDescriptor.open(printed, ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_WRITE_ONLY)
        // onWrite is called directly, as the print framework would call it. The callback is an
        // empty subclass because only the bytes in printed.pdf are checked.
        adapter.onWrite(arrayOf(PageRange.ALL_PAGES), destination, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {})
        assertEquals(file.readText(), printed.readText())

        // With printing off, printHandler throws UnsupportedOperationException; finally turns
        // printing back on for later tests even when the assertion fails.
        ConfigOptions.getInstance().setAllowPrint(false)
        try {
            assertThrows(UnsupportedOperationException::class.java) { handlers().printHandler(doc) }
        } finally {
            ConfigOptions.getInstance().setAllowPrint(true)
        }
    }

    @Test
    fun insertsAnImagePickedFromTheGallery() {
        // A photo in the device's gallery.
        val picked = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            // Inserted through the content resolver, which yields the content URI that the pick
            // result returns.
            put(MediaStore.MediaColumns.DISPLAY_NAME, "cat.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        })!!
        val controller = openViewer(document())
        val activity = controller.get()
        val docView = NUIDocView.currentNUIDocView()
        // The renderer starts read-only; the host turns editing on through ConfigOptions.
        assertThrows(UnsupportedOperationException::class.java) { handlers().insertImageHandler(docView) }
        // Reset to false in finally even if the handler throws.
        ConfigOptions.getInstance().setAllowEdit(true)
        try {
            handlers().insertImageHandler(docView)
        } finally {
            ConfigOptions.getInstance().setAllowEdit(false)
        }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(10, pick.requestCode)
        @Suppress("DEPRECATION")
        val gallery = pick.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_PICK, gallery.action)
        assertEquals("image/*", gallery.type)

        // The result is delivered while the activity is paused, as when returning from the
        // gallery, and the wait dialog appears at once. The resume plus 100 ms of looper time then
        // let the picked file reach the document view.
        controller.pause()
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        val wait = ShadowDialog.getLatestDialog()
        assertTrue(wait.isShowing)
        controller.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The wait ends once the picked file has gone to the document view.
        assertFalse(wait.isShowing)
    }

    @Test
    fun insertsAPhotoFromTheCameraAndDropsItWithTheDocument() {
        // Needed here because the camera's output URI is a provider URI into the external cache,
        // which sharedFile resolves.
        registerFileProvider()
        val controller = openViewer(document())
        val activity = controller.get()
        ConfigOptions.getInstance().setAllowEdit(true)
        try {
            handlers().insertPhotoHandler(NUIDocView.currentNUIDocView())
        } finally {
            ConfigOptions.getInstance().setAllowEdit(false)
        }
        val camera = shadowOf(activity).nextStartedActivityForResult
        // The camera request uses code 11, while the gallery pick uses 10.
        assertEquals(11, camera.requestCode)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        @Suppress("DEPRECATION")
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        controller.pause()
        val photo = sharedFile(output)
        // Writes the picture where EXTRA_OUTPUT points before returning, as ACTION_IMAGE_CAPTURE
        // expects. The result intent is null because the file carries the photo.
        photo.writeBytes(byteArrayOf(1, 2, 3))
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        val wait = ShadowDialog.getLatestDialog()
        controller.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(wait.isShowing)
        // Taking the activity through pause, stop and destroy must leave the captured file
        // deleted.
        controller.pause().stop().destroy()
        assertFalse(photo.exists())
    }

    @Test
    fun savingADocumentThatCameFromAnotherPlaceUploadsItThere() {
        val file = document()
        openViewer(file)
        val state = NUIDocView.currentNUIDocView().session.fileState
        // A second place outside Documents; after the save, its content must match the document's.
        val backup = File(Environment.getExternalStorageDirectory(), "Backup/notes.txt")
        backup.parentFile!!.mkdirs()
        // foreignData holds the LocationFile's string form, and postSaveHandler copies the saved
        // document to that place.
        state.foreignData = LocationFile(backup.path, false).toString()
        // The renderer has saved the edits to the document's internal file.
        file.writeText("hello again")
        val results = mutableListOf<Pair<Int, String?>>()
        handlers().postSaveHandler { code, path -> results.add(code to path) }
        idle()
        assertEquals("hello again", backup.readText())
        // A successful upload reports code 0 and no path, exactly once.
        assertEquals(listOf(0 to null), results)

        // A place that can't take the file: the save still stands, the failed upload is told.
        state.foreignData = LocationFile(File(backup, "inside-a-file.txt").path, false).toString()
        // backup is now a regular file, so a path inside it can't be written. The callback still
        // runs a second time, and an "Upload failed" dialog is shown.
        handlers().postSaveHandler { code, path -> results.add(code to path) }
        idle()
        assertEquals(2, results.size)
        val failed = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Upload failed", shadowOf(failed).title.toString())
    }

    @Test
    fun savesTheDocumentAsANewFileInTheChosenFolder() {
        val file = document()
        val viewer = openViewer(file).get()
        val doc = NUIDocView.currentNUIDocView().session.doc
        var result: Pair<Int, String?>? = null
        // The callback records the result code and path when the save completes.
        handlers().saveAsHandler(file.path, doc, SOSaveAsComplete { code, path -> result = code to path })
        // Save-as starts ChoosePathActivity; the test builds the picker from that same intent to
        // act as the user.
        val pick = shadowOf(viewer).nextStartedActivity
        assertEquals(ChoosePathActivity::class.java.name, pick.component!!.className)
        val controller = Robolectric.buildActivity(ChoosePathActivity::class.java, pick)
        controller.get().setTheme(theme)
        val picker = controller.setup().get()
        val name = picker.findViewById<EditText>(Res.getIntid("choose_path_name"))!!
        // The name field starts as the file name without its extension; the .txt extension is
        // added back, as copy.txt below shows.
        assertEquals("notes", name.text.toString())
        name.setText("copy")
        // Tapping save finishes the picker. The idle then delivers the choice, and latestDialogOk
        // confirms the dialog that follows.
        picker.findViewById<View>(Res.getIntid("choose_path_save"))!!.performClick()
        assertTrue(picker.isFinishing)
        idle()
        latestDialogOk()
        // The copy lands at the external storage root with the old content. The callback gets code
        // 0 and that path, and the session now points at the new file.
        val saved = File(Environment.getExternalStorageDirectory(), "copy.txt")
        assertEquals("hello", saved.readText())
        assertEquals(0 to saved.path, result)
        assertEquals(saved.path, NUIDocView.currentNUIDocView().session.fileState.userPath)
    }

    @Test
    fun pausingTheViewerKeepsTheDocumentForAutoOpenAlsoAfterOpenIn() {
        registerFileProvider()
        val file = document()
        val controller = openViewer(file)
        // Pausing writes the document path under user_path in the sodk_auto_open preferences.
        controller.pause()
        idle()
        val prefs = app.getSharedPreferences("sodk_auto_open", Context.MODE_PRIVATE)
        assertEquals(file.path, prefs.getString("user_path", null))
        controller.resume()
        assertEquals("hello", controller.get().findViewById<TextView>(R.id.sodk_doc_text)!!.text.toString())

        // The open-in chooser is a plain start that returns no result: the next pause saves again.
        installViewerApp("com.example.reader", "text/plain")
        // commit clears synchronously, so a path found after the next pause must have been written
        // by that pause.
        prefs.edit().clear().commit()
        handlers().openInHandler(file.path, NUIDocView.currentNUIDocView().session.doc)
        idle()
        waitOutTheChooserLaunch()
        controller.pause()
        idle()
        assertEquals(file.path, prefs.getString("user_path", null))
    }

    @Test
    fun launchesALinkInAnotherApp() {
        val activity = openViewer(document()).get()
        handlers().launchUrlHandler("https://example.com/")
        // A link starts its ACTION_VIEW intent directly, not through a chooser.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://example.com/"), view.data)
    }

    @Test
    fun previewAdapterRendersTheDocumentsPages() {
        // A plain activity hosts the list; the adapter needs no viewer around it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = LinearLayout(activity)
        val list = RecyclerView(activity)
        list.layoutManager = MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        parent.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        activity.setContentView(parent)
        val ranges = mutableListOf<Triple<Int, Int, Int>>()
        // The third argument records each (first, last, count) triple the adapter reports; the
        // other two arguments are null here.
        val adapter = PreviewAdapter(list, null, { first, last, count -> ranges.add(Triple(first, last, count)) }, null)
        list.adapter = adapter
        adapter.open(activity, document().path)
        // Pages load asynchronously; for the one-page text file the item count becomes 1.
        AppHost.idleUntil { adapter.itemCount == 1 }
        assertEquals(1, adapter.itemCount)
        // A RecyclerView binds holders only after it is measured and laid out, so a 480 by 800
        // pass is forced before waiting for the image at position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        AppHost.idleUntil { (list.findViewHolderForAdapterPosition(0) as? PreviewAdapter.PreviewViewHolder)?.imageView?.drawable != null }
        val holder = list.findViewHolderForAdapterPosition(0) as PreviewAdapter.PreviewViewHolder
        assertNotNull(holder.imageView.drawable)
        // Once the single page is shown, the last reported range is first 1, last 1, count 1.
        assertEquals(Triple(1, 1, 1), ranges.last())
    }
}

/**
 * The device's print spooler: keeps each job handed to the print framework.
 */
@Implements(PrintManager::class)
class PrintSpooler {
    @Implementation
    fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        jobs.add(printJobName to documentAdapter)
        return null
    }

    /**
     * Kept static so the test can read the jobs that the shadow instance recorded.
     */
    companion object {
        val jobs = mutableListOf<Pair<String, PrintDocumentAdapter>>()
    }
}
