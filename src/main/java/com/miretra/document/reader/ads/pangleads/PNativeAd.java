package com.miretra.document.reader.ads.pangleads;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.interstitialAd.ShowAdsListener;
import com.miretra.document.reader.util.LogUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Pangle native ads, one Place per placement id. A Place loads an ad and lays it out in the
 * small, medium or large template inside the given frame.
 */
public class PNativeAd {

    private static PNativeAd instance;

    private final Map<String, Place> places = new HashMap<>();

    public static synchronized PNativeAd get() {
        if (instance == null) {
            instance = new PNativeAd();
        }
        return instance;
    }

    public synchronized Place getPlace(String placementId) {
        Place place = places.get(placementId);
        if (place == null) {
            place = new Place(placementId);
            places.put(placementId, place);
        }
        return place;
    }

    public static class Place {
        private final String placementId;

        Place(String placementId) {
            this.placementId = placementId;
        }

        public void loadAdNativeSmall(FrameLayout container, ShowAdsListener listener) {
            load(container, R.layout.ads_layout_pangle_small, listener);
        }

        public void loadAdNativeMedium(FrameLayout container, ShowAdsListener listener) {
            load(container, R.layout.ads_layout_pangle_medium, listener);
        }

        public void loadAdNativeLarge(FrameLayout container, ShowAdsListener listener) {
            load(container, R.layout.ads_layout_pangle_large, listener);
        }

        /**
         * COMPLETED once the ad is in the frame, FAIL when none could be loaded.
         */
        private void load(FrameLayout container, int layout, ShowAdsListener listener) {
            PAGNativeAd.loadAd(placementId, new PAGNativeRequest(), new PAGNativeAdLoadListener() {
                @Override
                public void onAdLoaded(PAGNativeAd ad) {
                    View adView = LayoutInflater.from(container.getContext()).inflate(layout, container, false);
                    PAGNativeAdData data = ad.getNativeAdData();
                    TextView title = adView.findViewById(R.id.ad_headline);
                    TextView body = adView.findViewById(R.id.ad_body);
                    TextView cta = adView.findViewById(R.id.ad_call_to_action);
                    title.setText(data.getTitle());
                    body.setText(data.getDescription());
                    // An ad without its own button text keeps the template's.
                    if (!TextUtils.isEmpty(data.getButtonText())) {
                        cta.setText(data.getButtonText());
                    }
                    container.removeAllViews();
                    container.addView(adView);
                    container.setVisibility(View.VISIBLE);
                    ad.registerViewForInteraction(container, Arrays.asList(title, body, cta),
                            Collections.singletonList(adView), null, new PAGNativeAdInteractionListener() {
                                @Override
                                public void onAdShowed() {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdDismissed() {
                                    container.removeAllViews();
                                    container.setVisibility(View.GONE);
                                }
                            });
                    if (listener != null) {
                        listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    LogUtil.m("Pangle native onError " + code + " " + message);
                    if (listener != null) {
                        listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                    }
                }
            });
        }
    }
}
