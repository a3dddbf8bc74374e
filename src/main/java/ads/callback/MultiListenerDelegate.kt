/*
 * Stands in for nine callback interfaces at once: ads, navigation, Firebase deferred, native ads,
 * Lottie cache, floating menu, accessibility, pull-to-refresh and ExoPlayer. Each callback
 * forwards to a static helper, handing it the wrapped target. Target is the only state kept. An
 * instance works only for the callbacks whose cast its target passes. Any other callback throws
 * ClassCastException.
 */
package ads.callback

import android.content.Context
import android.view.MenuItem
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.L
import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.miretra.document.reader.ads.interstitialAd.ShowAdsListener
import com.miretra.document.reader.ui.fragment.MainFragment
import com.miretra.document.reader.ui.fragment.TemplateFragment
import com.miretra.document.reader.widget.FloatingActionMenu
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.search.SearchBar
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.io.File
import ralveza.training.localize.helper.LocaleHelperActivity

// Each callback casts the wrapped object to the type its interface expects.
class MultiListenerDelegate(
    private val target: Any
) : ShowAdsListener, NavigationBarView.OnItemSelectedListener, Deferred.DeferredHandler<Any>,
    NativeAd.OnNativeAdLoadedListener, LottieNetworkCacheProvider, FloatingActionMenu.IMenuListener,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener, SwipeRefreshLayout.OnRefreshListener,
    ProgressiveMediaExtractor.Factory {
    /**
     * Target must be a no-argument function. It runs for every code, null included, since codeType
     * is never read.
     */
    override fun onShowCompleted(codeType: ShowAdsListener.CodeType?) {
        (target as () -> Unit).invoke()
    }

    /**
     * The result is passed straight back, so a false from MainFragment.onMenuItemSelected tells
     * the navigation bar not to mark the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return MainFragment.onMenuItemSelected(target as MainFragment, item)
    }

    /**
     * Target must be a CrashlyticsNativeComponentDeferredProxy. The provider may be null and is
     * passed on unchecked.
     */
    override fun handle(provider: Provider<Any>?) {
        CrashlyticsNativeComponentDeferredProxy.ooooooo(target as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        LocaleHelperActivity.onNativeAdLoadedSharedPref(target as LocaleHelperActivity, ad)
    }

    /**
     * The cache directory is whatever L.ooooooo returns for the Context target.
     */
    override fun getCacheDir(): File {
        return L.ooooooo(target as Context)
    }

    /**
     * isShowing from the floating menu goes unchanged to MainFragment.setBindingViewVisible.
     */
    override fun show(isShowing: Boolean) {
        MainFragment.setBindingViewVisible(target as MainFragment, isShowing)
    }

    /**
     * The accessibility flag goes unchanged to SearchBar.ooooooo, with the SearchBar target.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        SearchBar.ooooooo(target as SearchBar, enabled)
    }

    /**
     * A pull-to-refresh gesture has no arguments, so only the TemplateFragment target is handed
     * on.
     */
    override fun onRefresh() {
        TemplateFragment.refreshAndReload(target as TemplateFragment)
    }

    /**
     * The extractor is whatever ProgressiveMediaSource.Factory.ooooooo builds from the
     * ExtractorsFactory target.
     */
    override fun createProgressiveMediaExtractor(): ProgressiveMediaExtractor {
        return ProgressiveMediaSource.Factory.ooooooo(target as ExtractorsFactory)
    }
}
