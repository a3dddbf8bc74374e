/*
 * Shows a title-less dialog with the caller's message. Cancel only dismisses. The settings action
 * goes to OpenAppSettingsClickListener, which receives both the context and this dialog.
 */
package com.miretra.document.reader.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.miretra.document.reader.databinding.DialogDeniedPermissionBinding
import com.miretra.document.reader.util.onClick
import dialog.OpenAppSettingsClickListener

/**
 * Tells the user a permission was denied and offers the app's settings page.
 */
class DeniedPermissionDialog(context: Context, private val message: String) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView; after content is set, the
        // request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogDeniedPermissionBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // The default window background is replaced with a transparent one, so only the inflated
        // layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvMessage.text = message
        binding.tvCancel.onClick { dismiss() }
        binding.tvSetting.setOnClickListener(OpenAppSettingsClickListener(context, this))
    }
}
