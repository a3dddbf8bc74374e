/*
 * Callback that dismisses the popup first, then shows a sign-out dialog on the cloud fragment. The
 * dialog gets LogOutLambda as its confirm listener, so logOut runs only through that listener.
 */
package com.miretra.document.reader.ui.fragment

import android.widget.PopupWindow
import com.miretra.document.reader.R

class SignOutDialogLambda(
    private val popupWindow: PopupWindow,
    private val cloudFragment: CloudFragment
) : () -> Unit {
    override fun invoke() {
        popupWindow.dismiss()


        cloudFragment.showDialogDelete(
            message = R.string.msg_sign_out,
            title = R.string.label_sign_out,
            confirmClickListener = LogOutLambda(cloudFragment)
        )
    }
}
