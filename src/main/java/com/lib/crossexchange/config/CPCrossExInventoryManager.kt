package com.lib.crossexchange.config

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lib.crossexchange.model.App
import com.lib.crossexchange.model.CategoryCrossExchange

/**
 * The promoted apps by category, read from the bundled config (assets/cross_exchange.json), and the
 * number of apps marked new that the user has not opened yet. That number is kept in the
 * preferences under [KEY_NEW_APP] and posted to [countNewApp] whenever it changes.
 */
class CPCrossExInventoryManager private constructor() {
    private val _countNewApp = MutableLiveData<Int>()
    val countNewApp: LiveData<Int> = _countNewApp

    /**
     * Reads the config; call it off the main thread. Throws when the asset is missing or unreadable.
     */
    fun loadCategories(context: Context): List<CategoryCrossExchange> {
        val json = context.assets.open(CONFIG_ASSET).bufferedReader().use { it.readText() }
        val categories = Gson().fromJson(json, CrossExchangeConfig::class.java).categories
        updateCountNewApp(context, categories)
        return categories
    }

    /**
     * Remembers that the user opened this app's store page, so it no longer counts as new.
     */
    fun markOpened(context: Context, app: App, categories: List<CategoryCrossExchange>) {
        val preferences = CPCrossExPreferences.getInstance(context)
        preferences.putStringSet(KEY_OPENED_APPS, preferences.getStringSet(KEY_OPENED_APPS) + app.id)
        updateCountNewApp(context, categories)
    }

    private fun updateCountNewApp(context: Context, categories: List<CategoryCrossExchange>) {
        val preferences = CPCrossExPreferences.getInstance(context)
        val opened = preferences.getStringSet(KEY_OPENED_APPS)
        val count = categories.flatMap { it.apps }.filter { it.isNew && it.id !in opened }.map { it.id }.distinct().size
        preferences.putInt(KEY_NEW_APP, count)
        _countNewApp.postValue(count)
    }

    private class CrossExchangeConfig(
        @SerializedName("categories") val categories: List<CategoryCrossExchange> = emptyList(),
    )

    companion object {
        const val KEY_NEW_APP = "key_new_app_cross_exchange"
        private const val KEY_OPENED_APPS = "key_opened_apps_cross_exchange"
        private const val CONFIG_ASSET = "cross_exchange.json"

        @Volatile
        private var instance: CPCrossExInventoryManager? = null

        @JvmStatic
        fun get(): CPCrossExInventoryManager =
            instance ?: synchronized(this) {
                instance ?: CPCrossExInventoryManager().also { instance = it }
            }
    }
}
