/*
 * Stand-in for the billing wrapper com.well.billing: result of WellBilling.fetchCurrentPurchase.
 */
package com.well.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface FetchPurchaseListener {
    void onFetchPurchaseSuccess(@NonNull List<? extends Purchase> purchaseList);

    void onFetchPurchaseFailed();
}
