/*
 * Runs a task once, just before the next draw of a view group, and then unregisters itself.
 * install adds one instance both as a pre-draw listener and as an attach-state listener. The first
 * pre-draw removes both registrations and runs the task. A detach from the window removes both
 * registrations without running the task.
 */
package android.supportv1.v4.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class OneShotPreDraw implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public final View view;
    public ViewTreeObserver treeObserver;
    public final Runnable runnable;

    public static void install(ViewGroup view, Runnable runnable) {
        OneShotPreDraw listener = new OneShotPreDraw(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    @Override
    public final boolean onPreDraw() {
        // A stored observer can stop being alive, and removing a listener from a dead observer
        // throws IllegalStateException, so this falls back to the view's current observer.
        ViewTreeObserver observer = treeObserver.isAlive() ? treeObserver : view.getViewTreeObserver();
        observer.removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
        runnable.run();
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Attaching can give the view a new observer, so the stored one is refreshed.
        treeObserver = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        ViewTreeObserver observer = treeObserver.isAlive() ? treeObserver : view.getViewTreeObserver();
        observer.removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
    }

    public OneShotPreDraw(ViewGroup view, Runnable runnable) {
        this.view = view;
        this.treeObserver = view.getViewTreeObserver();
        this.runnable = runnable;
    }

}
