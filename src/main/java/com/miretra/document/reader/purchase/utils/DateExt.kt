/*
 * Extension helpers on epoch-millisecond Long values. They format a date, give a short "time ago"
 * label and return the day of the year, all using the device's default locale and time zone.
 */
package com.miretra.document.reader.purchase.utils

import android.content.Context
import com.miretra.document.reader.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Long.toDate(pattern: String = "dd/MM/yyyy"): String {
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    return sdf.format(this)
}

/**
 * Labels by elapsed time: one hour or more shows the clock time, for example 90 minutes ago. From
 * 1 to 59 minutes it shows "Nm". Under a minute, or a future time, it shows the now string.
 */
fun Long.toLastTime(context: Context): String {
    val now = now()
    var sub = now.minus(this)
    sub /= 1000
    val minutes = sub / 60
    var time = if (minutes / 60 > 0) {
        toDate("hh:mm a")
    } else if (minutes > 0) {
        "${minutes}m"
    } else
        context.getString(R.string.now)
    return time
}


fun now() = System.currentTimeMillis()

/**
 * Returns the day of the year only, so the same date in different years gives equal values.
 */
fun Long.day(): Int {
    val cal = Calendar.getInstance()
    cal.timeInMillis = this
    return cal.get(Calendar.DAY_OF_YEAR)
}
