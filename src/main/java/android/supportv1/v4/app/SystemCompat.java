/*
 * Static wrappers for two platform calls: setting POSIX permissions on a file path, and
 * registering a broadcast receiver.
 */
package android.supportv1.v4.app;

import android.content.Context;
import android.content.IntentFilter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;

public final class SystemCompat {

    public static void setPosixPermissions(Path path, HashSet permissions) throws IOException {
        Files.setPosixFilePermissions(path, permissions);
    }

    public static void registerSystemReceiver(Context context, com.android.billingclient.api.k receiver, IntentFilter intentFilter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver.
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

}
