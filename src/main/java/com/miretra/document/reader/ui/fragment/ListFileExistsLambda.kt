/*
 * Callback that toasts the file-exists message on the list fragment it holds.
 */
package com.miretra.document.reader.ui.fragment

import com.miretra.document.reader.R

class ListFileExistsLambda(private val listFileFragment: ListFileFragment) : () -> Unit {
    override fun invoke() {

        listFileFragment.toast(R.string.msg_file_exists)

    }

}
