// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.interstitial): an interstitial ad request.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
    public PAGInterstitialRequest() {
    }
}
