/*
 * Callback that applies sort option 2 on the cloud fragment, then dismisses the popup.
 */
package com.miretra.document.reader.ui.fragment

import android.widget.PopupWindow

class CloudSortTwoLambda(
    private val popupWindow: PopupWindow,
    private val cloudFragment: CloudFragment
) : () -> Unit {
    override fun invoke() {


        cloudFragment.handleSort(2)

        popupWindow.dismiss()
    }

}
