/*
 * Robolectric tests cover the settings tab of the main screen: what each row opens, and how a
 * change of language restarts the app at the splash. openSettings switches to the user tab and
 * returns the parent of the settings rows, so ids that also exist on the main screen are found
 * inside the settings. The default Locale is captured when the test class is built and put back
 * after each test, because the language change replaces it. pickerView reaches into the locale
 * picker by child index.
 */
package com.miretra.document.reader.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lib.crossexchange.CrossExchangeActivity
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.purchase.PurchaseActivity
import com.miretra.document.reader.ui.activity.MainActivity
import com.miretra.document.reader.ui.activity.SplashActivity
import com.miretra.document.reader.ui.dialog.RateDialog
import com.ralveza.intro.intro.IntroActivity
import com.well.designsystem.view.CustomViewSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ralveza.training.localize.helper.LocaleHelperActivity
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * This is captured when the test instance is built, before any test changes the default.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() {
        Locale.setDefault(locale)
    }

    @Test
    fun settingsRowsOpenWhatTheyName() {
        val run = AppRun(firstOpen = false)
        val main = run.run().last()
        val rows = openSettings(main)

        // The language row shows the current language and the version row shows the version.
        assertEquals("English", row(rows, R.id.viewLanguage).viewBinder.textViewValueStyle1.text)
        assertEquals("1.0.7", row(rows, R.id.viewVersion).viewBinder.textViewValueStyle1.text)

        rows.findViewById<View>(R.id.viewIntro).performClick()
        // The intro row only shows a toast; it opens no screen.
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast())

        rows.findViewById<View>(R.id.viewRate).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RateDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        rows.findViewById<View>(R.id.viewShare).performClick()
        // The share text goes through a chooser, so the send intent sits in the chooser's
        // EXTRA_INTENT.
        val share = startedIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.miretra.document.reader"))

        rows.findViewById<View>(R.id.viewFeedback).performClick()
        val mail = startedIntent()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The feedback mail is addressed only by the bare mailto: scheme.
        assertEquals("mailto:", mail.dataString)

        // This button is looked up on the main screen, not among the settings rows.
        main.findViewById<View>(R.id.tvGoPremiumSetting).performClick()
        assertTrue(run.next() is PurchaseActivity)

        rows.findViewById<View>(R.id.viewCrossEx).performClick()
        assertTrue(run.next() is CrossExchangeActivity)

        rows.findViewById<View>(R.id.viewIntroduction).performClick()
        val intro = run.next()!!
        assertTrue(intro is IntroActivity)
        // Opened from the settings, the intro only closes at its end.
        intro.findViewById<View>(com.ralveza.intro.R.id.tvSkipGuide).performClick()
        assertTrue(intro.isFinishing)
        // Skipping the intro closes it and starts no other screen.
        assertNull(run.next())
    }

    @Test
    fun anotherLanguageIsAppliedAndTheAppRestartsAtTheSplash() {
        val run = AppRun(firstOpen = false)
        val rows = openSettings(run.run().last())

        rows.findViewById<View>(R.id.viewLanguage).performClick()
        val picker = run.next() as LocaleHelperActivity
        val list = pickerView(picker, 0) as ListView
        // Picks the first language in the list; the checks below expect German.
        shadowOf(list).performItemClick(0)
        pickerView(picker, 1).performClick()

        // Peeking leaves the intent in the queue, so run.next below still gets it.
        val restart = shadowOf(picker.application).peekNextStartedActivity()
        // The flags must be exactly these two, which replace the whole task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        assertTrue(run.next() is SplashActivity)
        assertEquals("de", Locale.getDefault().language)
        val main = run.next()!!
        assertTrue(main is MainActivity)
        // After the restart, the language row shows the name of the new language.
        assertEquals("Deutsch", row(openSettings(main), R.id.viewLanguage).viewBinder.textViewValueStyle1.text)
    }

    private fun openSettings(main: Activity): View {
        main.findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.user
        shadowOf(Looper.getMainLooper()).idle()
        // The settings rows; the main screen has its own cross-promotion button with the same id.
        return main.findViewById<View>(R.id.viewVersion).parent as View
    }

    /**
     * The generic findViewById casts the view to CustomViewSetting, so a row of another type fails
     * here.
     */
    private fun row(rows: View, id: Int): CustomViewSetting = rows.findViewById(id)

    private fun startedIntent(): Intent = shadowOf(AppHost.app).nextStartedActivity

    /**
     * The picker's list (0) and its OK button (1).
     */
    private fun pickerView(picker: LocaleHelperActivity, index: Int): View =
        (picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(index)
}
