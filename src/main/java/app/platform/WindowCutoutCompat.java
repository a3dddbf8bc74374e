/*
 * Static helper that stores the given cutout mode in window layout params without checking the
 * value.
 */
package app.platform;

import android.view.WindowManager;

public final class WindowCutoutCompat {

    public static void setCutoutMode(WindowManager.LayoutParams attributes, int cutoutMode) {
        attributes.layoutInDisplayCutoutMode = cutoutMode;
    }
}
