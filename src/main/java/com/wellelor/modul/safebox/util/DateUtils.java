package com.wellelor.modul.safebox.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Formats epoch milliseconds with the pattern in the default locale, e.g. "dd/MM/yyyy".
     */
    public static String longToDateString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
