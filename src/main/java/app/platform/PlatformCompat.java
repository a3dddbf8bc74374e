/*
 * Static wrappers around platform calls for WebView settings, broadcast receivers and audio focus.
 * getStickyIntent passes a null receiver, so nothing is registered; it only returns the current
 * sticky Intent matching the filter, or null if there is none.
 */
package app.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.webkit.WebSettings;

public final class PlatformCompat {
    public static void disableSafeBrowsing(WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static Intent getStickyIntent(Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void abandonAudioFocus(AudioManager audioManager,  AudioFocusRequest mAudioFocusRequest) {
        audioManager.abandonAudioFocusRequest(mAudioFocusRequest);
    }
}
