/*
 * On click, opens the system app details settings screen for this app's own package, then
 * dismisses the denied-permission dialog.
 */
package dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.View.OnClickListener
import com.miretra.document.reader.ui.dialog.DeniedPermissionDialog

class OpenAppSettingsClickListener(
    private val context: Context,
    private val dialog: DeniedPermissionDialog,
) : OnClickListener {

    override fun onClick(v: View?) {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The settings action picks which app to show from a package: scheme URI.
            val uri: Uri = Uri.parse("package:" + context.packageName)
            data = uri
            context.startActivity(this)
        }
        // If startActivity throws, as when no activity handles the intent, this dismiss is never
        // reached.
        dialog.dismiss()
    }
}
