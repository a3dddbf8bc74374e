/*
 * On FAIL runs the failure callback, then hides the loading view; on COMPLETED only hides it. Null
 * and any other code change nothing.
 */
package ads.callback

import android.view.View
import com.miretra.document.reader.ads.interstitialAd.ShowAdsListener

class LoadFailedShowListener(
    private val loadFailed: () -> Unit,
    private val loadingView: View
) : ShowAdsListener {
    override fun onShowCompleted(codeType: ShowAdsListener.CodeType?) {
        if (codeType == ShowAdsListener.CodeType.FAIL) {
            loadFailed.invoke()
            loadingView.visibility = View.GONE
        } else if (codeType == ShowAdsListener.CodeType.COMPLETED) {
            loadingView.visibility = View.GONE
        }
    }
}
