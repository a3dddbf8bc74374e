package com.artifex.sonui;

import android.app.Activity;
import android.content.Intent;

/**
 * Takes the result of one request code started from the document activity (AppNUIActivity).
 */
public interface ActivityResultHandler
{
    int getRequestCode();

    /**
     * True if the result was handled.
     */
    boolean handleResult(int requestCode, int resultCode, Intent data, Activity activity);
}
