/*
 * Callback for a completed purchase; the empty default body makes overriding purchaseSuccess
 * optional.
 */
package com.miretra.document.reader.callback

interface MainActivityCallBack {
    fun purchaseSuccess() {}
}
