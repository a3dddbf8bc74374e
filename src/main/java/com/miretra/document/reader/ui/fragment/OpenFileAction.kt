/*
 * Function object that wraps a path in a File and opens that file's detail in the cloud fragment.
 */
package com.miretra.document.reader.ui.fragment

import java.io.File

class OpenFileAction(private val cloudFragment: CloudFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        val file = File(path)
        cloudFragment.openFileDetail(file, true)
    }
}
