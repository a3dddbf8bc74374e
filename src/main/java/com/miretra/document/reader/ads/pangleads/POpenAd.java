package com.miretra.document.reader.ads.pangleads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.miretra.document.reader.ads.interstitialAd.ShowAdsListener;
import com.miretra.document.reader.util.LogUtil;

/**
 * The Pangle app-open ad, the splash's last fallback. It holds one ad at a time.
 */
public class POpenAd {

    private static final String PLACEMENT_ID = "YOUR_PANGLE_OPEN_PLACEMENT_ID";

    private static POpenAd instance;

    private PAGAppOpenAd ad;
    private boolean loading = false;

    public static synchronized POpenAd get() {
        if (instance == null) {
            instance = new POpenAd();
        }
        return instance;
    }

    public boolean isLoaded() {
        return ad != null;
    }

    /**
     * Does nothing while a load is running or an ad is held.
     */
    public void fetchAd() {
        if (loading || ad != null) {
            return;
        }
        loading = true;
        PAGAppOpenAd.loadAd(PLACEMENT_ID, new PAGAppOpenRequest(), new PAGAppOpenAdLoadListener() {
            @Override
            public void onAdLoaded(PAGAppOpenAd loaded) {
                loading = false;
                ad = loaded;
            }

            @Override
            public void onError(int code, String message) {
                loading = false;
                LogUtil.m("Pangle open ad onError " + code + " " + message);
            }
        });
    }

    /**
     * Returns false, without calling the listener, when no ad is ready. Otherwise the listener
     * gets COMPLETED once the ad is closed.
     */
    public boolean show(Activity activity, ShowAdsListener listener) {
        final PAGAppOpenAd showing = ad;
        if (showing == null || activity == null) {
            return false;
        }
        ad = null;
        showing.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {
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
            }
        });
        showing.show(activity);
        return true;
    }
}
