package com.miretra.document.reader.ads.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.artifex.mupdf.viewer.app.MyApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Records where the app was installed from and decides whether that source counts as allowed.
 * check reads the Play install referrer through a short-lived connection and saves its utm_source
 * and utm_medium values in a private preferences file. isAllowSourceLoad compares the saved source
 * with a comma-separated list that putSourceOnline stores. isInstallFromGooglePlay separately
 * checks the installer package name.
 */
public class SourceHelper {

    public final Context context;
    public final SharedPreferences preferences;
    public static SourceHelper instance;
    /**
     * Set by check and cleared by endConnection once the referrer callback has finished.
     */
    public InstallReferrerClient referrerClient;

    public SourceHelper(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("GSTEP_source_pref", Context.MODE_PRIVATE);
    }

    public static synchronized SourceHelper getInstance() {
        if (instance == null) {
            instance = new SourceHelper(MyApp.getAppContext());
        }
        return instance;
    }

    /**
     * Always returns true, so this check never blocks ad loading in
     * AdsInventoryItem.isEnableAdmob.
     */
    public boolean isAllowLoadAd() {
        return true;
    }

    public void check() {
        if (context == null) return;

        // the install referrer is re-read at most once every 80 days
        long lastLogTime = preferences.getLong("time_log", 0);
        // 80L keeps the arithmetic in long: 80 days is 6,912,000,000 ms, which would overflow an
        // int.
        if (System.currentTimeMillis() - lastLogTime < 80L * 24 * 60 * 60 * 1000) {
            return;
        }

        referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        try {
                            final ReferrerDetails response = referrerClient.getInstallReferrer();
                            if (response != null) {
                                String referrerUrl = response.getInstallReferrer();

                                String tempReferrerUrl = referrerUrl;
                                String source = "", medium = "";
                                try {
                                    // For example, "utm_source=google-play&utm_medium=organic"
                                    // gives source "google-play" and medium "organic". A pair
                                    // without "=" throws on o[1] and is skipped. A value
                                    // containing a second "=" keeps only the text up to that sign.
                                    String[] objects = tempReferrerUrl.split("&");
                                    Map<String, String> params = new HashMap<>();
                                    for (String object : objects) {
                                        try {
                                            String[] o = object.split("=");
                                            params.put(o[0], o[1]);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // A missing key gives null, and the empty check below then
                                    // keeps any source or medium saved earlier.
                                    source = params.containsKey("utm_source") ? params.get("utm_source") : null;
                                    medium = params.containsKey("utm_medium") ? params.get("utm_medium") : null;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    if (!TextUtils.isEmpty(source)) {
                                        preferences.edit().putString("app_source", source).apply();
                                    }
                                    if (!TextUtils.isEmpty(medium)) {
                                        preferences.edit().putString("medium", medium).apply();
                                    }
                                    // The time is saved only after a successful read, so a failed
                                    // or refused connection leads check to try again on its next
                                    // call.
                                    preferences.edit().putLong("time_log", System.currentTimeMillis()).apply();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The connection is ended whether reading the referrer succeeds or
                            // throws.
                            endConnection();
                        }
                        break;
                    default:
                        endConnection();
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

            }
        });
    }

    public void endConnection() {
        try {
            if (referrerClient != null) referrerClient.endConnection();
            referrerClient = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The saved source is compared case-insensitively with each trimmed entry of the list, after
     * quote characters are removed. With the default "google,google-play", a saved source of
     * "Google-Play" matches and gives true, while an empty source gives false. An entry "any"
     * allows every source, but only when the list contains a comma. An exception gives true.
     */
    public boolean isAllowSourceLoad() {
        SharedPreferences preferences = this.preferences;
        try {
            String appSource = preferences.getString("app_source", "");
            String listSources = preferences.getString("list_sources", "google,google-play");
            listSources = listSources.replace("\"", "");
            if (listSources != null) {
                if (!listSources.contains(",")) {
                    return appSource.toLowerCase().equals(listSources.trim().toLowerCase());
                } else if (listSources.contains(",")) {
                    for (String item : listSources.split(",")) {
                        if (appSource.toLowerCase().equals(item.trim().toLowerCase()) || "any".equalsIgnoreCase(item.trim().toLowerCase())) {
                            return true;
                        }
                    }
                    return false;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * Returns true only for the two Play installer package names. A null installer or an exception
     * gives false.
     */
    public boolean isInstallFromGooglePlay() {
        try {
            String me = context.getPackageName();
            String installer = context.getPackageManager().getInstallerPackageName(me);
            if (installer != null && installer.equals("com.google.market")) return true;
            return installer != null && installer.equals("com.android.vending");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stores the list that isAllowSourceLoad reads; it can be a comma-separated string and may
     * contain quote characters, which isAllowSourceLoad strips.
     */
    public void putSourceOnline(String listSourceOnline) {
        try {
            preferences.edit().putString("list_sources", listSourceOnline).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
