/*
 * Registry of four AdMob interstitial slots keyed by PlacementLoad, reached through the shared
 * INSTANCE. Each query or action looks up its slot in the map and delegates to that
 * IAdMobInterstitial. A missing slot reads as not loaded and not loading, and makes load and show
 * do nothing. The aggregate checks scan Home, Home2, Splash, Splash2 in that order and stop at the
 * first match.
 */
package com.miretra.document.reader.ads.interstitialAd;

import android.app.Activity;

import com.miretra.document.reader.util.DeviceUtil;

import java.util.HashMap;
import java.util.Objects;

public class AdInterstitial {
    /**
     * Shared instance used by AdInterstitialExecutor; the constructor is public, so any other
     * instance holds its own separate slots.
     */
    public static final AdInterstitial INSTANCE = new AdInterstitial();

    /**
     * Fills all four PlacementLoad keys, so lookups return null only if the public map is altered
     * afterwards.
     */
    public AdInterstitial() {
        interstitials = new HashMap<>();
        interstitials.put(PlacementLoad.Splash, new SplashInterstitial());
        interstitials.put(PlacementLoad.Splash2, new SplashInterstitial2());
        interstitials.put(PlacementLoad.Home, new HomeInterstitial());
        interstitials.put(PlacementLoad.Home2, new HomeInterstitial2());
    }

    public enum PlacementLoad {
        Splash, Splash2, Home, Home2
    }

    public final HashMap<PlacementLoad, IAdMobInterstitial> interstitials;

    /**
     * True as soon as any of the four slots holds a loaded ad.
     */
    public boolean isAnyInterLoaded() {
        IAdMobInterstitial interHome = interstitials.get(PlacementLoad.Home);
        if (interHome != null) {
            if (interHome.isLoaded()) return true;
        }

        IAdMobInterstitial interHome2 = interstitials.get(PlacementLoad.Home2);
        if (interHome2 != null) {
            if (interHome2.isLoaded()) return true;
        }

        IAdMobInterstitial interSplash = interstitials.get(PlacementLoad.Splash);
        if (interSplash != null) {
            if (interSplash.isLoaded()) return true;
        }

        IAdMobInterstitial interSplash2 = interstitials.get(PlacementLoad.Splash2);
        if (interSplash2 != null) {
            if (interSplash2.isLoaded()) return true;
        }

        return false;
    }

    public boolean isLoaded(PlacementLoad placement) {
        IAdMobInterstitial interstitial = interstitials.get(placement);
        if (interstitial != null) {
            return interstitial.isLoaded();
        }
        return false;
    }

    public boolean isLoading(PlacementLoad placement) {
        IAdMobInterstitial interstitial = interstitials.get(placement);
        if (interstitial != null) {
            return interstitial.isLoading();
        }
        return false;
    }

    /**
     * requireNonNull throws for a missing slot; the catch then ends the scan and returns false,
     * even if a later slot is showing.
     */
    public boolean isShowing() {
        try {
            IAdMobInterstitial interHome = interstitials.get(PlacementLoad.Home);
            Objects.requireNonNull(interHome);
            if (interHome.isShowing()) {
                return true;
            }

            IAdMobInterstitial interHome2 = interstitials.get(PlacementLoad.Home2);
            Objects.requireNonNull(interHome2);
            if (interHome2.isShowing()) {
                return true;
            }

            IAdMobInterstitial interSplash = interstitials.get(PlacementLoad.Splash);
            Objects.requireNonNull(interSplash);
            if (interSplash.isShowing()) {
                return true;
            }

            IAdMobInterstitial interSplash2 = interstitials.get(PlacementLoad.Splash2);
            Objects.requireNonNull(interSplash2);
            if (interSplash2.isShowing()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * No request is made while offline; each AdMob slot also ignores the call when it is already
     * loading or already holds an ad.
     */
    public void load(Activity activity, final PlacementLoad placement) {
        if (!DeviceUtil.isConnected(activity)) {
            return;
        }

        IAdMobInterstitial ad = interstitials.get(placement);
        if (ad != null) {
            ad.load(activity);
        }
    }

    /**
     * With a null listener nothing is shown and no callback fires; a listener is required to get
     * either the ad or a FAIL result.
     */
    public void show(Activity activity, final PlacementLoad placement, final ShowAdsListener listener) {
        IAdMobInterstitial ad = interstitials.get(placement);
        if (ad != null) {
            if (listener != null) {
                ad.show(activity, listener);
            }
        }
    }
}
