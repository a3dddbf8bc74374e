/*
 * Holds a purchase's status. billingState starts as NOT_ACTIVE, and the boxed expiryTimeMillis may
 * be null until set.
 */
package com.miretra.document.reader.purchase.model;

import com.well.billing.BillingState;

public class BillingInfo {
    public Long expiryTimeMillis;
    public int paymentState;
    public BillingState billingState = BillingState.NOT_ACTIVE;
    public String billingToken;
}
