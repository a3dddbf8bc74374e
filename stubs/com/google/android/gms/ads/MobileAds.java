// Stand-in for Google Mobile Ads (com.google.android.gms.ads): SDK entry point. Initialisation completes
// at once (reported on the main looper). Loads of every AdMob format succeed with a placeholder ad unless a
// test calls setLoadFailureForTesting(true).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private static volatile boolean loadFailureForTesting;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) return;
        final InitializationStatus status = new InitializationStatus() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    /** For tests only: while true, every AdMob load reports a "no fill" error. */
    public static void setLoadFailureForTesting(boolean fail) {
        loadFailureForTesting = fail;
    }

    public static boolean isLoadFailureForTesting() {
        return loadFailureForTesting;
    }
}
