/*
 * A function object that forwards a back press to the activity's mNUIView.
 */
package com.miretra.document.reader.ui.activity

class DetailBackPressCallback(
    private val activity: DetailDocumentActivity
) : () -> Unit {

    override fun invoke() {
        activity.mNUIView.onBackPressed()
    }
}
