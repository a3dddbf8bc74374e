package com.artifex.sonui;

import android.content.Context;

import com.a.o.Res;

class AppFileGoogleDrive$8 implements AppFile.IntCallback
{
    final AppFileGoogleDrive drive;
    final Context context;
    final AppFile.AppFileListener listener;

    public AppFileGoogleDrive$8(AppFileGoogleDrive drive, Context context, AppFile.AppFileListener listener) {
        this.drive = drive;
        this.context = context;
        this.listener = listener;
    }
    
    @Override
    public void onValue(final int result) {
        if (result == 0) {
            this.drive.showProgressDialog(this.context, this.context.getString(Res.getIntstring("sodk_editor_uploading")), new AppFile.CancelListener() {
                @Override
                public void onCancel() {
                    // Cancel from the dialog cancels the task recorded on the drive object by
                    // setTask below, interrupting its thread if it is running.
                    AppFileGoogleDrive.getTask(drive).cancel(true);
                }
            }, 1, false);
            AppFileGoogleDrive.setTask(this.drive, new AppFileGoogleDrive$8$2(this).execute(new Void[0]));
        }
        else {
            AppFile.touch(String.format("AppFileGoogleDrive copyToRemote connection failed %d", result));
            this.listener.onResult(AppFile.OperationResult.Fail);
        }
    }
}
