package com.miretra.document.reader.ads.cp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.miretra.document.reader.databinding.ViewNativeCpBinding

/**
 * The cross-promotion card in the large template with a banner, shown in the exit dialog.
 */
class LargeNativeCPView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeCPView(context, attrs, defStyleAttr) {

    override fun inflateTemplate(inflater: LayoutInflater): CampaignViews {
        val binding = ViewNativeCpBinding.inflate(inflater, this, true)
        return CampaignViews(binding.ivIcon, binding.tvTitle, binding.tvDes, binding.btnGotoStore, binding.ivBanner)
    }
}
