/*
 * Serves as one callback object in four roles: analytics event, task continuation,
 * purchase-history listener and activity result. Each role casts captured to the type that role
 * expects. For the billing role captured is a FetchPurchaseHistoryListener, and the response code
 * decides which of its methods is called. A role that does not match the captured object throws
 * ClassCastException.
 */
package com.miretra.document.reader.ui.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.well.billing.FetchPurchaseHistoryListener;

import java.util.List;

public final class PurchaseHistoryAdapter implements ActivityResultCallback, ListenerSet.Event, Continuation, PurchaseHistoryResponseListener {
    public final Object captured;

    public PurchaseHistoryAdapter(Object obj) {
        this.captured = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsCollector.OOOOOOo((AnalyticsListener.EventTime) this.captured, (AnalyticsListener) obj);
    }

    @Override // com.android.billingclient.api.PurchaseHistoryResponseListener
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        FetchPurchaseHistoryListener fetchPurchaseHistoryListener = (FetchPurchaseHistoryListener) this.captured;
        if (billingResult.getResponseCode() == 0) {
            if (fetchPurchaseHistoryListener != null) {
                fetchPurchaseHistoryListener.onFetchPurchaseHistorySuccess(list);
            }
        } else if (fetchPurchaseHistoryListener != null) {
            fetchPurchaseHistoryListener.onFetchPurchaseHistoryFailed();
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The task's result is whatever Utils.OOooooo returns for the captured
        // TaskCompletionSource and this task.
        return Utils.OOooooo((TaskCompletionSource) this.captured, task);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Passes the activity result to the captured HomeFragment.
        HomeFragment.onIntentResult((HomeFragment) this.captured, (ActivityResult) obj);
    }
}
