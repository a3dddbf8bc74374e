// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.banner): banner load callbacks.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
