package com.artifex.sonui;

class AppFileGoogleDrive$10 implements AppFile.IntCallback
{
    final AppFileGoogleDrive drive;
    final AppFile.ExistsListener listener;

    public AppFileGoogleDrive$10(AppFileGoogleDrive drive, AppFile.ExistsListener listener) {
        this.drive = drive;
        this.listener = listener;
    }

    @Override
    public void onValue(final int result) {
        // Zero means the connection succeeded; only then is the background search started.
        if (result == 0) {
            new AppFileGoogleDrive$10$1(this).execute(new Void[0]);
        }
        else {
            AppFile.touch(String.format("AppFileGoogleDrive exists connection failed %d", result));
            // A failed connection reports false, the same answer as a missing file.
            this.listener.onExists(false);
        }
    }
}
