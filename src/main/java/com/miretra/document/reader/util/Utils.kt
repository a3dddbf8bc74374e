package com.miretra.document.reader.util

import com.artifex.mupdf.viewer.app.MyApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.miretra.document.reader.base.AppPreference

object Utils {
    /**
     * Premium users are the ones whose purchase BillingApplication has recorded in AppPreference.
     * Before the application exists nobody is premium.
     */
    fun isVip(): Boolean {
        val context = MyApp.getAppContext() ?: return false
        return AppPreference(context).isPurchased
    }

    fun getFirebaseRemoteConfigSettings(): FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
}
