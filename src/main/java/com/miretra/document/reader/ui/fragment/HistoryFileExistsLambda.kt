/*
 * Callback that toasts the file-exists message on the history fragment it holds.
 */
package com.miretra.document.reader.ui.fragment

import com.miretra.document.reader.R

class HistoryFileExistsLambda(private val historyFragment: HistoryFragment) : () -> Unit {
    override fun invoke() {
        historyFragment.toast(R.string.msg_file_exists)
    }

}
