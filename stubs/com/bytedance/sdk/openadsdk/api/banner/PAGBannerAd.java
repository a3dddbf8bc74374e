// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.banner): banner ad. A load reports, on the
// main looper, a placeholder ad whose view is a plain "Ad" box of the requested size; it reports an error
// before PAGSdk.init() or while a test makes loads fail.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGBannerAd {
    private final View bannerView;

    private PAGBannerAd(View bannerView) {
        this.bannerView = bannerView;
    }

    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        final Context context = PAGSdk.getContext();
        final boolean fail = PAGSdk.isLoadFailureForTesting();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context == null) {
                listener.onError(PAGSdk.ERROR_NOT_INITIALIZED, "SDK not initialized");
            } else if (fail) {
                listener.onError(PAGSdk.ERROR_NO_FILL, "no fill");
            } else {
                listener.onAdLoaded(new PAGBannerAd(placeholder(context, request.getAdSize())));
            }
        });
    }

    private static View placeholder(Context context, PAGBannerSize size) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinimumWidth(Math.round(size.getWidth() * density));
        view.setMinimumHeight(Math.round(size.getHeight() * density));
        return view;
    }

    public View getBannerView() {
        return bannerView;
    }
}
