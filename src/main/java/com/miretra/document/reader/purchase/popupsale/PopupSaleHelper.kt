/*
 * Shows a full-screen flash-sale popup in a Dialog and runs a countdown timer stored in
 * ConfigBilling. It also decides from the first-open time and VIP status whether the popup may
 * appear. The first showDialog call builds the dialog, starts or restarts the countdown and
 * attaches countDownCallback. Later calls, while the dialog exists, only reattach that callback.
 * Dismissing clears both the dialog and the shared countdown, so the next call rebuilds them.
 */
package com.miretra.document.reader.purchase.popupsale

import callbacks.CountDownCallback
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.miretra.document.reader.base.AppPreference
import com.miretra.document.reader.purchase.PurchaseActivity
import com.miretra.document.reader.purchase.popupsale.view.PopupFlashSale
import com.miretra.document.reader.purchase.popupsale.view.PopupFlashSale.PopupFlashSaleActions
import com.miretra.document.reader.purchase.utils.ConfigBilling
import com.miretra.document.reader.purchase.utils.CountDownSaleEvent
import com.miretra.document.reader.purchase.utils.now
import com.miretra.document.reader.purchase.utils.toDate
import com.miretra.document.reader.util.Utils

class PopupSaleHelper(val context: Context) {
    private var dialog: Dialog? = null
    internal var flashSaleView: PopupFlashSale? = null
    private val countDownCallback = CountDownCallback(this)
    private val preference = AppPreference(context)
    /**
     * Default actions, added as an observer only after the dialog is shown. "Get it" opens the
     * purchase screen, and every action dismisses the dialog.
     */
    private val popupFlashSaleActions = object : PopupFlashSaleActions {
        override fun onGetIt() {
            PurchaseActivity.startPurchase(context)
            dialog?.dismiss()
        }

        override fun clickOutSide() {
            dialog?.dismiss()
        }

        override fun onClose() {
            dialog?.dismiss()
        }

    }

    /**
     * Returns true when toDate of the first-open time differs from toDate of now. VIP users, or a
     * first-open time that was never recorded (0), get false.
     */
    fun isNextDay(): Boolean {
        if (Utils.isVip()) return false
        val timeFirstTimeOpenApp = preference.timeFirstTimeOpenApp
        if (timeFirstTimeOpenApp == 0L) {
            return false
        }
        val needCheckDate = timeFirstTimeOpenApp.toDate()
        val isNextDay = now().toDate() != needCheckDate
        return isNextDay
    }

    fun showDialog(listener:PopupFlashSaleActions ? = null) {

        // The dialog is already built, so the callback is only reattached to the running
        // countdown.
        if (dialog != null) {
            ConfigBilling.get().countdownSaleEvent?.addCallback(countDownCallback)
        } else {
            if(flashSaleView == null){
                flashSaleView = PopupFlashSale(context)
            }
            flashSaleView = flashSaleView!!

            dialog = Dialog(context)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setContentView(flashSaleView!!)
            dialog?.create()
            dialog?.setOnDismissListener {
                // Clearing the shared countdown here makes the next build start a new timer.
                ConfigBilling.get().countdownSaleEvent = null
                dialog = null
            }

            val window = dialog?.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setGravity(Gravity.CENTER)

            if (ConfigBilling.get().countdownSaleEvent == null) {
                // timeFlashSale is taken as minutes. For example, 30 gives 30*60*1000 = 1,800,000
                // ms, ticking every 1,000 ms.
                val countDownMilis: Long = preference.timeFlashSale * 60 * 1_000L
                // With a non-positive duration, the dialog reference is set to null so the show
                // step below is skipped. The countdown is still created.
                if (countDownMilis <= 0) {
                    flashSaleView?.removeObserver(popupFlashSaleActions)
                    dialog = null
                }
                ConfigBilling.get().countdownSaleEvent = CountDownSaleEvent(
                    countDownMilis,
                        1_000)
                ConfigBilling.get().countdownSaleEvent?.start()
            } else {
                // An existing countdown is restarted by cancelling it and then starting it again.
                ConfigBilling.get().countdownSaleEvent?.cancel()
                ConfigBilling.get().countdownSaleEvent?.start()
            }

            with(ConfigBilling.get()) { countdownSaleEvent }?.addCallback(countDownCallback)
        }
        // The caller's listener is added on every call, even when no dialog ends up shown.
        flashSaleView?.addObserver(listener)

        if (dialog != null) {
            dialog!!.show()
            flashSaleView?.addObserver(popupFlashSaleActions)
        }
    }

    fun isCanOpenPopup(): Boolean {
        // 86,400,000 ms is 24 hours. This is true for non-VIP users once more than a day has
        // passed since the first open. An unset time of 0 counts as long ago.
        return System.currentTimeMillis() - preference.timeFirstTimeOpenApp > 86400000 && !Utils.isVip()
    }

    fun removeCallBack(listener: PopupFlashSaleActions? = null) {
        // Detaches a listener added through showDialog. Passing null forwards null to
        // removeObserver.
        flashSaleView?.removeObserver(listener)
    }

    companion object
}
