/*
 * Writes debug and info log lines under one shared tag. String.valueOf turns a null message into
 * the text "null" instead of failing.
 */
package com.miretra.document.reader.util;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "DocumentReader";

    private LogUtil() {
    }

    public static void m(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(Object message) {
        Log.i(TAG, String.valueOf(message));
    }
}
