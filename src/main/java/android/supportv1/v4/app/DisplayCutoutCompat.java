/*
 * Calls getSafeInsetBottom on the given cutout without keeping the result.
 */
package android.supportv1.v4.app;

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {

    public static void readSafeInsetBottom(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }

}
