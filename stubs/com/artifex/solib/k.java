// Stand-in for the SmartOffice SDK's library accessor (com.artifex.solib.k), as the SDK names it:
// the secure file system, bitmaps for page renders and the library that opens a document.
package com.artifex.solib;

import android.app.Activity;

public final class k {

    private k() {
    }

    /**
     * The secure file system the SDK can be set up with. None is set up here, so null, which
     * callers treat as "no secure store".
     */
    public static SOSecureFS a() {
        return null;
    }

    /**
     * A bitmap of width x height to render pages of the document at path into.
     */
    public static SOBitmap a(String path, int width, int height) {
        return new SOBitmapImpl(width, height);
    }

    /**
     * The library that opens the document at path. The viewer opens every type it shows the same
     * way, through the MuPDF core (DocumentCore).
     */
    public static SOCore a(Activity activity, String path) {
        return DocumentCore.getInstance(activity);
    }
}
