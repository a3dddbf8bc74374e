/*
 * Serves as one callback object in two roles. As a ListenerSet event it forwards a captured
 * EventTime to AnalyticsCollector. As a swipe-refresh listener it notifies a captured
 * SelectFileFragment. The cast in the method that does not match the captured object throws
 * ClassCastException.
 */
package com.miretra.document.reader.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class SelectFileRefreshAdapter implements SwipeRefreshLayout.OnRefreshListener, ListenerSet.Event {
    public final Object captured;

    public SelectFileRefreshAdapter(Object obj) {
        this.captured = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsCollector.OOooOOo((AnalyticsListener.EventTime) this.captured, (AnalyticsListener) obj);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Each swipe-to-refresh gesture calls SelectFileFragment.onRefreshRequested with the
        // captured fragment.
        SelectFileFragment.onRefreshRequested((SelectFileFragment) this.captured);
    }
}
