package com.miretra.document.reader.purchase.utils

import android.content.Context
import com.miretra.document.reader.R

object ProductUtils {
    private val ISO_PERIOD = Regex("^P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?$")

    /**
     * Reads an ISO 8601 billing period such as "P1W", "P3D" or "P1M" into its count and unit.
     * A mixed period is counted in its smallest unit with weeks as 7 days ("P1W2D" is 9 days).
     * Text that is not a period gives (null, null).
     */
    fun fromRawPeriodToPerfect(rawPeriod: String?): Pair<Int?, Period?> {
        val match = rawPeriod?.let { ISO_PERIOD.matchEntire(it.trim().uppercase()) }
            ?: return Pair(null, null)
        val (years, months, weeks, days) = match.destructured
        val y = years.toIntOrNull() ?: 0
        val m = months.toIntOrNull() ?: 0
        val w = weeks.toIntOrNull() ?: 0
        val d = days.toIntOrNull() ?: 0
        return when {
            days.isNotEmpty() -> Pair(d + w * 7 + m * 30 + y * 365, Period.DAY)
            weeks.isNotEmpty() -> Pair(w + m * 4 + y * 52, Period.WEEK)
            months.isNotEmpty() -> Pair(m + y * 12, Period.MONTH)
            years.isNotEmpty() -> Pair(y, Period.YEAR)
            else -> Pair(null, null)
        }
    }

    /**
     * The free-trial offer text in two parts: [0] the trial length ("3 days free trial"), shown
     * bold, and [1] what is charged after it.
     */
    @JvmStatic
    fun fromFreeTrialPeriodToPerfect(
        context: Context,
        quantity: Int,
        period: Period?,
        formattedPrice: String?
    ): Array<String> {
        val unit = period ?: Period.DAY
        val length = context.resources.getQuantityString(unit.plural, quantity, quantity)
        return arrayOf(
            context.getString(R.string.free_trial, length),
            context.getString(R.string.billing_trial_des, formattedPrice ?: "")
        )
    }
}
