/*
 * Static helpers that ask the launcher to pin a shortcut and read a Color's component at index 0,
 * which is red in RGB color spaces. The IntentSender is notified once pinning succeeds.
 */
package app.platform;

import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;

public final class ShortcutColorCompat {
    public static void requestPinShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo, IntentSender intentSender) {
        shortcutManager.requestPinShortcut(shortcutInfo, intentSender);
    }

    public static float getRed(Color color) {
        return color.getComponent(0);
    }
}
