/*
 * Drives a retry loop for one download thread. Each handled message makes one fetch attempt, and a
 * failed attempt schedules another message on the thread's own handler. The shared retryCount
 * advances once per failed attempt.
 */
package app.download;

import vendor.sdk.core.common.os.thread.ThreadManager;
import vendor.sdk.core.download.DownloadResultTask;
import vendor.sdk.core.download.DownloadStatus;
import vendor.sdk.core.download.DownloadThread;
import vendor.sdk.core.download.net.NetClient;

import android.os.Handler;
import android.os.Message;

/**
 * Retries the fetch of the task's data until it succeeds or the retry limit is reached.
 */
public final class DownloadCallback implements Handler.Callback {
    public final DownloadThread task;

    @Override
    public final boolean handleMessage(Message message) {
        DownloadThread thread = task;
        // Once the limit is reached, the count is reset for reuse, the thread quits and the shared
        // status code is set to 500.
        if (thread.retryCount >= thread.maxRetries) {
            thread.retryCount = 0;
            thread.quit();
            DownloadStatus.code = 500;
            return false;
        }
        byte[] data = null;
        try {
            data = NetClient.fetch(thread.source, thread.options);
        } catch (Throwable unused) {
        }
        if (data != null) {
            ThreadManager.getInstance().getHandler().post(new DownloadResultTask(data, thread.callback, thread));
            return true;
        }
        // Thrown and null fetches both reach here: what 1 is sent after retryDelay milliseconds,
        // which re-enters this method.
        thread.handler.sendEmptyMessageDelayed(1, thread.retryDelay * 1);
        thread.retryCount++;
        return false;
    }

    public DownloadCallback(DownloadThread thread) {
        this.task = thread;
    }
}
