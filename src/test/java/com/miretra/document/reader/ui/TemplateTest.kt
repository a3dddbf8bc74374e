/*
 * Drives the template flow under Robolectric. Each test launches the app through AppRun with
 * firstOpen = false, reaches a create menu (the main screen's or a file list's), and checks the
 * TemplateFragment that opens: its title, the status bar colour and its single-item grid. Picking
 * a template must start DetailDocumentActivity on a new file, and that file must open as a ZIP
 * package holding its format's main part. TemplateViewModel.readFile is also called with no
 * screen, to check how a taken name is numbered and that each copy is added to the stored file
 * list. The shared database is closed and cleared after every test.
 */
package com.miretra.document.reader.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.clans.fab.FloatingActionMenu
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.base.AppPreference
import com.miretra.document.reader.model.TemplateModel
import com.miretra.document.reader.room.db.DataBaseManager
import com.miretra.document.reader.ui.activity.DetailDocumentActivity
import com.miretra.document.reader.ui.fragment.HomeFragment
import com.miretra.document.reader.ui.fragment.ListFileFragment
import com.miretra.document.reader.ui.fragment.MainFragment
import com.miretra.document.reader.ui.fragment.TemplateFragment
import com.miretra.document.reader.viewmodel.TemplateViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipFile

/**
 * New documents from the bundled templates (assets/template), through the create menu.
 */
@RunWith(RobolectricTestRunner::class)
class TemplateTest {

    /**
     * Runs after every test. It closes the shared database and nulls the singleton, so the next
     * test does not reuse the connection this test opened.
     */
    @After
    fun closeDatabase() {
        DataBaseManager.instance?.close()
        DataBaseManager.instance = null
    }

    /**
     * The fragment can appear only after queued main-thread work has run. So this waits for both
     * the fragment and its view before requireView is called, which would otherwise throw.
     */
    private fun templateScreen(main: FragmentActivity): View {
        AppHost.idleUntil { AppHost.fragment(main, TemplateFragment::class.java)?.view != null }
        return AppHost.fragment(main, TemplateFragment::class.java)!!.requireView()
    }

    /**
     * Polls the application's record of started activities. nextStartedActivity removes the intent
     * it returns, so each start is handed to a caller once and a later call waits for a newer
     * start.
     */
    private fun nextStarted(): Intent {
        var intent: Intent? = null
        AppHost.idleUntil {
            intent = shadowOf(AppHost.app).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    @Test
    fun aWordASheetAndASlideTemplateEachMakeANewDocumentThatOpensInTheViewer() {
        // run() returns the activities of the launch. The last one is taken as the main screen
        // that the test clicks through.
        val main = AppRun(firstOpen = false).run().last() as FragmentActivity
        // Each row holds: the menu button, the expected screen title, the expected status bar
        // colour, the name the first copy gets, and a ZIP entry that must exist in the created
        // Office Open XML package.
        val kinds = listOf(
            listOf(R.id.fabDoc, R.string.label_new_word, R.color.doc, "Blank document.docx", "word/document.xml"),
            listOf(R.id.fabXls, R.string.label_new_sheet, R.color.xls, "Blank sheet.xlsx", "xl/workbook.xml"),
            listOf(R.id.fabPpt, R.string.label_new_slide, R.color.ppt, "Blank presentation.pptx", "ppt/presentation.xml"),
        )
        // Kotlin's List has component1 to component5, so each five-item row destructures. The
        // items are typed Any, which is why each use below is cast.
        for ((button, title, colour, name, part) in kinds) {
            // open(false) opens the menu without animation, so its buttons can take the click at
            // once.
            main.findViewById<FloatingActionMenu>(R.id.fabMenu).open(false)
            main.findViewById<View>(button as Int).performClick()

            val screen = templateScreen(main)
            assertEquals(main.getString(title as Int), screen.findViewById<TextView>(R.id.tvTitle).text.toString())
            assertEquals(ContextCompat.getColor(main, colour as Int), main.window.statusBarColor)
            val grid = screen.findViewById<RecyclerView>(R.id.rcView)
            // Each kind is expected to have exactly one template, so the grid is awaited at one
            // child and that child is clicked.
            AppHost.idleUntil { grid.childCount == 1 }
            grid.getChildAt(0).performClick()

            val viewer = nextStarted()
            assertEquals(DetailDocumentActivity::class.java.name, viewer.component?.className)
            // The viewer intent's data carries the new file's path. Its name must be the untaken
            // form, such as "Blank sheet.xlsx".
            val document = File(viewer.data!!.path!!)
            assertEquals(name, document.name)
            // ZipFile throws if the file is not a valid ZIP. getEntry returns null if the format's
            // main part is missing, which fails assertNotNull.
            ZipFile(document).use { assertNotNull(it.getEntry(part as String)) }

            // Going back must remove the template screen and show MainFragment again, so that the
            // next loop pass finds the main fabMenu.
            screen.findViewById<View>(R.id.imgBack).performClick()
            AppHost.idleUntil { AppHost.fragment(main, TemplateFragment::class.java) == null }
            assertTrue(AppHost.fragment(main, MainFragment::class.java)!!.requireView().isShown)
        }
    }

    @Test
    fun aTakenNameGetsANumberAndEachNewDocumentJoinsTheFileList() {
        AppHost.prepareDevice()
        AppRun(firstOpen = false).run()
        // The template is built by hand rather than taken from a grid, so the view model is driven
        // with no screen open.
        val word = TemplateModel("Blank document", "template/blank_document.png", "template/blank_document.docx")
        val created = mutableListOf<File>()
        val model = TemplateViewModel()

        // The callback is awaited with idleUntil rather than assumed to have run when readFile
        // returns.
        model.readFile(word) { created += it }
        AppHost.idleUntil { created.size == 1 }
        // Changing the first copy's content makes it visible, at the readText check below, if the
        // second call had overwritten it.
        created[0].writeText("edited")
        model.readFile(word) { created += it }
        AppHost.idleUntil { created.size == 2 }

        // The second copy of a taken name gets " (1)" before the extension, as in "Blank document
        // (1).docx".
        assertEquals(listOf("Blank document.docx", "Blank document (1).docx"), created.map { it.name })
        assertEquals("edited", created[0].readText())
        assertTrue(AppPreference(AppHost.app).lstFile.containsAll(created.map { it.absolutePath }))
    }

    @Test
    fun aDocumentListsCreateMenuOpensItsOwnKindsTemplates() {
        val main = AppRun(firstOpen = false).run().last() as FragmentActivity
        // The Sheet list as Home opens it behind the integrity check.
        AppHost.fragment(main, HomeFragment::class.java)!!.replaceFragment(R.id.listFileFragment, bundleOf("key_file_type" to 3))
        AppHost.idleUntil { AppHost.fragment(main, ListFileFragment::class.java)?.view != null }

        // Here no menu item is clicked: just opening this list's create menu is expected to lead
        // to the template screen.
        AppHost.fragment(main, ListFileFragment::class.java)!!.requireView().findViewById<FloatingActionMenu>(R.id.fabMenu).open(false)

        val screen = templateScreen(main)
        assertEquals(main.getString(R.string.label_new_sheet), screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        val grid = screen.findViewById<RecyclerView>(R.id.rcView)
        AppHost.idleUntil { grid.childCount == 1 }
        // The single grid item shows the template's name without its extension.
        assertEquals("Blank sheet", grid.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun theAllDocumentsListsCreateMenuOffersOnlyTheKindsWithTemplates() {
        val main = AppRun(firstOpen = false).run().last() as FragmentActivity
        AppHost.fragment(main, HomeFragment::class.java)!!.replaceFragment(R.id.listFileFragment, bundleOf("key_file_type" to 0))
        AppHost.idleUntil { AppHost.fragment(main, ListFileFragment::class.java)?.view != null }
        val menu = AppHost.fragment(main, ListFileFragment::class.java)!!.requireView().findViewById<FloatingActionMenu>(R.id.fabMenu)

        menu.open(false)
        // The menu's labels are only measured after it has finished opening, so the test waits for
        // isOpened before reading widths.
        AppHost.idleUntil { menu.isOpened }

        // The menu's TextView children are its button labels. Labels that are hidden, or never
        // laid out (zero width), are left out, so only the offered kinds remain.
        val shown = (0 until menu.childCount).map { menu.getChildAt(it) }.filterIsInstance<TextView>().filter { it.isShown && it.width > 0 }
        val labels = listOf(R.string.label_new_slide, R.string.label_new_sheet, R.string.label_new_word).map { main.getString(it) }
        // Compared as sets, so label order does not matter, but any extra or missing label fails.
        assertEquals(labels.toSet(), shown.map { it.text.toString() }.toSet())
    }
}
