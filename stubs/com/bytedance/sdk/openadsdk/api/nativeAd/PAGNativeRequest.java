// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.nativeAd): a native ad request.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {
    public PAGNativeRequest() {
    }
}
