package com.artifex.sonui;

import android.os.AsyncTask;

import com.google.api.services.drive.DriveRequest;
import com.google.api.services.drive.model.File;

import java.io.IOException;

class AppFileGoogleDrive$9$2 extends AsyncTask<Void, Integer, Void>
{
    boolean renamed;
    final AppFileGoogleDrive$9 outer;
    
    public AppFileGoogleDrive$9$2(AppFileGoogleDrive$9 outer) {
        this.outer = outer;
        this.renamed = false;
    }
    
    public Void doInBackground(final Void... nothing) {
        try {
            // Only the name is set, so the update changes no other metadata and leaves the content
            // as it is.
            final File newFile = new File();
            newFile.setName(this.outer.newName);
            DriveRequest request = AppFileGoogleDrive.getDriveService().files().update(AppFileGoogleDrive.getId(this.outer.drive), newFile);
            File result = (File)request.execute();
            if (result != null)
                renamed = true;
        }
        catch (IOException e) {
            // An IOException leaves renamed false, so Fail is reported.
            e.printStackTrace();
        }
        return null;
    }
    
    public void onCancelled() {
        this.outer.listener.onResult(AppFile.OperationResult.Cancel);
    }
    
    public void onPostExecute(final Void nothing) {
        super.onPostExecute(nothing);
        this.outer.drive.dismissProgress();
        if (this.renamed) {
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
