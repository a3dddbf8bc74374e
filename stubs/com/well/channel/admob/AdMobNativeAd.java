// Stand-in for the AdWell ad wrapper library's AdMob channel (com.well.channel.admob): a native ad built by
// a Builder. load() draws a placeholder ad ("Ad", on the frame's background colour, sized by the template:
// 8 small, 6 medium, 1 and others large) into the NativeAdView and reports onAdLoaded on the main looper. It
// reports onAdFailedToLoad instead when disabled, without a view, or while
// MobileAds.setLoadFailureForTesting(true).
package com.well.channel.admob;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.well.channelmanager.nativead.NativeAdListener;
import com.well.channelmanager.nativead.NativeAdView;
import com.well.channelmanager.nativead.NativeAdViewOptions;

public class AdMobNativeAd {
    private final boolean enabled;
    private final String adUnitId;
    private final NativeAdView adView;
    private final int template;
    private final NativeAdViewOptions adViewOptions;
    private final String adPlacementName;
    private final NativeAdListener<AdMobNativeAd> listener;

    AdMobNativeAd(Builder builder) {
        this.enabled = builder.enabled;
        this.adUnitId = builder.adUnitId;
        this.adView = builder.adView;
        this.template = builder.template;
        this.adViewOptions = builder.adViewOptions;
        this.adPlacementName = builder.adPlacementName;
        this.listener = builder.listener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdPlacementName() {
        return adPlacementName;
    }

    public void load() {
        final boolean fail = MobileAds.isLoadFailureForTesting();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!enabled || adView == null) {
                if (listener != null) listener.onAdFailedToLoad(this, "Ad is disabled or has no view", 0);
                return;
            }
            if (fail) {
                LoadAdError error = LoadAdError.noFill();
                if (listener != null) listener.onAdFailedToLoad(this, error.getMessage(), error.getCode());
                return;
            }
            showPlaceholder();
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    private void showPlaceholder() {
        Context context = adView.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int heightDp = template == 8 ? 80 : template == 6 ? 160 : 260;
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        int bgColorRes = adViewOptions != null && adViewOptions.getAdLayoutOptions() != null
                ? adViewOptions.getAdLayoutOptions().getBgColorRes() : 0;
        placeholder.setBackgroundColor(bgColorRes != 0 ? context.getColor(bgColorRes) : Color.LTGRAY);
        placeholder.setMinHeight(Math.round(heightDp * density));
        placeholder.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(this);
        });
        adView.removeAllViews();
        adView.addView(placeholder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static class Builder {
        private boolean enabled = true;
        private String adUnitId;
        private NativeAdView adView;
        private int template;
        private NativeAdViewOptions adViewOptions;
        private String adPlacementName;
        private NativeAdListener<AdMobNativeAd> listener;

        public Builder(Context context) {
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder setAdView(NativeAdView adView, int template) {
            this.adView = adView;
            this.template = template;
            return this;
        }

        public Builder setAdViewOptions(NativeAdViewOptions adViewOptions) {
            this.adViewOptions = adViewOptions;
            return this;
        }

        public Builder setAdPlacementName(String adPlacementName) {
            this.adPlacementName = adPlacementName;
            return this;
        }

        public Builder setListener(NativeAdListener<AdMobNativeAd> listener) {
            this.listener = listener;
            return this;
        }

        public AdMobNativeAd build() {
            return new AdMobNativeAd(this);
        }
    }
}
