/*
 * Banner placement keyed bn_storage, supplying BannerAdView with its inventory key and the AdMob,
 * AppLovin and Pangle ids.
 */
package com.miretra.document.reader.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class StorageBannerAdView extends BannerAdView {

    /**
     * All constructors forward to BannerAdView, which begins loading on construction, so inflating
     * this view starts a request.
     */
    public StorageBannerAdView(Context context) {
        super(context);
    }

    public StorageBannerAdView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StorageBannerAdView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StorageBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getConfigName() {
        return "bn_storage";
    }

    @Override
    public String getAdMobUnitId() {
        return "YOUR_ADMOB_STORAGE_BANNER_UNIT_ID";
    }

    @Override
    public String getApplovinId() {
        // Fallback id loaded when Pangle errors; AppLovin is the last network tried.
        return "YOUR_APPLOVIN_BANNER_AD_UNIT_ID";
    }

    @Override
    public String getPangleId() {
        // A non-empty id here means an AdMob failure tries Pangle before AppLovin.
        return "YOUR_PANGLE_BANNER_PLACEMENT_ID";
    }

    @Override
    public String getUnityId() {
        return null;
    }

}
