package com.miretra.document.reader.ads.openapp;

import common.AdDialogKeyListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.config.AdsConfigPreferences;
import com.miretra.document.reader.ads.config.AdsInventoryItem;
import com.miretra.document.reader.ads.config.AdsInventoryManager;
import com.miretra.document.reader.base.AppPreference;
import com.miretra.document.reader.util.DeviceUtil;
import com.miretra.document.reader.util.LogUtil;
import com.artifex.mupdf.viewer.app.MyApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Loads and shows AdMob app open ads.
 */
public class AppOpenAdManager {

    /**
     * Backdrop shown behind the ad. It is replaced on every show and dismissed when the ad closes
     * or fails to show.
     */
    public Dialog adDialog;
    /**
     * onShowAdComplete fires after a shown ad closes or fails to show. doNotShow fires when no ad
     * was ready and nothing was shown.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();

        void doNotShow();
    }

    public AppOpenAd appOpenAd = null;
    public boolean isLoadingAd = false;
    public boolean isShowingAd = false;

    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
    public long loadTime = 0;

    /** Check if ad exists and was loaded less than 4 hours ago. */
    public boolean isAdAvailable() {
        // 14400000 ms = 4 * 60 * 60 * 1000.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * Request an ad.
     *
     * @param context The context of the activity that loads the ad.
     */
    public final void loadAd(Context context) {
        // Stops overlapping requests and stops a still-valid ad from being replaced.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        // check ads inventory and time capping
	    AdsInventoryItem item = AdsInventoryManager.get().getAdsPlacement("app_open");
	    // Loads only when the app_open placement exists, the device is online, AdMob is enabled
	    // and the cap has passed. For example, a cap of 30 seconds needs more than 30000 ms since
	    // the stored capping time.
	    boolean show = item != null
			    && DeviceUtil.isConnected(MyApp.getAppContext())
			    && (System.currentTimeMillis() - AdsConfigPreferences.getInstance(MyApp.getAppContext()).getTimeCapping(item.getName(), 0) > item.getCapSecond() * 1000L)
	            && item.isEnableAdmob();

        if (!show) return;

        // Purchased users never trigger a request.
        if (new AppPreference(context).isPurchased()) return;

        // Cleared in both load callbacks. Until one of them runs, further loadAd calls return
        // early.
        isLoadingAd = true;

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                context,
                "ca-app-pub-0000000000000000/0000000001",
                request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = (new Date()).getTime();

                        LogUtil.m("onAdLoaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                        isLoadingAd = false;
                        LogUtil.m("onAdFailedToLoad: " + loadAdError.getMessage());

                        loadAdError.getMessage();
                    }
                });
    }

	/**
	 * Drops the cached ad even if it is still fresh, so loadAd is not stopped by isAdAvailable().
	 */
	public void resetAdsOpen(Context context) {
        appOpenAd = null;
		loadAd(context);
	}

	/**
     * Shows the ad if one isn't already showing.
     *
     * @param activity The activity that shows the app open ad.
     */
    public void showAdIfAvailable(@NonNull final Activity activity) {
        showAdIfAvailable(activity, new NoOpOnShowAdCompleteListener());
    }

    /**
     * Shows the ad if one isn't already showing.
     *
     * @param activity The activity that shows the app open ad.
     * @param onShowAdCompleteListener The listener to be notified when an app open ad is complete.
     */
    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
        // Purchased users get neither a callback nor a load.
        boolean purchased = new AppPreference(activity).isPurchased();
        if (purchased) return;

        LogUtil.m("ad showAdIfAvailable");

        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            LogUtil.m("The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            LogUtil.m("The app open ad is not ready yet.");

            // The caller is told at once so it can carry on. A load then starts for the next
            // attempt.
            onShowAdCompleteListener.doNotShow();
            loadAd(activity);
            return;
        }
        LogUtil.m("Will show ad.");

	    // Full-screen transparent backdrop that cannot be cancelled. If building or showing it
	    // throws, the error is logged and the ad is still shown.
	    try {

		    adDialog = new Dialog(activity, R.style.Theme_Dialog_Ads);
		    View v = LayoutInflater.from(activity).inflate(R.layout.background_open_ads, null, false);
		    Window w = adDialog.getWindow();
		    if (w != null) {
			    w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			    w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
			    w.setGravity(Gravity.CENTER);
		    }
		    adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    adDialog.setContentView(v);
		    adDialog.setCancelable(false);
		    adDialog.setOnKeyListener(new AdDialogKeyListener());
		    LogUtil.m("Show dialog loading ads");
		    adDialog.show();

	    } catch (Exception e) {
		    e.printStackTrace();
	    }

        // Set the callback for full screen.
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when full screen content is dismissed.
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;

	                    LogUtil.m("onAdDismissedFullScreenContent.");

	                    onShowAdCompleteListener.onShowAdComplete();
                        // Runs after appOpenAd is cleared, otherwise isAdAvailable() would still
                        // be true and loadAd would return without a request.
                        loadAd(activity);

                        if (activity != null) {
                            try {
                                if (adDialog != null && adDialog.isShowing()) {
                                    adDialog.dismiss();
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;

                        LogUtil.m("onAdFailedToShowFullScreenContent: " + adError.getMessage());

                        onShowAdCompleteListener.onShowAdComplete();
	                    // Same order as on dismissal: clear the ad, notify the caller, reload,
	                    // then close the backdrop.
	                    loadAd(activity);

	                    if (activity != null) {
		                    try {
			                    if (adDialog != null && adDialog.isShowing()) {
				                    adDialog.dismiss();
			                    }
		                    } catch (Exception e) {
                            }
	                    }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        LogUtil.m("onAdShowedFullScreenContent.");
                        // The capping in loadAd counts from this show.
                        AdsConfigPreferences.getInstance(MyApp.getAppContext()).putTimeCapping("app_open", System.currentTimeMillis());
                    }
                });
        // Set before show() so a second call while the ad is opening returns early.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
