package com.artifex.sonui;

import android.os.AsyncTask;

import com.google.api.services.drive.DriveRequest;

import java.io.IOException;

class AppFileGoogleDrive$6$2 extends AsyncTask<Void, Integer, Void>
{
    boolean deleted;
    final AppFileGoogleDrive$6 outer;
    
    public AppFileGoogleDrive$6$2(AppFileGoogleDrive$6 outer) {
        this.outer = outer;
        this.deleted = false;
    }
    
    public Void doInBackground(final Void... nothing) {
        try {
            ((DriveRequest)AppFileGoogleDrive.getDriveService().files().delete(AppFileGoogleDrive.getId(this.outer.drive))).execute();
            // The delete returns no body on success; an IOException leaves deleted false and
            // reports Fail.
            this.deleted = true;
        }
        catch (IOException e) {
            // Only the stack trace is printed here; deleted stays false.
            e.printStackTrace();
        }
        return null;
    }
    
    public void onCancelled() {
        // AsyncTask calls this in place of onPostExecute once the task is cancelled, so Cancel is
        // the only result sent then.
        this.outer.listener.onResult(AppFile.OperationResult.Cancel);
    }
    
    public void onPostExecute(final Void nothing) {
        super.onPostExecute(nothing);
        this.outer.drive.dismissProgress();
        if (this.deleted) {
            this.outer.listener.onResult(AppFile.OperationResult.Success);
        }
        else {
            this.outer.listener.onResult(AppFile.OperationResult.Fail);
        }
    }
    
    public void onProgressUpdate(final Integer... values) {
        this.outer.drive.progressDialog.setProgress((int)values[0]);
        super.onProgressUpdate(values);
    }
}
