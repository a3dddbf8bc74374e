/*
 * Tests the Home tab's native ad slot. AdMob fills it by default, and failures fall back to
 * Pangle, then AppLovin, then a cross-promotion campaign card. The test_cp inventory switch skips
 * the ads and shows the campaign, whose button opens the store listing. homeTab starts the app
 * online as a returning user and returns the view of page 0. Failure switches persist within a
 * test, so each later homeTab call runs with every failure set before it.
 */
package com.miretra.document.reader.ads

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.ads.AdsInventoryTest.Companion.CAMPAIGNS
import com.miretra.document.reader.purchase.PremiumStateTest.Companion.page
import com.well.channelmanager.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdTest {
    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun tearDown() = AppHost.newProcess()

    @Test
    fun theHomeTabShowsTheAdMobNativeAd() {
        val home = homeTab()

        val adView = home.findViewById<NativeAdView>(R.id.nativeAdView)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.viewAds).visibility)
        assertEquals(View.VISIBLE, adView.visibility)
        // The AdMob native view's first child is the "Ad" label.
        assertEquals("Ad", (adView.getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, home.findViewById<View>(R.id.nativeCpViewItem).visibility)
    }

    @Test
    fun aFailedAdFallsBackToPangleThenAppLovinThenTheCrossPromotion() {
        // The campaign list must be in the remote config defaults before the app starts, so the
        // last fallback has a campaign to show.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("any_doc_campaign" to CAMPAIGNS))
        MobileAds.setLoadFailureForTesting(true)
        // With AdMob failing, viewAds holds one inflated view whose ad_headline reads "Ad".
        var slot = homeTab().findViewById<ViewGroup>(R.id.viewAds)
        assertEquals(1, slot.childCount)
        assertEquals("Ad", slot.getChildAt(0).findViewById<TextView>(R.id.ad_headline).text.toString())

        PAGSdk.setLoadFailureForTesting(true)
        slot = homeTab().findViewById(R.id.viewAds)
        assertEquals(1, slot.childCount)
        // With Pangle failing too, the single child is AppLovin's MaxNativeAdView.
        assertTrue(slot.getChildAt(0) is MaxNativeAdView)

        AppLovinSdk.setLoadFailureForTesting(true)
        val home = homeTab()
        assertEquals(View.GONE, home.findViewById<View>(R.id.nativeAdView).visibility)
        // When all three networks fail, the AdMob view is hidden and the campaign card is shown.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.nativeCpViewItem).visibility)
    }

    @Test
    fun theCrossPromotionSwitchGoesStraightToTheCampaignAndItsButtonOpensTheStore() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "any_doc_campaign" to CAMPAIGNS,
            "any_doc_inventory" to """[{"name":"nt_home"},{"name":"test_cp","active":true}]"""
        ))
        val home = homeTab()

        val promo = home.findViewById<View>(R.id.nativeCpViewItem)
        assertEquals(View.GONE, home.findViewById<View>(R.id.nativeAdView).visibility)
        assertEquals(View.VISIBLE, promo.visibility)
        // "Notes", "Quick notes" and "Get" all come from the shared CAMPAIGNS JSON.
        assertEquals("Notes", promo.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Quick notes", promo.findViewById<TextView>(R.id.tvDes).text.toString())
        val button = promo.findViewById<TextView>(R.id.btnGotoStore)
        assertEquals("Get", button.text.toString())
        button.performClick()
        // The button starts an activity whose data is the store details URL, built from the
        // campaign's package id.
        assertEquals(
            "https://play.google.com/store/apps/details?id=com.example.notes",
            shadowOf(AppHost.app).nextStartedActivity.dataString
        )
    }

    /**
     * The Home tab's view once the app has started online.
     */
    private fun homeTab(): View {
        val main = AppRun(firstOpen = false, online = true).run().last() as androidx.fragment.app.FragmentActivity
        return main.page(0).requireView()
    }
}
