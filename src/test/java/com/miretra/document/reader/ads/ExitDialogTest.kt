/*
 * Tests what back on the Home tab does. When an exit native ad is loaded, a dialog appears with
 * the ad and a quit button. When no ad is loaded, a "press again" toast appears and a second back
 * is needed. When the cross-promotion switch is on in remote config, the dialog shows a campaign
 * card in place of the ad. Each test starts the app online as a returning user, and exitDialog
 * picks out the shown dialog by its quit button.
 */
package com.miretra.document.reader.ads

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.ads.AdsInventoryTest.Companion.CAMPAIGNS
import com.miretra.document.reader.purchase.PaywallTest.Companion.idle
import com.well.channelmanager.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExitDialogTest {
    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun tearDown() = AppHost.newProcess()

    @Test
    fun backOnTheHomeTabShowsTheExitDialogWithItsAdAndQuitCloses() {
        val main = AppRun(firstOpen = false, online = true).run().last()
        // idle runs the posted work, so the dialog or toast exists before the checks.
        main.onBackPressed()
        idle()

        val dialog = exitDialog()!!
        val ad = dialog.findViewById<NativeAdView>(R.id.nativeAdView)
        assertEquals(View.VISIBLE, ad.visibility)
        assertEquals("Ad", (ad.getChildAt(0) as TextView).text.toString())
        // Quit both dismisses the dialog and finishes MainActivity.
        dialog.findViewById<View>(R.id.tv_quit).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(main.isFinishing)
    }

    @Test
    fun withoutAnExitAdBackAsksToPressAgain() {
        MobileAds.setLoadFailureForTesting(true)
        val main = AppRun(firstOpen = false, online = true).run().last()

        main.onBackPressed()
        idle()
        assertNull(exitDialog())
        assertEquals(main.getString(R.string.tab_again), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // The second back comes without any clock advance between presses and finishes the
        // activity.
        main.onBackPressed()
        idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun withTheCrossPromotionSwitchTheExitDialogShowsTheCampaign() {
        // The shared campaign JSON is edited so the inactive cp_exit entry becomes a live
        // "Scanner" campaign. The inventory lists nt_exit next to an active test_cp, which is the
        // switch that replaces the exit ad with the campaign.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "any_doc_campaign" to CAMPAIGNS.replace("""{"place":"cp_exit","active":false}""",
                """{"place":"cp_exit","name":"Scanner","id":"com.example.scanner"}"""),
            "any_doc_inventory" to """[{"name":"nt_exit"},{"name":"test_cp","active":true}]"""
        ))
        val main = AppRun(firstOpen = false, online = true).run().last()
        main.onBackPressed()
        idle()

        val dialog = exitDialog()!!
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.nativeAdView).visibility)
        val promo = dialog.findViewById<View>(R.id.nativeCpViewExit)
        assertEquals(View.VISIBLE, promo.visibility)
        assertEquals("Scanner", promo.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    /**
     * Returns the newest dialog that is showing and contains tv_quit, which skips any other
     * dialogs on screen. Returns null when there is none.
     */
    private fun exitDialog(): Dialog? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_quit) != null }
}
