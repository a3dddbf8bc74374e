/*
 * A single-view-type list of java.io.File. Each row shows the name, the modification date and the
 * thumbResource() icon, and each tap goes through ListFileClick with this adapter and the file.
 */
package com.miretra.document.reader.adapter

import com.miretra.document.reader.R
import com.miretra.document.reader.base.BaseRecyclerViewAdapter
import com.miretra.document.reader.base.BaseViewHolder
import com.miretra.document.reader.databinding.ItemFileBinding
import com.miretra.document.reader.util.gone
import com.miretra.document.reader.util.onClick
import com.miretra.document.reader.util.thumbResource
import com.miretra.document.reader.util.toDate
import com.miretra.document.reader.util.toSize
import java.io.File

/**
 * The folders and files of one storage folder; a tap on either goes to onClick.
 */
class ListFileAdapter(val onClick: (File) -> Unit) : BaseRecyclerViewAdapter<ItemFileBinding, File>() {

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_file

    override fun createHolder(binding: ItemFileBinding, viewType: Int): BaseViewHolder<ItemFileBinding, File> =
        FileHolder(binding)

    inner class FileHolder(val binding: ItemFileBinding) : BaseViewHolder<ItemFileBinding, File>(binding) {
        override fun populateData(position: Int, data: File) {
            binding.tvFileName.text = data.name
            // Folders show only the date; files show "date - size" from toDate() and toSize().
            binding.tvUpdate.text = if (data.isDirectory) {
                data.lastModified().toDate()
            } else {
                "${data.lastModified().toDate()} - ${data.toSize()}"
            }
            binding.imgThumb.setImageResource(data.thumbResource())
            // item_file is shared with DocumentFileAdapter, which uses the more button. Here the
            // button is hidden on every bind, so these rows have no menu.
            binding.imgMore.gone()
            binding.root.onClick(action = ListFileClick(this@ListFileAdapter, data))
        }
    }
}
