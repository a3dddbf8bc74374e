// Stand-in for Google Mobile Ads (com.google.android.gms.ads): error reported when an ad fails to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The error every stand-in load reports while MobileAds.setLoadFailureForTesting(true) is on. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No ad to show.");
    }
}
