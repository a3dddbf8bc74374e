/*
 * Function object that removes one Drive file from the cloud fragment's adapter, doing nothing
 * while the adapter is null.
 */
package com.miretra.document.reader.ui.fragment

import com.google.api.services.drive.model.File

class RemoveFileAction(private val cloudFragment: CloudFragment, private val fileToRemove: File) : () -> Unit {
    override fun invoke() {
        cloudFragment.adapter?.remove(fileToRemove)
    }
}
