/*
 * Callback that applies sort option 1 on the cloud fragment, then dismisses the popup.
 */
package com.miretra.document.reader.ui.fragment

import android.widget.PopupWindow

class CloudSortOneLambda(
    private val popupWindow: PopupWindow,
    private val cloudFragment: CloudFragment
) : () -> Unit {
    override fun invoke() {

        cloudFragment.handleSort(1)
        popupWindow.dismiss()
    }

}
