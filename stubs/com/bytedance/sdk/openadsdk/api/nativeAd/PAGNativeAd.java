// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.nativeAd): native ad. A load reports a
// placeholder ad on the main looper (an error before PAGSdk.init() or while a test makes loads fail). Once
// the app registers its views, the ad reports itself shown; a tap on a click view reports a click, a tap on
// the dislike view a dismissal.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.List;

public class PAGNativeAd {
    private final PAGNativeAdData nativeAdData = new PAGNativeAdData("Ad", "", "");

    private PAGNativeAd() {
    }

    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        final boolean initialized = PAGSdk.isInitSuccess();
        final boolean fail = PAGSdk.isLoadFailureForTesting();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!initialized) {
                listener.onError(PAGSdk.ERROR_NOT_INITIALIZED, "SDK not initialized");
            } else if (fail) {
                listener.onError(PAGSdk.ERROR_NO_FILL, "no fill");
            } else {
                listener.onAdLoaded(new PAGNativeAd());
            }
        });
    }

    public PAGNativeAdData getNativeAdData() {
        return nativeAdData;
    }

    public void registerViewForInteraction(ViewGroup containerView, List<View> clickViews,
                                           List<View> creativeViews, View dislikeView,
                                           PAGNativeAdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (listener != null) listener.onAdClicked();
                });
            }
        }
        if (dislikeView != null) {
            dislikeView.setOnClickListener(v -> {
                if (listener != null) listener.onAdDismissed();
            });
        }
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onAdShowed);
    }
}
