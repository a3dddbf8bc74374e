package com.miretra.document.reader.adapter

import com.google.api.services.drive.model.File
import com.miretra.document.reader.model.ItemMenu

/**
 * The cloud row menu: download and delete go to the adapter's file listener.
 */
class CloudFileMenuItemClick(
    private val holder: CloudFileAdapter.FileViewHolder,
    private val position: Int,
    private val file: File
) : (ItemMenu) -> Unit {
    override fun invoke(menu: ItemMenu) {
        val listener = (holder.bindingAdapter as CloudFileAdapter).mFileListener
        when (menu.id) {
            ItemMenu.ID_DOWNLOAD -> listener.downloadFile(file)
            ItemMenu.ID_DELETE -> listener.deleteFile(file)
        }
    }
}
