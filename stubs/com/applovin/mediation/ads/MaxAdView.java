// Stand-in for AppLovin MAX (com.applovin.mediation.ads): banner view. loadAd() shows a plain "Ad" box and
// reports onAdLoaded on the main looper (or onAdLoadFailed while AppLovinSdk.setLoadFailureForTesting(true)).
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fail = AppLovinSdk.isLoadFailureForTesting();
        // Unlike the library's banner, which requests an ad over the network, this stub fetches
        // nothing. Each load ends in a fixed 204 "No Fill" error or a placeholder, chosen by the
        // switch as it stood when loadAd was called.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (fail) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError() {
                    @Override
                    public int getCode() {
                        return 204;
                    }

                    @Override
                    public String getMessage() {
                        return "No Fill";
                    }
                });
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.DKGRAY);
            placeholder.setBackgroundColor(Color.LTGRAY);
            addView(placeholder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            MaxAd ad = () -> adUnitId;
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
