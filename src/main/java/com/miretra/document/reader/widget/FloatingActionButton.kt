package com.miretra.document.reader.widget

import android.content.Context
import android.util.AttributeSet

/**
 * One entry of FloatingActionMenu.
 */
class FloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.github.clans.fab.FloatingActionButton(context, attrs, defStyleAttr)
