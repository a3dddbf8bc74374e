/*
 * Serves as a single callback object in one of two roles, chosen by what is held in captured. As a
 * ListenerSet event it forwards an EventTime and a listener to AnalyticsCollector. As an
 * activity-result callback it passes the result to CloudFragment.onIntentResult.
 */
package com.miretra.document.reader.ui.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CloudCallbackAdapter implements ActivityResultCallback, ListenerSet.Event {
    /**
     * Each method casts this to the type it expects, so calling the method for the other role
     * throws ClassCastException.
     */
    public final Object captured;

    public CloudCallbackAdapter(Object obj) {
        this.captured = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsCollector.oOOOooo((AnalyticsListener.EventTime) this.captured, (AnalyticsListener) obj);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        CloudFragment.onIntentResult((CloudFragment) this.captured, (ActivityResult) obj);
    }
}
