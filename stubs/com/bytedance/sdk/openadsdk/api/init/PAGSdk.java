// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.init): SDK entry point. init() keeps the
// application context and reports success on the main looper. Pangle loads succeed with a placeholder ad
// once the SDK is initialised, unless a test calls setLoadFailureForTesting(true).
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    /** Error code of a load that finds no ad. */
    public static final int ERROR_NO_FILL = 20001;
    /** Error code of a load made before init(). */
    public static final int ERROR_NOT_INITIALIZED = 4000;

    private static volatile Context appContext;
    private static volatile boolean loadFailureForTesting;

    private PAGSdk() {
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static boolean isInitSuccess() {
        return appContext != null;
    }

    /** The context given to init(), or null before it; the ad classes build their views with it. */
    public static Context getContext() {
        return appContext;
    }

    /** For tests only: while true, every Pangle load reports a "no fill" error. */
    public static void setLoadFailureForTesting(boolean fail) {
        loadFailureForTesting = fail;
    }

    public static boolean isLoadFailureForTesting() {
        return loadFailureForTesting;
    }
}
