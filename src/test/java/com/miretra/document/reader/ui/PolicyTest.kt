/*
 * Robolectric tests cover the privacy policy screen, reached from the splash agreement text and
 * from the paywall. They check the spans in the agreement text, the URL the WebView loads, and
 * which of the WebView, the loading spinner and the empty view is shown. AppHost.setOnline decides
 * whether the screen sees a connection, and connectivityChanged sends the legacy broadcast the
 * screen reacts to. Robolectric's WebView loads nothing, so page results come from calling the
 * screen's WebViewClient directly.
 */
package com.miretra.document.reader.ui

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.purchase.PurchaseActivity
import com.miretra.document.reader.ui.activity.PolicyActivity
import com.miretra.document.reader.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PolicyTest {
    @Test
    fun splashAgreementBoldsThePrivacyPolicyWhichOpensThePolicy() {
        val run = AppRun(firstOpen = false)
        // maxScreens = 1 stops the run at the splash.
        val splash = run.run(maxScreens = 1).single() as SplashActivity

        val text = splash.binding.tvTOT.text as Spanned
        // single() also checks that there is exactly one bold span.
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString())
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals(text.getSpanStart(bold), text.getSpanStart(link))
        // The link starts where the bold words start and runs to the end of the text.
        assertEquals(text.length, text.getSpanEnd(link))
        // Clearing the queue means run.next only sees what the link click starts.
        shadowOf(AppHost.app).clearNextStartedActivities()
        link.onClick(splash.binding.tvTOT)
        assertTrue(run.next() is PolicyActivity)
    }

    @Test
    fun paywallPolicyLinkLoadsThePolicyPageAndBackClosesIt() {
        val run = AppRun(firstOpen = false)
        val main = run.run().last()
        // The app is set online before the paywall opens, so the policy page loads.
        AppHost.setOnline(true)
        main.findViewById<View>(R.id.ivPremiumHome).performClick()
        val paywall = run.next() as PurchaseActivity
        paywall.findViewById<View>(R.id.activity_purchase_tv_policy).performClick()

        val policy = run.next() as PolicyActivity
        // lastLoadedUrl is the last URL the WebView's shadow was asked to load.
        assertEquals(PolicyActivity.LINK_POLICY, shadowOf(policy.binding.webview).lastLoadedUrl)
        assertEquals(View.VISIBLE, policy.binding.webview.visibility)
        assertEquals(View.GONE, policy.binding.viewEmptyLayout.viewEmptyRoot.visibility)
        assertEquals("Privacy Policy", policy.binding.layoutToolbar.tvTitle.text.toString())
        policy.binding.layoutToolbar.imgBack.performClick()
        assertTrue(policy.isFinishing)
    }

    @Test
    fun offlineShowsTheEmptyViewReconnectAndRetryLoadAgain() {
        val run = AppRun(firstOpen = false)
        // The app is not set online here, so the screen opens on its empty view and loads nothing.
        val policy = openFromTheSplash(run)
        val web = policy.binding.webview
        val loading = policy.binding.loadingView
        val empty = policy.binding.viewEmptyLayout.viewEmptyRoot
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, web.visibility)
        assertNull(shadowOf(web).lastLoadedUrl)

        AppHost.setOnline(true)
        // Once the connection returns, the broadcast alone is enough to make the screen load the
        // page.
        connectivityChanged()
        assertEquals(View.GONE, empty.visibility)
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(PolicyActivity.LINK_POLICY, shadowOf(web).lastLoadedUrl)

        AppHost.setOnline(false)
        connectivityChanged()
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, web.visibility)
        // A retry while offline keeps the empty view and does not show the spinner.
        policy.binding.viewEmptyLayout.btnRetry.performClick()
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, loading.visibility)

        AppHost.setOnline(true)
        // A retry while online shows the WebView and the spinner again.
        policy.binding.viewEmptyLayout.btnRetry.performClick()
        assertEquals(View.GONE, empty.visibility)
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(View.VISIBLE, loading.visibility)
    }

    @Test
    fun theSpinnerGoesWhenThePageHasLoadedAndAFailedImageKeepsThePage() {
        AppHost.setOnline(true)
        val policy = openFromTheSplash(AppRun(firstOpen = false))
        val web = policy.binding.webview
        val client = shadowOf(web).webViewClient
        assertEquals(View.VISIBLE, policy.binding.loadingView.visibility)

        // Robolectric's WebView never finishes a page by itself, so the client's callbacks are
        // called here.
        client.onPageFinished(web, PolicyActivity.LINK_POLICY)
        assertEquals(View.GONE, policy.binding.loadingView.visibility)
        // An error on a sub-resource, where isForMainFrame is false, leaves the page showing.
        client.onReceivedError(web, request(Uri.parse(PolicyActivity.LINK_POLICY + "logo.png"), mainFrame = false), notFound)
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(View.GONE, policy.binding.viewEmptyLayout.viewEmptyRoot.visibility)
        // An error on the main frame switches to the empty view.
        client.onReceivedError(web, request(Uri.parse(PolicyActivity.LINK_POLICY), mainFrame = true), notFound)
        assertEquals(View.GONE, web.visibility)
        assertEquals(View.VISIBLE, policy.binding.viewEmptyLayout.viewEmptyRoot.visibility)
    }

    /**
     * This error object only supplies a code and a description.
     */
    private val notFound = object : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_FILE_NOT_FOUND
        override fun getDescription() = "Not found"
    }

    /**
     * Only the URL and the main-frame flag vary. The other members return fixed values.
     */
    private fun request(url: Uri, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * The splash's policy link, tapped once the splash has shown.
     */
    private fun openFromTheSplash(run: AppRun): PolicyActivity {
        val splash = run.run(maxScreens = 1).single() as SplashActivity
        shadowOf(AppHost.app).clearNextStartedActivities()
        val text = splash.binding.tvTOT.text as Spanned
        // The agreement text holds a single clickable span, which single() checks.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(splash.binding.tvTOT)
        return run.next() as PolicyActivity
    }

    @Suppress("DEPRECATION")
    private fun connectivityChanged() {
        AppHost.app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        // Idling runs the screen's receiver before any assertion reads the views.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
