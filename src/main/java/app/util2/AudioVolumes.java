/*
 * Returns the lowest volume index the music stream allows.
 */
package app.util2;

import android.media.AudioManager;

public final class AudioVolumes {
    public static int getMinStreamVolume(AudioManager manager) {
        return manager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }
}
