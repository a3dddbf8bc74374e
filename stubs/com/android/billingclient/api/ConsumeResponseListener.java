/*
 * Stand-in for Google Play Billing (com.android.billingclient.api): told when a one-time purchase has been
 * consumed (WellBilling.consumeInAppPurchased).
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface ConsumeResponseListener {
    void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken);
}
