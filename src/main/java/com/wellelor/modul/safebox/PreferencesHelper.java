/*
 * Wraps one private SharedPreferences file, "MyPref", behind static getters and setters keyed by
 * the string constants below. init must be called with a Context before any other method, because
 * every read and write goes through the static sharedPreferences field, which stays null until
 * then. Typed helpers cover a few keys: the document and recent file type lists, quick access,
 * sort order and the answer-question value. Any other key is read or written through the generic
 * typed put and get methods.
 */
package com.wellelor.modul.safebox;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {

    /**
     * These strings are the stored keys. Changing one makes values saved under the old text
     * unreachable.
     */
    public static final String FIRST_INSTALL = "firt install";
    public static final String PASSWORD_SAFE_BOX = "password safe box";
    public static final String QUICK_ACCESS_ADDED = "quick access added";
    public static final String FIRST_INIT_BOOKMARK = "first init bookmark";
    public static final String SORT_BY_ALL = "sort by all";
    public static final String SHOW_APP_ICON = "show app icon in folder";
    public static final String SHOW_HIDDEN_FILE = "show hidden file";
    public static final String SHOW_FULL_NAME = "show full name";
    public static final String SHOW_FILE_SIZE = "show file size";
    public static final String SHOW_FOLDER_SIZE = "show folder size";
    public static final String SHOW_FULL_DATE = "show full date";
    public static final String TYPE_OF_FILE = "type file document";
    public static final String TYPE_OF_RECENT_FILE = "type recent file";
    public static final String DASHBOARD_RECENT_DAY_LIMIT = "recent day limit";
    public static final String SHOW_RECENT = "show recent";
    public static final String SHOW_BOOKMARK = "show bookmark";
    public static final String SHOW_PASSWORD_APP = "show password app";
    public static final String PASSWORD_APP = "password open app";
    public static final String SHOW_DIVIDERS = "show dividers in explorer";
    public static final String KEY_LANGUAGE = "language";
    public static final String SHOW_ORIGINAL_SOURCE_PATH = "show original source path";
    public static final String KEY_ANSWER_QUESTION = "answer question";
    /**
     * Shared by all callers and set only by init; a second init call opens the same named file
     * again.
     */
    public static SharedPreferences sharedPreferences;

    /**
     * Each put opens a new editor and uses apply, which updates the in-memory values at once and
     * writes to disk in the background, so a read right after the put sees the new value.
     */
    public static void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * The default "{}" stands for no stored answer. hasAnswerQuestion compares against that exact
     * text, so storing "{}" also reads as not answered.
     */
    public static String getAnswerQuestion() {
        return getString(KEY_ANSWER_QUESTION, "{}");
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public static String getListTypeFileDocument() {
        return getString(TYPE_OF_FILE);
    }

    public static String getListTypeRecentFile() {
        return getString(TYPE_OF_RECENT_FILE);
    }

    public static long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public static String getQuickAccessAdded() {
        return getString(QUICK_ACCESS_ADDED);
    }

    public static String getSortByAll() {
        return getString(SORT_BY_ALL);
    }

    /**
     * A missing key reads as an empty string, so callers of this one-argument form cannot tell an
     * unset key from a stored empty value.
     */
    public static String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public static boolean hasAnswerQuestion() {
        return !getAnswerQuestion().equals("{}");
    }

    /**
     * MODE_PRIVATE limits the file to this app.
     */
    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    public static void setAnswerQuestion(String answerQuestion) {
        putString(KEY_ANSWER_QUESTION, answerQuestion);
    }

    public static void setListTypeFileDocument(String strTypeOfFile) {
        putString(TYPE_OF_FILE, strTypeOfFile);
    }

    public static void setListTypeFileRecentFile(String strTypeOfFile) {
        putString(TYPE_OF_RECENT_FILE, strTypeOfFile);
    }

    public static void setQuickAccessAdded(String json) {
        putString(QUICK_ACCESS_ADDED, json);
    }

    public static void setSortByAll(String sort) {
        putString(SORT_BY_ALL, sort);
    }
}
