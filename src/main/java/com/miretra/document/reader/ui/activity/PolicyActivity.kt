/*
 * Shows a fixed privacy-policy web page inside a WebView and switches between a loading indicator,
 * the page and an empty layout with a retry button, depending on connectivity and load errors.
 * initData runs getDataIntent once and registers a connectivity receiver that calls getDataIntent
 * again whenever the network comes back; onDestroy unregisters that receiver. getDataIntent sets
 * the toolbar title and calls loadPolicy only while connected, and otherwise shows the empty
 * layout. loadPolicy configures the WebView, loads the page and installs a client that hides
 * footer and banner elements, sends http and https taps to an outside app, and shows the empty
 * layout on main-frame errors.
 */
package com.miretra.document.reader.ui.activity

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.miretra.document.reader.R
import com.miretra.document.reader.base.BaseActivity
import com.miretra.document.reader.databinding.ActivityPolicyBinding
import com.miretra.document.reader.util.DeviceUtil

import java.io.UnsupportedEncodingException

class PolicyActivity:BaseActivity<ActivityPolicyBinding>() {
    /**
     * Assigned in intConnectReceiver and released in onDestroy, so both must refer to the same
     * instance.
     */
    lateinit var connectReceiver: BroadcastReceiver

    companion object{
        /**
         * Being a var, it can be reassigned from outside; getDataIntent reads it on every attempt,
         * so a new value takes effect on the next load.
         */
        var LINK_POLICY = "https://policy.example/privacy-policy/"
        /**
         * Uses a plain explicit intent with no extras, because the page address comes from
         * LINK_POLICY and not from the intent.
         */
        fun openPolicy(context: Context) {
            val intent = Intent(context, PolicyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutRes() = R.layout.activity_policy
    /**
     * Set only by getDataIntent while connected; loadPolicy skips loadUrl while it is null.
     */
    private var linkData: String? = null
    override fun initData() {
        getDataIntent()
        intConnectReceiver()
    }

    override fun initView() {
        binding.layoutToolbar.imgBack.setOnClickListener { finish() }
        // Retry goes through getDataIntent rather than loadPolicy, so tapping it while still
        // offline leaves the empty layout showing.
        binding.viewEmptyLayout.btnRetry.setOnClickListener { getDataIntent() }

    }

    override fun onDestroy() {
        unregisterReceiver(connectReceiver)
        super.onDestroy()
    }

    /**
     * Reads nothing from the intent; it picks the connected or offline path from
     * DeviceUtil.isConnected at the moment of the call.
     */
    private fun getDataIntent() {
        if (DeviceUtil.isConnected(this)){
            linkData = LINK_POLICY
            val title = getString(R.string.privacy_policy)
            binding.layoutToolbar.tvTitle.text = title
            loadPolicy()
        }
        else{
            // Offline path hides both the page and the spinner so that only the retry layout is
            // visible.
            try {
                binding.loadingView.visibility = View.GONE
                binding.webview.visibility = View.GONE
                binding.viewEmptyLayout.viewEmptyRoot.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun intConnectReceiver() {
        try {
            connectReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (DeviceUtil.isConnected(context)) {
                        // Every broadcast that reports a connection reruns getDataIntent, which
                        // calls loadPolicy and reloads the page from the start.
                        binding.viewEmptyLayout.viewEmptyRoot.visibility = View.GONE
                        getDataIntent()
                    } else {
                        binding.viewEmptyLayout.viewEmptyRoot.visibility = View.VISIBLE
                        binding.webview.visibility = View.GONE
                    }
                }
            }
            // This action string is the connectivity-change broadcast defined by
            // ConnectivityManager.
            val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            // On API 33 and later the overload that takes an export flag is used; older versions
            // use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(
                connectReceiver, intentFilter, Context.RECEIVER_EXPORTED
            )
            else registerReceiver(connectReceiver, intentFilter)
        } catch (_: Exception) {
        }

    }
    private fun loadPolicy() {
        try {
            binding.loadingView.visibility = View.VISIBLE
            binding.webview.visibility = View.VISIBLE
            binding.viewEmptyLayout.viewEmptyRoot.visibility = View.GONE
            // textZoom is a percentage that follows the system font scale: fontScale 1.0 gives 80,
            // and 1.3 gives 80 × 1.3 = 104.
            val scale = ((80 * resources.configuration.fontScale).toInt())
            // This fixed percentage does not depend on the font scale, unlike textZoom below.
            binding.webview.setInitialScale(63)
            val webSettings = binding.webview.settings
            webSettings.setNeedInitialFocus(false)
            webSettings.textZoom = scale
            webSettings.builtInZoomControls = false
            webSettings.defaultTextEncodingName = "UTF-8"
            webSettings.useWideViewPort = true
            // JavaScript is enabled so that the script run in onPageFinished can hide the page
            // elements.
            webSettings.javaScriptEnabled = true
            webSettings.loadsImagesAutomatically = true
            if (linkData != null) {
                binding.webview.loadUrl(linkData!!)
            }
            binding.webview.webViewClient = object : WebViewClient() {
                // Runs after every finished load, including the blank page that onReceivedError
                // loads.
                override fun onPageFinished(view: WebView, url: String) {
                    runOnUiThread {
                        // The script hides the elements with ids footer and banners.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) view.evaluateJavascript("(function() { document.getElementById('footer').style.display='none'; document.getElementById('banners').style.display  ='none';})();",
                            null
                        ) else view.loadUrl("javascript:(function() { document.getElementById('footer').style.display='none'; document.getElementById('banners').style.display  ='none';})()")
                    }
                    // Hide the page footer and banners
                    try {
                        view.loadUrl("javascript:(function() { document.getElementById('footer').style.display='none'; document.getElementById('banners').style.display  ='none';})()")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The spinner is hidden here, and onPageStarted shows it again for each new
                    // navigation.
                    binding.loadingView.visibility = View.GONE
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView, url: String, favi: Bitmap?) {
                    binding.loadingView.visibility = View.VISIBLE
                    super.onPageStarted(view, url, favi)
                }

                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    // Replaces the failed page with a blank one before showErrorState swaps to the
                    // empty layout.
                    view.loadUrl("about:blank")
                    showErrorState()
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                override fun onReceivedSslError(
                    view: WebView, handler: SslErrorHandler, error: SslError
                ) {
                    super.onReceivedSslError(view, handler, error)
                }

                // Forwards to the string overload so that both callbacks use the same scheme rule.
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return shouldOverrideUrlLoading(
                        binding.webview, request.url.toString()
                    )
                }

                // For http or https links it opens an outside app and returns true so the WebView
                // stays put; for any other scheme it returns the default result from super.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    var hasIntercepted = false
                    if (TextUtils.equals(Uri.parse(url).scheme, "http") || TextUtils.equals(
                            Uri.parse(url).scheme, "https"
                        )
                    ) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // NEW_TASK starts the viewer as its own task, separate from this
                            // activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(
                                this@PolicyActivity,
                                getString(R.string.des_not_found_app),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Set to true even when no app handled the link, so the WebView never
                        // follows http or https links itself.
                        hasIntercepted = true
                    } else {
                        hasIntercepted = super.shouldOverrideUrlLoading(view, url)
                    }
                    return hasIntercepted
                }

                override fun onReceivedError(
                    view: WebView, request: WebResourceRequest, error: WebResourceError
                ) {
                    // Only main-frame failures switch to the empty layout; a failed sub-resource,
                    // such as an image, leaves the page visible.
                    if (request.isForMainFrame) showErrorState()
                    super.onReceivedError(view, request, error)
                }

                // Shared by both onReceivedError overloads; it hides the page and spinner and
                // shows the retry layout.
                private fun showErrorState() {
                    try {
                        binding.viewEmptyLayout.viewEmptyRoot.visibility = View.VISIBLE
                        binding.webview.visibility = View.GONE
                        binding.loadingView.visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the asset manager taken from this activity's own resources object.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }
}
