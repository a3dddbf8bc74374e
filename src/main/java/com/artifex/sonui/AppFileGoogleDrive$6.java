package com.artifex.sonui;

import android.content.Context;

import com.a.o.Res;

class AppFileGoogleDrive$6 implements AppFile.IntCallback
{
    final AppFileGoogleDrive drive;
    final Context context;
    final AppFile.AppFileListener listener;

    public AppFileGoogleDrive$6(AppFileGoogleDrive drive, Context context, AppFile.AppFileListener listener) {
        this.drive = drive;
        this.context = context;
        this.listener = listener;
    }
    
    @Override
    public void onValue(final int result) {
        if (result == 0) {
            this.drive.showProgress(this.context, this.context.getString(Res.getIntstring("sodk_editor_deleting")), new AppFile.CancelListener() {
                @Override
                public void onCancel() {
                    // Cancel from the display cancels the task recorded on the drive object by the
                    // setTask call below; passing true also interrupts its thread if it is
                    // running.
                    AppFileGoogleDrive.getTask(drive).cancel(true);
                }
            });
            AppFileGoogleDrive.setTask(this.drive, new AppFileGoogleDrive$6$2(this).execute(new Void[0]));
        }
        else {
            AppFile.touch(String.format("AppFileGoogleDrive deleteFile connection failed %d", result));
            this.listener.onResult(AppFile.OperationResult.Fail);
        }
    }
}
