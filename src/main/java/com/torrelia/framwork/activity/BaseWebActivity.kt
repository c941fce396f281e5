/*
 * Base for activities hosting a WebView. onCreate hides the title bar, sets the subclass layout
 * and calls initData and then initView. A subclass passes its WebView to webSettings, which
 * configures it, attaches the JS-bridge chrome client with this activity as progress callback,
 * attaches the inner page client and then starts loading. The page client turns main-frame
 * failures into onWebLoadingError and finished pages into onReLoadSuccess, using finsh_flag to
 * hold back success after a main-frame error.
 */
package com.torrelia.framwork.activity

import android.annotation.TargetApi
import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.hm.base.BaseApplication
import com.torrelia.framwork.jsbridge.JsBridgeChromeClient

abstract class BaseWebActivity : FragmentActivity(), JsBridgeChromeClient.LoadingProgressCallback {
    private lateinit var client: BaseWebClient
    /**
     * Stays 0 until a main-frame request fails and then becomes 1. Nothing here resets it, so
     * onReLoadSuccess stays suppressed for later page loads too.
     */
    public var finsh_flag = 0;

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initData()
        initView()
    }

    abstract fun getLayoutResId(): Int

    abstract fun initData()

    abstract fun initView()

    fun webSettings(webview: WebView) {
        val settings = webview.settings

        // Clearing the cache and using LOAD_NO_CACHE together make every load fetch from the
        // network.
        webview.clearCache(true)
        settings.setBuiltInZoomControls(false)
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
        settings.allowUniversalAccessFromFileURLs = false
        settings.setAllowFileAccess(true)
        settings.setAllowFileAccessFromFileURLs(false)
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        val chromeClient = JsBridgeChromeClient(this)
        // The title view is optional, and when the subclass returns null the chrome client gets
        // none.
        if (getTitleView() != null) {
            chromeClient.setTitleView(getTitleView()!!)
        }
        webview.webChromeClient = chromeClient
        client = BaseWebClient(this)
        webview.webViewClient = client


        // Called last so both clients are attached before the subclass starts a load.
        loading()
    }

    abstract fun getTitleView(): TextView?

    abstract fun loading()

    abstract fun onReLoadSuccess()

    abstract fun onWebLoadingError()

    abstract override fun onLoadingProgress(newProgress: Int)

    inner class BaseWebClient(val activity: BaseWebActivity) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            if (0 == activity.finsh_flag) onReLoadSuccess()
        }
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures count, so a failed image or script inside the page leaves
            // the flag and the screen untouched.
            if (request!!.isForMainFrame()) {
                activity.finsh_flag = 1
                onWebLoadingError()
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // In this branch the load waits until the user presses a dialog button, because the
            // handler is resolved only from the button callbacks.
            if (BaseApplication.isGooglePlayVersion()){
                val builder = AlertDialog.Builder(this@BaseWebActivity)
                builder.setMessage("ssl cert invalid")
                builder.setPositiveButton("continue") { dialog, which -> handler!!.cancel() }
                builder.setNegativeButton("cancel") { dialog, which -> handler!!.cancel() }
                builder.create().show()
            }else {
                // Never silently accept an invalid certificate
                handler!!.cancel()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val hitTestResult = view!!.hitTestResult
            // Returning true stops the WebView from loading the URL itself. This happens for a
            // non-empty URL with no hit-test result, and every other case falls back to the
            // default.
            if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // From Android M on, failures arrive through the request-based overload above, so this
            // older callback reports errors only on earlier versions. There it calls
            // onWebLoadingError without setting finsh_flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            } else {
                onWebLoadingError()
            }
        }


    }
}
