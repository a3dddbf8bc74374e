package com.miretra.document.reader.adapter

import com.bumptech.glide.Glide
import com.miretra.document.reader.R
import com.miretra.document.reader.base.BaseRecyclerViewAdapter
import com.miretra.document.reader.base.BaseViewHolder
import com.miretra.document.reader.databinding.ItemTemplateBinding
import com.miretra.document.reader.model.TemplateModel
import com.miretra.document.reader.util.onClick

/**
 * The template grid; images are asset paths.
 */
class TemplateAdapter(val onClick: (TemplateModel) -> Unit) :
    BaseRecyclerViewAdapter<ItemTemplateBinding, TemplateModel>() {

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_template

    override fun createHolder(binding: ItemTemplateBinding, viewType: Int): BaseViewHolder<ItemTemplateBinding, TemplateModel> =
        TemplateHolder(binding)

    inner class TemplateHolder(val binding: ItemTemplateBinding) : BaseViewHolder<ItemTemplateBinding, TemplateModel>(binding) {
        override fun populateData(position: Int, data: TemplateModel) {
            binding.tvTitle.text = data.title
            // Glide's into() replaces any earlier request on this ImageView, so a recycled cell
            // does not show a late image from its previous template.
            Glide.with(context).load("file:///android_asset/" + data.image).into(binding.imgThumb)
            binding.root.onClick(action = TemplateClick(this@TemplateAdapter, data))
        }
    }
}
