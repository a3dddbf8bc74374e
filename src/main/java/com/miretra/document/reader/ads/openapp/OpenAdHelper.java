/*
 * Holds one preloaded app open ad in a process-wide singleton and shows it over an activity.
 * load() requests an ad only when the "app_open" inventory placement exists and has AdMob enabled,
 * and no ad is already held. show() checks the showing, availability and purchase state, puts up a
 * non-cancelable loading dialog, then shows the ad with the shared fullScreenCallback. That
 * callback clears the ad, the dialog and the held activity when the ad closes or fails to show.
 * After an ad closes, show() keeps returning false until load() succeeds again.
 */
package com.miretra.document.reader.ads.openapp;

import common.AdDialogKeyListener;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.config.AdsInventoryItem;
import com.miretra.document.reader.ads.config.AdsInventoryManager;
import com.miretra.document.reader.base.AppPreference;
import com.miretra.document.reader.util.LogUtil;
import com.artifex.mupdf.viewer.app.MyApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class OpenAdHelper {

    /**
     * Callers share this instance, because all ad and dialog state lives in its fields.
     */
    public static final OpenAdHelper INSTANCE = new OpenAdHelper();

    // -- Variable

    public boolean isShowingAd = false;
    /**
     * Set by the load callback and cleared by fullScreenCallback. isAdAvailable() depends only on
     * this field.
     */
    public AppOpenAd appOpenAd = null;

    /**
     * Activity passed to show(), held until the ad closes or fails to show. The dismiss callback
     * closes the dialog only when it is set.
     */
    public Activity activity;
    /**
     * Kept so fullScreenCallback can dismiss the dialog that showLoadingDialog opened.
     */
    public Dialog adDialog;

    /**
     * Becomes true when a load request finishes, whether it succeeded or failed, so it does not
     * mean an ad is held.
     */
    public boolean isAdLoaded = false;

    // ---- OpenAd ---- //

    public final void showLoadingDialog(Activity a) {
        // With no activity, no dialog is shown.
        if (a == null) return;
        try {

            adDialog = new Dialog(a, R.style.Theme_Dialog_Ads);
            View v = LayoutInflater.from(a).inflate(R.layout.background_open_ads, null, false);
            Window w = adDialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                w.setGravity(Gravity.CENTER);
            }
            adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            adDialog.setContentView(v);
            // The dialog cannot be cancelled by the user, so only fullScreenCallback closes it.
            adDialog.setCancelable(false);
            adDialog.setOnKeyListener(new AdDialogKeyListener());
            LogUtil.m("Show dialog loading ads");
            adDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void load() {
        try {
            AdsInventoryItem item = AdsInventoryManager.get().getAdsPlacement("app_open");
            boolean enable;
            // A missing placement is treated the same as a disabled one.
            if (item == null) {
                LogUtil.m("Disable");
                enable = false;
            } else {
                enable = item.isEnableAdmob();
            }
            // A held ad is never replaced by a new request.
            if (!enable || isAdAvailable()) {
                LogUtil.m("disaple");
                return;
            }

            LogUtil.m("AppOpenAd load");
            AdRequest request = new AdRequest.Builder().build();
            // Loads with the application context, so no activity is needed to preload.
            AppOpenAd.load(MyApp.getAppContext(), "ca-app-pub-0000000000000000/0000000002", request,  new AppOpenAd.AppOpenAdLoadCallback() {

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    isAdLoaded = true;

                    LogUtil.m("AppOpenAd " + loadAdError.toString());
                }

                @Override
                public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                    super.onAdLoaded(appOpenAd);

                    // Qualified because the callback parameter has the same name as the field.
                    OpenAdHelper.this.appOpenAd = appOpenAd;
                    isAdLoaded = true;
                    LogUtil.m("AppOpenAd onAdLoaded");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    //region ==== FullScreenContentCallback ===== FullScreenContentCallback ==== //
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Clearing the ad makes show() return false until load() is called again.
            appOpenAd = null;
            isShowingAd = false;

            // The dialog is closed only when show() recorded an activity.
            Activity a = activity;
            if (a != null) {
                try {
                    if (adDialog != null && adDialog.isShowing()) {
                        adDialog.dismiss();
                    }
                } catch (Exception ignore) {
                }
            }
            // Drops the references so the activity and dialog are not held after the ad ends.
            activity = null;
            adDialog = null;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            // Drop the failed ad and close the loading dialog so it does not stay on screen.
            appOpenAd = null;
            try {
                if (adDialog != null && adDialog.isShowing()) {
                    adDialog.dismiss();
                }
            } catch (Exception ignore) {
            }
            activity = null;
            adDialog = null;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Set when the SDK reports the ad on screen, not when show() is called.
            isShowingAd = true;
        }
    };
    //endregion

    public boolean show(Activity a) {
        try {
            if (isShowingAd || !isAdAvailable() || appOpenAd == null) {
                return false;
            }

	        // Purchased users never get the ad, and the loaded ad is kept.
	        boolean purchased = new AppPreference(a).isPurchased();
	        if (purchased) return false;

            // Set before the dialog and ad are shown, so the dismiss callback can see it.
            this.activity = a;
            showLoadingDialog(a);

            LogUtil.m("AppOpenAd show");
            // Attached on every show, because each ad object comes fresh from load().
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            appOpenAd.show(a);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
