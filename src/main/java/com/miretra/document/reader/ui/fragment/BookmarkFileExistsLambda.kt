/*
 * Callback that toasts the file-exists message on the bookmark fragment it holds.
 */
package com.miretra.document.reader.ui.fragment

import com.miretra.document.reader.R

class BookmarkFileExistsLambda(private val bookmarkFragment: BookmarkFragment) : () -> Unit {
    override fun invoke() {

        bookmarkFragment.toast(R.string.msg_file_exists)

    }
}
