/*
 * Callback that applies sort option 3 on the list fragment, then dismisses the popup it was built
 * with.
 */
package com.miretra.document.reader.ui.fragment

import android.widget.PopupWindow

class ListSortThreeLambda(
    private val listFileFragment: ListFileFragment,
    private val popupWindow: PopupWindow
) : () -> Unit {
    override fun invoke() {


        listFileFragment.handleSort(3)
        popupWindow.dismiss()
    }

}
