/*
 * Callback that calls logOut on the cloud fragment it holds.
 */
package com.miretra.document.reader.ui.fragment

class LogOutLambda(private val cloudFragment: CloudFragment) : () -> Unit {
    override fun invoke() {

        cloudFragment.logOut()

    }
}
