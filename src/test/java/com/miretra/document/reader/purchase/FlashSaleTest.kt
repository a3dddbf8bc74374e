/*
 * Checks the timed sale popup on the main screen and the sale it carries into the paywall. Each
 * test starts a fresh process with a 30-minute sale length in remote config. The popup shows when
 * the app was first opened a day earlier, and stays away on the first day, with a zero sale
 * length, or for a buyer. Getting the sale opens the paywall with its own countdown, which hides
 * when the time runs out.
 */
package com.miretra.document.reader.purchase

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.base.AppPreference
import com.miretra.document.reader.purchase.PaywallTest.Companion.idle
import com.miretra.document.reader.purchase.PaywallTest.Companion.launchStarted
import com.miretra.document.reader.purchase.popupsale.view.ViewCountdownPopup
import com.well.billing.WellBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlashSaleTest {
    @Before
    fun setUp() {
        AppHost.newProcess()
        // Set after the new process, so every test reads a 30-minute sale unless it changes it.
        saleMinutes(30)
    }

    @After
    fun tearDown() = AppHost.newProcess()

    @Test
    fun onANewDayThePopupCountsDownAndGetItNowOpensThePaywallWithTheSale() {
        firstOpenedYesterday()
        val main = AppRun(firstOpen = false).run().last()

        // The main screen has been up for 6 s of the 30 minutes.
        val popup = salePopup()!!
        assertNotNull(popup.findViewById<ImageView>(R.id.ivBannerPopupSale).drawable)
        // 30:00 less the 6 s already run gives 00:29:54; two more seconds of looper time bring it
        // to 00:29:52.
        assertEquals(listOf("00", "29", "54"), popup.countdown())
        assertEquals(main.getString(R.string.default_flash_deal_des_mins, 29), popup.text(R.id.tvBodyPopSale))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("00", "29", "52"), popup.countdown())

        popup.findViewById<View>(R.id.btnGetItNow).performClick()
        idle()
        assertFalse(popup.isShowing)
        val paywall = launchStarted(main)
        // After one second on the paywall, its sale countdown reads 00:29:59, counted from a fresh
        // 30 minutes rather than from the popup's time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, paywall.findViewById<View>(R.id.layoutFlashSale).visibility)
        assertEquals("Ends in 00:29:59", paywall.findViewById<TextView>(R.id.tvCountDownFlashSale).text.toString())

        // Running the clock through the full 30 minutes ends the sale: the countdown hides and the
        // message falls back to the plain premium line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        assertEquals(View.GONE, paywall.findViewById<View>(R.id.tvCountDownFlashSale).visibility)
        assertEquals("Try Premium today", paywall.findViewById<TextView>(R.id.tvMessageFlashSale).text.toString())
    }

    @Test
    fun closeDismissesThePopup() {
        firstOpenedYesterday()
        val main = AppRun(firstOpen = false).run().last()
        val popup = salePopup()!!

        popup.findViewById<View>(R.id.ivClosePopupSale).performClick()
        idle()
        assertFalse(popup.isShowing)
        assertNull(shadowOf(main.application).nextStartedActivity)
    }

    @Test
    fun noPopupOnTheFirstDayWithoutASaleLengthOrForPremiumUsers() {
        // These three runs share one process, so each keeps the state set before it: first the
        // untouched first-open time, then yesterday with a zero length, then a 30-minute sale for
        // a subscriber.
        AppRun(firstOpen = false).run()
        assertNull(salePopup())

        firstOpenedYesterday()
        saleMinutes(0)
        AppRun(firstOpen = false).run()
        assertNull(salePopup())

        saleMinutes(30)
        WellBilling.addPurchaseForTesting("subs", Purchase("premium_member", "token-3"))
        AppRun(firstOpen = false).run()
        assertNull(salePopup())
    }

    private fun saleMinutes(minutes: Int) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("any_doc_config_sale_minute" to minutes))
    }

    private fun firstOpenedYesterday() {
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day before now.
        AppPreference(AppHost.app).timeFirstTimeOpenApp = System.currentTimeMillis() - 24 * 60 * 60 * 1000L
    }

    /**
     * The sale popup on screen, if any.
     */
    private fun salePopup(): Dialog? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && it.findViewById<View>(R.id.viewRootPopupSale) != null }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads the countdown view's hour, minute and second fields in that order, matching the lists
     * the assertions compare.
     */
    private fun Dialog.countdown() = findViewById<ViewCountdownPopup>(R.id.viewCountdownPopupSale).binding
        .let { listOf(it.tvHours.text.toString(), it.tvMin.text.toString(), it.tvSec.text.toString()) }
}
