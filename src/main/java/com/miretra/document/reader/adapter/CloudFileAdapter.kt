/*
 * Binds Google Drive File items to item_file rows in a recycler list, showing the name, an update
 * line and a thumbnail. createHolder gives each binding a FileViewHolder, and populateData fills
 * it in. Tapping a row passes the file to IFileCloudListener.openFile. Tapping the more icon first
 * records the file and its position, then runs CloudFileMenuAction with this holder, the adapter,
 * the position and the file.
 */
package com.miretra.document.reader.adapter

import com.miretra.document.reader.R
import com.miretra.document.reader.base.BaseRecyclerViewAdapter
import com.miretra.document.reader.base.BaseViewHolder
import com.miretra.document.reader.core.Cpc
import com.miretra.document.reader.core.MTCore
import com.miretra.document.reader.databinding.ItemFileBinding
import com.miretra.document.reader.model.ItemMenu
import com.miretra.document.reader.model.listItemMenuCloud
import com.miretra.document.reader.util.fileSize
import com.miretra.document.reader.util.onClick
import com.miretra.document.reader.util.thumbResource
import com.miretra.document.reader.util.toDate
import com.google.api.services.drive.model.File

class CloudFileAdapter(val mFileListener: IFileCloudListener) :
    BaseRecyclerViewAdapter<ItemFileBinding, File>() {
    val itemMenus: List<ItemMenu> = listItemMenuCloud

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_file

    /**
     * Null until a more icon is tapped, then holds the file whose menu was opened last.
     */
    var currentFile :File ? = null
    private var currentPosition: Int = -1

    override fun createHolder(
        binding: ItemFileBinding,
        viewType: Int
    ): BaseViewHolder<ItemFileBinding, File> {
        return FileViewHolder(binding)
    }

    interface IFileCloudListener {
        fun deleteFile(file: File)

        fun downloadFile(file: File)

        fun openFile(data: File)
    }

    inner class FileViewHolder(val binding: ItemFileBinding) :
        BaseViewHolder<ItemFileBinding, File>(binding) {
        override fun populateData(position: Int, data: File) {
            super.populateData(position, data)
            binding.apply {
                tvFileName.text = data.name
                val size = data.size
                // With no createdTime, date is null, and the size branch then shows the size
                // alone.
                val date = data.createdTime?.value?.toDate()
                // The size is added to the update line only when Drive reports one and both
                // MTCore.isn() and Cpc.kp() return true. Otherwise only the date is shown, and it
                // may be null.
                if (size != null && MTCore.isn() && Cpc.kp()) {
                    tvUpdate.text = if (date != null) "$date - ${size.fileSize()}" else size.fileSize()
                } else {
                    tvUpdate.text = date
                }
                imgThumb.setImageResource(
                    data.thumbResource()
                )

                root.onClick {
                    mFileListener.openFile(data)
                }

                imgMore.onClick {
                    // These fields are set before the menu action is invoked, so they already
                    // refer to this row while it runs.
                    currentFile = data
                    currentPosition = position
                    CloudFileMenuAction(this@FileViewHolder, this@CloudFileAdapter, position, data).invoke()
                }

            }
        }
    }


}
