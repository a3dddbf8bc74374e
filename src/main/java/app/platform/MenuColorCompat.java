/*
 * Static helpers that set a menu item's icon tint list and read a Color's component at index 2,
 * which is blue in RGB color spaces.
 */
package app.platform;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.MenuItem;

public final class MenuColorCompat {
    public static void setIconTint(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }

    public static float getBlue(Color color) {
        return color.getComponent(2);
    }
}
