/*
 * Keeps a static reference to the running Application so code without a Context can reach it, and
 * loads GoPreferences during app startup.
 */
package com.artifex.mupdf.viewer.app;

import android.annotation.SuppressLint;
import android.app.Application;

import com.wellelor.xsmuic.GoPreferences;

public class MyApp extends Application {
    @SuppressLint("StaticFieldLeak")
    private static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Touching the companion loads and initialises GoPreferences early
        GoPreferences.Companion companion = GoPreferences.Companion;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Application getAppContext() {
        return instance;
    }
}
