/*
 * A LinearLayout that shows a countdown split into hours, minutes and seconds. Every constructor
 * inflates the binding, so it is ready before updateTime runs. Each update passes the millisecond
 * value through DateTimeUtils and writes the three padded parts into their own text views.
 */
package com.miretra.document.reader.purchase.popupsale.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.miretra.document.reader.databinding.ViewCountdownPopupBinding
import com.miretra.document.reader.purchase.utils.DateTimeUtils

class ViewCountdownPopup : LinearLayout {
    lateinit var binding: ViewCountdownPopupBinding

    constructor(context: Context) : super(context) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding(context)
    }

    /**
     * The array from formatCountdownTime always has exactly three entries, so indexes 0 to 2 are
     * safe to use.
     */
    fun updateTime(time: Long) {
        val timeValues = DateTimeUtils.formatCountdownTime(time)
        binding.tvHours.text = timeValues[0]
        binding.tvMin.text = timeValues[1]
        binding.tvSec.text = timeValues[2]
    }


    fun inflateBinding(context: Context) {
        binding = ViewCountdownPopupBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
}
