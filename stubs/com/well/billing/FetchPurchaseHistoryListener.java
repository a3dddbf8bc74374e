/*
 * Stand-in for the billing wrapper com.well.billing: result of WellBilling.fetchPurchaseHistory.
 */
package com.well.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface FetchPurchaseHistoryListener {
    void onFetchPurchaseHistorySuccess(List<Purchase> purchaseHistory);

    void onFetchPurchaseHistoryFailed();
}
