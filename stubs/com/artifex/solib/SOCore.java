// Stand-in for the SmartOffice SDK's core (com.artifex.solib.SOCore): the application context it
// is set up with, and the two factories a core provides.
package com.artifex.solib;

import android.app.Activity;
import android.content.Context;

public abstract class SOCore {

    public static Context app;

    public static void init(Activity activity) {
        app = activity.getApplicationContext();
    }

    public abstract SOBitmap newBitmap(int width, int height);

    public abstract SODoc openDocument(String path, ResultListener listener, Context ctx);
}
