// Stand-in for the AppLovin SDK (com.applovin.sdk): SDK instance. Initialisation completes at once
// (reported on the main looper). MAX loads succeed with a placeholder ad unless a test calls
// setLoadFailureForTesting(true).
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private static volatile boolean loadFailureForTesting;

    private AppLovinSdkSettings settings;
    private String mediationProvider;

    private AppLovinSdk(AppLovinSdkSettings settings) {
        this.settings = settings;
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(new AppLovinSdkSettings(context));
        }
        return instance;
    }

    public static synchronized AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        AppLovinSdk sdk = getInstance(context);
        if (settings != null) sdk.settings = settings;
        return sdk;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        if (listener == null) return;
        final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(configuration));
    }

    /** For tests only: while true, every MAX load reports a "no fill" error. */
    public static void setLoadFailureForTesting(boolean fail) {
        loadFailureForTesting = fail;
    }

    public static boolean isLoadFailureForTesting() {
        return loadFailureForTesting;
    }
}
