package com.artifex.sonui;

import android.content.Context;

import com.a.o.Res;

class AppFileGoogleDrive$9 implements AppFile.IntCallback
{
    final AppFileGoogleDrive drive;
    final Context context;
    final String newName;
    final AppFile.AppFileListener listener;

    public AppFileGoogleDrive$9(AppFileGoogleDrive drive, Context context, String newName, AppFile.AppFileListener listener) {
        this.drive = drive;
        this.context = context;
        this.newName = newName;
        this.listener = listener;
    }
    
    @Override
    public void onValue(final int result) {
        if (result == 0) {
            this.drive.showProgress(this.context, this.context.getString(Res.getIntstring("sodk_editor_renaming")), new AppFile.CancelListener() {
                @Override
                public void onCancel() {
                    // Cancel from the display cancels the task recorded on the drive object by
                    // setTask below, interrupting its thread if it is running.
                    AppFileGoogleDrive.getTask(drive).cancel(true);
                }
            });
            AppFileGoogleDrive.setTask(this.drive, new AppFileGoogleDrive$9$2(this).execute(new Void[0]));
        }
        else {
            AppFile.touch(String.format("AppFileGoogleDrive rename connection failed %d", result));
            this.listener.onResult(AppFile.OperationResult.Fail);
        }
    }
}
