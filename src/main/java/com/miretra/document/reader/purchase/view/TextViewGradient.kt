/*
 * Text colours come from the TextViewGradient styleable once, at construction. Each size change
 * then builds a fresh LinearGradient shader on the text paint, so the gradient always spans the
 * view's current width or height.
 */
package com.miretra.document.reader.purchase.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.miretra.document.reader.R

/**
 * A text view whose text is painted with a two-colour gradient (styleable TextViewGradient:
 * startColor, endColor, direction horizontal or vertical).
 */
class TextViewGradient @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Both colours default to the text colour the superclass constructor applied, so without the
     * attributes every glyph gets one flat colour.
     */
    private var startColor = currentTextColor
    private var endColor = currentTextColor
    private var direction = HORIZONTAL

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.TextViewGradient)
        startColor = arr.getColor(R.styleable.TextViewGradient_startColor, startColor)
        endColor = arr.getColor(R.styleable.TextViewGradient_endColor, endColor)
        direction = arr.getInt(R.styleable.TextViewGradient_direction, direction)
        arr.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Any direction value other than 0 runs top to bottom. For a 200x50 view, horizontal ends
        // the gradient at (200, 0) and vertical at (0, 50). CLAMP holds the end colours beyond
        // those points.
        val x1 = if (direction == HORIZONTAL) w.toFloat() else 0f
        val y1 = if (direction == HORIZONTAL) 0f else h.toFloat()
        paint.shader = LinearGradient(0f, 0f, x1, y1, startColor, endColor, Shader.TileMode.CLAMP)
    }

    companion object {
        private const val HORIZONTAL = 0
    }
}
