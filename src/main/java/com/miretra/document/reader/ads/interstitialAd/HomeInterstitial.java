/*
 * Home slot in AdInterstitial; supplies its unit id and keeps the base showing behaviour.
 */
package com.miretra.document.reader.ads.interstitialAd;

public class HomeInterstitial extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return "YOUR_HOME_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
