/*
 * Stand-in for Google Play Billing (com.android.billingclient.api): a purchase the user owns. The stand-in
 * store never creates one by itself; only a test builds one and hands it to WellBilling.addPurchaseForTesting.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final List<String> products;
    private final String purchaseToken;

    public Purchase(@NonNull String productId, @NonNull String purchaseToken) {
        this.products = Collections.singletonList(productId);
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
