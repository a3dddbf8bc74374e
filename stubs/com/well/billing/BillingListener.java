/*
 * Stand-in for the billing wrapper com.well.billing: the events WellBilling reports to the app that owns it
 * (the same set the app's BillingClientListener observers receive). Every call arrives on the main thread.
 */
package com.well.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface BillingListener {
    /**
     * After connecting: the purchases the user owns, once per product type.
     */
    void onFetchPurchaseSuccess(@Nullable List<Purchase> listPurchase);

    void onFetchPurchaseFailed();

    /**
     * After connecting and after every change: the state of one product type ("subs" or "inapp").
     */
    void onBillingStateChanged(@NonNull BillingState state, @Nullable String skuType);

    void onPurchaseSuccess(@Nullable Purchase purchase);

    /**
     * code is a Play Billing response code, e.g. 1 (user canceled) or 3 (billing unavailable).
     */
    void onPurchaseFailed(int code);

    /**
     * Follows the per-type states; isActive is true when any type is active.
     */
    void onBillingStateChangedDone(boolean isActive);
}
