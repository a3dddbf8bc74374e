/*
 * Copies remote-config values into AdsConfigPreferences so that later reads work from local
 * storage, and serves them back as AdsInventoryItem objects or plain values. fetchConfig runs five
 * sections in order: style keys, the collapse-banner flag, the placement inventory, the campaign
 * data handed to CPCampaignConfig, and the country tier. Placement lookups by name return whatever
 * fetchConfig last stored, so they only reflect the remote values after fetchConfig has run.
 */
package com.miretra.document.reader.ads.config;

import android.content.Context;
import android.text.TextUtils;

import com.miretra.document.reader.ads.cp.CPCampaignConfig;
import com.miretra.document.reader.base.BaseApplication;
import com.miretra.document.reader.util.LogUtil;
import com.artifex.mupdf.viewer.app.MyApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AdsInventoryManager {

    public static final String KEY_CONFIG_SOURCE = "any_doc_config_source";
    public static final String KEY_COUNTRY_TIER = "any_doc_country_tier";//string
    public static final String KEY_ENABLE_ADS_BANNER_COLLAPSE = "any_doc_enable_ads_banner_collapse";//boolean
    public static final String KEY_SHOW_DIALOG_SALE = "any_doc_show_dialog_sale";//boolean
    public static final String KEY_STYLE_NATIVE_ADS_LANGUAGE = "any_doc_style_native_ads_language";
    public static final String KEY_STYLE_NATIVE_ADS_INTRO = "any_doc_style_native_ads_intro";
    public static final String KEY_STYLE_SPLASH_WITH_BUTTON = "any_doc_style_splash_with_button";//boolean

    public static AdsInventoryManager instance;

    /**
     * Creation is synchronized, so concurrent first calls share a single instance.
     */
    public static synchronized AdsInventoryManager get() {
        if (instance == null) {
            instance = new AdsInventoryManager();
        }
        return instance;
    }

    /**
     * Each section has its own try block, so a failure in one section does not undo the writes of
     * earlier sections.
     */
    public void fetchConfig() {
        try {
            AdsConfigPreferences.getInstance(MyApp.getAppContext()).putString(KEY_STYLE_NATIVE_ADS_LANGUAGE, FirebaseRemoteConfig.getInstance().getString(KEY_STYLE_NATIVE_ADS_LANGUAGE));
            AdsConfigPreferences.getInstance(MyApp.getAppContext()).putString(KEY_STYLE_NATIVE_ADS_INTRO, FirebaseRemoteConfig.getInstance().getString(KEY_STYLE_NATIVE_ADS_INTRO));
            AdsConfigPreferences.getInstance(MyApp.getAppContext()).putBoolean(KEY_STYLE_SPLASH_WITH_BUTTON, FirebaseRemoteConfig.getInstance().getBoolean(KEY_STYLE_SPLASH_WITH_BUTTON));
        }catch (Exception e){
            e.printStackTrace();
        }

        // Only JsonSyntaxException is caught here, so any other exception leaves fetchConfig and
        // skips every later section.
        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            boolean isEnableAdsBannerCollapse = remoteConfig.getBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE);
            AdsConfigPreferences.getInstance(MyApp.getAppContext()).putBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE, isEnableAdsBannerCollapse);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }

        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            // An empty remote value switches to the iconfig.json asset bundled with the app.
            String data = remoteConfig.getString("any_doc_inventory");
            if (TextUtils.isEmpty(data)) {
                // fall back to the bundled inventory
                try (InputStream is = MyApp.getAppContext().getAssets().open("iconfig.json");
                     Reader in = new InputStreamReader(is, StandardCharsets.UTF_8)) {
                    char[] buffer = new char[1024];
                    final StringBuilder out = new StringBuilder();
                    // Reads 1024 characters at a time until read returns -1 at end of stream, so
                    // an asset of any length is read in full.
                    for (; ; ) {
                        int rsz = in.read(buffer, 0, buffer.length);
                        if (rsz <= 0)
                            break;
                        out.append(buffer, 0, rsz);
                    }
                    data = out.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed asset read leaves data empty, which makes the check below return.
                    data = "";
                }
                LogUtil.i(data);
            }

            // This return ends fetchConfig itself, so the campaign and country-tier sections are
            // also skipped when no inventory is found.
            if (TextUtils.isEmpty(data)) {
                return;
            }

            Type listType = new TypeToken<List<AdsInventoryItem>>() {
            }.getType();
            // The JSON must be an array of placement objects; a malformed string throws
            // JsonSyntaxException, caught by the outer block.
            List<AdsInventoryItem> list = new Gson().fromJson(data, listType);
            if (list != null) {
                // Each item is serialized again and stored under its name. If two items share a
                // name, the later one overwrites the earlier.
                for (AdsInventoryItem item : list) {
                    try {
                        String json = new Gson().toJson(item);
                        AdsConfigPreferences.getInstance(MyApp.getAppContext()).putString(item.getName(), json);
                        AdsConfigPreferences.getInstance(MyApp.getAppContext()).getString(item.getName(), "");
                    } catch (Exception e) {
                        LogUtil.m("AdsInventoryItem: Exception ==== " + e);
                        e.printStackTrace();
                    }

                }

            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            String data = remoteConfig.getString("any_doc_campaign");

            // The raw string goes to CPCampaignConfig as fetched, even when it is empty.
            CPCampaignConfig.get().setData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            String data = remoteConfig.getString(KEY_COUNTRY_TIER);

            AdsConfigPreferences.getInstance(MyApp.getAppContext()).putString(KEY_COUNTRY_TIER, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored JSON is parsed again on every call. When nothing is stored, the shared EMPTY is
     * returned, which is active with an "admob".
     */
    public AdsInventoryItem getAdsPlacement(String placement) {
        String json = AdsConfigPreferences.getInstance(MyApp.getAppContext()).getString(placement, "");
        if (TextUtils.isEmpty(json)) {
            return AdsInventoryItem.EMPTY;
        }
        AdsInventoryItem adsInventoryItem = new Gson().fromJson(json, AdsInventoryItem.class);
        return adsInventoryItem;
    }

    /**
     * Returns true when the key has never been stored and when the read throws.
     */
    public Boolean getShowDialogSale() {
        try {
            Boolean showDialogSale = AdsConfigPreferences.getInstance(BaseApplication.Companion.getInstance()).getBoolean(KEY_SHOW_DIALOG_SALE, true);
            return showDialogSale;
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }



    /**
     * With no "test_cp" entry the test placement is off. A new item is returned, so the shared
     * EMPTY that getAdsPlacement gives for unknown placements stays active.
     */
    public AdsInventoryItem getTestCPPlacement(Context context) {
        String json = AdsConfigPreferences.getInstance(context).getString("test_cp", "");
        if (TextUtils.isEmpty(json)) {
            AdsInventoryItem off = new AdsInventoryItem();
            off.setActive(false);
            return off;
        }
        AdsInventoryItem adsPlacement = new Gson().fromJson(json, AdsInventoryItem.class);
        return adsPlacement;
    }

}
