package com.artifex.sonui;

import android.content.ContentValues;
import android.os.AsyncTask;

import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.DriveRequest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

class AppFileGoogleDrive$8$2 extends AsyncTask<Void, Integer, Void>
{
    boolean uploaded;
    final AppFileGoogleDrive$8 outer;
    
    public AppFileGoogleDrive$8$2(AppFileGoogleDrive$8 outer) {
        this.outer = outer;
        this.uploaded = false;
    }
    
    public Void doInBackground(final Void... nothing) {
        try {
            final File file = new File(this.outer.drive.localPath);
            if (!file.exists()) {
                // A missing local file is treated like any I/O failure: it is caught below,
                // uploaded stays false and Fail is reported.
                throw new IOException();
            }
            final ArrayList<ContentValues> existing = AppFileGoogleDrive.findFiles(AppFileGoogleDrive.getParentId(this.outer.drive), this.outer.drive.name);
            final String intuittedmime = AppFileGoogleDrive.getMimeType(this.outer.drive.localPath);
            String mime = intuittedmime;
            // The metadata takes the existing entry's mime, while the media content below is still
            // labelled with the mime guessed from the local path.
            if (existing != null && existing.size() > 0) mime = existing.get(0).getAsString("mime");
            final String folderId = AppFileGoogleDrive.getParentId(this.outer.drive);
            final com.google.api.services.drive.model.File fileMetadata = new com.google.api.services.drive.model.File();
            fileMetadata.setName(this.outer.drive.name);
            fileMetadata.setParents(Collections.singletonList(folderId));
            fileMetadata.setMimeType(mime);
            final FileContent mediaContent = new FileContent(intuittedmime, file);
            final DriveRequest gm = AppFileGoogleDrive.getDriveService().files().create(fileMetadata, mediaContent).setFields("id, parents");
            // With direct upload off, the uploader sends a resumable upload in chunks of 1048576
            // bytes (1 MiB), so progress is reported between chunks.
            gm.getMediaHttpUploader().setDirectUploadEnabled(false);
            gm.getMediaHttpUploader().setChunkSize(1048576);
            gm.getMediaHttpUploader().setProgressListener(new MediaHttpUploaderProgressListener() {
                public void progressChanged(final MediaHttpUploader uploader) throws IOException {
                    switch (AppFileGoogleDrive$3.uploadStateMap[uploader.getUploadState().ordinal()]) {
                        case 1: {
                            // getProgress gives a fraction from 0 to 1, scaled here to a
                            // percentage: 0.37 becomes 37, with the dialog max fixed at 100.
                            final int percent = (int)(uploader.getProgress() * 100.0);
                            System.out.println(String.format("upload: %d / %d", percent, 100));
                            if (outer.drive.progressDialog != null) {
                                outer.drive.progressDialog.setMax(100);
                                outer.drive.progressDialog.setProgress(percent);
                                break;
                            }
                            break;
                        }
                        case 2: {
                            System.out.println(String.format("uploadcomplete"));
                            // Old entries are deleted only after the upload completes, so a failed
                            // upload leaves them in place.
                            uploaded = true;
                            if (existing != null && existing.size() > 0) {
                                for (final ContentValues cv : existing) {
                                    final String gdid = cv.getAsString("gdid");
                                    AppFileGoogleDrive.getDriveService().files().delete(gdid).execute();
                                }
                            }
                            break;
                        }
                    }
                }
            });
            ((DriveRequest<com.google.api.services.drive.model.File>)gm).execute();
        }
        catch (IOException e) {
            // Only the stack trace is printed here; the task then returns normally and
            // onPostExecute reports from the uploaded flag.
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
        if (this.uploaded) {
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
