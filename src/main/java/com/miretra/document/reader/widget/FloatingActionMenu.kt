package com.miretra.document.reader.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The create-document menu of the main screen and the document lists, on the Clans FAB menu.
 */
class FloatingActionMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.github.clans.fab.FloatingActionMenu(context, attrs, defStyleAttr) {

    /**
     * The listener gets true when the menu opens and false when it closes.
     */
    fun setMenuListener(listener: (Boolean) -> Unit) {
        setOnMenuToggleListener { opened -> listener.invoke(opened) }
    }
}
