package com.miretra.document.reader

import android.app.AppOpsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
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
 * package, the primary storage volume with the public folders in it, all-files access as the
 * user sets it in settings, and a network. Then the waits and taps the screen tests share.
 */
object AppHost {
    val app: android.app.Application
        get() = ApplicationProvider.getApplicationContext()

    fun prepareDevice() {
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
        // Each test has its own storage folder, while FileProvider keeps the roots it read for the
        // whole process: they are read again for this device.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // As on a device, the public folders (Download, DCIM, ...) are in the primary storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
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
        shadowOf(manager).setDefaultNetworkActive(online)
        val network = manager.activeNetwork ?: org.robolectric.shadows.ShadowNetwork.newInstance(1)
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

    /**
     * Runs the main looper until the condition holds, giving work on other threads (Room, file
     * copies) time to end; fails after five seconds.
     */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "the screen did not reach the expected state" }
            Thread.sleep(10)
        }
    }

    /**
     * The fragment of this type the activity holds, at any depth of child fragments.
     */
    fun <T : Fragment> fragment(activity: FragmentActivity, type: Class<T>): T? {
        fun find(manager: FragmentManager): Fragment? = manager.fragments.firstNotNullOfOrNull {
            if (type.isInstance(it)) it else find(it.childFragmentManager)
        }
        return find(activity.supportFragmentManager)?.let(type::cast)
    }

    /**
     * Taps the anchor, then the entry with this label in the popup menu it opens.
     */
    fun chooseFromMenu(anchor: View, label: Int) {
        anchor.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val items = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvItem)
        val text = app.getString(label)
        (0 until items.childCount).map { items.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName).text == text }
            .performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
