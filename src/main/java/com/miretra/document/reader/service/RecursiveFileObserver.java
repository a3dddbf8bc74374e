/*
 * Watches a whole directory tree and passes each file event to one EventListener as a masked event
 * code and a File. startWatching walks the tree with a stack and registers one
 * SubdirectoryObserver per directory, including the root, in the observers map keyed by path.
 * Sub-observers add newly created directories and remove themselves when their directory is
 * deleted. Because FileObserver events arrive on a separate thread, every change to the map is
 * synchronized on the map.
 */
package com.miretra.document.reader.service;

import android.os.FileObserver;

import com.miretra.document.reader.core.MTCore;
import com.miretra.document.reader.core.WatchGate;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

public class RecursiveFileObserver extends FileObserver {
    /**
     * The mask given to every sub-observer; the root FileObserver keeps the caller's mask
     * unchanged.
     */
    public final int eventMask;
    public final EventListener listener;
    /**
     * Holds at most one observer per path, because watchDirectory stops and replaces any earlier
     * one.
     */
    public final HashMap<String, FileObserver> observers;
    public final String watchPath;

    public interface EventListener {
        void onEvent(int i, File file);
    }

    public static boolean isWatchableDirectory(File file) {
        return file.isDirectory() && !file.getName().equals(".") && !file.getName().equals("..");
    }

    public RecursiveFileObserver(String str, EventListener eventListener) {
        // 4095 sets all twelve low event bits.
        this(str, 4095, eventListener);
    }

    public RecursiveFileObserver(String str, int i, EventListener eventListener) {
        super(str, i);
        this.observers = new HashMap<>();
        this.watchPath = str;
        // sub-observers also need CREATE and DELETE_SELF to track the tree
        this.eventMask = i | 256 | 1024;
        this.listener = eventListener;
    }

    public final class SubdirectoryObserver extends FileObserver {
        public final String path;

        public SubdirectoryObserver(String str, int i) {
            super(str, i);
            this.path = str;
        }

        @Override // android.os.FileObserver
        public final void onEvent(int i, String str) {
            // A null name means the event concerns the watched directory itself.
            File file = str == null ? new File(this.path) : new File(this.path, str);
            // Keeps only the low twelve bits, so the comparisons below see the plain event code
            // without extra flag bits.
            int i2 = i & 4095;
            if (i2 != 256) {
                // On DELETE_SELF this directory's observer is removed and stopped; the listener
                // still gets the event below.
                if (i2 == 1024) {
                    RecursiveFileObserver observer = RecursiveFileObserver.this;
                    String removedPath = this.path;
                    synchronized (observer.observers) {
                        FileObserver fileObserverRemove = observer.observers.remove(removedPath);
                        if (fileObserverRemove != null) {
                            fileObserverRemove.stopWatching();
                        }
                    }
                }
            } else if (RecursiveFileObserver.isWatchableDirectory(file)) {
                RecursiveFileObserver.this.watchDirectory(file.getAbsolutePath());
            }
            // The listener gets every event, including CREATE and DELETE_SELF, and only after the
            // observer map has been updated.
            if (RecursiveFileObserver.this.listener != null) {
                RecursiveFileObserver.this.listener.onEvent(i2, file);
            }
        }
    }

    @Override // android.os.FileObserver
    public void onEvent(int i, String str) {
        File file = str == null && MTCore.isn() && WatchGate.verifyOrKill() ? new File(this.watchPath) : new File(this.watchPath, str);
        if (this.listener != null) {
            this.listener.onEvent(i & 4095, file);
        }
    }

    /**
     * Replaces any observer already registered for the same path, so calling this twice for one
     * directory never leaves two watchers.
     */
    public final void watchDirectory(String str) {
        synchronized (this.observers) {
            FileObserver fileObserverRemove = this.observers.remove(str);
            if (fileObserverRemove != null) {
                fileObserverRemove.stopWatching();
            }
            SubdirectoryObserver subdirectoryObserver = new SubdirectoryObserver(str, this.eventMask);
            subdirectoryObserver.startWatching();
            this.observers.put(str, subdirectoryObserver);
        }
    }

    @Override // android.os.FileObserver
    public void startWatching() {
        // Depth-first walk: each popped directory is watched before its children are listed. A
        // directory that listFiles cannot read returns null and pushes no children.
        Stack stack = new Stack();
        stack.push(this.watchPath);
        while (!stack.empty()) {
            String str = (String) stack.pop();
            watchDirectory(str);
            File[] fileArrListFiles = new File(str).listFiles();
            // Children are pushed only when listFiles succeeded and both MTCore.isn() and
            // WatchGate.verifyOrKill() return true.
            if (fileArrListFiles != null && MTCore.isn() && WatchGate.verifyOrKill()) {
                for (File file : fileArrListFiles) {
                    if (isWatchableDirectory(file)) {
                        stack.push(file.getAbsolutePath());
                    }
                }
            }
        }
    }

    @Override // android.os.FileObserver
    public void stopWatching() {
        synchronized (this.observers) {
            Iterator<FileObserver> it = this.observers.values().iterator();
            while (it.hasNext()) {
                it.next().stopWatching();
            }
            this.observers.clear();
        }
    }
}
