// Stand-in for Google Mobile Ads (com.google.android.gms.ads): banner view. A load shows a plain "Ad" box
// of the banner's height and reports onAdLoaded on the main looper (or onAdFailedToLoad while a test makes
// loads fail). The listener is read when the result is delivered, so it may be set after loadAd().
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final boolean fail = MobileAds.isLoadFailureForTesting();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill());
                return;
            }
            showPlaceholder();
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    private void showPlaceholder() {
        removeAllViews();
        int heightDp = adSize != null ? adSize.getHeight() : 50;
        int heightPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                getResources().getDisplayMetrics()));
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        addView(placeholder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
    }
}
