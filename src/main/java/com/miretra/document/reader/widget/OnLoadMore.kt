/*
 * Paging scroll listener: only downward scrolls under a LinearLayoutManager, GridLayoutManager
 * included, are checked.
 */
package com.miretra.document.reader.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore when a downward scroll shows the list's last item.
 */
class OnLoadMore(private val onLoadMore: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // With itemCount 20 it fires once position 19 shows, then again on each further downward
        // scroll event.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            onLoadMore.invoke()
        }
    }
}
