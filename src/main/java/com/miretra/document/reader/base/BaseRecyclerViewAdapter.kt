/*
 * Generic RecyclerView adapter that owns its item list and pairs every list change with the
 * matching notify call, so the view stays in step with the data. Subclasses supply the layout for
 * each view type and build the holder from the inflated data binding. On each bind, the item and
 * its position are handed to the holder's populateData.
 */
package com.miretra.document.reader.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.koin.java.KoinJavaComponent

abstract class BaseRecyclerViewAdapter<V : ViewDataBinding, T> : RecyclerView.Adapter<BaseViewHolder<V, T>>() {

    private val mData: MutableList<T> = mutableListOf()
    val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)

    open fun getData(): List<T> = mData

    open fun getItem(position: Int): T = mData[position]

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: BaseViewHolder<V, T>, position: @JvmSuppressWildcards Int) {
        holder.populateData(position, mData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: @JvmSuppressWildcards Int): BaseViewHolder<V, T> {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutRes(viewType), parent, false)
        // The cast to V is not checked here, so the layout from getLayoutRes must inflate to the
        // binding type that createHolder expects.
        return createHolder(binding as V, viewType)
    }

    abstract fun createHolder(binding: V, viewType: @JvmSuppressWildcards Int): BaseViewHolder<V, T>

    @LayoutRes
    abstract fun getLayoutRes(viewType: @JvmSuppressWildcards Int): Int

    open fun addData(data: T) {
        mData.add(data)
        // The new item sits at the last index; for example, a list of 3 grows to 4 and index 3 is
        // announced.
        notifyItemInserted(mData.size - 1)
    }

    open fun addData(index: @JvmSuppressWildcards Int, data: T) {
        mData.add(index, data)
        notifyItemInserted(index)
    }

    open fun addAll(data: List<T>) {
        // Empty input returns early, so no zero-length insert is announced.
        if (data.isEmpty()) {
            return
        }
        val positionStart = mData.size
        mData.addAll(data)
        notifyItemRangeInserted(positionStart, data.size)
    }

    open fun addAll(index: @JvmSuppressWildcards Int, data: List<T>) {
        mData.addAll(index, data)
        notifyItemRangeInserted(index, data.size)
    }

    open fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }

    open fun remove(data: T): T? {
        // Only the first equal item is removed, and the method returns null when nothing matches.
        val indexOf = mData.indexOf(data)
        var removeData: T? = null
        if (indexOf != -1) {
            removeData = mData.removeAt(indexOf)
            notifyItemRemoved(indexOf)
        }
        return removeData
    }

    open fun getPositionInData(data: T): Int {
        return mData.indexOf(data)
    }

    open fun removeAll(from: @JvmSuppressWildcards Int) {
        if (from < mData.size) {
            // subList is a live view, so clearing it drops every item from "from" to the end of
            // mData; for example, 10 items from index 6 removes 4.
            val subList: MutableList<T> = mData.subList(from, mData.size)
            // The count is read before clearing because the view is empty afterwards.
            val originalIndex = subList.size
            subList.clear()
            notifyItemRangeRemoved(from, originalIndex)
        }
    }

    open fun replaceAll(data: List<T>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    open fun updateData(position: @JvmSuppressWildcards Int, newData: T) {
        // Unlike updateItemPosition, an index outside 0 until size throws instead of being
        // ignored.
        if (position in 0 until mData.size) {
            mData[position] = newData
            notifyItemChanged(position)
        } else {
            throw IndexOutOfBoundsException("request index [$position], data length: ${mData.size}")
        }
    }

    open fun updateData(item: T, ofByData: Comparator<T>) {
        // Every item the comparator reports equal to item is replaced, not only the first, and
        // each gets its own change notification.
        mData.indices.filter {
            ofByData.compare(item, mData[it]) == 0
        }.forEach { index ->
            mData[index] = item
            notifyItemChanged(index)
        }
    }

    open fun updateItemPosition(position: @JvmSuppressWildcards Int, data: @JvmSuppressWildcards T) {
        if (position >= 0 && position < mData.size) {
            mData[position] = data
            notifyItemChanged(position)
        }
    }

    /**
     * Exposes the backing list itself, so edits made through it skip the notify calls.
     */
    fun getMData(): MutableList<T> = mData
}
