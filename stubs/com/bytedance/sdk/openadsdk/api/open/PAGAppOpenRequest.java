// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.open): an app open ad request.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
    public PAGAppOpenRequest() {
    }
}
