package com.miretra.document.reader.ads.cp;

import android.text.TextUtils;

import com.artifex.mupdf.viewer.app.MyApp;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.miretra.document.reader.ads.config.AdsConfigPreferences;

import java.util.List;

/**
 * The cross-promotion campaigns from the remote config ("any_doc_campaign", a JSON list of
 * CPCampaignModel), kept in AdsConfigPreferences so they survive a restart.
 */
public class CPCampaignConfig {

    private static final String KEY_SAVE_CAMPAIGN = "key_save_cp_campaign";

    public static volatile CPCampaignConfig instance = null;

    public static synchronized CPCampaignConfig get() {
        if (instance == null) {
            instance = new CPCampaignConfig();
        }
        return instance;
    }

    /**
     * Null or empty JSON leaves the stored campaigns as they are.
     */
    public void setData(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        AdsConfigPreferences.getInstance(MyApp.getAppContext()).putString(KEY_SAVE_CAMPAIGN, json);
    }

    /**
     * The first stored campaign shown at place. A place without one gets an inactive campaign, so
     * the cross-promotion card stays hidden there.
     */
    public CPCampaignModel getCamp(String place) {
        String json = AdsConfigPreferences.getInstance(MyApp.getAppContext()).getString(KEY_SAVE_CAMPAIGN, "");
        if (TextUtils.isEmpty(json)) {
            return new CPCampaignModel(place, false);
        }
        try {
            List<CPCampaignModel> campaigns = new Gson().fromJson(json, new TypeToken<List<CPCampaignModel>>() {
            }.getType());
            if (campaigns == null) {
                return new CPCampaignModel(place, false);
            }
            for (CPCampaignModel campaign : campaigns) {
                if (campaign != null && TextUtils.equals(campaign.getPlace(), place)) {
                    return campaign;
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new CPCampaignModel(place, false);
    }
}
