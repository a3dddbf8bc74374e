package com.artifex.sonui;

import java.util.ArrayList;

class AppFileGoogleDrive$5 implements AppFile.IntCallback
{
    final AppFileGoogleDrive drive;

    public AppFileGoogleDrive$5(AppFileGoogleDrive drive) {
        this.drive = drive;
    }
    
    @Override
    public void onValue(final int result) {
        if (result == 0) {
            // Starts with an empty list; an empty folder is reported as an empty list.
            new AppFileGoogleDrive$5$1(this, new ArrayList()).execute(new Void[0]);
        }
        else {
            AppFile.touch(String.format("AppFileGoogleDrive enumerateDir connection failed %d", result));
            final AppFile.EnumerateListener enumerateListener = AppFile.enumerateListener;
            if (enumerateListener != null) {
                // Null, unlike an empty list, tells the listener the enumeration itself failed.
                enumerateListener.onEnumerated(null);
            }
        }
    }
}
