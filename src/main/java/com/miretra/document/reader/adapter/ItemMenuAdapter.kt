/*
 * Fills popup rows with each ItemMenu's icon and title and sends taps through ItemMenuClick to
 * onClick. The height is reported only when the adapter is attached to a RecyclerView. It is
 * computeVerticalScrollRange, which also counts rows scrolled out of view.
 */
package com.miretra.document.reader.adapter

import androidx.recyclerview.widget.RecyclerView
import com.miretra.document.reader.R
import com.miretra.document.reader.base.BaseRecyclerViewAdapter
import com.miretra.document.reader.base.BaseViewHolder
import com.miretra.document.reader.databinding.ItemMenuPopupBinding
import com.miretra.document.reader.model.ItemMenu
import com.miretra.document.reader.util.onClick

/**
 * The rows of a popup menu. After new rows are laid out, onMeasured gets their total height so
 * the popup can take it.
 */
class ItemMenuAdapter(clickItem: (ItemMenu) -> Unit, private val onMeasured: (Number) -> Unit) :
    BaseRecyclerViewAdapter<ItemMenuPopupBinding, ItemMenu>() {

    val onClick: (ItemMenu) -> Unit = clickItem
    /**
     * Set on attach. While it is null, setData still replaces the rows but onMeasured is never
     * called.
     */
    private var recyclerView: RecyclerView? = null

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_menu_popup

    override fun createHolder(binding: ItemMenuPopupBinding, viewType: Int): BaseViewHolder<ItemMenuPopupBinding, ItemMenu> =
        MenuHolder(binding)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun setData(items: List<ItemMenu>) {
        replaceAll(items)
        // Posting defers the read until the layout that follows replaceAll has run. Reading
        // straight away would give the range of the old rows.
        recyclerView?.post {
            recyclerView?.let { onMeasured.invoke(it.computeVerticalScrollRange()) }
        }
    }

    inner class MenuHolder(val binding: ItemMenuPopupBinding) : BaseViewHolder<ItemMenuPopupBinding, ItemMenu>(binding) {
        override fun populateData(position: Int, data: ItemMenu) {
            binding.imgIcon.setImageResource(data.icon)
            binding.tvName.setText(data.title)
            binding.root.onClick(action = ItemMenuClick(this@ItemMenuAdapter, data))
        }
    }
}
