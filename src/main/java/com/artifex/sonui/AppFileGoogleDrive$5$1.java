package com.artifex.sonui;

import android.content.ContentValues;
import android.os.AsyncTask;

import java.util.ArrayList;

class AppFileGoogleDrive$5$1 extends AsyncTask<Void, String, Void>
{
    final ArrayList files;
    final AppFileGoogleDrive$5 outer;

    public AppFileGoogleDrive$5$1(AppFileGoogleDrive$5 outer, ArrayList files) {
        this.outer = outer;
        this.files = files;
    }

    @Override
    public Void doInBackground(final Void... unused) {
        final ArrayList<ContentValues> children = AppFileGoogleDrive.listChildren(AppFileGoogleDrive.getId(this.outer.drive));
        for (final ContentValues cv : children) {
            final String gdid = cv.getAsString("gdid");
            final String name = cv.getAsString("name");
            final String mimetype = cv.getAsString("mime");
            final String parentgdid = cv.getAsString("prnt");
            // A row may lack size or date; getAsLong then gives null, so both default to 0 instead
            // of failing on unboxing.
            long size = 0L;
            if (cv.getAsLong("size") != null) {
                size = cv.getAsLong("size");
            }
            final boolean isfolder = AppFileGoogleDrive.isFolderEntry(cv);
            long date = 0L;
            if (cv.getAsLong("date") != null) {
                date = cv.getAsLong("date");
            }
            final AppFileGoogleDrive f = new AppFileGoogleDrive();
            f.name = name;
            f.isFolder = isfolder;
            AppFileGoogleDrive.setId(f, gdid);
            f.size = size;
            f.date = date;
            AppFileGoogleDrive.setMime(f, mimetype);
            AppFileGoogleDrive.setParentId(f, parentgdid);
            AppFileGoogleDrive.setFileType(f,  (String)AppFileGoogleDrive.getTypeMap().get(mimetype));
            f.displayName = f.getDisplayName();
            this.files.add(f);
        }
        return null;
    }

    @Override
    public void onPostExecute(final Void nothing) {
        super.onPostExecute(nothing);
        // The listener is read once into a local, so the null check and the call use the same
        // value.
        final AppFile.EnumerateListener enumerateListener = AppFile.enumerateListener;
        if (enumerateListener != null) {
            enumerateListener.onEnumerated(this.files);
        }
    }

    @Override
    public void onProgressUpdate(final String... status) {
        super.onProgressUpdate(status);
    }
}
