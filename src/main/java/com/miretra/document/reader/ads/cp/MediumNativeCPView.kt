package com.miretra.document.reader.ads.cp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.miretra.document.reader.databinding.ViewMediumNativeCpBinding

/**
 * The cross-promotion card in the medium template, shown in place of the lists' native ads.
 */
class MediumNativeCPView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeCPView(context, attrs, defStyleAttr) {

    override fun inflateTemplate(inflater: LayoutInflater): CampaignViews {
        val binding = ViewMediumNativeCpBinding.inflate(inflater, this, true)
        return CampaignViews(binding.ivIcon, binding.tvTitle, binding.tvDes, binding.btnGotoStore)
    }
}
