/*
 * Click action for a cloud file's more button. It swaps the button icon to its hover drawable,
 * then opens a popup anchored to that button. The popup lists the adapter's itemMenus and hands
 * each pick to CloudFileMenuItemClick with this row's holder, position and file.
 */
package com.miretra.document.reader.adapter

import androidx.appcompat.content.res.AppCompatResources
import com.miretra.document.reader.R
import com.miretra.document.reader.util.showMenuPopup
import com.google.api.services.drive.model.File

class CloudFileMenuAction(
    private val holder: CloudFileAdapter.FileViewHolder,
    private val adapter: CloudFileAdapter,
    private val position: Int,
    private val file: File
) : () -> Unit {
    override fun invoke() {
        holder.binding.imgMore.setImageDrawable(
            AppCompatResources.getDrawable(
                holder.context,
                R.drawable.ic_more_hover
            )
        )
        holder.binding.imgMore.showMenuPopup(
            holder.context,
            adapter.itemMenus,
            CloudFileMenuItemClick(holder, position, file)
        )
    }
}
