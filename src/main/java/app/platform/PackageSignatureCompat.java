/*
 * Static helper that reports whether the named package has a signing certificate whose SHA-256
 * digest equals the given bytes. CERT_INPUT_SHA256 makes PackageManager compare digests rather
 * than raw certificates.
 */
package app.platform;

import android.content.pm.PackageManager;

public final class PackageSignatureCompat {
    /**
     * Verifies the signing certificate of a package.
     */
    public static boolean verifySigningCertificate(PackageManager packageManager, String packageName, byte[] expectedSha256) {
        return packageManager.hasSigningCertificate(packageName, expectedSha256, PackageManager.CERT_INPUT_SHA256);
    }

}
