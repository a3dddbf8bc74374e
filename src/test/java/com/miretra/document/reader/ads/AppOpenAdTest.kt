/*
 * Checks the app-open ad through the dialog shown behind it. Online, the splash waits behind the
 * ad; pausing and resuming its controller stands for the ad closing, and the main screen follows.
 * On a return from the background the ad shows once, and its time is stored as the app_open time
 * cap, so a second return soon after shows nothing.
 */
package com.miretra.document.reader.ads

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.ads.config.AdsConfigPreferences
import com.miretra.document.reader.ads.openapp.OpenAdHelper
import com.miretra.document.reader.ui.activity.MainActivity
import com.miretra.document.reader.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {
    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun tearDown() = AppHost.newProcess()

    @Test
    fun theSplashShowsTheAppOpenAdAndGoesOnWhenItCloses() {
        // AppRun itself runs offline here, so it makes no pause and resume, and the run stops at
        // the waiting splash.
        AppHost.setOnline(true)
        val run = AppRun(firstOpen = false)
        assertEquals(listOf(SplashActivity::class.java), run.run().map { it.javaClass })

        assertEquals(1, backdrops())
        assertNull(OpenAdHelper.INSTANCE.adDialog)
        assertNull(OpenAdHelper.INSTANCE.activity)
        // After the ad is shown, the helper no longer holds the dialog, the activity or the ad.
        assertNull(OpenAdHelper.INSTANCE.appOpenAd)
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
        // The ad is a screen of its own on a device: closing it brings the splash back.
        run.controllers.last().pause().resume()
        assertEquals(MainActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component?.className)
    }

    @Test
    fun comingBackToTheAppShowsTheAppOpenAdOnceWithinItsCap() {
        val run = AppRun(firstOpen = false, online = true)
        run.run()
        val main = run.controllers.last()
        // The count is taken after start, so only dialogs shown on the return are counted below.
        val atStart = backdrops()

        main.pause().stop()
        main.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(atStart + 1, backdrops())
        val shownAt = AdsConfigPreferences.getInstance(AppHost.app).getTimeCapping("app_open", 0)
        // The cap time must be the moment of the return, give or take five seconds; the default of
        // 0 would fail this check.
        assertTrue(System.currentTimeMillis() - shownAt in 0..5_000)

        main.pause().stop()
        main.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The second return falls within the cap, so no new backdrop appears.
        assertEquals(atStart + 1, backdrops())
    }

    /**
     * How many times the backdrop behind an app-open ad was shown.
     */
    private fun backdrops(): Int = ShadowDialog.getShownDialogs().count { it.shows(R.string.loading_ads) }

    private fun Dialog.shows(text: Int): Boolean {
        // A dialog without a window has no views to search.
        val root = window?.decorView ?: return false
        val found = ArrayList<android.view.View>()
        // Collects the views whose text contains the string, ignoring case; only TextViews count
        // as a match.
        root.findViewsWithText(found, context.getString(text), android.view.View.FIND_VIEWS_WITH_TEXT)
        return found.any { it is TextView }
    }
}
