/*
 * Click action that passes its bound CloudFolder to the path adapter's onClick callback when
 * invoked.
 */
package com.miretra.document.reader.adapter

import com.miretra.document.reader.model.CloudFolder

class CloudFolderClick(
    private val adapter: CloudPathAdapter,
    private val folder: CloudFolder
) : () -> Unit {
    override fun invoke() {
        adapter.onClick.invoke(folder)
    }
}
