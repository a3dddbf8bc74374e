/*
 * Callbacks for the success or failure of a billing connection.
 */
package com.miretra.document.reader.purchase.listener

interface ConnectBilling {
    fun success()
    fun fail()
}
