// Stand-in for AppLovin MAX (com.applovin.mediation.nativeAds): native ad loader. A load fills the given
// view (or a view of its own) with a placeholder ad and reports onNativeAdLoaded on the main looper, or
// onNativeAdLoadFailed while AppLovinSdk.setLoadFailureForTesting(true).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView view) {
        final boolean fail = AppLovinSdk.isLoadFailureForTesting();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (fail) {
                if (listener != null) listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
                    @Override
                    public int getCode() {
                        return 204;
                    }

                    @Override
                    public String getMessage() {
                        return "No Fill";
                    }
                });
                return;
            }
            MaxNativeAdView adView = view != null ? view : new MaxNativeAdView(context);
            adView.render();
            MaxAd ad = () -> adUnitId;
            if (listener != null) listener.onNativeAdLoaded(adView, ad);
        });
    }

    public void destroy(MaxAd ad) {
        // A placeholder ad holds no resources.
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
