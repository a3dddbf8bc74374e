package androidx.appcompat.widget;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.artifex.mupdf.viewer.app.MyApp;
import com.miretra.document.reader.ads.config.AdsConfigPreferences;
import com.miretra.document.reader.ads.location.ILocation;
import com.miretra.document.reader.util.LogUtil;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The app's location refresh that LocationHelper.request() runs on a worker thread (kind 3, the
 * only kind it starts). It stores the device's country (network, then SIM, then locale) and time
 * zone for the ad capping rules, and the time of the refresh.
 */
public final class j_2 implements Runnable {
    private static final int KIND_REQUEST_LOCATION = 3;

    private final ILocation location;
    private final int kind;

    public j_2(ILocation location, int kind) {
        this.location = location;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != KIND_REQUEST_LOCATION) {
            return;
        }
        Context context = MyApp.getAppContext();
        if (context == null) {
            return;
        }
        String country = null;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            country = telephony.getNetworkCountryIso();
            if (TextUtils.isEmpty(country)) {
                country = telephony.getSimCountryIso();
            }
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        AdsConfigPreferences preferences = AdsConfigPreferences.getInstance(context);
        if (!TextUtils.isEmpty(country)) {
            preferences.putString("k_lc_country_code", country.toUpperCase(Locale.US));
        }
        preferences.putString("k_time_zone", TimeZone.getDefault().getID());
        preferences.putLong("ll_requested_new", System.currentTimeMillis());
        LogUtil.m("Location " + location.getCountryCode() + " " + location.getTimeZone());
    }
}
