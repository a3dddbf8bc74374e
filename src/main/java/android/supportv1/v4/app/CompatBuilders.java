/*
 * Static helpers, each switching on one option of a platform builder: storage-not-low for a job,
 * unbuffered I/O detection for a strict-mode policy.
 */
package android.supportv1.v4.app;

import android.app.job.JobInfo;
import android.os.StrictMode;

public final class CompatBuilders {

    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

}
