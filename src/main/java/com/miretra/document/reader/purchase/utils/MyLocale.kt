package com.miretra.document.reader.purchase.utils

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Price texts in the user's locale.
 */
class MyLocale {
    /**
     * The price of one day of a monthly plan (30 days), in the plan's currency. priceMicros is
     * the billing library's price in millionths, e.g. 8990000 for 8.99.
     */
    fun getPriceDay(currencyCode: String?, priceMicros: Long): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        try {
            if (currencyCode != null) {
                format.currency = Currency.getInstance(currencyCode)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return format.format(priceMicros / 1_000_000.0 / DAYS_OF_MONTH)
    }

    companion object {
        private const val DAYS_OF_MONTH = 30
    }
}
