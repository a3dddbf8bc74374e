// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.nativeAd): native ad show and click callbacks.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
