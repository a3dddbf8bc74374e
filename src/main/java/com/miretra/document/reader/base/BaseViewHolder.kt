package com.miretra.document.reader.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.miretra.document.reader.R
import com.miretra.document.reader.util.setTint

abstract class BaseViewHolder<V : ViewDataBinding, T>(binding: V) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context

    open fun populateData(position: @JvmSuppressWildcards Int, data: @JvmSuppressWildcards T) {}

    fun getString(@StringRes resource: @JvmSuppressWildcards Int): String = context.getString(resource)

    /**
     * Shows menuId as a popup below anchor and tints the anchor while it is open. A width or
     * height of 0 means wrap content.
     */
    fun <VB : ViewDataBinding> showMenu(
        anchor: AppCompatImageView,
        @LayoutRes menuId: Int,
        @DimenRes width: Int = com.well.designsystem.R.dimen.px120,
        @DimenRes height: Int = 0,
        action: (VB, PopupWindow) -> Unit
    ) {
        val binding = DataBindingUtil.inflate<VB>(LayoutInflater.from(context), menuId, null, false)
        anchor.setTint(R.color.primary)
        val popupWindow = PopupWindow(
            binding.root,
            if (width == 0) ViewGroup.LayoutParams.WRAP_CONTENT else context.resources.getDimension(width).toInt(),
            if (height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else context.resources.getDimension(height).toInt(),
            false
        )
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 10F
        // With a background set and outside touch enabled, a tap outside the popup dismisses it.
        popupWindow.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)))
        // Runs before the popup is shown, so the caller can wire clicks and dismiss through the
        // PopupWindow.
        action.invoke(binding, popupWindow)
        popupWindow.showAsDropDown(anchor, 0, 10, Gravity.END)
        // Clearing the tint on dismiss undoes the setTint above.
        popupWindow.setOnDismissListener {
            anchor.imageTintList = null
        }
    }
}
