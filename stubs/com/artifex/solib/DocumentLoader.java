// Stand-in for the SmartOffice SDK's MuPDF document loader (com.artifex.solib.DocumentLoader): an
// SODoc filled in by a queued load and reported to its ResultListener when opened.
package com.artifex.solib;

import android.content.Context;
import android.os.Looper;

import com.artifex.mupdf.fitz.Document;

import java.io.File;

public class DocumentLoader extends SODoc {

    private final ResultListener listener;
    private final Worker worker;
    private Document document;
    private boolean loaded = false;

    public DocumentLoader(Looper looper, ResultListener listener, Context context) {
        super(looper);
        this.listener = listener;
        this.worker = new Worker(looper);
    }

    public void begin() {
        worker.start();
    }

    public Worker getQueue() {
        return worker;
    }

    /**
     * The document at path, or null when there is no readable file there.
     */
    public static Document loadDocument(String path) {
        File file = new File(path);
        return file.isFile() && file.canRead() ? new Document(path) : null;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public void setPath(String path) {
        a(path);
    }

    public void completeLoad() {
        loaded = document != null;
    }

    public void completeOpen() {
        if (listener != null) {
            listener.onResult(loaded ? 0 : 4, 0);
        }
    }
}
