package app.ui

import android.content.Context
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.appcompat.content.res.AppCompatResources

import com.wellelor.modul.safebox.R

/**
 * Define OnDismissListener for the menu PopupWindow
 * Set lại icon menu về `ic_fullscreen_exit_24dp`
 */
class MenuDismissListener(
    private val menuIcon: ImageView,
    private val context: Context
) : PopupWindow.OnDismissListener {
    /**
     * Runs on every dismissal, including outside touches, so the icon resets however the popup
     * closes.
     */
    override fun onDismiss() {
        menuIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_fullscreen_exit_24dp))
    }
}
