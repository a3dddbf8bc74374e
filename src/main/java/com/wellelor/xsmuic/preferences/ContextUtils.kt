/*
 * Builds a map of supported locale codes to display names from two string arrays, and wraps a
 * context whose configuration carries a chosen locale.
 */
package com.wellelor.xsmuic.preferences

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import com.artifex.mupdf.viewer.app.R
import java.util.Locale

class ContextUtils(base: Context) : ContextWrapper(base) {

    companion object {
        fun getLocalesList(resources: Resources): Map<String, String> {
            val locales = resources.getStringArray(R.array.supported_locales)
            // Codes and names pair by index: zip stops at the shorter array, and toMap keeps only
            // the last name for a repeated code.
            val localesNames = resources.getStringArray(R.array.supported_locales_names)

            // Locale codes mapped to their display names, ordered by display name
            val localesMap = locales.zip(localesNames).toMap().toList().sortedBy { (key, value) -> value }.toMap()

            return localesMap
        }

        fun updateLocale(ctx: Context, localeToSwitchTo: Locale): ContextWrapper {
            var context: Context = ctx
            val res = context.resources
            val configuration = res.configuration
            val sdkInt = Build.VERSION.SDK_INT
            var newLocale = LocaleList(localeToSwitchTo)
            // Changes the process-wide default list, not only this context's configuration.
            LocaleList.setDefault(newLocale)
            configuration.setLocales(newLocale)
            // From N_MR1 a new context carries the configuration; below it, the shared Resources
            // are updated in place and the original context is wrapped.
            if (sdkInt >= Build.VERSION_CODES.N_MR1) {
                context = context.createConfigurationContext(configuration)
            } else {
                res.updateConfiguration(configuration, res.displayMetrics)
            }
            return ContextUtils(context)
        }
    }

}
