package com.artifex.sonui;

import android.os.AsyncTask;

import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class AppFileGoogleDrive$7$2 extends AsyncTask<Void, Integer, Void>
{
    boolean downloaded;
    final AppFileGoogleDrive$7 outer;
    
    public AppFileGoogleDrive$7$2(AppFileGoogleDrive$7 outer) {
        this.outer = outer;
        this.downloaded = false;
    }
    
    public Void doInBackground(final Void... nothing) {
        FileOutputStream fos = null;
        try {
            final String path = this.outer.drive.createTempPath(AppFileGoogleDrive.getTempFolder(), this.outer.drive.name);
            final File file = new File(path);

            // The temporary folder may not exist yet, so its directories are created before the
            // stream opens.
            file.getParentFile().mkdirs();

            fos = new FileOutputStream(file);

            AppFile.ProgressListener progressListener = new AppFile.ProgressListener()
            {
                @Override
                public void onProgress(long bytesDownloaded, long bytesExpected)
                {
                    // The dialog may already be gone, so it is updated only while it exists; its
                    // max is reset on each callback to the expected byte count.
                    if (outer.drive.progressDialog != null)
                    {
                        outer.drive.progressDialog.setMax((int)bytesExpected);
                        outer.drive.progressDialog.setProgress((int)bytesDownloaded);
                    }
                }
            };

            final AppFile.ProgressOutputStream output = new AppFile.ProgressOutputStream(this.outer.drive.size, fos, progressListener);

            Drive.Files.Get get = null;
            Drive.Files.Export export = null;

            DriveRequest gm;
            if (AppFileGoogleDrive.getMime(this.outer.drive).contains("vnd.google-apps")) {
                // Google Docs formats are downloaded by using Files.Export, converted to the export mime type
                export = AppFileGoogleDrive.getDriveService().files().export(AppFileGoogleDrive.getId(this.outer.drive), AppFileGoogleDrive.getExportMimeType(this.outer.drive, AppFileGoogleDrive.getMime(this.outer.drive)));
                gm = (DriveRequest)export;
            }
            else {
                // all other files are downloaded by using Files.Get
                get = AppFileGoogleDrive.getDriveService().files().get(AppFileGoogleDrive.getId(this.outer.drive));
                gm = (DriveRequest)get;
            }
            MediaHttpDownloaderProgressListener listener = new MediaHttpDownloaderProgressListener()
            {
                public void progressChanged(MediaHttpDownloader downloader) throws IOException {
                    // Only the completion state maps to 1, so this runs once the whole body has
                    // arrived; every other state maps to 0 and does nothing.
                    switch (AppFileGoogleDrive$3.downloadStateMap[downloader.getDownloadState().ordinal()])
                    {
                        case 1:
                            output.flush();
                            output.close();
                            // localPath is set only here, so a download that fails or stops early
                            // leaves it unchanged.
                            outer.drive.localPath = path;
                            downloaded = true;
                    }
                }
            };
            gm.getMediaHttpDownloader().setProgressListener(listener);
            // Exactly one of get and export is non-null, chosen above by the mime check.
            if (get != null)
                get.executeMediaAndDownloadTo(output);
            if (export != null)
                export.executeMediaAndDownloadTo(output);
        }
        catch (IOException e) {
            // An IOException leaves downloaded false, so the listener is told Fail.
            e.printStackTrace();
        }
        finally {
            // The raw stream is closed again in finally so it is released on the error path too;
            // closing a FileOutputStream that is already closed has no effect.
            if (fos != null) {
                try {
                    fos.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
    
    public void onCancelled() {
        this.outer.listener.onResult(AppFile.OperationResult.Cancel);
    }
    
    public void onPostExecute(final Void nothing) {
        super.onPostExecute(nothing);
        this.outer.drive.dismissProgress();
        if (this.downloaded) {
            this.outer.listener.onResult(AppFile.OperationResult.Success);
        }
        else {
            this.outer.listener.onResult(AppFile.OperationResult.Fail);
        }
    }
    
    public void onProgressUpdate(final Integer... values) {
        super.onProgressUpdate(values);
    }
}
