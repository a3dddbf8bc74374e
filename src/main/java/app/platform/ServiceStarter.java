/*
 * Starts the intent's service in foreground mode; that service must then call startForeground
 * promptly.
 */
package app.platform;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {
    public static void startService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
