// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.nativeAd): the texts of a native ad, which
// the app lays out itself. The placeholder ad's title is "Ad".
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeAdData {
    private final String title;
    private final String description;
    private final String buttonText;

    PAGNativeAdData(String title, String description, String buttonText) {
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }
}
