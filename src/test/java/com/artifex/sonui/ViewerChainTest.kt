package com.artifex.sonui

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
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
import com.artifex.sonui.editor.NUIDocView
import com.artifex.sonui.editor.SOSaveAsComplete
import com.miretra.document.reader.R
import com.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The viewer chain the app opens documents with (TestActivity -> AppNUIActivity -> the renderer's
 * NUIActivity) and the data-leak handlers it registers, called as the renderer calls them.
 */
@RunWith(RobolectricTestRunner::class)
class ViewerChainTest {
    private val theme = androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun document(): File {
        val dir = File(Environment.getExternalStorageDirectory(), "Documents")
        dir.mkdirs()
        return File(dir, "notes.txt").apply { writeText("hello") }
    }

    private fun openViewer(file: File): ActivityController<TestActivity> {
        val intent = Intent(app, TestActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.fromFile(file))
        val controller = Robolectric.buildActivity(TestActivity::class.java, intent)
        controller.get().setTheme(theme)
        controller.setup()
        idle()
        return controller
    }

    private fun handlers(): DataLeakHandler {
        val field = AppNUIActivity::class.java.getDeclaredField("dataLeakHandlers")
        field.isAccessible = true
        return field.get(null) as DataLeakHandler
    }

    private fun registerFileProvider() {
        val info = ProviderInfo()
        info.authority = app.packageName + ".provider"
        info.name = FileProvider::class.java.name
        info.packageName = app.packageName
        info.grantUriPermissions = true
        info.metaData = Bundle().apply { putInt("android.support.FILE_PROVIDER_PATHS", R.xml.provider_paths) }
        shadowOf(app.packageManager).addOrUpdateProvider(info)
    }

    private fun latestDialogOk() {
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
        bookmark.performClick()
        assertNotNull(SharedPref.get(activity).getBookMark(file.path))
        bookmark.performClick()
        assertNull(SharedPref.get(activity).getBookMark(file.path))
    }

    @Test
    fun sharesACopyOfTheDocumentThroughTheFileProvider() {
        registerFileProvider()
        val target = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.mail"
                name = "com.example.mail.Compose"
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), target)
        val file = document()
        val activity = openViewer(file).get()
        val doc = NUIDocView.currentNUIDocView().session.doc
        handlers().shareHandler(file.path, doc)
        idle()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(ComponentName("com.example.mail", "com.example.mail.Compose"), send.component)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(app.packageName + ".provider", uri.authority)
        val copy = File(app.externalCacheDir, uri.path!!.substringAfter("/external_cache/"))
        assertEquals("notes.txt", copy.name)
        assertEquals("hello", copy.readText())
    }

    @Test
    fun savesTheDocumentAsANewFileInTheChosenFolder() {
        val file = document()
        val viewer = openViewer(file).get()
        val doc = NUIDocView.currentNUIDocView().session.doc
        var result: Pair<Int, String?>? = null
        handlers().saveAsHandler(file.path, doc, SOSaveAsComplete { code, path -> result = code to path })
        val pick = shadowOf(viewer).nextStartedActivity
        assertEquals(ChoosePathActivity::class.java.name, pick.component!!.className)
        val controller = Robolectric.buildActivity(ChoosePathActivity::class.java, pick)
        controller.get().setTheme(theme)
        val picker = controller.setup().get()
        val name = picker.findViewById<EditText>(Res.getIntid("choose_path_name"))!!
        assertEquals("notes", name.text.toString())
        name.setText("copy")
        picker.findViewById<View>(Res.getIntid("choose_path_save"))!!.performClick()
        assertTrue(picker.isFinishing)
        idle()
        latestDialogOk()
        val saved = File(Environment.getExternalStorageDirectory(), "copy.txt")
        assertEquals("hello", saved.readText())
        assertEquals(0 to saved.path, result)
        assertEquals(saved.path, NUIDocView.currentNUIDocView().session.fileState.userPath)
    }

    @Test
    fun pausingTheViewerKeepsTheDocumentForAutoOpen() {
        val file = document()
        val controller = openViewer(file)
        controller.pause()
        idle()
        val prefs = app.getSharedPreferences("sodk_auto_open", Context.MODE_PRIVATE)
        assertEquals(file.path, prefs.getString("user_path", null))
        controller.resume()
        assertEquals("hello", controller.get().findViewById<TextView>(R.id.sodk_doc_text)!!.text.toString())
    }

    @Test
    fun launchesALinkInAnotherApp() {
        val activity = openViewer(document()).get()
        handlers().launchUrlHandler("https://example.com/")
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://example.com/"), view.data)
    }

    @Test
    fun previewAdapterRendersTheDocumentsPages() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = LinearLayout(activity)
        val list = RecyclerView(activity)
        list.layoutManager = MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        parent.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        activity.setContentView(parent)
        val ranges = mutableListOf<Triple<Int, Int, Int>>()
        val adapter = PreviewAdapter(list, null, { first, last, count -> ranges.add(Triple(first, last, count)) }, null)
        list.adapter = adapter
        adapter.open(activity, document().path)
        idle()
        assertEquals(1, adapter.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        idle()
        val holder = list.findViewHolderForAdapterPosition(0) as PreviewAdapter.PreviewViewHolder
        assertNotNull(holder.imageView.drawable)
        assertEquals(Triple(1, 1, 1), ranges.last())
    }
}
