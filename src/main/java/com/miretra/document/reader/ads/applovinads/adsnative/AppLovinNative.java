/*
 * Loads one AppLovin MAX native ad into a caller's container using the view the SDK builds itself,
 * and reports the result through ShowAdsListener as COMPLETED or FAIL. Each load call first
 * releases the previous ad and loader through onDestroy. It then creates a fresh loader whose
 * callback swaps the container's contents and sets the loaded flag that isLoaded returns.
 * Subclasses provide the ad unit id through getAdId.
 */
package com.miretra.document.reader.ads.applovinads.adsnative;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.miretra.document.reader.ads.interstitialAd.ShowAdsListener;
import com.miretra.document.reader.util.LogUtil;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public abstract class AppLovinNative implements IAppLovinbNative {

    public MaxAd ad;
    public MaxNativeAdLoader adLoader;
    /**
     * Set true only in the success callback; an early return or a failed load sets it false.
     */
    public boolean loaded = false;

    public AppLovinNative() {

    }

    @Override
    public void load(Activity activity, final ViewGroup container, final ShowAdsListener listener) {
        // If any of these is missing, the call ends before a loader exists, and the listener is
        // not called.
        if (TextUtils.isEmpty(getAdId()) || container == null || listener == null) {
            LogUtil.m("Placement is loading or loaded...");
            loaded = false;
            return;
        }

        // A load after an earlier one first releases the earlier ad and its loader.
        onDestroy();
        // Cleared so the success callback does not destroy an ad that onDestroy has already
        // released.
        ad = null;
        adLoader = new MaxNativeAdLoader(getAdId(), activity);
        adLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                LogUtil.m("load ad onNativeAdLoaded:  " );
                // Releases an ad still held from this loader before keeping the new one.
                if (AppLovinNative.this.ad != null) {
                    adLoader.destroy(AppLovinNative.this.ad);
                }
                loaded = true;
                AppLovinNative.this.ad = ad;
                container.removeAllViews();
                container.addView(nativeAdView);
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                LogUtil.m("load ad onNativeAdLoadFailed:  " + error.getMessage());
                loaded = false;
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        });

        adLoader.loadAd();
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed through the loader before the loader itself.
        if (ad != null) {
            adLoader.destroy(ad);
        }
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    public abstract String getAdId();

    public abstract String getPlaceName();

    @Override
    public boolean isLoaded() {
        return loaded;
    }
}
