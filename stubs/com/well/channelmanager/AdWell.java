// Stand-in for the AdWell ad wrapper library (com.well.channelmanager): entry point; keeps the options it
// is initialised with. Its AdMob channel (com.well.channel.admob) loads through the Google Mobile Ads
// stand-in, so MobileAds.setLoadFailureForTesting(true) makes its loads fail too.
package com.well.channelmanager;

import android.content.Context;

public final class AdWell {
    private static volatile AdWellOptions options;

    private AdWell() {
    }

    public static void initialize(Context context, AdWellOptions adWellOptions) {
        options = adWellOptions;
    }

    /** The options given to initialize(), or null before it. */
    public static AdWellOptions getOptions() {
        return options;
    }
}
