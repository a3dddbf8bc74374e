/*
 * Splash2 slot; showInterAds never loads or shows it, and only the aggregate checks read it.
 */
package com.miretra.document.reader.ads.interstitialAd;

public class SplashInterstitial2 extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return "YOUR_SPLASH_INTERSTITIAL_2_AD_UNIT_ID";
    }
}
