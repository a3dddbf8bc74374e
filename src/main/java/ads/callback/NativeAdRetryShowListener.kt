/*
 * Turns a failed show into one native-ad retry. It shows the loading view while the ad loads into
 * adsLayout. A failed retry runs loadFailed and hides the view through LoadFailedShowListener.
 * COMPLETED just hides the view. Null or other codes leave everything unchanged.
 */
package ads.callback

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.miretra.document.reader.ads.applovinads.adsnative.AppLovinNativeManual
import com.miretra.document.reader.ads.interstitialAd.ShowAdsListener

class NativeAdRetryShowListener(
    private val activity: Activity,
    private val adsLayout: FrameLayout,
    private val nativeAds: AppLovinNativeManual,
    private val loadingView: View,
    private val loadFailed: () -> Unit
) : ShowAdsListener {
    override fun onShowCompleted(codeType: ShowAdsListener.CodeType?) {
        if (codeType == ShowAdsListener.CodeType.FAIL) {
            loadingView.visibility = View.VISIBLE
            // Only one retry happens, because the nested listener runs loadFailed rather than
            // calling load again.
            nativeAds.load(
                activity,
                adsLayout,
                LoadFailedShowListener(loadFailed, loadingView)
            )
        } else if (codeType == ShowAdsListener.CodeType.COMPLETED) {
            loadingView.visibility = View.GONE
        }
    }
}
