// Stand-in for the SmartOffice SDK's open-document session (com.artifex.sonui.editor.SODocSession):
// the document shown by a NUIDocView and its file state, or a document a session opens itself
// through a library (as a page preview does), telling its load listener how the load went.
package com.artifex.sonui.editor;

import android.app.Activity;

import com.artifex.solib.SOCore;
import com.artifex.solib.SODoc;

public class SODocSession {

    /**
     * Hears how a document the session opens loads: its pages, then the end of the load; an
     * error instead when it cannot be opened; a cancel when the load is aborted.
     */
    public interface SODocSessionLoadListener {
        void onPageLoad(int pageCount);

        void onLayoutCompleted();

        void onError(int error, int origError);

        void onSelectionChanged(int start, int end);

        void onDocComplete();

        void onCancel();
    }

    private final Activity activity;
    private final SOCore library;
    private SODoc doc;
    private SOFileState fileState;
    private String userPath;
    private SODocSessionLoadListener loadListener;
    private boolean open = false;
    private boolean loading = false;

    SODocSession(SODoc doc, SOFileState fileState) {
        this.activity = null;
        this.library = null;
        this.doc = doc;
        this.fileState = fileState;
        this.userPath = fileState.getUserPath();
        this.open = true;
    }

    /**
     * A session that opens its document itself (open) through library.
     */
    public SODocSession(Activity activity, SOCore library) {
        this.activity = activity;
        this.library = library;
    }

    public void setSODocSessionLoadListener(SODocSessionLoadListener listener) {
        loadListener = listener;
    }

    /**
     * Starts loading the document at path; the load listener hears the outcome later.
     */
    public void open(String path) {
        userPath = path;
        fileState = SOFileDatabase.getDatabase().stateForPath(path, false, true);
        open = true;
        loading = true;
        doc = library.openDocument(path, (result, extra) -> {
            if (!loading) {
                return;
            }
            loading = false;
            if (loadListener == null) {
                return;
            }
            if (result == 0) {
                loadListener.onPageLoad(doc.r());
                loadListener.onLayoutCompleted();
                loadListener.onDocComplete();
            } else {
                loadListener.onError(result, extra);
            }
        }, activity);
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Stops a load in progress; the load listener hears a cancel.
     */
    public void abort() {
        if (loading) {
            loading = false;
            if (loadListener != null) {
                loadListener.onCancel();
            }
        }
    }

    /**
     * Ends the session and destroys its document.
     */
    public void destroy() {
        loading = false;
        open = false;
        if (doc != null) {
            doc.M();
        }
    }

    public String getUserPath() {
        return userPath;
    }

    public SOFileState getFileState() {
        return fileState;
    }

    public SODoc getDoc() {
        return doc;
    }

    /**
     * The plain viewer keeps no thumbnails, so there is nothing to make.
     */
    public void createThumbnail(SOFileState state) {
    }
}
