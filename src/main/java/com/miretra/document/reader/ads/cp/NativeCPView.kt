package com.miretra.document.reader.ads.cp

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.miretra.document.reader.databinding.ViewSmallNativeCpBinding
import com.miretra.document.reader.util.navigateToCHPlay

/**
 * A cross-promotion card, shown where a native ad failed or the test_cp placement is on. It shows
 * the campaign configured for a place and opens the promoted app's store page when tapped. This
 * class uses the small template; the medium and large views use theirs.
 */
open class NativeCPView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The template views a campaign fills; banner is null in templates without one.
     */
    protected class CampaignViews(
        val icon: ImageView,
        val title: TextView,
        val des: TextView,
        val cta: TextView,
        val banner: ImageView? = null
    )

    private val views: CampaignViews

    init {
        views = inflateTemplate(LayoutInflater.from(context))
    }

    protected open fun inflateTemplate(inflater: LayoutInflater): CampaignViews {
        val binding = ViewSmallNativeCpBinding.inflate(inflater, this, true)
        return CampaignViews(binding.ivIcon, binding.tvTitle, binding.tvDes, binding.btnGotoStore)
    }

    /**
     * Shows the campaign configured for key (e.g. "cp_home"); with no active campaign there the
     * view is hidden.
     */
    fun showView(activity: Activity, key: String) {
        val campaign = CPCampaignConfig.get().getCamp(key)
        if (!campaign.isActive || activity.isFinishing || activity.isDestroyed) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        views.title.text = campaign.name
        views.des.text = campaign.des
        views.cta.text = campaign.textCTA
        parseColor(campaign.backgroundCTA)?.let { views.cta.backgroundTintList = ColorStateList.valueOf(it) }
        parseColor(campaign.colorCTA)?.let { views.cta.setTextColor(it) }
        Glide.with(activity).load(campaign.icon).into(views.icon)
        views.banner?.let { Glide.with(activity).load(campaign.banner).into(it) }
        val openStore = OnClickListener { activity.navigateToCHPlay(campaign.id) }
        views.cta.setOnClickListener(openStore)
        setOnClickListener(openStore)
    }

    private fun parseColor(color: String?): Int? = try {
        color?.let { Color.parseColor(it) }
    } catch (e: IllegalArgumentException) {
        null
    }
}
