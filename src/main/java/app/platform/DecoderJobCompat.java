/*
 * Static helpers that force hardware-backed bitmap allocation on an ImageDecoder and mark a
 * builder's job as important while the app is in the foreground.
 */
package app.platform;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;

public final class DecoderJobCompat {
    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setImportantForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}
