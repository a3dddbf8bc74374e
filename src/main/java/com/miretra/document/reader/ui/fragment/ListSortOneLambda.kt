/*
 * Callback that applies sort option 1 on the list fragment, then dismisses the popup it was built
 * with.
 */
package com.miretra.document.reader.ui.fragment

import android.widget.PopupWindow

class ListSortOneLambda(
    private val listFileFragment: ListFileFragment,
    private val popupWindow: PopupWindow
) : () -> Unit {
    override fun invoke() {

        listFileFragment.handleSort(1)
        popupWindow.dismiss()
    }

}
