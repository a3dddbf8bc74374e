/*
 * Forwards two ad callbacks, a loaded native ad and a finished ad show, to static handlers on the
 * wrapped activity. Each callback casts the stored activity to its own activity type, so the
 * instance must hold the type that matches the callback it receives, or the cast throws
 * ClassCastException.
 */
package app.listener;

import androidx.appcompat.app.AppCompatActivity;

import com.miretra.document.reader.ads.interstitialAd.ShowAdsListener;
import com.miretra.document.reader.ui.activity.SplashActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ralveza.intro.intro.IntroActivity;

public final class AdCallbackAdapter implements ShowAdsListener, NativeAd.OnNativeAdLoadedListener {
    public final AppCompatActivity activity;

    public AdCallbackAdapter(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        IntroActivity.handleNativeAdLoaded((IntroActivity) this.activity, nativeAd);
    }

    @Override
    public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
        SplashActivity.onSplashAdDismissed((SplashActivity) this.activity, codeType);
    }
}
