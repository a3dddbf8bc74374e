package com.miretra.document.reader.core;

import com.artifex.mupdf.viewer.app.MyApp;

/**
 * The storage watcher's integrity gate: the native core checks this installation (MTCore.iw), and
 * a failed check ends the process, like Cpc.kp().
 */
public class WatchGate {
    public static boolean verifyOrKill() {
        if (MTCore.iw(MyApp.getAppContext())) {
            return true;
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        return false;
    }
}
