/*
 * Holds billing-related settings that are shared across the app. The companion object keeps one
 * lazily created instance and the currently chosen popup banner drawable. PopupFlashSale reads
 * that banner when it is built, so randomPopupSale must run before the popup is inflated for the
 * new choice to appear. getConfig triggers a remote config fetch and passes the result to
 * FlashSaleConfigListener.
 */
package com.miretra.document.reader.purchase.utils

import android.content.Context
import com.miretra.document.reader.R
import com.miretra.document.reader.base.AppPreference
import com.miretra.document.reader.util.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.remoteconfig.FlashSaleConfigListener
import kotlin.random.Random

class ConfigBilling() {
    companion object {

        private var instance: ConfigBilling? = null
        /**
         * The banner defaults to the 50 drawable until randomPopupSale is called. It can only be
         * changed from inside this class.
         */
        var bannerPopupSale = R.drawable.banner_popup_sale_50
            private set

        /**
         * The instance is created on first use and is not synchronized.
         */
        fun get() = instance ?: ConfigBilling().also {
            instance = it
        }

        /**
         * Chooses between the two banners with equal probability each time it is called.
         */
        fun randomPopupSale() {
            bannerPopupSale = if (Random.nextBoolean()) {
                R.drawable.banner_popup_sale_50
            } else {
                R.drawable.banner_popup_sale_70
            }
        }

    }

    var countdownSaleEvent: CountDownSaleEvent? = null

    /**
     * If the context is null, nothing is fetched and onDone is never passed on. Otherwise the
     * preference and callback go to FlashSaleConfigListener once the fetch-and-activate task
     * completes.
     */
    fun getConfig(context: Context?, onDone: (() -> Unit)? = null) {
        context?.also {
            val preference = AppPreference(it)
            val config = FirebaseRemoteConfig.getInstance()
            val configSettings = Utils.getFirebaseRemoteConfigSettings()
            config.setConfigSettingsAsync(configSettings)
            config.fetchAndActivate()
                .addOnCompleteListener(
                    FlashSaleConfigListener(
                        preference,
                        onDone
                    )
                )
        }
    }


}
