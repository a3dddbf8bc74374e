/*
 * Shows a billing error alert with a retry text and a cancel icon. Each one dismisses the dialog
 * and then runs its optional callback. setCancelAble(false) is called each time the dialog is
 * shown.
 */
package com.miretra.document.reader.purchase.dialog

import android.content.Context
import com.miretra.document.reader.R
import com.miretra.document.reader.databinding.DialogErrorBillingBinding
import com.well.designsystem.view.dialog.BaseAlertDialog

class ErrorDialog(context: Context) :
    BaseAlertDialog<DialogErrorBillingBinding>(context, R.layout.dialog_error_billing) {
    /**
     * Both callbacks are optional. When one is null, its button only dismisses the dialog.
     */
    var actionRetry:(() -> Unit)? = null
    var actionClose:(() -> Unit)? = null

    init {
        binding.apply {
            tvRetry.setOnClickListener{
                // The dialog is dismissed before the callback runs, so a retry callback starts
                // with this dialog already closed.
                dismiss()
                actionRetry?.invoke()
            }
            ivCancel.setOnClickListener{
                dismiss()
                actionClose?.invoke()
            }
        }
    }

    override fun onDismissDialog() {

    }

    override fun onShowDialog() {
        setCancelAble(false)
    }
}
