package callbacks

import com.miretra.document.reader.purchase.popupsale.PopupSaleHelper
import com.miretra.document.reader.purchase.utils.CountDownSaleEvent

/**
 * Shows each tick of the sale countdown in the helper's popup: the remaining hours and minutes in
 * the body text and the HH MM SS boxes.
 */
class CountDownCallback(private val helper: PopupSaleHelper) : CountDownSaleEvent.Callback {
    override fun onTick(millisUntilFinished: Long) {
        helper.flashSaleView?.apply {
            updateTextTime(millisUntilFinished)
            binding.viewCountdownPopupSale.updateTime(millisUntilFinished)
        }
    }
}
