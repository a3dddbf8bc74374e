/*
 * Menu entry that pairs an action id with string and drawable resource ids; the companion
 * constants are the action ids, and the default of -1 matches none of them.
 */
package com.miretra.document.reader.model

class ItemMenu(
    val id: Int = -1,
    val title: Int = 0,
    val icon: Int = 0
) {
    companion object {
        const val ID_OPEN = 1
        const val ID_CREATE_SHORTCUT = 2
        const val ID_SHARE = 3
        const val ID_DETAIL = 4
        const val ID_DELETE = 5
        const val ID_RENAME = 6
        const val ID_DOWNLOAD = 7
    }
}
