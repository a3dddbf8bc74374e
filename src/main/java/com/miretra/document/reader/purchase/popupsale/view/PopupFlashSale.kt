/*
 * A custom popup view for a flash sale. On creation it inflates its layout, shows the banner
 * drawable currently held in ConfigBilling and prints the stored sale time as hours and minutes.
 * Taps on the close icon, the main button and the root area are forwarded to every registered
 * PopupFlashSaleActions observer. A caller can refresh the time text later through updateTextTime.
 */
package com.miretra.document.reader.purchase.popupsale.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.miretra.document.reader.R
import com.miretra.document.reader.base.AppPreference
import com.miretra.document.reader.databinding.Popup7daysDealBinding
import com.miretra.document.reader.purchase.utils.ConfigBilling
import com.miretra.document.reader.util.onClick

class PopupFlashSale : ConstraintLayout {
    private lateinit var _binding: Popup7daysDealBinding
    /**
     * Observers are notified in the order they were added. The list holds no duplicates and no
     * nulls.
     */
    private val listeners = arrayListOf<PopupFlashSaleActions>()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    val binding: Popup7daysDealBinding
        get() = _binding

    private fun init(context: Context, attrs: AttributeSet?) {
        // The layout is attached to this view, so its root becomes a child of the
        // ConstraintLayout.
        _binding = Popup7daysDealBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivBannerPopupSale.setImageResource(ConfigBilling.bannerPopupSale)
        val preference = AppPreference(context)
        // The stored value is read once, here, and is treated as a count of minutes.
        binding.tvBodyPopSale.text = toTimeMinute(preference.timeFlashSale)
        binding.ivClosePopupSale.onClick { notifyClose() }
        binding.btnGetItNow.onClick { notifyGetIt() }
        binding.viewRootPopupSale.onClick { notifyClickOutSide() }

    }

    private fun notifyClickOutSide() {
        listeners.forEach {
            it.clickOutSide()
        }
    }

    private fun notifyClose() {
        listeners.forEach {
            it.onClose()
        }
    }

    private fun notifyGetIt() {
        listeners.forEach {
            it.onGetIt()
        }
    }


    /**
     * A null observer is ignored. An observer that is already registered is not added a second
     * time, so it is never notified twice.
     */
    fun addObserver(observer: PopupFlashSaleActions?) {
        if (observer == null) return
        if (!listeners.contains(observer))
            listeners.add(observer)
    }

    fun removeObserver(observer: PopupFlashSaleActions?) {
        if (observer != null) {
            listeners.remove(observer)
        }
    }


    /**
     * Splits a minute count into hours and leftover minutes. For example, 125 gives 2 hours and 5
     * minutes and uses the hours string. A value of 45 gives 0 hours and uses the minutes-only
     * string with 45. Zero or a negative value shows 0 minutes.
     */
    private fun toTimeMinute(time: Int): String {
        if (time <= 0) return context.getString(R.string.default_flash_deal_des_mins, 0)
        val hours = time / 60
        val minutes = time - (hours * 60)
        return if (hours == 0) {
            context.getString(R.string.default_flash_deal_des_mins, minutes)
        } else context.getString(R.string.default_flash_deal_des_hours, hours, minutes)
    }


    fun updateTextTime(millisUntilFinished: Long) {
        // Milliseconds become whole minutes by integer division, so the seconds are truncated:
        // 179999 ms shows as 2 minutes.
        binding.tvBodyPopSale.text = toTimeMinute((millisUntilFinished / 1000 / 60).toInt())
    }


    /**
     * Each callback has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface PopupFlashSaleActions {
        fun onClose() {}
        fun onGetIt() {}
        fun clickOutSide() {}
    }

}
