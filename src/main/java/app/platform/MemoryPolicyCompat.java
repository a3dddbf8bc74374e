/*
 * Static helper that asks an ImageDecoder to use its low-RAM memory size policy.
 */
package app.platform;

import android.graphics.ImageDecoder;

public final class MemoryPolicyCompat {
    public static void setLowRamMemorySizePolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
