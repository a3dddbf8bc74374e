/*
 * Stores and reads the device's country code and time zone in AdsConfigPreferences under
 * "k_lc_country_code" and "k_time_zone". request() starts refresh() on a background thread at most
 * once per day, using the "ll_requested_new" timestamp. refresh() writes both values and then the
 * timestamp. The getters and isAsia() read only what was last stored, so before the first refresh
 * they return the defaults: "US" for the country and "Asia" for the time zone.
 */
package com.miretra.document.reader.ads.location;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.miretra.document.reader.ads.config.AdsConfigPreferences;
import com.miretra.document.reader.util.LogUtil;
import com.artifex.mupdf.viewer.app.MyApp;

import java.util.Locale;
import java.util.TimeZone;

public class LocationHelper implements ILocation {

    public static final ILocation INSTANCE = new LocationHelper();

    /**
     * Built when the class loads, so INSTANCE reads the same preferences store that refresh()
     * writes to.
     */
    public final AdsConfigPreferences preferences = AdsConfigPreferences.getInstance(MyApp.getAppContext());

    @Override
    public String getCountryCode() {
        return preferences.getString("k_lc_country_code", "US");
    }

    @Override
    public String getTimeZone() {
        // The "Asia" default makes isAsia() true until a real zone ID has been stored.
        return preferences.getString("k_time_zone", "Asia");
    }

    @Override
    public boolean request() {
        long timeRequest = preferences.getLong("ll_requested_new", 0);
        // Rate limit is 86,400,000 ms. With a refresh at time T, a request at T+23h returns false
        // and a request at T+25h starts a new refresh. On the first call the stored value is 0, so
        // a refresh always starts.
        long cap = 24 * 60 * 60 * 1000; //1 day
        if (System.currentTimeMillis() - timeRequest < cap) {
            LogUtil.m("Location is inited");
            return false;
        }
        new Thread(this::refresh).start();
        return true;
    }

    @Override
    public boolean isAsia() {
        // Zone IDs such as "Asia/Tokyo" match once lowercased. "Europe/Paris" does not.
        return this.getTimeZone().toLowerCase().contains("asia");
    }

    /**
     * Stores the device's country (network, then SIM, then locale) and time zone for the ad
     * capping rules, and the time of the refresh.
     */
    private void refresh() {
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
        // The locale country is the last fallback. If it is also empty, the previously stored code
        // is kept.
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        AdsConfigPreferences preferences = AdsConfigPreferences.getInstance(context);
        if (!TextUtils.isEmpty(country)) {
            // Uppercased with Locale.US so the result does not depend on the device locale's
            // casing rules.
            preferences.putString("k_lc_country_code", country.toUpperCase(Locale.US));
        }
        preferences.putString("k_time_zone", TimeZone.getDefault().getID());
        // Written even when no country was found, so a failed lookup still waits a full day before
        // the next refresh.
        preferences.putLong("ll_requested_new", System.currentTimeMillis());
        LogUtil.m("Location " + getCountryCode() + " " + getTimeZone());
    }
}
