/*
 * Banner view that starts loading an ad as soon as it is constructed, trying networks in turn.
 * AdMob goes first, then Pangle if AdMob fails and a Pangle id is set, then AppLovin MAX if Pangle
 * errors or no Pangle id exists. Loading is skipped when a purchase is recorded or the device is
 * offline. The view hides itself when the placement config from AdsInventoryManager is missing,
 * has AdMob disabled, or when the id for the next step is empty. Subclasses supply the config key
 * and the per-network ids; the placement also decides whether the AdMob request asks for a
 * collapsible banner.
 */
package com.miretra.document.reader.ads.banner;

import helper.BundleHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.miretra.document.reader.ads.config.AdsInventoryItem;
import com.miretra.document.reader.ads.config.AdsInventoryManager;
import com.miretra.document.reader.base.AppPreference;
import com.miretra.document.reader.util.DeviceUtil;
import com.miretra.document.reader.util.LogUtil;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.well.designsystem.R;

import java.util.UUID;

public abstract class BannerAdView extends RelativeLayout {

    /**
     * Every constructor calls initView after super, so creating the view in code or inflating it
     * from XML starts the load.
     */
    public BannerAdView(Context context) {
        super(context);
        initView();
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Key passed to AdsInventoryManager to fetch this banner's placement settings.
     */
    public abstract String getConfigName();

    public abstract String getAdMobUnitId();
    public abstract String getApplovinId();
    public abstract String getPangleId();
    public abstract String getUnityId();

    /**
     * Placement settings fetched by loadAdMobBannerAd; null before that call or when the key has
     * no entry.
     */
    public AdsInventoryItem placement;
    protected AdListener adListener;
    /**
     * Field initializers run after the RelativeLayout constructor and before initView, so
     * getContext is usable here; this container receives the AdMob view once it loads.
     */
    public final RelativeLayout pangleContainer = new RelativeLayout(getContext());
    public final LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    public MaxAdView applovinView;

    /**
     * Requires the context to be an Activity because of the cast below. Converts the screen width
     * from pixels to dp for AdMob's adaptive anchored size; for example, 1080 px at density 2.625
     * gives 411 dp after truncation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    public void initView() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_1));
        // Padding is in pixels, 6 on each side.
        setPadding(6, 6, 6, 6);
        adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                setVisibility(GONE);
            }
        };
        // Starts hidden; loadAdMobBannerAd makes it visible only once the placement allows AdMob.
        setVisibility(GONE);
        loadAdMobBannerAd(adListener);
    }

    public void loadAdMobBannerAd(AdListener adListener) {
        // A recorded purchase returns early, leaving the view hidden and no network tried.
        if (new AppPreference(getContext()).isPurchased()) {
            return;
        }
        if (!DeviceUtil.isConnected(getContext())) {
            LogUtil.m("===M init ads and hide view ads");
            return;
        }

        placement = AdsInventoryManager.get().getAdsPlacement((getConfigName()));
        LogUtil.m("===M placementModel: " + placement);
        // Without a placement, or with AdMob disabled, no fallback network is tried either.
        if (placement == null || !placement.isEnableAdmob()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // An empty AdMob id hides the view again right after it was made visible.
        if (TextUtils.isEmpty(getAdMobUnitId())) {
            setVisibility(GONE);
            return;
        }
        // The loading text stays until AdMob's onAdLoaded clears all children; the Pangle and
        // AppLovin paths add their views beside it.
        if (getContext() != null) {
            TextView tv = new TextView(getContext());
            tv.setText(com.miretra.document.reader.R.string.loading_ads);
            tv.setTextColor(ContextCompat.getColor(getContext(), com.miretra.document.reader.R.color.black));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp14));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            tv.setLayoutParams(params);
            addView(tv);
        }
        final AdSize adSize = getAdSize();
        final AdView adView = new AdView(getContext());
        adView.setAdSize(adSize);
        adView.setAdUnitId(getAdMobUnitId());
        LogUtil.m("===M init ads admob banner");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Collapsible requests carry the bottom anchor and a new random request id on each load.
        if (placement.isCollapseBanner()) {
            Bundle extras = BundleHelper.bundleOf("collapsible", "bottom");
            extras.putString("collapsible_request_id", UUID.randomUUID().toString());
            adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
        }

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                LogUtil.m("===M init ads admob onAdFailedToLoad " + loadAdError.getMessage());
                // With no Pangle id, the AppLovin banner loads directly. Otherwise Pangle gets a
                // fixed 320 by 50 request, and BannerPangleListener decides the next step.
                if (TextUtils.isEmpty(getPangleId())) {
                    loadApplovinBanner();
                } else {
                    PAGBannerSize pangleSize = PAGBannerSize.BANNER_W_320_H_50;
                    PAGBannerRequest request = new PAGBannerRequest(pangleSize);
                    PAGBannerAd.loadAd(getPangleId(), request, new BannerPangleListener(BannerAdView.this));
                }

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Clears the loading text and any earlier content, then nests the AdMob view in
                // pangleContainer.
                removeAllViews();
                addView(pangleContainer, containerParams);
                pangleContainer.removeAllViews();
                pangleContainer.addView(adView, containerParams);
                LogUtil.m("===M init ads admob onAdLoaded ");
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Errors from destroy are printed and swallowed so detaching continues.
        try {
            if (applovinView != null) {
                applovinView.destroy();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reached from an AdMob failure when no Pangle id is set, or from a Pangle error; an empty
     * AppLovin id hides the whole banner.
     */
    public final void loadApplovinBanner() {
        if (TextUtils.isEmpty(getApplovinId())) {
            setVisibility(GONE);
            return;
        }
        applovinView = new MaxAdView(getApplovinId(), this.getContext());
        MaxAdViewAdListener listener = new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                LogUtil.m("==== banner applovin loaded");
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                LogUtil.m("==== banner applovin onAdLoadFailed " + adUnitId);
                // A load or display failure hides the banner; no further fallback comes after
                // AppLovin.
                setVisibility(GONE);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                setVisibility(GONE);
            }
        };
        applovinView.setListener(listener);

        // Stretch to the width of the screen
        boolean isTablet = AppLovinSdkUtils.isTablet(getContext());
        // Height is 90 dp on tablets and 50 dp otherwise, so at density 2 the view is 180 or 100
        // px tall.
        int heightPx = AppLovinSdkUtils.dpToPx(getContext(), isTablet ? 90 : 50);

        applovinView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        applovinView.setBackgroundColor(Color.BLACK);
        addView(applovinView);
        applovinView.loadAd();
    }
}
