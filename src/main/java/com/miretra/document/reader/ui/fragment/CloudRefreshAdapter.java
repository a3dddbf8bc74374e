/*
 * Serves as one callback object with four possible roles: swipe refresh, critical section,
 * requirements listener and canvas operation. Each role casts captured to its own type and passes
 * it to a static method of that type. Only the method that matches the captured object's real type
 * works; any other method throws ClassCastException.
 */
package com.miretra.document.reader.ui.fragment;

import android.graphics.Canvas;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationView;

public final class CloudRefreshAdapter implements SwipeRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection, RequirementsWatcher.Listener, CanvasCompat.CanvasOperation {
    public final Object captured;

    public CloudRefreshAdapter(Object obj) {
        this.captured = obj;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Returns whatever WorkInitializer.ooooooo returns as the result of the critical section.
        return WorkInitializer.ooooooo((WorkInitializer) this.captured);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // A swipe-to-refresh gesture passes the captured CloudFragment to its onInitViewRefresh.
        CloudFragment.onInitViewRefresh((CloudFragment) this.captured);
    }

    @Override // com.google.android.exoplayer2.scheduler.RequirementsWatcher.Listener
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        // Forwards the watcher and its new requirement state unchanged.
        DownloadManager.ooooooo((DownloadManager) this.captured, requirementsWatcher, i);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        NavigationView.ooooooo((NavigationView) this.captured, canvas);
    }
}
