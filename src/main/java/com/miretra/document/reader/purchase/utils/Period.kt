package com.miretra.document.reader.purchase.utils

import androidx.annotation.PluralsRes
import com.miretra.document.reader.R

/**
 * The unit of a billing or free-trial period, with the plural that names it ("3 days").
 */
enum class Period(@PluralsRes val plural: Int) {
    DAY(R.plurals.day),
    WEEK(R.plurals.week),
    MONTH(R.plurals.month),
    YEAR(R.plurals.year)
}
