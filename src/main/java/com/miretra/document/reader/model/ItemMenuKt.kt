/*
 * Builds the option menus for cloud items and for files as lists of ItemMenu entries. Each entry
 * pairs an ItemMenu action id with its label string and icon drawable.
 */
@file:JvmName("ItemMenuKt")

package com.miretra.document.reader.model

import com.miretra.document.reader.R

val listItemMenuCloud: MutableList<ItemMenu>
    get() {
        val list: MutableList<ItemMenu> = ArrayList()
        list.add(ItemMenu(ItemMenu.ID_DOWNLOAD, R.string.label_download, R.drawable.ic_option_download))
        list.add(ItemMenu(ItemMenu.ID_DELETE, R.string.label_delete, R.drawable.ic_option_delete))
        return list
    }

val listItemMenuFile: MutableList<ItemMenu>
    get() {
        val list: MutableList<ItemMenu> = ArrayList()
        list.add(ItemMenu(ItemMenu.ID_OPEN, R.string.label_open, R.drawable.ic_option_open))
        list.add(
            ItemMenu(
                ItemMenu.ID_CREATE_SHORTCUT,
                R.string.create_shortcut,
                R.drawable.ic_option_create_shortcut
            )
        )
        list.add(ItemMenu(ItemMenu.ID_SHARE, R.string.label_share, R.drawable.ic_share_setting))
        list.add(ItemMenu(ItemMenu.ID_DETAIL, R.string.label_detail, R.drawable.ic_option_detail))
        list.add(ItemMenu(ItemMenu.ID_DELETE, R.string.label_delete, R.drawable.ic_option_delete))
        list.add(ItemMenu(ItemMenu.ID_RENAME, R.string.label_rename, R.drawable.ic_option_rename))
        return list
    }
