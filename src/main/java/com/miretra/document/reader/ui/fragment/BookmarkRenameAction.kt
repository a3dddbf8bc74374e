/*
 * Function object that passes an old and a new path to the bookmark view model's history rename.
 */
package com.miretra.document.reader.ui.fragment

class BookmarkRenameAction(private val bookmarkFragment: BookmarkFragment) : (String, String) -> Unit {
    override fun invoke(oldPath: String, newPath: String) {
        bookmarkFragment.viewModel.renameHistory(oldPath, newPath)
    }
}
