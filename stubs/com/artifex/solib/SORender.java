// Stand-in for the SmartOffice SDK's page render (com.artifex.solib.SORender): a render whose
// done callback is still to come on the main looper. Aborting it keeps the callback from coming.
package com.artifex.solib;

import android.os.Handler;
import android.os.Looper;

public class SORender {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable done;

    SORender(Runnable done) {
        this.done = done;
        handler.post(done);
    }

    public void abort() {
        if (done != null) {
            handler.removeCallbacks(done);
        }
    }

    /**
     * Frees the render; a callback not yet delivered never comes.
     */
    public void destroy() {
        abort();
        done = null;
    }
}
