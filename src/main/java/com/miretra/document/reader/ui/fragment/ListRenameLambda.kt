/*
 * Callback that takes an old and a new path, updates the name through the list fragment's view
 * model first, then renames history with the same pair.
 */
package com.miretra.document.reader.ui.fragment

class ListRenameLambda(private val listFileFragment: ListFileFragment) : (String, String) -> Unit {
    override fun invoke(oldPath: String, newPath: String) {

        listFileFragment.viewModel.updateName(oldPath, newPath)
        listFileFragment.viewModel.renameHistory(
            oldPath,
            newPath
        )
    }

}
