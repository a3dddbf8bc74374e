// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.open): app open ad. A load reports a
// placeholder ad on the main looper (an error before PAGSdk.init() or while a test makes loads fail).
// show() reports the ad shown, then dismissed, each posted on the main looper.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGAppOpenAd {
    private PAGAppOpenAdInteractionListener interactionListener;

    private PAGAppOpenAd() {
    }

    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        final boolean initialized = PAGSdk.isInitSuccess();
        final boolean fail = PAGSdk.isLoadFailureForTesting();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!initialized) {
                listener.onError(PAGSdk.ERROR_NOT_INITIALIZED, "SDK not initialized");
            } else if (fail) {
                listener.onError(PAGSdk.ERROR_NO_FILL, "no fill");
            } else {
                listener.onAdLoaded(new PAGAppOpenAd());
            }
        });
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (interactionListener != null) interactionListener.onAdShowed();
        });
        main.post(() -> {
            if (interactionListener != null) interactionListener.onAdDismissed();
        });
    }
}
