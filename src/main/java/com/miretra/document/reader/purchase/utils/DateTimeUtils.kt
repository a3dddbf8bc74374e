/*
 * Converts a millisecond duration into zero-padded hours, minutes and seconds strings by removing
 * each larger unit in turn.
 */
package com.miretra.document.reader.purchase.utils

import android.annotation.SuppressLint

object DateTimeUtils {

    @SuppressLint("DefaultLocale")
    fun formatCountdownTime(time: Long): Array<String> {
        var remainingTime = time
        val million = 1000L
        val millionDay = million * 24 * 60 * 60

        // Whole days are subtracted and then left out of the result, so hours never exceed 23.
        val days = remainingTime / millionDay
        remainingTime -= days * millionDay
        val hours = remainingTime / (60 * 60 * million)
        remainingTime -= hours * (60 * 60 * million)
        val minutes = remainingTime / (60 * million)

        remainingTime -= minutes * (60 * million)
        val seconds = remainingTime / million

        // For example, 3,723,000 ms becomes "01-02-03", which splits into ["01", "02", "03"].
        val timeValues = String.format("%02d-%02d-%02d", hours, minutes, seconds)
        return timeValues.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    }
}
