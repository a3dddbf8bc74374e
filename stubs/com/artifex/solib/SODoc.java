// Stand-in for the SmartOffice SDK's document (com.artifex.solib.SODoc): a document file shown by
// the plain viewer as one page (SOPage). Nothing edits it; saving copies the file, and only a PDF
// can be written out as PDF (a copy). Save results reach the listener on the document's looper.
package com.artifex.solib;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class SODoc {

    private final Handler handler;
    private String path;

    public SODoc(Looper looper) {
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public String getPath() {
        return path;
    }

    /**
     * Sets the file the document is read from.
     */
    public void a(String path) {
        this.path = path;
    }

    /**
     * The viewer does not edit documents, so none is ever modified.
     */
    public boolean getHasBeenModified() {
        return false;
    }

    /**
     * Page count: a document whose file exists shows as one page, nothing loaded as none.
     */
    public int r() {
        return path != null && new File(path).isFile() ? 1 : 0;
    }

    /**
     * Whether the document can be saved in its own format, i.e. it has a file.
     */
    public boolean i() {
        return r() > 0;
    }

    /**
     * Page index of the document (the viewer's documents have one page, see r()).
     */
    public SOPage getPage(int index, SOPageListener listener) {
        return new SOPage(this, listener);
    }

    /**
     * Destroys the document: it lets go of its file and has no pages any more.
     */
    public void M() {
        path = null;
    }

    /**
     * Saves the document to out (a copy of its file; nothing to write when out is its own file).
     */
    public void a(String out, SODocSaveListener listener) {
        report(listener, r() > 0 && a_2.a(path, out, true));
    }

    /**
     * Writes the document to out as PDF. The viewer converts nothing, so only a PDF succeeds.
     */
    public void b(String out, boolean flag, SODocSaveListener listener) {
        report(listener, r() > 0 && path.toLowerCase().endsWith(".pdf") && a_2.a(path, out, true));
    }

    private void report(final SODocSaveListener listener, final boolean saved) {
        if (listener != null) {
            handler.post(() -> listener.onComplete(saved ? 0 : 1, 0));
        }
    }
}
