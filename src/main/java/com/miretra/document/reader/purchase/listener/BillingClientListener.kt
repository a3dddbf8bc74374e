/*
 * Callbacks a billing client reports to: fetched purchases, new-purchase results with an integer
 * failure code, per-SKU-type state changes, and an active flag.
 */
package com.miretra.document.reader.purchase.listener

import com.android.billingclient.api.Purchase
import com.well.billing.BillingState

interface BillingClientListener {
    fun onFetchPurchaseSuccess(listPurchase: List<Purchase>?)
    fun onFetchPurchaseFailed()
    fun onBillingStateChanged(state: BillingState, skuType: String?)

    fun onPurchaseSuccess(purchase: Purchase?)
    fun onPurchaseFailed(code: Int)

    fun onBillingStateChangedDone(isActive: Boolean)
}
