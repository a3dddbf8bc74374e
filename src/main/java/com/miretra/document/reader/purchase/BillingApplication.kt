package com.miretra.document.reader.purchase

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.Purchase
import com.artifex.mupdf.viewer.app.MyApp
import com.miretra.document.reader.base.AppPreference
import com.miretra.document.reader.base.BaseApplication
import com.miretra.document.reader.purchase.dialog.PurchaseDialog
import com.miretra.document.reader.purchase.listener.BillingClientListener
import com.miretra.document.reader.purchase.listener.BillingStateListener
import com.miretra.document.reader.purchase.listener.ConnectBilling
import com.well.billing.BillingListener
import com.well.billing.BillingState
import com.well.billing.ConnectListener
import com.well.billing.WellBilling
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Owns the billing client for the whole process. It connects at start, keeps the premium flag in
 * AppPreference in step with what billing reports, and passes every billing event on to the
 * screens that subscribed.
 */
open class BillingApplication : MyApp(), BillingListener {

    /**
     * Null until onCreate has run.
     */
    var wellBilling: WellBilling? = null
        private set

    /**
     * The "thanks for purchasing" dialog, shown once after a purchase.
     */
    val purchaseDialog: PurchaseDialog by lazy { PurchaseDialog() }

    /**
     * Set when a purchase finished while no activity was in front; MainActivity shows the dialog
     * later and clears it.
     */
    var pendingPurchaseDialog = false

    private val mainHandler = Handler(Looper.getMainLooper())
    private val billingObservers = CopyOnWriteArrayList<BillingClientListener>()
    private val billingStateObservers = CopyOnWriteArrayList<BillingStateListener>()

    override fun onCreate() {
        super.onCreate()
        wellBilling = WellBilling(listOf(SUBS_PRODUCT_ID), listOf(IN_APP_PRODUCT_ID), this)
        // The connection reports the purchases the user owns and the billing state, which
        // onBillingStateChangedDone records.
        startConnect(null)
    }

    fun isConnect(): Boolean = wellBilling?.isConnected == true

    /**
     * Connects again (or for the first time); a null callback only connects.
     */
    fun startConnect(connectBilling: ConnectBilling?) {
        val billing = wellBilling
        if (billing == null) {
            connectBilling?.fail()
            return
        }
        billing.startConnection(object : ConnectListener {
            override fun success() {
                connectBilling?.success()
            }

            override fun fail() {
                connectBilling?.fail()
            }
        })
    }

    fun subscribeObserve(listener: BillingClientListener) {
        billingObservers.addIfAbsent(listener)
    }

    fun unsubscribeObservation(listener: BillingClientListener) {
        billingObservers.remove(listener)
    }

    fun subscribeBillingStateObserve(listener: BillingStateListener) {
        billingStateObservers.addIfAbsent(listener)
    }

    fun unsubscribeBillingStateObserve(listener: BillingStateListener) {
        billingStateObservers.remove(listener)
    }

    fun isShowPurchaseDialog(): Boolean = pendingPurchaseDialog

    fun setShowPurchaseDialog(show: Boolean) {
        pendingPurchaseDialog = show
    }

    override fun onFetchPurchaseSuccess(listPurchase: List<Purchase>?) {
        billingObservers.forEach { it.onFetchPurchaseSuccess(listPurchase) }
    }

    override fun onFetchPurchaseFailed() {
        billingObservers.forEach { it.onFetchPurchaseFailed() }
    }

    override fun onBillingStateChanged(state: BillingState, skuType: String?) {
        billingObservers.forEach { it.onBillingStateChanged(state, skuType) }
    }

    override fun onPurchaseSuccess(purchase: Purchase?) {
        billingObservers.forEach { it.onPurchaseSuccess(purchase) }
        billingStateObservers.forEach { it.onPurchaseSuccess() }
        mainHandler.post { showPurchaseDialog() }
    }

    override fun onPurchaseFailed(code: Int) {
        billingObservers.forEach { it.onPurchaseFailed(code) }
    }

    /**
     * The only place the premium flag is written: billing reports whether any product type is
     * active after connecting and after every purchase or consume.
     */
    override fun onBillingStateChangedDone(isActive: Boolean) {
        AppPreference(this).setPurchased(isActive)
        billingObservers.forEach { it.onBillingStateChangedDone(isActive) }
    }

    /**
     * Shows the thanks dialog on the activity in front. Without one, the dialog is marked pending
     * for MainActivity.
     */
    private fun showPurchaseDialog() {
        val currentActivity = BaseApplication.instance?.currentActivity
        if (currentActivity == null) {
            pendingPurchaseDialog = true
            return
        }
        val dialog = purchaseDialog.dialog
        // Skipped while the dialog is on screen or the fragment is already added.
        if ((dialog == null || !dialog.isShowing) && !purchaseDialog.isAdded) {
            try {
                if (currentActivity is AppCompatActivity) {
                    purchaseDialog.show(currentActivity.supportFragmentManager, "PurchaseDialog")
                }
                pendingPurchaseDialog = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val SUBS_PRODUCT_ID = "premium_member"
        private const val IN_APP_PRODUCT_ID = "one_time_purchase"

        fun get(context: Context): BillingApplication =
            context.applicationContext as BillingApplication
    }
}
