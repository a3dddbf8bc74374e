/*
 * Loads the native library once, when the class initialises, and exposes its native functions.
 * NativeEncryptor uses them as a charset name, a key algorithm and a cipher transformation. A
 * failed load is recorded instead of thrown, so libLoadSuccess must be checked first. Calling any
 * native method after a failed load throws UnsatisfiedLinkError.
 */
package com.miretra.document.reader.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import androidx.annotation.NonNull;

public class MTCore {

    /**
     * Keeps the error from a failed load so it can be reported later; stays null when loading
     * succeeds.
     */
    public static UnsatisfiedLinkError s_Error = null;
    public static Boolean libLoadSuccess = false;

    static {
        try {
            System.loadLibrary("spdfcore");
            libLoadSuccess = true;
        } catch (UnsatisfiedLinkError error) {
            libLoadSuccess = false;
            s_Error = error;
        }
    }


    public static native String cst();
    public static native String agt();
    public static native String smm();
    public static native String cpc();

    public static native boolean isn();

    public static native boolean iw(Context context);

    public static void loggggg(Activity activity) {
    }

    /**
     * Returns null when the package is not found or reports no signing data. On Android P and
     * later, a package with several signers gives its current APK signers, while a single signer
     * gives its whole certificate history, including rotated keys. Older versions read the
     * deprecated signatures field and need a non-empty array with a non-null first entry.
     */
    private static Signature[] getSignatures(@NonNull PackageManager pm,
                                             @NonNull String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                PackageInfo info = pm.getPackageInfo(
                        packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                if (info == null || info.signingInfo == null) {
                    return null;
                }
                if (info.signingInfo.hasMultipleSigners()) {
                    return info.signingInfo.getApkContentsSigners();
                } else {
                    return info.signingInfo.getSigningCertificateHistory();
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        } else {
            try {
                PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                if (info != null && info.signatures != null
                        && info.signatures.length != 0 && info.signatures[0] != null) {
                    return info.signatures;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return null;
    }

}
