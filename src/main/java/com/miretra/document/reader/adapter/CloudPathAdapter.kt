/*
 * Shows the path of cloud folders as a list and passes a tapped folder to onClick. Each row
 * colours its title by whether it is the last entry, which is the current folder. removePath calls
 * removeAll with the index just after a given folder. updatePosition re-renders both the
 * previously last row and the current last row, so the highlight follows the end of the path.
 */
package com.miretra.document.reader.adapter

import com.miretra.document.reader.R
import com.miretra.document.reader.base.BaseRecyclerViewAdapter
import com.miretra.document.reader.base.BaseViewHolder
import com.miretra.document.reader.core.Cpc
import com.miretra.document.reader.core.MTCore
import com.miretra.document.reader.databinding.ItemCloudPathBinding
import com.miretra.document.reader.model.CloudFolder
import com.miretra.document.reader.util.onClick
import com.miretra.document.reader.util.textColor

class CloudPathAdapter(val onClick: (CloudFolder) -> Unit) :
    BaseRecyclerViewAdapter<ItemCloudPathBinding, CloudFolder>() {
    override fun getLayoutRes(viewType: Int): Int = R.layout.item_cloud_path

    /**
     * Index of the row last marked as the end of the path. updatePosition redraws it so that it
     * can lose the highlight.
     */
    private var oldPosition = 0

    override fun createHolder(binding: ItemCloudPathBinding, viewType: Int): BaseViewHolder<ItemCloudPathBinding, CloudFolder> {
        return PathViewHolder(binding)
    }

    inner class PathViewHolder(val binding: ItemCloudPathBinding) :
        BaseViewHolder<ItemCloudPathBinding, CloudFolder>(binding) {
        override fun populateData(position: Int, data: CloudFolder) {
            super.populateData(position, data)
            binding.apply {
                tvTitle.text = data.name
                // The last path segment is highlighted as the current folder
                tvTitle.textColor(if (position == itemCount - 1) R.color.primary else R.color.black)
                root.onClick {
                    onClick.invoke(data)
                }
            }
        }
    }

    fun removePath(data: CloudFolder) {
        // Folders are matched by id, and -1 means the folder is not in the path.
        val index = getData().indexOfFirst { it.id == data.id }
        // Nothing happens when the folder is absent or already last, or when MTCore.isn() or
        // Cpc.kp() is false. For example, with 4 entries and a match at index 1, removeAll(2) is
        // called.
        if (index > -1 && index + 1 < getData().size && MTCore.isn() && Cpc.kp()) {
            removeAll(index + 1)
        }
    }

    fun updatePosition(){
        // Any exception from the notify calls is caught and ignored.
        try {
            val currentPosition = itemCount
            // The stored index is checked against the current count because the list may have
            // shrunk since it was saved.
            if(oldPosition >= 0 && oldPosition < currentPosition) notifyItemChanged(oldPosition)
            val position = itemCount -1
            notifyItemChanged(position)
            oldPosition = position
        }catch (e : Exception){
        }

    }

}
