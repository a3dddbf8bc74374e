/*
 * Stand-in for the billing wrapper com.well.billing: whether the user owns an active purchase of a product
 * type ("subs" or "inapp").
 */
package com.well.billing;

public enum BillingState {
    ACTIVE,
    NOT_ACTIVE
}
