// Stand-in for the AdWell ad wrapper library (com.well.channelmanager.nativead): native ad callbacks; the
// app overrides the ones it needs.
package com.well.channelmanager.nativead;

public abstract class NativeAdListener<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(T ad, String errorMessage, int errorCode) {
    }

    public void onAdClicked(T ad) {
    }
}
