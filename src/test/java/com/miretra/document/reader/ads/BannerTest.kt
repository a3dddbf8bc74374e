/*
 * Robolectric tests that start the app online as a returning user and check the main screen's
 * banner slot. One test runs with AdMob loading normally, and another switches on each ad
 * network's load failure in turn. setUp and tearDown each begin a new process, so a failure switch
 * set in one test does not reach the next. The find and anyView helpers walk the banner's view
 * tree depth-first, looking for a view that matches a type or a predicate.
 */
package com.miretra.document.reader.ads

import android.view.View
import android.widget.TextView
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.ads.banner.MainBannerAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerTest {
    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun tearDown() = AppHost.newProcess()

    @Test
    fun theMainScreenShowsTheAdMobBanner() {
        val banner = mainBanner()

        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.find<AdView>())
        assertFalse(banner.find<MaxAdView>())
    }

    @Test
    fun aFailedBannerFallsBackToPangleThenAppLovinAndHidesWhenAllFail() {
        // With AdMob failing, the slot stays visible but holds no AdView, only a view whose text
        // is "Ad". The test reads this as the Pangle banner.
        MobileAds.setLoadFailureForTesting(true)
        var banner = mainBanner()
        assertEquals(View.VISIBLE, banner.visibility)
        assertFalse(banner.find<AdView>())
        assertTrue(banner.find<TextView> { it is TextView && it.text.toString() == "Ad" })

        PAGSdk.setLoadFailureForTesting(true)
        banner = mainBanner()
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.find<MaxAdView>())

        // A failure switch stays on once it is set, so here all three networks fail together and
        // the slot is hidden.
        AppLovinSdk.setLoadFailureForTesting(true)
        assertEquals(View.GONE, mainBanner().visibility)
    }

    private fun mainBanner(): MainBannerAdView =
        AppRun(firstOpen = false, online = true).run().last().findViewById(R.id.bannerMain)

    /**
     * The default match is an instance check on T. When a custom match is passed it replaces that
     * check, and T no longer affects the result.
     */
    private inline fun <reified T : View> View.find(noinline match: (View) -> Boolean = { it is T }): Boolean = anyView(match)

    /**
     * Tests this view first, then recurses into each child of a ViewGroup and stops at the first
     * match. A leaf view that does not match yields false.
     */
    private fun View.anyView(match: (View) -> Boolean): Boolean =
        match(this) || (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).anyView(match) })
}
