// Stand-in for the SmartOffice SDK's load worker (com.artifex.solib.Worker): runs each callback's
// onLoad on a background thread, then its run on the given looper.
package com.artifex.solib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Worker {

    public interface LoadCallback extends Runnable {
        void onLoad();
    }

    private final Handler handler;
    private ExecutorService executor;

    public Worker(Looper looper) {
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void start() {
        executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "SOWorker");
            thread.setDaemon(true);
            return thread;
        });
    }

    public void add(final LoadCallback callback) {
        executor.execute(() -> {
            callback.onLoad();
            handler.post(callback);
        });
    }
}
