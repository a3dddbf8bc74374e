/*
 * Click action that passes its bound ItemMenu to the ItemMenuAdapter's onClick callback when
 * invoked.
 */
package com.miretra.document.reader.adapter

import com.miretra.document.reader.model.ItemMenu

class ItemMenuClick(
    private val adapter: ItemMenuAdapter,
    private val menu: ItemMenu
) : () -> Unit {
    override fun invoke() {
        adapter.onClick.invoke(menu)
    }
}
