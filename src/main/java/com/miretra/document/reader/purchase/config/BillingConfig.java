/*
 * Saves and reads the sale offer configuration. setData stores a non-empty JSON string in
 * AdsConfigPreferences under key_save_sale_config. getKeySale reads that string back, parses it
 * with Gson as a list of BillingItemModel and returns the first entry. When nothing usable is
 * stored, it returns the shared empty model.
 */
package com.miretra.document.reader.purchase.config;

import android.text.TextUtils;

import com.miretra.document.reader.ads.config.AdsConfigPreferences;
import com.miretra.document.reader.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class BillingConfig {

    /**
     * The remote config key of the sale offers: a JSON list of BillingItemModel.
     */
    public static final String KEY_SALE_CONFIG = "any_doc_config_sale";

    public static volatile BillingConfig instance = null;

    /**
     * Lazily creates the single instance, and the method is synchronized so that concurrent first
     * calls build only one object.
     */
    public static synchronized BillingConfig get() {
        if (instance == null) {
            instance = new BillingConfig();
        }
        return instance;
    }

    public void setData(String json) {
        try {
            // Null or empty input returns without writing, so a config that was saved earlier
            // stays in place.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            AdsConfigPreferences.getInstance(BaseApplication.Companion.getInstance()).put("key_save_sale_config", json);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public BillingItemModel getKeySale() {

        try {

            String json = AdsConfigPreferences.getInstance(BaseApplication.Companion.getInstance()).getString("key_save_sale_config", "");

            if (json != null && !TextUtils.isEmpty(json)) {
                // For example, [{"saleTitle":"A"},{"saleTitle":"B"}] yields the entry titled A,
                // and every later entry is ignored.
                List<BillingItemModel> listCheckedIap = new Gson().fromJson(json, new BillingItemListType().getType());

                if (listCheckedIap == null || listCheckedIap.isEmpty()) {
                    // EMPTY is one shared instance returned in each fallback case, so callers must
                    // not modify its fields.
                    return BillingItemModel.getEMPTY();
                }
                BillingItemModel value = listCheckedIap.get(0);
                return value == null ? BillingItemModel.getEMPTY() : value;
            } else {
                return BillingItemModel.getEMPTY();
            }
        } catch (JsonSyntaxException e) {
            return BillingItemModel.getEMPTY();
        }
    }
}
