/*
 * Tests the Home interstitial on tab switches. A loaded ad shows behind a loading view for one
 * second before the pager moves. The show time is stored as a cap, and a switch made within the
 * cap goes straight through. The cap length is the country tier's minutes in listed countries,
 * otherwise the seconds value. With AdMob failing, Pangle is used; with both failing, the switch
 * still navigates and a reload starts later. The companion holds helpers that other test classes
 * import: tab selection, virtual-time idling and a polling waitFor.
 */
package com.miretra.document.reader.ads

import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.ads.config.AdsConfigPreferences
import com.miretra.document.reader.ads.config.AdsInventoryItem
import com.miretra.document.reader.ads.interstitialAd.AdInterstitial
import com.miretra.document.reader.ads.interstitialAd.AdInterstitialExecutor
import com.miretra.document.reader.ads.location.LocationHelper
import com.miretra.document.reader.ads.pangleads.PInterstitial
import com.miretra.document.reader.purchase.PaywallTest.Companion.idle
import com.miretra.document.reader.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InterstitialTest {
    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun tearDown() = AppHost.newProcess()

    @Test
    fun aTabSwitchShowsTheLoadedAdBehindTheLoadingViewThenNavigates() {
        val main = AppRun(firstOpen = false, online = true).run().last() as MainActivity
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        assertTrue(AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Home))

        // The loading view appears at once. At 999 ms of virtual time the pager is still on Home,
        // and at 1,000 ms it has moved to Recent and the view is hidden.
        main.tab(R.id.recent)
        assertEquals(View.VISIBLE, main.viewLoading().visibility)
        idleFor(999)
        assertEquals(0, pager.currentItem)
        idleFor(1)
        assertEquals(View.GONE, main.viewLoading().visibility)
        assertEquals(1, pager.currentItem)
        // The it_home cap holds the show time in wall-clock milliseconds. A stamp within 5 s of
        // now shows it was just written.
        val shownAt = AdsConfigPreferences.getInstance(main).getTimeCapping("it_home", 0)
        assertTrue(System.currentTimeMillis() - shownAt in 0..5_000)

        // Within the cap the next switch doesn't wait.
        main.tab(R.id.bookmark)
        // Nothing is posted here: the view stays hidden and the pager is already on page 2 without
        // idling.
        assertEquals(View.GONE, main.viewLoading().visibility)
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun theCapIsTheCountryTiersMinutesInItsCountriesElseItsSeconds() {
        // A cap_second of 1 for it_home gives a one-second real cap, so the switch after the 1.1 s
        // sleep falls outside it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("any_doc_inventory" to """[{"name":"it_home","cap_second":1}]"""))
        shadowOf(AppHost.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("vn")
        val main = AppRun(firstOpen = false, online = true).run().last() as MainActivity
        waitFor { LocationHelper.INSTANCE.countryCode == "VN" }

        // Builds an item with a 30 s cap and a 5-minute country tier, and returns the cap in
        // milliseconds.
        fun cap(countries: String) = AdInterstitialExecutor.getTimeCappingConfig(
            AdsInventoryItem().apply { capSecond = 30; capCountry = 5; countrySpecial = countries })
        // The device country is VN, so "TH, vn" matches despite the space and the lower case,
        // giving 5 × 60,000 = 300,000. "TH,US" and "" do not match, giving 30 × 1,000 = 30,000.
        assertEquals(300_000L, cap("TH, vn"))
        assertEquals(300_000L, cap("VN"))
        assertEquals(30_000L, cap("TH,US"))
        assertEquals(30_000L, cap(""))

        main.tab(R.id.recent)
        idleFor(1000)
        // The cap stamp is wall-clock time, and looper idling moves only the virtual clock, so
        // real time must pass here.
        Thread.sleep(1_100)
        main.tab(R.id.bookmark)
        // With the one-second cap passed, the next switch waits behind the loading view again.
        assertEquals(View.VISIBLE, main.viewLoading().visibility)
    }

    @Test
    fun withoutAnAdMobAdThePangleOneShowsAndWithNeitherTheSlotsLoadForNextTime() {
        MobileAds.setLoadFailureForTesting(true)
        val main = AppRun(firstOpen = false, online = true).run().last() as MainActivity
        // No AdMob interstitial slot is loaded, but the Pangle one is, from the preload made
        // before the Pangle failure switch.
        assertFalse(AdInterstitial.INSTANCE.isAnyInterLoaded())
        assertTrue(PInterstitial.get().isITPangleLoaded)
        PAGSdk.setLoadFailureForTesting(true)

        main.tab(R.id.recent)
        assertEquals(View.VISIBLE, main.viewLoading().visibility)
        idleFor(1000)
        assertEquals(1, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        // A cap stamp was written, so the Pangle ad counted as shown. Its slot is now empty, and
        // the new failure switch keeps it from reloading.
        assertTrue(AdsConfigPreferences.getInstance(main).getTimeCapping("it_home", 0) > 0)
        assertFalse(PInterstitial.get().isITPangleLoaded)

        // With AdMob allowed again, the template button navigates at once and starts a Home load,
        // which finishes during idle.
        MobileAds.setLoadFailureForTesting(false)
        main.findViewById<View>(R.id.fabDoc).performClick()
        assertEquals(R.id.templateFragment, Navigation.findNavController(main, R.id.containerView).currentDestination?.id)
        assertTrue(AdInterstitial.INSTANCE.isLoading(AdInterstitial.PlacementLoad.Home))
        idle()
        assertTrue(AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Home))
    }

    companion object {
        /**
         * Setting selectedItemId fires the same listener as a user tap on that tab.
         */
        fun MainActivity.tab(id: Int) {
            findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = id
        }

        /**
         * Advances the main looper's virtual clock by the given milliseconds, running every task
         * that falls due in that span.
         */
        fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

        /**
         * Waits for work on other threads, running the main looper meanwhile.
         */
        fun waitFor(condition: () -> Boolean) {
            // The ten-second limit is wall-clock time. check throws IllegalStateException("timed
            // out") once it passes. Each round drains the main looper and then sleeps 20 ms so
            // other threads can progress.
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                idle()
                Thread.sleep(20)
            }
        }
    }
}
