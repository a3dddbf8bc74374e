/*
 * Shows a document in the TestActivity viewer and puts an interstitial ad in front of leaving it.
 * openFile builds a VIEW intent for a local file. The viewer's back button and every key press go
 * through AdsUtils.showAdsInter with the "it_home" placement, which receives the loading overlay
 * and a done callback. DetailBackPressCallback runs only from that callback, so loadingView must
 * be set in onCreate before any click or key arrives.
 */
package com.miretra.document.reader.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.miretra.document.reader.R
import com.miretra.document.reader.ads.AdsUtils
import com.miretra.document.reader.base.AppPreference
import com.artifex.mupdf.viewer.app.TestActivity
import java.io.File

class DetailDocumentActivity : TestActivity() {

    companion object {
        /**
         * No new-task flag is added, so the caller should pass an activity context.
         */
        fun openFile(context: Context, file: File) {
            val uri = Uri.fromFile(file)
            val intent = Intent(context, DetailDocumentActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            intent.putExtra("STARTED_FROM_EXPLORER", true)
            intent.putExtra("START_PAGE", 1)
            context.startActivity(intent)
        }
    }

    lateinit var loadingView: View
    private val appPreference: AppPreference by lazy {
        AppPreference(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent extra reads as false, so showBookMark gets true; only key_is_cloud set to true
        // passes false.
        val isLocal = intent.getBooleanExtra("key_is_cloud", false)
        showBookMark(!isLocal)
        // This is set after super.onCreate, which must have inflated a layout holding
        // viewLoadingAds; reading loadingView before this throws.
        loadingView = findViewById(R.id.viewLoadingAds)
        // Posted so the lookup runs after the work already queued on the view; if mNUIView is null
        // or has no back_button, no listener is set.
        mNUIView?.post {
            mNUIView?.findViewById<View>(R.id.back_button)?.setOnClickListener {
                ShowAdsInterAction(this).invoke()
            }
        }
    }

    /**
     * It is internal so ShowAdsInterAction can start the ad with its own done step.
     */
    internal fun showAdsInter(onDone: () -> Unit) {
        AdsUtils.showAdsInter("it_home", this, loadingView) { onDone() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key starts the ad flow. The framework gets false at once, so the key's release
        // does nothing; the ad callback then goes back like the back button, or passes any other
        // key on.
        AdsUtils.showAdsInter("it_home", this, loadingView) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                DetailBackPressCallback(this).invoke()
            } else {
                super.onKeyDown(keyCode, event)
            }
        }
        return false
    }
}
