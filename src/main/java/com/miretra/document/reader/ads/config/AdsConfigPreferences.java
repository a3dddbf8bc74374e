/*
 * Keeps ad settings in one private shared-preferences file called "ads_config_pre", reached
 * through a lazily created singleton. Each typed put opens its own editor and calls apply, so the
 * value can be read back from memory at once while the disk write happens in the background. Each
 * getter passes the caller's default through to the preferences. put(Object) chooses the typed
 * setter from the value's runtime type, and the time-capping pair adds a "capping_" prefix to the
 * key.
 */
package com.miretra.document.reader.ads.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Each write opens its own editor, so several puts in a row give several separate apply calls
 * rather than one batch.
 */
public class AdsConfigPreferences {

    public final SharedPreferences preferences;
    public static AdsConfigPreferences instance;

    @SuppressLint("CommitPrefEdits")
    public AdsConfigPreferences(Context context) {
        preferences = context.getSharedPreferences("ads_config_pre", Context.MODE_PRIVATE);
        preferences.edit();
    }

    /**
     * Only the context from the first call is used; contexts passed on later calls are ignored
     * once the instance exists.
     */
    public static AdsConfigPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AdsConfigPreferences.class) {
                instance = new AdsConfigPreferences(context);
            }
        }
        return instance;
    }

    /**
     * The int default is widened to long. For example, getTimeCapping("home", 60) reads
     * "capping_home" and returns 60 when nothing is stored.
     */
    public long getTimeCapping(String id,int timeDefault) {
        return getLong("capping_" + id, timeDefault);
    }

    /**
     * Writes under the same "capping_"-prefixed key that getTimeCapping reads, so the two must be
     * given the same id.
     */
    public void putTimeCapping(String key, long value) {
        putLong("capping_"+key, value);
    }

    /**
     * Null values are dropped. Types other than the five handled here, such as Double or Set, are
     * also dropped without error.
     */
    public void put(String key, Object value) {
        if (value == null) return;

        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            putString(key, (String) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        }   else if (value instanceof Float) {
            putFloat(key, (Float) value);
        }
    }

    /**
     * The value is unboxed for the editor, so it must be non-null.
     */
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putStringSet(String key, Set<String> values) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, values);
        editor.apply();
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * The default is unboxed, so it must be non-null.
     */
    public boolean getBoolean(String key, Boolean defaultVal) {
        return preferences.getBoolean(key, defaultVal);
    }

    public float getFloat(String key, float defaultVal) {
        return preferences.getFloat(key, defaultVal);
    }

    public int getInt(String key, int defaultVal) {
        return preferences.getInt(key, defaultVal);
    }

    public long getLong(String key, long defaultVal) {
        return preferences.getLong(key, defaultVal);
    }

    public String getString(String key, String defaultVal) {
        return preferences.getString(key, defaultVal);
    }

    public Set<String> getStringSet(String key, Set<String> defaultVal) {
        return preferences.getStringSet(key, defaultVal);
    }
}
