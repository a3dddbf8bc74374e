/*
 * Callback that applies sort option 2 on the list fragment, then dismisses the popup it was built
 * with.
 */
package com.miretra.document.reader.ui.fragment

import android.widget.PopupWindow

class ListSortTwoLambda(
    private val listFileFragment: ListFileFragment,
    private val popupWindow: PopupWindow
) : () -> Unit {
    override fun invoke() {


        listFileFragment.handleSort(2)
        popupWindow.dismiss()
    }

}
