/*
 * Loads an AppLovin MAX native ad into a layout chosen by the subclass and places it in the
 * caller's container, reporting COMPLETED or FAIL through ShowAdsListener. A binder maps the
 * layout's title, body, icon, media, options and call-to-action views by id so the SDK can fill
 * them. Each load releases the old ad and loader and builds a new view and loader. The loader's
 * callback then replaces the container contents and sets the loaded flag read by isLoaded.
 */
package com.miretra.document.reader.ads.applovinads.adsnative;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.interstitialAd.ShowAdsListener;
import com.miretra.document.reader.util.LogUtil;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

public abstract class AppLovinNativeManual implements IAppLovinbNative {

    public MaxAd ad;
    public MaxNativeAdLoader adLoader;
    /**
     * Recreated on every load and handed to loadAd; the success callback adds the view it receives
     * to the container.
     */
    public MaxNativeAdView adView;
    public boolean loaded = false;

    public AppLovinNativeManual() {

    }

    @Override
    public void load(Activity activity, final ViewGroup container, final ShowAdsListener listener) {
        // A missing id, container or listener ends the call with no loader built and no callback
        // to the listener.
        if (TextUtils.isEmpty(getAdId()) || container == null || listener == null) {
            LogUtil.m("Placement is loading or loaded...");
            loaded = false;
            return;
        }

        // The ids refer to views inside the layout returned by getLayout.
        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(getLayout())
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();

        // Each load gets a new view built from the binder. Passing it to loadAd makes the loader
        // fill this view instead of making its own.
        // A load after an earlier one first releases the earlier ad and its loader.
        onDestroy();
        // Cleared so the callback below skips destroying an ad that onDestroy already released.
        ad = null;
        adView = new MaxNativeAdView(binder, activity);
        adLoader = new MaxNativeAdLoader(getAdId(), activity);
        adLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                LogUtil.m("load ad onNativeAdLoaded:  " );
                // Any ad still held is destroyed before the new one replaces it.
                if (AppLovinNativeManual.this.ad != null) {
                    adLoader.destroy(AppLovinNativeManual.this.ad);
                }
                loaded = true;
                AppLovinNativeManual.this.ad = ad;
                // Emptying the container first leaves exactly one ad view in it after each
                // successful load.
                container.removeAllViews();
                container.addView(nativeAdView);
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                LogUtil.m("load ad onNativeAdLoadFailed:  " + error.getMessage());
                loaded = false;
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        });

        adLoader.loadAd(adView);
    }

    @Override
    public void onDestroy() {
        if (ad != null) {
            // The ad is released through the loader before the loader itself is destroyed.
            adLoader.destroy(ad);
        }
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    public abstract String getAdId();

    public abstract int getLayout();

    @Override
    public boolean isLoaded() {
        return loaded;
    }
}
