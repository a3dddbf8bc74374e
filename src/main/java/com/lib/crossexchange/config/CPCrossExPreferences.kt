/*
 * Wraps one private SharedPreferences file in a process-wide singleton, so every caller reads and
 * writes the same store. Writes go through apply(), which updates memory at once and saves to disk
 * in the background.
 */
package com.lib.crossexchange.config

import android.content.Context
import android.content.SharedPreferences

/**
 * Private preferences of the cross-promotion module.
 */
class CPCrossExPreferences private constructor(context: Context) {
    /**
     * The application context is used so that the singleton never holds on to an activity.
     */
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /**
     * A missing key or a stored null gives an empty set, so callers always get a non-null set.
     */
    fun getStringSet(key: String): Set<String> = preferences.getStringSet(key, emptySet()) ?: emptySet()

    fun putStringSet(key: String, value: Set<String>) {
        preferences.edit().putStringSet(key, value).apply()
    }

    companion object {
        private const val PREFS_NAME = "cross_exchange_pref"

        @Volatile
        private var instance: CPCrossExPreferences? = null

        @JvmStatic
        fun getInstance(context: Context): CPCrossExPreferences =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // building two instances. Only the first caller's context is ever used.
                instance ?: CPCrossExPreferences(context).also { instance = it }
            }
    }
}
