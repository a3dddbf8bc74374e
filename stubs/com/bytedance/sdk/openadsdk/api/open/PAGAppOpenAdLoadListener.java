// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.open): app open ad load callbacks.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdLoadListener {
    void onAdLoaded(PAGAppOpenAd ad);

    void onError(int code, String message);
}
