/*
 * A single callback for when a purchase succeeds.
 */
package com.miretra.document.reader.purchase.listener

interface BillingStateListener {
    fun onPurchaseSuccess()
}
