/*
 * Handles full-screen events for one loaded interstitial by updating the owning AdMobInterstitial,
 * reached through the LoadCallback that created it. After a failed show or a dismissal it clears
 * the owner's ad, so isLoaded becomes false. It then reports FAIL or COMPLETED to the listener
 * that show saved and keeps the showing flag current.
 */
package com.miretra.document.reader.ads.interstitialAd;

import com.miretra.document.reader.util.LogUtil;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    private final AdMobInterstitial.LoadCallback loadCallback;

    public AdMobFullScreenCallback(AdMobInterstitial.LoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        this.loadCallback.owner.ad = null;
        LogUtil.m("The ad failed to show.");
        if (this.loadCallback.owner.listener != null) {
            this.loadCallback.owner.listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
        }
        this.loadCallback.owner.showing = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // show already set this flag before the ad opened; this confirms it.
        this.loadCallback.owner.showing = true;

    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        // Set the ad reference to null so the same ad is not shown a second time.
        this.loadCallback.owner.ad = null;

        if (this.loadCallback.owner.listener != null) {
            this.loadCallback.owner.listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }
        // begin preload next ad
        this.loadCallback.owner.loading = false;
        // loading is cleared just before this call because load returns early while it is true;
        // with ad already null a new request goes out, using the activity from the original load.
        this.loadCallback.owner.load(this.loadCallback.activity);
        // end preload next ad
        this.loadCallback.owner.showing = false;
    }
}
