/*
 * Decides whether an interstitial may show for a named placement, using its inventory config and
 * the time since that placement last showed an ad. Last-show times persist in
 * AdsConfigPreferences, keyed by name. showInterAds checks connectivity, the config's when value
 * and the time cap, then tries the AdMob slots Home, Home2 and Splash in turn and records the
 * time. If none is ready, it starts loads for those slots and falls back to PInterstitial when the
 * config flag allows. Every path that returns false reports to the listener first.
 */
package com.miretra.document.reader.ads.interstitialAd;

import android.app.Activity;
import android.text.TextUtils;

import com.miretra.document.reader.ads.config.AdsConfigPreferences;
import com.miretra.document.reader.ads.config.AdsInventoryItem;
import com.miretra.document.reader.ads.config.AdsInventoryManager;
import com.miretra.document.reader.ads.location.LocationHelper;
import com.miretra.document.reader.ads.pangleads.PInterstitial;
import com.miretra.document.reader.util.DeviceUtil;
import com.artifex.mupdf.viewer.app.MyApp;

import org.jetbrains.annotations.NotNull;

public class AdInterstitialExecutor {
    /**
     * Returns the cap in milliseconds; a null item returns a raw 2 without the multiply.
     * getCountrySpecial is a comma-separated list, spaces removed, matched case-insensitively to
     * the device country. On a match getCapCountry counts as minutes, otherwise getCapSecond
     * counts as seconds. Example: capCountry 3 gives 3*60*1000 = 180000 ms, and capSecond 30 gives
     * 30000 ms.
     */
    public static long getTimeCappingConfig(AdsInventoryItem item) {
        if (item == null) return 2;

        String contryHome = LocationHelper.INSTANCE.getCountryCode();
        long timeCap;
        if (!TextUtils.isEmpty(item.getCountrySpecial())) {
            boolean isTime = false;
            // Removing spaces makes "US, GB" match the same as "US,GB".
            String coutrynew = item.getCountrySpecial().replace(" ", "");
            if (!coutrynew.contains(",") && coutrynew.trim().equalsIgnoreCase(contryHome)) {
                isTime = true;
            } else if (coutrynew.contains(",")) {
                String[] countrys = coutrynew.split(",");
                for (String country : countrys) {
                    if (country.trim().equalsIgnoreCase(contryHome)) {
                        isTime = true;
                        break;
                    }
                }
            }
            if (isTime) {
                timeCap = item.getCapCountry() * 60L;
            } else {
                timeCap = item.getCapSecond();
            }

        } else {
            timeCap = item.getCapSecond();
        }
        return timeCap * 1000;
    }

    /**
     * True when the cap for name has elapsed and either an AdMob slot or the PInterstitial ad is
     * loaded; the cap is read the same way both times.
     */
    public static boolean isAnyInterLoaded(String name) {
        boolean isValidTime = AdInterstitialExecutor.isExpiredTime(name);

        if (isValidTime && AdInterstitial.INSTANCE.isAnyInterLoaded()) {
            return true;
        } else return AdInterstitialExecutor.isExpiredTime(name) && PInterstitial.get().isITPangleLoaded();
    }

    /**
     * True once more than the cap has passed since the stored show time. A placement never shown
     * reads 0, so the elapsed value is the whole current epoch time; a missing config returns
     * false.
     */
    public static boolean isExpiredTime(String name) {
        AdsInventoryItem itemConfig = AdsInventoryManager.get().getAdsPlacement(name);
        if (itemConfig == null) return false;

        long timeSpend = System.currentTimeMillis() - AdsConfigPreferences
                .getInstance(MyApp.getAppContext())
                .getTimeCapping(name, 0);
        return timeSpend > getTimeCappingConfig(itemConfig);
    }

    public static boolean showInterAds(@NotNull Activity activity, @NotNull String name,
                                       @NotNull String when, @NotNull final ShowAdsListener listener) {
        if (!DeviceUtil.isConnected(activity)) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        AdsInventoryItem itemConfig = AdsInventoryManager.get().getAdsPlacement(name);
        if (itemConfig == null) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        // A mismatch reports PRO rather than COMPLETED, so the listener can tell this case apart.
        if (!itemConfig.getWhen().equals(when)) {
            listener.onShowCompleted(ShowAdsListener.CodeType.PRO);
            return false;
        }

        long timeSpend = System.currentTimeMillis() - AdsConfigPreferences
                .getInstance(MyApp.getAppContext())
                .getTimeCapping(name, 0);
        // An elapsed time equal to the cap still blocks: with a cap of 30000 ms, 30000 ms blocks
        // and 30001 ms continues.
        if (timeSpend <= getTimeCappingConfig(itemConfig)) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        final AdInterstitial admob = AdInterstitial.INSTANCE;
        // Order of preference is Home, Home2, then Splash, and Splash2 is never shown here. The
        // time is saved right after show is requested, before the ad reports success or failure.
        if (admob.isLoaded(AdInterstitial.PlacementLoad.Home)) {
            admob.show(activity, AdInterstitial.PlacementLoad.Home, listener);
            AdsConfigPreferences.getInstance(MyApp.getAppContext()).putTimeCapping(name, System.currentTimeMillis());
            return true;
        }
        if (admob.isLoaded(AdInterstitial.PlacementLoad.Home2)) {
            admob.show(activity, AdInterstitial.PlacementLoad.Home2, listener);
            AdsConfigPreferences.getInstance(MyApp.getAppContext()).putTimeCapping(name, System.currentTimeMillis());
            return true;
        }
        if (admob.isLoaded(AdInterstitial.PlacementLoad.Splash)) {
            admob.show(activity, AdInterstitial.PlacementLoad.Splash, listener);
            AdsConfigPreferences.getInstance(MyApp.getAppContext()).putTimeCapping(name, System.currentTimeMillis());
            return true;
        }

        // Nothing was ready, so loads start for a later call; they return before any load
        // finishes, and each slot ignores the call if it is already loading or loaded.
        admob.load(activity, AdInterstitial.PlacementLoad.Home);
        admob.load(activity, AdInterstitial.PlacementLoad.Home2);
        admob.load(activity, AdInterstitial.PlacementLoad.Splash);


        // The PInterstitial fallback runs only when the config's isEnableUnityAds flag is set.
        if (!itemConfig.isEnableUnityAds()) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        // A true result records the show time just like the AdMob paths; on false the listener
        // gets COMPLETED here.
        boolean isShowFb = PInterstitial.get().showAd(activity, listener);
        if (isShowFb) {
            AdsConfigPreferences.getInstance(MyApp.getAppContext()).putTimeCapping(name, System.currentTimeMillis());
        } else {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }
        return isShowFb;
    }
}
