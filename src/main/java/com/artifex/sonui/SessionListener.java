package com.artifex.sonui;

/**
 * Hears the document activity (AppNUIActivity) resume and end.
 */
public interface SessionListener
{
    void onActivityResume();

    void onActivityDestroy();
}
