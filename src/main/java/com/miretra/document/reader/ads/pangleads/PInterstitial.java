package com.miretra.document.reader.ads.pangleads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.miretra.document.reader.ads.interstitialAd.ShowAdsListener;
import com.miretra.document.reader.util.LogUtil;

/**
 * The Pangle interstitial, the fallback when no AdMob interstitial is ready. It holds one ad and
 * loads the next after each show.
 */
public class PInterstitial {

    private static final String PLACEMENT_ID = "YOUR_PANGLE_INTERSTITIAL_PLACEMENT_ID";

    private static PInterstitial instance;

    private PAGInterstitialAd ad;
    private boolean loading = false;

    public static synchronized PInterstitial get() {
        if (instance == null) {
            instance = new PInterstitial();
        }
        return instance;
    }

    public boolean isITPangleLoaded() {
        return ad != null;
    }

    /**
     * Does nothing while a load is running or an ad is held.
     */
    public void loadInterstitial() {
        if (loading || ad != null) {
            return;
        }
        loading = true;
        PAGInterstitialAd.loadAd(PLACEMENT_ID, new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd loaded) {
                loading = false;
                ad = loaded;
            }

            @Override
            public void onError(int code, String message) {
                loading = false;
                LogUtil.m("Pangle interstitial onError " + code + " " + message);
            }
        });
    }

    /**
     * Returns false, without calling the listener, when no ad is ready. Otherwise the listener
     * gets COMPLETED once the ad is closed.
     */
    public boolean showAd(Activity activity, ShowAdsListener listener) {
        final PAGInterstitialAd showing = ad;
        if (showing == null || activity == null) {
            return false;
        }
        ad = null;
        showing.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
                if (listener != null) {
                    listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                }
                loadInterstitial();
            }
        });
        showing.show(activity);
        return true;
    }
}
