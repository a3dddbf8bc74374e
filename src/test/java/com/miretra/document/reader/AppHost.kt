package com.miretra.document.reader

import android.app.AppOpsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.miretra.document.reader.ads.config.AdsConfigPreferences
import com.miretra.document.reader.ads.config.SourceHelper
import com.miretra.document.reader.ads.interstitialAd.AdInterstitial
import com.miretra.document.reader.ads.interstitialAd.HomeInterstitial
import com.miretra.document.reader.ads.interstitialAd.HomeInterstitial2
import com.miretra.document.reader.ads.interstitialAd.SplashInterstitial
import com.miretra.document.reader.ads.interstitialAd.SplashInterstitial2
import com.miretra.document.reader.ads.openapp.OpenAdHelper
import com.miretra.document.reader.ads.pangleads.PInterstitial
import com.miretra.document.reader.ads.pangleads.PNativeAd
import com.miretra.document.reader.ads.pangleads.POpenAd
import com.miretra.document.reader.purchase.utils.ConfigBilling
import com.well.billing.WellBilling
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * What a device gives the app and Robolectric doesn't by itself: the app's uid mapped to its
 * package, the primary storage volume, all-files access as the user sets it in settings, and a
 * network.
 */
object AppHost {
    val app: android.app.Application
        get() = ApplicationProvider.getApplicationContext()

    fun prepareDevice() {
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
    }

    /**
     * All-files access as the settings screen leaves it (Robolectric starts with it allowed).
     */
    fun setAllFilesAccess(granted: Boolean) {
        val appOps = app.getSystemService(AppOpsManager::class.java)
        val mode = if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)
    }

    fun setOnline(online: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: org.robolectric.shadows.ShadowNetwork.newInstance(1)
        shadowOf(manager).setDefaultNetworkActive(online)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
    }

    /**
     * What a new app process starts with, for the state the app and the service stand-ins keep
     * in singletons, which outlive a test's application (Robolectric runs all tests in one
     * process): a store without products or purchases, ad loads that succeed, no remote config
     * values, no loaded ads or running sale countdown, empty ad settings.
     */
    fun newProcess() {
        WellBilling.resetForTesting()
        MobileAds.setLoadFailureForTesting(false)
        AppLovinSdk.setLoadFailureForTesting(false)
        PAGSdk.setLoadFailureForTesting(false)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        AdsConfigPreferences.getInstance(app).preferences.edit().clear().commit()
        SourceHelper.instance = null
        ConfigBilling.get().countdownSaleEvent?.cancel()
        ConfigBilling.get().countdownSaleEvent = null
        OpenAdHelper.INSTANCE.apply {
            appOpenAd = null
            isAdLoaded = false
            isShowingAd = false
            adDialog = null
            activity = null
        }
        AdInterstitial.INSTANCE.interstitials.apply {
            put(AdInterstitial.PlacementLoad.Splash, SplashInterstitial())
            put(AdInterstitial.PlacementLoad.Splash2, SplashInterstitial2())
            put(AdInterstitial.PlacementLoad.Home, HomeInterstitial())
            put(AdInterstitial.PlacementLoad.Home2, HomeInterstitial2())
        }
        for (type in listOf(PInterstitial::class.java, PNativeAd::class.java, POpenAd::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    /**
     * A file under the emulated external storage, with its folders made.
     */
    fun storageFile(path: String, text: String = "x"): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile?.mkdirs()
            writeText(text)
        }
}
