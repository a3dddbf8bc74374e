/*
 * Base class for each AdMob interstitial slot; subclasses supply only the ad unit id. load
 * requests one ad at a time, and LoadCallback stores it on success. show passes the ad to the SDK
 * after saving the listener that AdMobFullScreenCallback later calls. The fields ad, loading and
 * showing are public and are also written by those callbacks.
 */
package com.miretra.document.reader.ads.interstitialAd;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class AdMobInterstitial implements IAdMobInterstitial {
    public InterstitialAd ad;
    public ShowAdsListener listener;
    public boolean loading = false;
    public boolean showing = false;


    public abstract String getAdId();

    @Override
    public void load(Activity activity) {
        // An empty id, a request in flight or an ad already held each makes the call a no-op.
        if (TextUtils.isEmpty(getAdId())) return;
        if (loading) return;
        if (isLoaded()) return;

        // Set before the asynchronous request so a second call during loading returns early.
        this.loading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        LoadCallback callback = new LoadCallback(this, activity);
        InterstitialAd.load(activity, getAdId(), adRequest, callback);
    }

    @Override
    public void show(Activity activity, ShowAdsListener listener) {
        // The listener is saved before the null check; with no ad it gets FAIL at once and nothing
        // is shown.
        this.listener = listener;
        if (this.ad == null) {
            if (listener != null) {
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }
            return;
        }

        // Set before the SDK confirms display, so isShowing is true as soon as show is called.
        this.showing = true;
        this.ad.show(activity);
    }


    /**
     * Holds the owner and activity so the full-screen callback can update the owner and reload
     * with the same activity.
     */
    protected static class LoadCallback extends InterstitialAdLoadCallback {
        final AdMobInterstitial owner;
        final Activity activity;

        LoadCallback(AdMobInterstitial owner, Activity activity) {
            this.owner = owner;
            this.activity = activity;
        }

        @Override
        public final void onAdLoaded(@NonNull InterstitialAd ad) {
            this.owner.loading = false;
            this.owner.ad = ad;

            // Set the full screen callback
            ad.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
        }


        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);

            // Clearing loading on failure lets the next load call retry.
            this.owner.ad = null;
            this.owner.loading = false;
        }
    }

    @Override
    public boolean isLoaded() {
        return this.ad != null;
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public boolean isShowing() {
        return this.showing;
    }
}
