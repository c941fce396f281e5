/*
 * Wraps an activity's WebView. setup applies settings and installs a JsBridgeChromeClient for
 * progress and title, plus an inner WebClient that reports start, success and failure to a
 * LoadingStatusListener; it returns this for chaining. Call setup before bindTextView, which does
 * nothing while no chrome client exists. The helper and WebClient share loadState: a page start
 * resets it and a main-frame error sets it, so only error-free loads report success.
 */
package com.torrelia.framwork.manager

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.hm.base.BaseApplication
import com.torrelia.framwork.jsbridge.JsBridgeChromeClient
import ui.listener.LoadingStatusListener

class WebViewHelper(private val activity: Activity, webview: WebView) {

    private var webView: WebView
    /**
     * 0 means no main-frame error since the last page start; 1 means one was reported.
     */
    private var loadState = 0
    private var webClient: WebClient? = null
    private var chromeClient: JsBridgeChromeClient? = null

    /**
     * Steps back through the WebView history while it can, and finishes the activity only when no
     * history is left.
     */
    fun handleBack(activity: Activity) {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            activity.finish()
        }
    }

    fun setup(
        progressCallback: JsBridgeChromeClient.LoadingProgressCallback,
        statusLisner: LoadingStatusListener
    ): WebViewHelper {
        val settings = webView.settings
        // Together with LOAD_NO_CACHE below, each setup discards cached content, and pages are
        // always fetched from the network.
        webView.clearCache(true)
        settings.builtInZoomControls = false
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.blockNetworkImage = false
        settings.setGeolocationEnabled(true)
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.useWideViewPort = true
        settings.defaultTextEncodingName = "utf-8"
        settings.loadWithOverviewMode = true
        // File URLs may be opened, but pages loaded from them cannot reach other files or
        // cross-origin content, and an HTTPS page never loads HTTP subresources.
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        chromeClient = JsBridgeChromeClient(progressCallback)
        webView.webChromeClient = chromeClient
        webClient = WebClient(activity, statusLisner)
        webView.webViewClient = webClient!!
        return this
    }

    fun loadUrl(urlPath: String) {
        webView.loadUrl(urlPath)
    }

    fun reload(urlPath: String) {
        webView.reload()
    }

    fun bindTextView(textView: TextView): WebViewHelper {
        chromeClient?.setTitleView(textView);
        return this
    }

    init {
        webView = webview
    }

    inner class WebClient(activity: Activity, listener: LoadingStatusListener) : WebViewClient() {

        val activity: Activity
        val listener: LoadingStatusListener

        /**
         * Does not call super. It is skipped when loadState is 1, so a failed load never also
         * reports success.
         */
        override fun onPageFinished(view: WebView?, s: String?) {
            if (loadState == 0) {
                listener.onLoadingSuccess()
            }
        }

        override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(view, s, bitmap)
            loadState = 0
            listener.onStartLoading()
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            e: WebResourceError?
        ) {
            super.onReceivedError(view, request, e)
            // Only main-frame failures count, so a failing image or script leaves loadState at 0.
            // The !! throws if the request is null.
            if (request!!.isForMainFrame) {
                loadState = 1
                this.listener.onLoadingFailed()
            }
        }

        private fun proceedSsl(
            handler: SslErrorHandler?,
            di: DialogInterface,
            i: Int
        ) {
            handler!!.proceed()
        }

        private fun cancelSsl(
            handler: SslErrorHandler?,
            di: DialogInterface,
            i: Int
        ) {
            handler!!.cancel()
        }

        /**
         * On the Google Play build, a dialog is shown whose two buttons both call cancelSsl, so
         * the load is cancelled either way. Other builds use the default WebViewClient handling,
         * which also cancels the load.
         */
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            e: SslError?
        ) {
            if (BaseApplication.isGooglePlayVersion()) {
                val builder = AlertDialog.Builder(activity)
                builder.setMessage("ssl cert invalid")
                builder.setPositiveButton("continue") { di, i -> cancelSsl(handler, di, i) }
                builder.setNegativeButton("cancel") { di, i -> cancelSsl(handler, di, i) }
                val dialog = builder.create()
                dialog.show()
            } else {
                super.onReceivedSslError(view, handler, e)
            }
        }

        /**
         * Returns true, which keeps the WebView from loading the URL, when the URL is non-empty
         * and there is no hit-test result; otherwise the default handling decides.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, s: String?): Boolean {
            val hitTestResult = view!!.hitTestResult
            if (!TextUtils.isEmpty(s) && hitTestResult == null) {
                return true
            } else {
                return super.shouldOverrideUrlLoading(view, s)
            }
        }

        init {
            this.activity = activity
            this.listener = listener
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // From Android M, this older callback returns early and the WebResourceRequest
            // overload handles errors. Below M, any error this callback reports marks the load as
            // failed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return
            }
            loadState = 1
            listener.onLoadingFailed()
        }
    }
}
