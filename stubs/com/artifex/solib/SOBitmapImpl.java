// Stand-in for the SmartOffice SDK's bitmap implementation (com.artifex.solib.SOBitmapImpl): an
// ARGB bitmap of the given size.
package com.artifex.solib;

import android.graphics.Bitmap;

public class SOBitmapImpl extends SOBitmap {

    public SOBitmapImpl(int width, int height) {
        super(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }
}
