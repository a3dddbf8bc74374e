/*
 * Common contract for the native ad classes: load an ad into a container, release it, and report
 * whether one loaded.
 */
package com.miretra.document.reader.ads.applovinads.adsnative;

import android.app.Activity;
import android.view.ViewGroup;

import com.miretra.document.reader.ads.interstitialAd.ShowAdsListener;

public interface IAppLovinbNative {

    void load(Activity activity, final ViewGroup container, final ShowAdsListener listener);

    void onDestroy();

    boolean isLoaded();
}
