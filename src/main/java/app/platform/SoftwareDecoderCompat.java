/*
 * Static helper that makes an ImageDecoder allocate its output bitmap in software memory.
 */
package app.platform;

import android.graphics.ImageDecoder;

public final class SoftwareDecoderCompat {
    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
