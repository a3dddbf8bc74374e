package ads.callback

import android.app.Activity
import android.view.View
import com.miretra.document.reader.ads.AdUnit
import com.miretra.document.reader.ads.interstitialAd.AdInterstitialExecutor
import com.miretra.document.reader.ads.interstitialAd.ShowAdsListener

class ShowInterstitialRunnable(
    private val placement: String,
    private val activity: Activity,
    private val loadingView: View,
    private val onNavigate: () -> Unit
): Runnable {
    /**
     * Hides the loading view before showing. onNavigate runs on every show outcome, because the
     * listener ignores the code type.
     */
    override fun run() {
        loadingView.visibility = View.GONE
        AdInterstitialExecutor.showInterAds(
            activity,
            placement,
            AdUnit.When.before,
            ShowAdsListener { onNavigate() }
        )
    }
}
