/*
 * Click action that hands its Drive file to the adapter's mFileListener.openFile when invoked.
 */
package com.miretra.document.reader.adapter

import com.google.api.services.drive.model.File

class CloudFileOpenAction(
    private val adapter: CloudFileAdapter,
    private val file: File
) : () -> Unit {
    override fun invoke() {
        adapter.mFileListener.openFile(file)
    }
}
