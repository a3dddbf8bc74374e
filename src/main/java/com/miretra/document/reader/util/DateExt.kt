/*
 * Formats epoch milliseconds or a Calendar as text in the device's default locale and time zone.
 */
package com.miretra.document.reader.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Long.toCalendar(): Calendar {
    return Calendar.getInstance().apply { timeInMillis = this@toCalendar }
}

fun Long.toDate(pattern: String = "dd/MM/yyyy"): String {
    val c = toCalendar()
    // Each call builds its own formatter, so none is shared between threads.
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    return sdf.format(c.time)
}

fun Calendar.toTime(pattern: String = "HH:mm dd/MM/yyyy"): String {
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    return sdf.format(this.time)
}
