/*
 * Shows a web page inside a WebView, taking its address from the "web_url" intent extra. A back
 * button closes the screen, and the title bar follows the title of the loaded page.
 */
package com.torrelia.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.torrelia.framwork.base.BasicActivity

class UserAgreenmentActivity : BasicActivity() {
    private var webview: WebView? = null;

    private fun initView(){
        webview = findViewById(R.id.webview)
        val back = findViewById<View>(R.id.back_iv)
        back.setOnClickListener { finish() }

        val settings: WebSettings? = webview?.settings
        settings?.javaScriptEnabled = true
        // Every load goes to the network instead of a cached copy, so changes to the page appear
        // the next time it is opened.
        settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        settings?.domStorageEnabled = true
        webview?.isSaveEnabled = false
        webview?.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The title bar text is replaced each time the page reports a title, including
                // after navigating within the page.
                findViewById<TextView>(R.id.title_text).text = title
            }
        }
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        webview?.webViewClient = WebViewClient()

        val url = intent.getStringExtra("web_url")
        // A missing or empty extra loads nothing and leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webview?.loadUrl(url!!) //设置要加载的url
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_agreenment_activity)
        initView()
    }
}
