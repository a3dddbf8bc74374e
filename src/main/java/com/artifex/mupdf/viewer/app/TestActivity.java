/*
 * Opens a document viewer and adds a bookmark toggle icon for the file named by the launching
 * intent's data URI. onCreate looks up any saved bookmark for that path, then sets the icon and
 * the status bar colour. It also wires a click listener that flips isBookmark, redraws the icon,
 * and saves or deletes the bookmark through SharedPref.
 */
package com.artifex.mupdf.viewer.app;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import com.a.o.Res;
import com.artifex.sonui.AppNUIActivity;
import com.example.document.documentwelly.R;
import com.model.Bookmark;
import com.utils.SharedPref;
import com.utils.UtilsKt;

import java.io.File;

public class TestActivity extends AppNUIActivity {

    private ImageView imvActivityEditorBookmark;
    private SharedPref appPreference;
    /**
     * Tracks whether the current path is saved; setBookmark reads it to pick the selected or
     * normal icon.
     */
    private boolean isBookmark = false;
    /**
     * Holds the saved record, or a new one built in onCreate, so a click saves an object whose
     * path and time are set.
     */
    Bookmark bookmark = null;

    private void setBookmark() {
        // The view is looked up by resource name and can be null, so each use checks it first.
        if (imvActivityEditorBookmark == null) {
            return;
        }
        if (isBookmark) {
            imvActivityEditorBookmark.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_bookmark_file_selected));
        } else {
            imvActivityEditorBookmark.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_bookmark_file_normal));
        }
    }

    private void setStatusBarColor(String path) {
        File mSrcFile = new File(path);
        int color = UtilsKt.setStatusBarColor(mSrcFile);
        getWindow().setStatusBarColor(color);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imvActivityEditorBookmark = (ImageView) findViewById(Res.getIntid("imv_activity_editor_bookmark"));
        appPreference = SharedPref.Companion.get(this);
        Uri uri = getIntent().getData();
        // With no data URI there is no path, so the icon keeps its layout look and gets no click
        // listener.
        if (uri == null) {
            return;
        }
        String path = uri.getPath();
        setStatusBarColor(path);
        bookmark = appPreference.getBookMark(path);
        if (bookmark != null) {
            isBookmark = true;
        } else {
            isBookmark = false;
        }
        setBookmark();
        if (bookmark == null) {
            bookmark = new Bookmark();
            // A new record is stamped with the time the document was opened, not the time of the
            // click.
            bookmark.setTime(System.currentTimeMillis());
            bookmark.setPath(path);
        }
        if (imvActivityEditorBookmark != null) {
            imvActivityEditorBookmark.setOnClickListener(v -> {
                isBookmark = !isBookmark;
                setBookmark();
                // Example: an unsaved file starts with isBookmark false; one tap makes it true,
                // shows the add message and saves bookmark; a second tap deletes by path.
                if (isBookmark) {
                   Toast.makeText(TestActivity.this, getString(R.string.add_to_bookmark), Toast.LENGTH_SHORT).show();
                   appPreference.saveBookMark(bookmark);
                } else {
                    Toast.makeText(TestActivity.this, getString(R.string.remove_bookmark), Toast.LENGTH_SHORT).show();
                    appPreference.deleteBookmark(path);
                }
            });
        }
    }

    /**
     * GONE hides the icon without keeping its layout space.
     */
    public void showBookMark(boolean isShow) {
        if (imvActivityEditorBookmark != null) {
            imvActivityEditorBookmark.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }
}
