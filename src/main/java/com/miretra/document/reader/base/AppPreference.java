package com.miretra.document.reader.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings and cached state, kept in one SharedPreferences file. Each instance reads and
 * writes through to the file, so instances made from different contexts always agree.
 */
public class AppPreference {
    private static final String PREF_NAME = "document_reader_pref";
    private static final String KEY_TIME_FIRST_OPEN = "key_time_first_open";
    private static final String KEY_IS_FIRST = "key_is_first";
    private static final String KEY_IS_PURCHASED = "key_is_purchased";
    private static final String KEY_COUNT_OPEN_APP = "key_count_open_app";
    private static final String KEY_COUNT_SHOW_RATE = "key_count_show_rate";
    private static final String KEY_LOCAL_SORT = "key_local_sort";
    private static final String KEY_CLOUD_SORT = "key_cloud_sort";
    private static final String KEY_LIST_FILE = "key_list_file";
    private static final String KEY_TIME_FLASH_SALE = "key_time_flash_sale";

    private final SharedPreferences preferences;

    public AppPreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Zero or less means the first-open time has not been recorded yet.
     */
    public long getTimeFirstTimeOpenApp() {
        return preferences.getLong(KEY_TIME_FIRST_OPEN, 0L);
    }

    public void setTimeFirstTimeOpenApp(long time) {
        preferences.edit().putLong(KEY_TIME_FIRST_OPEN, time).apply();
    }

    public boolean isFirst() {
        return preferences.getBoolean(KEY_IS_FIRST, true);
    }

    public void setFirst(boolean isFirst) {
        preferences.edit().putBoolean(KEY_IS_FIRST, isFirst).apply();
    }

    /**
     * Written only from the billing state that BillingApplication receives.
     */
    public boolean isPurchased() {
        return preferences.getBoolean(KEY_IS_PURCHASED, false);
    }

    public void setPurchased(boolean isPurchased) {
        preferences.edit().putBoolean(KEY_IS_PURCHASED, isPurchased).apply();
    }

    /**
     * 0 until the first launch has routed past the splash.
     */
    public int getCountOpenApp() {
        return preferences.getInt(KEY_COUNT_OPEN_APP, 0);
    }

    public void setCountOpenApp(int count) {
        preferences.edit().putInt(KEY_COUNT_OPEN_APP, count).apply();
    }

    public int getCountShowRate() {
        return preferences.getInt(KEY_COUNT_SHOW_RATE, 0);
    }

    public void setCountShowRate(int count) {
        preferences.edit().putInt(KEY_COUNT_SHOW_RATE, count).apply();
    }

    /**
     * 1 date, 2 name, 3 size.
     */
    public int getLocalSort() {
        return preferences.getInt(KEY_LOCAL_SORT, 1);
    }

    public void setLocalSort(int sort) {
        preferences.edit().putInt(KEY_LOCAL_SORT, sort).apply();
    }

    /**
     * 1 date, 2 name.
     */
    public int getCloudSort() {
        return preferences.getInt(KEY_CLOUD_SORT, 1);
    }

    public void setCloudSort(int sort) {
        preferences.edit().putInt(KEY_CLOUD_SORT, sort).apply();
    }

    /**
     * The cached absolute paths of every document found on storage, in scan order.
     */
    public List<String> getLstFile() {
        String json = preferences.getString(KEY_LIST_FILE, "");
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
    }

    public void setLstFile(List<String> paths) {
        preferences.edit().putString(KEY_LIST_FILE, new Gson().toJson(paths)).apply();
    }

    /**
     * The flash sale's length in minutes, from the remote sale config.
     */
    public int getTimeFlashSale() {
        return preferences.getInt(KEY_TIME_FLASH_SALE, 0);
    }

    public void setTimeFlashSale(int minutes) {
        preferences.edit().putInt(KEY_TIME_FLASH_SALE, minutes).apply();
    }
}
