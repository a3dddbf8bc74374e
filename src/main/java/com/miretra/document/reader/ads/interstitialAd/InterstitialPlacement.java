/*
 * Labels interstitial placements with a string and gives When values of before and after.
 * getAdMobInterstitialId ignores its argument and returns the same unit id for every placement.
 */
package com.miretra.document.reader.ads.interstitialAd;

public enum InterstitialPlacement {
    IT_BEFORE("IT_BEFORE"),
    IT_AFTER("IT_AFTER"),
    APP_OPEN_AD("APP_OPEN_AD");

    public final String name;

    InterstitialPlacement(String placementName) {
        this.name = placementName;
    }

    public String getName() {
        return name;
    }

    public static String getAdMobInterstitialId(InterstitialPlacement placement) {
        return "YOUR_HOME_INTERSTITIAL_AD_UNIT_ID";
    }

    public enum When {
        before("before"),
        after("after");

        public final String value;

        When(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
