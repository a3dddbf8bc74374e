package listeners;

import android.view.View;

import com.miretra.document.reader.ads.exitapp.ExitAdDialog;
import com.well.channel.admob.AdMobNativeAd;
import com.well.channelmanager.nativead.NativeAdListener;

/**
 * Marks the exit dialog ready once its native ad has loaded; without an ad the dialog is not
 * shown on back.
 */
public final class NativeAdLoadListener extends NativeAdListener<AdMobNativeAd> {
    private final ExitAdDialog exitAdDialog;

    public NativeAdLoadListener(ExitAdDialog exitAdDialog) {
        this.exitAdDialog = exitAdDialog;
    }

    @Override
    public void onAdLoaded(AdMobNativeAd ad) {
        super.onAdLoaded(ad);
        if (exitAdDialog.adView != null) {
            exitAdDialog.adView.setVisibility(View.VISIBLE);
        }
        exitAdDialog.exitAdShown = true;
    }

    @Override
    public void onAdFailedToLoad(AdMobNativeAd ad, String errorMessage, int errorCode) {
        super.onAdFailedToLoad(ad, errorMessage, errorCode);
        exitAdDialog.exitAdShown = false;
    }
}
