// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.nativeAd): native ad load callbacks.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdLoadListener {
    void onAdLoaded(PAGNativeAd ad);

    void onError(int code, String message);
}
