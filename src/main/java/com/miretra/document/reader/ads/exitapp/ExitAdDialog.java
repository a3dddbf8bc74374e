/*
 * Builds a bottom-anchored exit dialog that holds a native ad and a quit button, and shows it
 * again later once an ad has been marked shown. loadNativeExit must run first. It checks the AdMob
 * flag of the "nt_exit" placement, the activity's state and connectivity, then inflates the layout
 * and wires QuitClickListener and BackKeyListener. It then either reveals the NativeCPView,
 * setting exitAdShown at once, or starts an AdMob native load whose listener is given this
 * instance. isShowExitAds shows the dialog only when it exists and exitAdShown is true, and
 * onDestroyView dismisses it if it is showing.
 */
package com.miretra.document.reader.ads.exitapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.applovinads.adsnative.NativeExitLarge;
import com.miretra.document.reader.ads.config.AdsInventoryItem;
import com.miretra.document.reader.ads.config.AdsInventoryManager;
import com.miretra.document.reader.ads.cp.NativeCPView;
import com.miretra.document.reader.util.DeviceUtil;
import com.well.channel.admob.AdMobNativeAd;
import com.well.channelmanager.nativead.NativeAdView;
import com.well.channelmanager.nativead.NativeAdViewOptions;

import listeners.BackKeyListener;
import listeners.NativeAdLoadListener;
import listeners.QuitClickListener;

public class ExitAdDialog {
    /**
     * Set true here when the CP view path is taken; isShowExitAds shows the dialog only while this
     * is true.
     */
    public boolean exitAdShown;

    /**
     * Typed as Context, but loadNativeExit casts it to Activity, so it must be an Activity
     * instance or that cast throws ClassCastException.
     */
    public final Context activity;

    public Dialog dialog;
    public NativeAdView adView;
    public FrameLayout adContainer;
    public NativeCPView cpView;


    public ExitAdDialog(Context activity) {
        this.activity = activity;
    }

    /**
     * Returns true only after calling show; false means no dialog was built (loadNativeExit
     * returned early or never ran) or no ad has been marked shown.
     */
    public boolean isShowExitAds() {
        if (dialog == null){
            return false;
        }

        if (exitAdShown) {
            if (dialog != null) {
                dialog.show();
            }
            return true;
        }
        return false;
    }


    public NativeExitLarge exitLargeAd;


    public void loadNativeExit() {
        // Returns before anything is built when AdMob is disabled for "nt_exit", leaving dialog
        // null so isShowExitAds returns false.
        final AdsInventoryItem ntExit = AdsInventoryManager.get().getAdsPlacement("nt_exit");
        if (!ntExit.isEnableAdmob()) {
            return;
        }


        final Activity rootActivity = (Activity) activity;
        // No dialog is created for an activity that is finishing or destroyed.
        if (rootActivity.isFinishing() || rootActivity.isDestroyed()) {
            return;
        }

        if (!DeviceUtil.isConnected(activity)) {
            return;
        }


        this.exitLargeAd = new NativeExitLarge();
        try {
            dialog = new Dialog(activity);

            // Inflated with no parent, so the dialog window supplies the layout; its size is set
            // explicitly further down.
            View view = LayoutInflater.from(activity).inflate(R.layout.ex_ad_exit_view, null, false);


            adView = view.findViewById(R.id.nativeAdView);
            cpView = view.findViewById(R.id.nativeCpViewExit);
            adContainer = view.findViewById(R.id.layoutNativeExit);



            view.findViewById(R.id.tv_quit).setOnClickListener(new QuitClickListener(this, rootActivity));

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Dialog requires requestWindowFeature before setContentView; calling it after content
            // is added throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            // The back key cannot dismiss the dialog; key events go to BackKeyListener instead.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new BackKeyListener());

            // Full screen width, content height, pinned to the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        } catch (Exception e) {
            // Any exception while building is printed and swallowed, which can leave the dialog
            // partly configured; the ad branch below still runs if adView was found.
            e.printStackTrace();
        }

        //begin admob ads
        if (adView != null && activity != null) {
            try {
                // When the test CP placement is active, no AdMob request is made: the CP view is
                // shown, the native ad view is hidden, and exitAdShown is set immediately.
                if (AdsInventoryManager.get().getTestCPPlacement(activity).isActive()) {
                    if (cpView != null) {
                        cpView.setVisibility(View.VISIBLE);
                        cpView.showView((Activity) activity, "cp_exit");
                    }
                    adView.setVisibility(View.GONE);
                    exitAdShown = true;
                } else {
                    final String unitId;
                    unitId = "YOUR_EXIT_NATIVE_AD_UNIT_ID";

                    // The load is asynchronous and its result goes to NativeAdLoadListener, which
                    // holds this instance; exitAdShown is not changed here.
                    new AdMobNativeAd.Builder(activity)
                            .setEnabled(true)
                            .setAdUnitId(unitId)
                            .setAdView(adView, 1)
                            .setAdViewOptions(new NativeAdViewOptions.Builder().build())
                            .setAdPlacementName("nt_exit")
                            .setListener(new NativeAdLoadListener(this))
                            .build()
                            .load();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //end admob ads


    }

    /**
     * Dismisses only a dialog that is showing; the dialog object is kept, so isShowExitAds can
     * show it again.
     */
    public void onDestroyView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
