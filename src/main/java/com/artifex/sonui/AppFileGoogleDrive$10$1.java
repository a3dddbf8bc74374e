/*
 * Runs the existence check for a Drive entry off the UI thread: doInBackground searches the
 * entry's parent folder for items with the entry's name, and onPostExecute hands the outcome to
 * the listener held by the enclosing callback.
 */
package com.artifex.sonui;

import android.content.ContentValues;
import android.os.AsyncTask;

import java.util.ArrayList;

class AppFileGoogleDrive$10$1 extends AsyncTask<Void, String, Void>
{
    final AppFileGoogleDrive$10 outer;
    boolean found = false;

    public AppFileGoogleDrive$10$1(AppFileGoogleDrive$10 outer) {
        this.outer = outer;
    }

    @Override
    public Void doInBackground(final Void... nothing) {
        final ArrayList<ContentValues> filecv = AppFileGoogleDrive.findFiles(AppFileGoogleDrive.getParentId(this.outer.drive), this.outer.drive.name);
        // Any match counts, so a name shared by several items still reports true.
        if (filecv.size() > 0) {
            this.found = true;
        }
        return null;
    }

    @Override
    public void onPostExecute(final Void nothing) {
        super.onPostExecute(nothing);
        this.outer.listener.onExists(this.found);
    }

    @Override
    public void onProgressUpdate(final String... status) {
        super.onProgressUpdate(status);
    }
}
