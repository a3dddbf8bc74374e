/*
 * Purchase success listener; the empty default body makes overriding onPurchaseSuccess optional.
 */
package com.miretra.document.reader.callback

interface PurchaseSuccessCallback {
    fun onPurchaseSuccess() {}
}
