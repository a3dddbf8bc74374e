/*
 * Checks, under Robolectric, the explorer adapter that shows documents in a grid and the edit and
 * text views that pass their events on to listeners. Each test first builds an ExplorerActivity
 * with an AppCompat theme. For the grid tests, a thumbnail file is written into emulated external
 * storage, wrapped in a one-item adapter, and the adapter's getItem and getView are called
 * directly. For the view tests, every event a listener receives is recorded as a string and
 * checked afterwards. View ids and dimensions are looked up by name through Res.
 */
package com.artifex.sonui

import android.app.Activity
import android.graphics.Color
import android.os.Environment
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.a.o.Res
import com.artifex.sonui.editor.SOEditText
import com.artifex.sonui.editor.SOEditTextOnEditorActionListener
import com.artifex.sonui.editor.SOTextView
import com.artifex.sonui.editor.SOTextViewOnEditorActionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The renderer's own widgets in the app's glue: the explorer grid of documents to start from and
 * the text views whose listeners the renderer sets.
 */
@RunWith(RobolectricTestRunner::class)
class ViewerWidgetsTest {
    private val theme = androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar

    /**
     * The theme is set on the activity before setup runs create, start and resume, so the views
     * inflated in onCreate find the AppCompat attributes they need.
     */
    private fun activity(): Activity {
        val controller = Robolectric.buildActivity(ExplorerActivity::class.java)
        controller.get().setTheme(theme)
        return controller.setup().get()
    }

    /**
     * The explorer grid holding one document, a letter whose thumbnail is the given file.
     */
    private fun gridOf(activity: Activity, thumbnail: File, title: String) = GridView(activity).apply {
        // The item's path names the thumbnail image, not the document itself; the title is what
        // the grid entry should show as its label.
        val item = DocItem()
        item.path = thumbnail.path
        item.docType = "letter.docx"
        item.title = title
        // The color passed here is what the title text is expected to use, as the first test
        // checks.
        adapter = ExplorerAdapter(activity, arrayOf(item), Color.BLUE)
    }

    @Test
    fun explorerShowsEachDocumentWithAThumbnailScaledToTheGrid() {
        val activity = activity()
        val thumb = File(Environment.getExternalStorageDirectory(), "Templates/letter.png")
        thumb.parentFile!!.mkdirs()
        // A 200 by 480 image, portrait, so the scaling check below has a known ratio to work from.
        ImageIO.write(BufferedImage(200, 480, BufferedImage.TYPE_INT_RGB), "png", thumb)
        val grid = gridOf(activity, thumb, "Letter")
        val item = grid.adapter.getItem(0) as DocItem
        val entry = grid.adapter.getView(0, null, grid)
        // The target height comes from the same dimension the adapter scales to, looked up by
        // name, so the test follows whatever value the resources give.
        val gridHeight = activity.resources.getDimensionPixelSize(Res.getIntdimen("sodk_editor_explorer_grid_image_height"))
        assertEquals(gridHeight, item.thumbnail.height)
        // The width keeps the image's ratio; the multiplication comes before the integer division,
        // so a height of 240 gives 240 * 200 / 480 = 100.
        assertEquals(gridHeight * 200 / 480, item.thumbnail.width)
        val shown = entry.findViewById<ImageView>(Res.getIntid("image"))
        // assertSame requires the very Bitmap object held by the item, not an equal copy.
        assertSame(item.thumbnail, (shown.drawable as android.graphics.drawable.BitmapDrawable).bitmap)
        val title = entry.findViewById<TextView>(Res.getIntid("title"))
        assertEquals("Letter", title.text.toString())
        assertEquals(Color.BLUE, title.currentTextColor)
        // The thumbnail is made once; a recycled entry shows the same one.
        val again = grid.adapter.getView(0, entry, grid)
        assertSame(item.thumbnail, (again.findViewById<ImageView>(Res.getIntid("image")).drawable as android.graphics.drawable.BitmapDrawable).bitmap)
    }

    /**
     * Native graphics make the decoder read the file's real bytes, so text that is not an image
     * fails to decode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDocumentWhoseThumbnailCannotBeReadIsListedWithoutOne() {
        val activity = activity()
        val broken = File(Environment.getExternalStorageDirectory(), "Templates/broken.png")
        broken.parentFile!!.mkdirs()
        broken.writeText("not an image")
        val grid = gridOf(activity, broken, "Broken")
        val item = grid.adapter.getItem(0) as DocItem
        val entry = grid.adapter.getView(0, null, grid)
        // Decoding fails, the item keeps no thumbnail, and its entry is still built with the
        // title.
        assertNull(item.thumbnail)
        assertEquals("Broken", entry.findViewById<TextView>(Res.getIntid("title")).text.toString())
    }

    @Test
    fun textViewsPassTheirEventsToTheRenderersListeners() {
        val activity = activity()
        val heard = mutableListOf<String>()
        val edit = SOEditText(activity)
        edit.setOnTextChangeListener { text -> heard.add("text $text") }
        edit.setOnSelectionChangeListener { start, end -> heard.add("selection $start-$end") }
        edit.setOnEditorActionListener(SOEditTextOnEditorActionListener { view, id, _ ->
            heard.add("edit action $id ${view === edit}")
            true
        })
        // Setting the text should raise exactly one text event; selection events that this call
        // may also fire are filtered out.
        edit.setText("search")
        edit.setSelection(1, 3)
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("text search"), heard.filter { it.startsWith("text") })
        // Only the last selection event is checked, since the earlier setText can move the cursor
        // as well.
        assertEquals("selection 1-3", heard.last { it.startsWith("selection") })
        // The editor action is the final event, and the listener receives the same view it was set
        // on.
        assertEquals("edit action ${EditorInfo.IME_ACTION_SEARCH} true", heard.last())

        heard.clear()
        val label = SOTextView(activity)
        // The KeyEvent parameter is given a nullable type so the lambda matches the interface.
        label.setOnEditorActionListener(SOTextViewOnEditorActionListener { view, id, _: KeyEvent? ->
            heard.add("label action $id ${view === label}")
            true
        })
        label.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(listOf("label action ${EditorInfo.IME_ACTION_DONE} true"), heard)
    }
}
