package app.ui

import android.view.View

import kotlin.jvm.internal.Ref

/**
 * Listener chống click liên tục với thời gian delay
 *
 * @param lastClickTime Time last click
 * @param intervalMillis Time delay (ms)
 * @param action Hành động khi được click
 */
class DebouncedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val intervalMillis: Long,
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // For example, with interval 500 and last click 1000, a click at 1400 is ignored and one
        // at 1500 runs.
        if (now - lastClickTime.element >= intervalMillis) {
            lastClickTime.element = now
            action()
        }
    }
}
