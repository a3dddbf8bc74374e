/*
 * Splash slot in AdInterstitial; only supplies its AdMob unit id.
 */
package com.miretra.document.reader.ads.interstitialAd;

public class SplashInterstitial extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID";
    }
}
