/*
 * A dialog fragment that inflates the purchase layout. Its continue button only dismisses it, and
 * initData does nothing, so it holds no state.
 */
package com.miretra.document.reader.purchase.dialog

import com.miretra.document.reader.R
import com.miretra.document.reader.base.BaseDialogFragment2
import com.miretra.document.reader.databinding.DialogPurchaseBinding
import com.miretra.document.reader.util.onClick

class PurchaseDialog : BaseDialogFragment2<DialogPurchaseBinding>() {
    override fun getLayoutRes(): Int = R.layout.dialog_purchase

    override fun initData() {

    }

    override fun initView() {
        binding.tvContinue.onClick {
            dismiss()
        }
    }
}
