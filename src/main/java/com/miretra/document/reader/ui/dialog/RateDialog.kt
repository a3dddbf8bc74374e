/*
 * Shows a title-less rating prompt inflated from a layout resource, with its two buttons found by
 * id. Not Now only dismisses. Submit dismisses and then passes the app's own package name to
 * navigateToCHPlay.
 */
package com.miretra.document.reader.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import com.miretra.document.reader.R
import com.miretra.document.reader.util.navigateToCHPlay
import com.miretra.document.reader.util.onClick

/**
 * Asks the user to rate the app; Submit opens the app's store page.
 */
class RateDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.br_dialog_bottom_rate)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // These lookups find the buttons only after setContentView above has inflated the layout.
        findViewById<View>(R.id.tvNotNow).onClick { dismiss() }
        findViewById<View>(R.id.tvSubmit).onClick {
            dismiss()
            context.navigateToCHPlay(context.packageName)
        }
    }
}
