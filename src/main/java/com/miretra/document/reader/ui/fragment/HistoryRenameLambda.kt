/*
 * Callback that takes an old and a new path and passes both to the history fragment's view model
 * to rename history.
 */
package com.miretra.document.reader.ui.fragment

class HistoryRenameLambda(private val historyFragment: HistoryFragment) : (String, String) -> Unit {
    override fun invoke(oldPath: String, newPath: String) {
        historyFragment.viewModel.renameHistory(
            oldPath,
            newPath
        )
    }

}
