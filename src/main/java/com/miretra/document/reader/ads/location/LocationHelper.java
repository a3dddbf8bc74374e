package com.miretra.document.reader.ads.location;

import androidx.appcompat.widget.j_2;

import com.miretra.document.reader.ads.config.AdsConfigPreferences;
import com.miretra.document.reader.util.LogUtil;
import com.artifex.mupdf.viewer.app.MyApp;

public class LocationHelper implements ILocation {

    public static final ILocation INSTANCE = new LocationHelper();

    public final AdsConfigPreferences preferences = AdsConfigPreferences.getInstance(MyApp.getAppContext());

    @Override
    public String getCountryCode() {
        // Falls back to "US" when no country code has been stored.
        return preferences.getString("k_lc_country_code", "US");
    }

    @Override
    public String getTimeZone() {
        return preferences.getString("k_time_zone", "Asia");
    }

    @Override
    public boolean request() {
        long timeRequest = preferences.getLong("ll_requested_new", 0);
        long cap = 24 * 60 * 60 * 1000; //1 day
        // With nothing stored the default 0 makes the gap far larger than a day, so the first call
        // always goes on. After that, a refresh runs at most once per 24 hours.
        if (System.currentTimeMillis() - timeRequest < cap) {
            LogUtil.m("Location is inited");
            return false;
        }
        new Thread(new j_2(this, 3)).start();
        return true;
    }

    @Override
    public boolean isAsia() {
        // Matches ignoring case, so a stored zone such as "Asia/Tokyo" counts, and so does the
        // default "Asia".
        return this.getTimeZone().toLowerCase().contains("asia");
    }
}
