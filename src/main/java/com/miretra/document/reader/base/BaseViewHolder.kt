/*
 * Base holder for data-binding rows that keeps the row's Context and offers helpers for strings
 * and popup menus anchored to a view. Adapters call populateData on each bind, and it does nothing
 * unless overridden.
 */
package com.miretra.document.reader.base

import android.content.Context
import android.widget.PopupWindow
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.miretra.document.reader.util.showMenu

abstract class BaseViewHolder<V : ViewDataBinding, T>(binding: V) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context

    open fun populateData(position: @JvmSuppressWildcards Int, data: @JvmSuppressWildcards T) {}

    fun getString(@StringRes resource: @JvmSuppressWildcards Int): String = context.getString(resource)

    /**
     * The width defaults to the px120 design-system dimension and the height to 0; all arguments
     * pass through to the Context showMenu extension.
     */
    fun <VB : ViewDataBinding> showMenu(
        anchor: AppCompatImageView,
        @LayoutRes menuId: Int,
        @DimenRes width: Int = com.well.designsystem.R.dimen.px120,
        @DimenRes height: Int = 0,
        action: (VB, PopupWindow) -> Unit
    ) = context.showMenu(anchor, menuId, width, height, action)
}
