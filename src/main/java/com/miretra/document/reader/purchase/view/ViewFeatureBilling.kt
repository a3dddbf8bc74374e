/*
 * Shows a horizontal row of an icon followed by a label, set up once from XML attributes at
 * construction. Every constructor sets horizontal orientation and then calls initView, which reads
 * the attributes into the fields and builds both child views from them.
 */
package com.miretra.document.reader.purchase.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.miretra.document.reader.R
import com.well.designsystem.view.CustomTextView

// Class này dùng để custom text moi feature
class ViewFeatureBilling : LinearLayout {

    private var text: String = ""

    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        initView(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        initView(context, attrs)
    }

    /**
     * These defaults are already set when initView runs, because Kotlin runs property initializers
     * before a secondary constructor's body.
     */
    private var icon: Drawable? = null
    private var font = CustomTextView.MEDIUM
    private var textColor = Color.BLACK
    private var textSize = 14f
    private var spacing = 0f
    private var iconSize = 24f

    private fun initView(context: Context, attrs: AttributeSet?) {
        icon = ContextCompat.getDrawable(context, R.drawable.ic_purchase_ads_start)
        try {
            // Attributes are read by position in the styleable array, so each index must match the
            // declared attribute order. If a read throws, the fields already read keep their new
            // values, the rest keep their defaults, and the views are still built.
            val arr = context.obtainStyledAttributes(attrs, R.styleable.ViewFeatureBilling)
            font = arr.getInt(5, font)
            textColor = arr.getColor(4, textColor)
            textSize = arr.getDimension(6, textSize)
            icon = arr.getDrawable(1)
            text = arr.getString(0) ?: text
            spacing = arr.getDimension(3, spacing)
            iconSize = arr.getDimension(2, iconSize)
            arr.recycle()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Clears any children so the layout holds exactly the icon and the label.
        removeAllViews()

        val tvTxt = CustomTextView(context)
        val tvTxtP = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Spacing becomes left and right margins on the label only, truncated toward zero, so 8.6
        // px becomes 8.
        val sp = spacing.toInt()
        tvTxtP.setMargins(sp, 0, sp, 0)
        tvTxt.layoutParams = tvTxtP
        tvTxt.includeFontPadding = false
        tvTxt.text = text
        tvTxt.setLineSpacing(0f, 1f)
        tvTxt.setFont(font)
        tvTxt.setTextColor(textColor)
        // getDimension already returns pixels, so the size is applied in px to avoid scaling it a
        // second time.
        tvTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        val ivLogo = AppCompatImageView(getContext())
        val isize = iconSize.toInt()
        val layoutParams = FrameLayout.LayoutParams(isize, isize)
        ivLogo.layoutParams = layoutParams

        ivLogo.adjustViewBounds = true

        ivLogo.setImageDrawable(icon)
        addView(ivLogo)
        addView(tvTxt)
    }
}
