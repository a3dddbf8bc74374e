/*
 * One test runs the splash screen for a returning user in Vietnam, with one PDF on storage, and
 * checks the work the splash starts: Pangle init, the two interstitial preloads, the app-open
 * preload, the install-referrer attempt, the country lookup and the file scan. Some of that work
 * finishes on other threads, so it is awaited with InterstitialTest's waitFor. The test then steps
 * the main looper through virtual time to catch the app-open ad between showing and closing.
 */
package com.miretra.document.reader.ads

import android.content.Context
import android.telephony.TelephonyManager
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.ads.InterstitialTest.Companion.idleFor
import com.miretra.document.reader.ads.InterstitialTest.Companion.waitFor
import com.miretra.document.reader.ads.config.SourceHelper
import com.miretra.document.reader.ads.interstitialAd.AdInterstitial
import com.miretra.document.reader.ads.location.LocationHelper
import com.miretra.document.reader.ads.openapp.OpenAdHelper
import com.miretra.document.reader.base.AppPreference
import com.miretra.document.reader.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun tearDown() = AppHost.newProcess()

    @Test
    fun onceConsentIsDoneTheSplashSetsUpAdsPreloadsTheFilesAndStartsItsWait() {
        AppHost.prepareDevice()
        AppHost.setOnline(true)
        val pdf = AppHost.storageFile("Documents/report.pdf")
        // The network country "vn" set here is what LocationHelper later reports, upper-cased, as
        // "VN".
        shadowOf(AppHost.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("vn")
        // Setting isFirst to false with one earlier open makes this a repeat start rather than the
        // first-run flow.
        AppPreference(AppHost.app).apply {
            isFirst = false
            countOpenApp = 1
        }
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertTrue(PAGSdk.isInitSuccess())
        assertTrue(AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Splash))
        assertTrue(AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Home))
        assertTrue(OpenAdHelper.INSTANCE.isAdLoaded)
        // The install-source check asked for the install referrer; the Play Store that answers
        // it is absent here, so the connection is ended and no source is stored.
        assertNull(SourceHelper.getInstance().referrerClient)
        assertNull(SourceHelper.getInstance().preferences.getString("app_source", null))
        // The country code and the file list are filled in off the main thread. waitFor polls for
        // both, running the looper between polls, and gives up after ten seconds.
        waitFor { LocationHelper.INSTANCE.countryCode == "VN" && AppPreference(AppHost.app).lstFile.isNotEmpty() }
        assertEquals(listOf(pdf.absolutePath), AppPreference(AppHost.app).lstFile)

        // After 4,900 ms of virtual time there is no ad dialog yet but the ad is still held. After
        // 200 ms more it is gone, so the show and close happen between 4,900 and 5,100 ms.
        idleFor(4_900)
        assertNull(OpenAdHelper.INSTANCE.adDialog)
        assertNotNull(OpenAdHelper.INSTANCE.appOpenAd)
        idleFor(200)
        // The app-open ad has shown and closed again.
        assertNull(OpenAdHelper.INSTANCE.appOpenAd)
    }
}
