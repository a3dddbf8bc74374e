/*
 * Contract AdInterstitial uses for each slot: state queries, plus load and show with a result
 * listener.
 */
package com.miretra.document.reader.ads.interstitialAd;

import android.app.Activity;

public interface IAdMobInterstitial {
    boolean isLoading();
    boolean isLoaded();
    boolean isShowing();

    void load(Activity activity);
    void show(Activity activity, ShowAdsListener listener);
}
