package com.artifex.sonui;

import android.content.Context;

import com.a.o.Res;

class AppFileGoogleDrive$7 implements AppFile.IntCallback
{
    final AppFileGoogleDrive drive;
    final Context context;
    final AppFile.AppFileListener listener;

    public AppFileGoogleDrive$7(AppFileGoogleDrive drive, Context context, AppFile.AppFileListener listener) {
        this.drive = drive;
        this.context = context;
        this.listener = listener;
    }
    
    @Override
    public void onValue(final int result) {
        if (result == 0) {
            this.drive.showProgressDialog(this.context, this.context.getString(Res.getIntstring("sodk_editor_downloading")), new AppFile.CancelListener() {
                @Override
                public void onCancel() {
                    // Cancel from the dialog cancels the task recorded on the drive object by
                    // setTask below, interrupting its thread if it is running.
                    AppFileGoogleDrive.getTask(drive).cancel(true);
                }
            }, 1, true);
            AppFileGoogleDrive.setTask(this.drive, new AppFileGoogleDrive$7$2(this).execute(new Void[0]));
        }
        else {
            AppFile.touch(String.format("AppFileGoogleDrive copyFromRemote connection failed %d", result));
            this.listener.onResult(AppFile.OperationResult.Fail);
        }
    }
}
