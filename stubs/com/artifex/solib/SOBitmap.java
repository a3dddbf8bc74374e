// Stand-in for the SmartOffice SDK's render target (com.artifex.solib.SOBitmap): holds a Bitmap.
package com.artifex.solib;

import android.graphics.Bitmap;

public abstract class SOBitmap {

    private final Bitmap bitmap;

    protected SOBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap a() {
        return bitmap;
    }
}
