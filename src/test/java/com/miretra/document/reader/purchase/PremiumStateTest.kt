/*
 * Checks what a purchase changes across the app: the preference flag and Utils.isVip, the hidden
 * banner and home ads, and the one-time thanks dialog. It also checks that a premium first open
 * skips ads and the paywall, and that a stored flag alone does not keep the user premium.
 * Purchases are injected through WellBilling's test hook and delivered by running the main looper;
 * page and okButton reach into the main screen's tabs and the language picker's layout.
 */
package com.miretra.document.reader.purchase

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.Purchase
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.ads.interstitialAd.AdInterstitial
import com.miretra.document.reader.ads.openapp.OpenAdHelper
import com.miretra.document.reader.base.AppPreference
import com.miretra.document.reader.purchase.PaywallTest.Companion.idle
import com.miretra.document.reader.purchase.PaywallTest.Companion.launchStarted
import com.miretra.document.reader.purchase.dialog.PurchaseDialog
import com.miretra.document.reader.ui.activity.MainActivity
import com.miretra.document.reader.util.Utils
import com.well.billing.WellBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumStateTest {
    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun tearDown() = AppHost.newProcess()

    @Test
    fun aPurchaseMakesTheUserPremiumHidesTheAdsAndThanksOnce() {
        val main = AppRun(firstOpen = false, online = true).run().last() as MainActivity
        val banner = main.findViewById<View>(R.id.bannerMain)
        // page(0) is the home tab; its ad slot is checked alongside the main banner.
        val homeAds = main.page(0).requireView().findViewById<View>(R.id.viewAds)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(View.VISIBLE, homeAds.visibility)

        WellBilling.addPurchaseForTesting("subs", Purchase("premium_member", "token-1"))
        // The purchase reaches the app only once the looper runs its callbacks.
        idle()

        assertTrue(AppPreference(main).isPurchased)
        assertTrue(Utils.isVip())
        assertEquals(View.GONE, banner.visibility)
        assertEquals(View.GONE, homeAds.visibility)
        val thanks = main.supportFragmentManager.findFragmentByTag("PurchaseDialog") as PurchaseDialog
        assertTrue(thanks.requireDialog().isShowing)
        thanks.requireView().findViewById<View>(R.id.tvContinue).performClick()
        idle()
        assertFalse(thanks.isAdded)

        // A new main screen opened after the thanks must not show the home variant of the purchase
        // dialog.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(next.supportFragmentManager.findFragmentByTag("PurchaseDialogHome"))
    }

    @Test
    fun premiumUsersGetNoAdsAndGoFromTheLanguagePickerStraightToTheMainScreen() {
        // A one-time product counts as premium too, and the purchase is in place before the app
        // starts.
        WellBilling.addPurchaseForTesting("inapp", Purchase("one_time_purchase", "token-2"))
        idle()
        val picker = AppRun(firstOpen = true, online = true).run().last()
        picker.okButton().performClick()
        // For a premium user, OK on the picker opens the main screen directly, where other users
        // get the paywall.
        val main = launchStarted(picker) as MainActivity

        assertEquals(View.GONE, main.findViewById<View>(R.id.bannerMain).visibility)
        assertEquals(View.GONE, main.page(0).requireView().findViewById<View>(R.id.viewAds).visibility)
        assertFalse(AdInterstitial.INSTANCE.isAnyInterLoaded())
        assertFalse(OpenAdHelper.INSTANCE.isAdLoaded)
    }

    @Test
    fun aPremiumFlagLeftOnTheDeviceDoesNotOutliveTheStart() {
        // The flag is written directly, with no purchase in the store; when the app starts online
        // it clears the flag and shows the banner again.
        AppPreference(AppHost.app).isPurchased = true
        val main = AppRun(firstOpen = false, online = true).run().last()

        assertFalse(AppPreference(main).isPurchased)
        assertFalse(Utils.isVip())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bannerMain).visibility)
    }

    companion object {
        /**
         * The main screen's tab at index, as its pager made it.
         */
        fun FragmentActivity.page(index: Int): Fragment =
            supportFragmentManager.findFragmentById(R.id.containerView)!!.childFragmentManager
                .primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("f$index")!!

        /**
         * The language picker's OK button.
         */
        fun Activity.okButton(): View =
            ((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as LinearLayout).getChildAt(1)
    }
}
