/*
 * Banner placement keyed bn_main, handing BannerAdView its inventory key and its own AdMob,
 * AppLovin and Pangle ids.
 */
package com.miretra.document.reader.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class MainBannerAdView extends BannerAdView {

    /**
     * Each constructor defers to BannerAdView, whose constructors start loading, so creating this
     * view issues an ad request.
     */
    public MainBannerAdView(Context context) {
        super(context);
    }

    public MainBannerAdView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MainBannerAdView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MainBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getConfigName() {
        return "bn_main";
    }

    @Override
    public String getAdMobUnitId() {
        return "YOUR_ADMOB_MAIN_BANNER_UNIT_ID";
    }

    @Override
    public String getApplovinId() {
        // Loaded only after Pangle reports an error; no network is tried after AppLovin.
        return "YOUR_APPLOVIN_MAIN_BANNER_AD_UNIT_ID";
    }

    @Override
    public String getPangleId() {
        // Being non-empty, this id routes an AdMob failure to Pangle before AppLovin.
        return "YOUR_PANGLE_MAIN_BANNER_PLACEMENT_ID";
    }

    @Override
    public String getUnityId() {
        return null;
    }
}
