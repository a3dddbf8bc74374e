/*
 * Static helper that makes a JobInfo.Builder's job wait for a network matching the given
 * NetworkRequest.
 */
package app.platform;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class JobCompat {
    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
