/*
 * Decides whether ads may show, and loads them. canShowAds is the shared gate: the user is not
 * VIP, the network is connected and the placement is active. The interstitial path either
 * navigates at once, shows a ready interstitial after a one-second loading view, or defers to
 * AdInterstitialExecutor. The native path tries AdMob first and falls back to
 * loadPangleAdsNativeNew with the same template number, either when the AdMob load fails and the
 * placement allows it or when building the request throws.
 */
package com.miretra.document.reader.ads

import ads.callback.NativeAdFallbackShowListener
import ads.callback.NativeAdLoadShowListener
import ads.callback.NativeAdRetryShowListener
import ads.callback.ShowInterstitialRunnable

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import app.viewoptionbuilder.TextViewOptions
import app.viewoptionbuilder.ViewOptions

import com.miretra.document.reader.ads.applovinads.adsnative.AppLovinNativeManual
import com.miretra.document.reader.ads.config.AdsInventoryManager
import com.miretra.document.reader.ads.interstitialAd.AdInterstitialExecutor
import com.miretra.document.reader.ads.pangleads.PNativeAd
import com.miretra.document.reader.util.DeviceUtil
import com.miretra.document.reader.util.Utils
import com.miretra.document.reader.util.gone
import com.well.channel.admob.AdMobNativeAd
import com.well.channelmanager.nativead.NativeAdListener
import com.well.channelmanager.nativead.NativeAdView
import com.well.channelmanager.nativead.NativeAdViewOptions

object AdsUtils {
    /**
     * Makes viewAdsNative visible, then requests a Pangle native ad from the place for adPangleId.
     * The type picks the size: 8 is small, 6 medium and 1 large, each with its own listener class
     * built from the same arguments, including loadFailed.
     */
    fun loadPangleAdsNativeNew(
        activity: Activity,
        viewAds: FrameLayout,
        appLovinNativeAds: AppLovinNativeManual,
        type: Int,
        viewAdsNative: View,
        adPangleId: String,
        loadFailed: (() -> Unit)
    ) {
        viewAdsNative.visibility = View.VISIBLE
        // Any other type matches no branch, so nothing is requested and loadFailed is not called
        // here, while viewAdsNative stays visible.
        when (type) {
            8 -> {
                PNativeAd.get().getPlace(adPangleId).loadAdNativeSmall(
                    viewAds,
                    NativeAdLoadShowListener(
                        activity,
                        viewAds,
                        appLovinNativeAds,
                        viewAdsNative,
                        loadFailed
                    )
                )
            }

            6 -> {
                PNativeAd.get().getPlace(adPangleId).loadAdNativeMedium(
                    viewAds,
                    NativeAdFallbackShowListener(
                        activity,
                        viewAds,
                        appLovinNativeAds,
                        viewAdsNative,
                        loadFailed
                    )
                )
            }

            1 -> {
                PNativeAd.get().getPlace(adPangleId).loadAdNativeLarge(
                    viewAds,
                    NativeAdRetryShowListener(
                        activity,
                        viewAds,
                        appLovinNativeAds,
                        viewAdsNative,
                        loadFailed
                    )
                )
            }
        }
    }

    /**
     * Checks run in order and stop at the first false: VIP first, then the network connection,
     * then the placement's isActive flag from AdsInventoryManager.
     */
    fun canShowAds(context: Context, placement: String): Boolean {
        if (Utils.isVip()) return false
        if (!DeviceUtil.isConnected(context)) {
            return false
        }
        return AdsInventoryManager.get().getAdsPlacement(placement).isActive
    }

    fun showAdsInter(
        placement: String,
        activity: Activity,
        viewLoading: View,
        onNavigate: () -> Unit
    ) {
        val canShowAds = canShowAds(activity, placement)
        if (!canShowAds) {
            viewLoading.gone()
            onNavigate.invoke()
            return
        }
        val isInterLoaded = AdInterstitialExecutor.isAnyInterLoaded(placement)
        // With an interstitial already loaded for the placement, the loading view is shown and
        // ShowInterstitialRunnable is posted on it. For example, a tap at t=0 shows the loader,
        // and the runnable runs at t=1000 ms.
        if (isInterLoaded) {
            viewLoading.visibility = View.VISIBLE
            viewLoading.postDelayed(
                ShowInterstitialRunnable(placement, activity, viewLoading, onNavigate),
                1000
            )
        } else {
            // Nothing is loaded yet, so showInterAds is called with AdUnit.When.before and given a
            // callback that runs onNavigate.
            AdInterstitialExecutor.showInterAds(
                activity,
                placement,
                AdUnit.When.before
            ) { onNavigate.invoke() }
        }
    }

    fun showNativeAd(
        viewAdsNative: NativeAdView,
        activity: Activity,
        bgColor: Int,
        adMobId: String,
        pangleId: String,
        appLovinNativeAds: AppLovinNativeManual,
        viewAds: FrameLayout,
        placement: String,
        template: Int,
        loadFailed: (() -> Unit)
    ) {
        // When the test CP placement is active, all ad loading is skipped and failure is reported
        // at once, ahead of the usual canShowAds check.
        if (AdsInventoryManager.get().getTestCPPlacement(activity).isActive) {
            loadFailed.invoke()
            return
        }
        val canShowAds = canShowAds(activity, placement)
        // Ads are not allowed here: both views are hidden and the container's margins are zeroed,
        // and loadFailed is not invoked on this path.
        if (!canShowAds) {
            try {
                viewAdsNative.gone()
                viewAds.gone()
                // The cast expects viewAds to have RecyclerView layout params. Any other params
                // type or null throws, the catch ignores it, and the views stay hidden.
                val lP = viewAds.layoutParams as RecyclerView.LayoutParams
                lP.setMargins(0, 0, 0, 0)
            } catch (E: Exception) {
                //no-op
            }
            return
        }
        try {
            val builder = AdMobNativeAd.Builder(activity)
                .setEnabled(true)
                .setAdUnitId(adMobId)
                .setAdView(viewAdsNative, template)
                .setAdViewOptions(
                    NativeAdViewOptions.Builder()
                        .setAdLayoutOptions(ViewOptions.create().setBgColorRes(bgColor))
                        .setTitleOptions(TextViewOptions.create())
                        .setBodyOptions(TextViewOptions.create())
                        .build()
                )
                .setAdPlacementName(placement)
                .setListener(object : NativeAdListener<AdMobNativeAd>() {
                    override fun onAdClicked(ad: AdMobNativeAd) {
                        super.onAdClicked(ad)
                    }

                    override fun onAdFailedToLoad(
                        ad: AdMobNativeAd,
                        errorMessage: String,
                        errorCode: Int
                    ) {
                        super.onAdFailedToLoad(ad, errorMessage, errorCode)
                        // Placement settings are read again at failure time, and isEnableUnityAds
                        // chooses between the Pangle fallback and loadFailed. For example, with
                        // template 6 and the flag set, an AdMob failure leads to
                        // loadAdNativeMedium on pangleId.
                        val adsPlacement = AdsInventoryManager.get().getAdsPlacement(placement)
                        if (adsPlacement.isEnableUnityAds) {
                            loadPangleAdsNativeNew(
                                activity,
                                viewAds,
                                appLovinNativeAds,
                                template,
                                viewAdsNative,
                                pangleId,
                                loadFailed
                            )
                        } else {
                            loadFailed.invoke()
                        }
                    }

                    override fun onAdLoaded(ad: AdMobNativeAd) {
                        super.onAdLoaded(ad)
                        // viewAdsNative becomes visible here only once AdMob reports a loaded ad.
                        viewAdsNative.visibility = View.VISIBLE
                    }
                })
            builder.build().load()
        } catch (e: Exception) {
            // Any exception while building or starting the AdMob load goes straight to the Pangle
            // fallback, without checking isEnableUnityAds.
            loadPangleAdsNativeNew(
                activity,
                viewAds,
                appLovinNativeAds,
                template,
                viewAdsNative,
                pangleId,
                loadFailed
            )
            // This runs after the fallback call returns, so it overrides the VISIBLE set at the
            // start of loadPangleAdsNativeNew.
            viewAdsNative.visibility = View.GONE
            e.printStackTrace()
        }
    }
}
