/*
 * Banner placement keyed bn_list_doc, giving BannerAdView the inventory key plus the AdMob,
 * AppLovin and Pangle ids it loads with.
 */
package com.miretra.document.reader.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class ListDocBannerAdView extends BannerAdView {

    /**
     * All four constructors pass through to BannerAdView, which starts the ad load, so inflating
     * this view from XML also begins a request.
     */
    public ListDocBannerAdView(Context context) {
        super(context);
    }

    public ListDocBannerAdView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ListDocBannerAdView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListDocBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getConfigName() {
        return "bn_list_doc";
    }

    @Override
    public String getAdMobUnitId() {
        return "YOUR_ADMOB_LIST_DOC_BANNER_UNIT_ID";
    }

    @Override
    public String getApplovinId() {
        // AppLovin id used after a Pangle error, as the final network in the chain.
        return "YOUR_APPLOVIN_BANNER_AD_UNIT_ID";
    }

    @Override
    public String getPangleId() {
        // A non-empty value here sends an AdMob failure to Pangle first instead of straight to
        // AppLovin.
        return "YOUR_PANGLE_BANNER_PLACEMENT_ID";
    }

    @Override
    public String getUnityId() {
        return null;
    }
}
