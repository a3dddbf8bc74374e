/*
 * When invoked, starts the activity's interstitial ad with DetailBackPressCallback as its done
 * step.
 */
package com.miretra.document.reader.ui.activity

class ShowAdsInterAction(
    private val activity: DetailDocumentActivity
) : () -> Unit {
    override fun invoke() {
        activity.showAdsInter(DetailBackPressCallback(activity))
    }
}
