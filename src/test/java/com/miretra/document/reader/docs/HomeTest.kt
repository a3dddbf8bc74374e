/*
 * Checks Home's six counters once startup has scanned storage: their values in countIds order, and
 * that they are hidden when there are no documents. Also checks the all-files-access prompt that a
 * category tap raises without that access, and that cancelling it leaves Home open.
 */
package com.miretra.document.reader.docs

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.R
import com.miretra.document.reader.docs.Docs.fragment
import com.miretra.document.reader.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The order here fixes the order of the expected lists below: all, pdf, docx, xls, ppt, txt.
     */
    private val countIds = listOf(R.id.tvAll, R.id.tvPdf, R.id.tvDocx, R.id.tvXls, R.id.tvPpt, R.id.tvTxt)

    private fun counts(home: View) = countIds.map { home.findViewById<TextView>(it) }

    @Test
    fun homeCountsTheDocumentsOfEachTypeUnderStorage() {
        AppHost.prepareDevice()
        listOf("report.pdf", "Work/letter.docx", "Work/Old/memo.doc", "sheet.xlsx", "Work/deck.pptx", "notes.txt", "photo.png")
            .forEach { AppHost.storageFile(it) }

        val home = Docs.startAtHome().fragment<HomeFragment>().requireView()

        // Seven files give All 6 because photo.png is no document. The docx count of 2 covers
        // letter.docx and memo.doc, even in nested folders.
        assertEquals(listOf("6", "1", "2", "1", "1", "1"), counts(home).map { it.text.toString() })
        assertEquals(List(6) { View.VISIBLE }, counts(home).map { it.visibility })
    }

    @Test
    fun withoutDocumentsTheCountsAreHidden() {
        AppHost.prepareDevice()
        AppHost.storageFile("photo.png")

        val home = Docs.startAtHome().fragment<HomeFragment>().requireView()

        // A lone png leaves every counter hidden, the All counter included.
        assertEquals(List(6) { View.GONE }, counts(home).map { it.visibility })
    }

    @Test
    fun withoutAllFilesAccessATapAsksForTheSettingsScreenAndComingBackWithoutItOpensNothing() {
        AppHost.prepareDevice()
        AppHost.storageFile("report.pdf")
        val main = Docs.startAtHome()
        // Access is taken away only after Home has counted, so it affects only the tap.
        AppHost.setAllFilesAccess(false)

        main.fragment<HomeFragment>().requireView().findViewById<View>(R.id.llPdf).performClick()
        Docs.settle()

        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.intent.action)
        assertEquals("package:${main.packageName}", asked.intent.dataString)
        // A cancelled result means access is still missing, so navigation stays on mainFragment
        // and the list never opens.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        Docs.settle()
        assertEquals(R.id.mainFragment, main.fragment<NavHostFragment>().navController.currentDestination?.id)
    }
}
