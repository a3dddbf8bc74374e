/*
 * Handles the Pangle banner result for one BannerAdView: a loaded ad's view is added to that
 * banner, and an error passes control to the banner's AppLovin load.
 */
package com.miretra.document.reader.ads.banner;

import android.view.View;
import android.widget.RelativeLayout;

import com.miretra.document.reader.util.LogUtil;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

public final class BannerPangleListener implements PAGBannerAdLoadListener {

    public final BannerAdView banner;

    public BannerPangleListener(BannerAdView banner) {
        this.banner = banner;
    }

    @Override
    public void onAdLoaded(PAGBannerAd pagBannerAd) {
        LogUtil.m( "=== load pangle success");
        // A null ad adds nothing; existing children are not removed, so the Pangle view sits
        // beside them.
        if (pagBannerAd != null) {
            View bannerView = pagBannerAd.getBannerView();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            banner.addView(bannerView, params);
        }
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.m("=== load pangle onError: " + code + "=====" + message);
        // AppLovin is the last step of the fallback chain.
        banner.loadApplovinBanner();
    }

}
