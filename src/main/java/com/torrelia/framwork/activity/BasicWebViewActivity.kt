package com.torrelia.framwork.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import app.constants2.WebUrls
import com.torrelia.care.viewer.cloud.CloudBuyActivity
import com.torrelia.framwork.R
import com.torrelia.framwork.jsbridge.JsCallDispatcher
import com.torrelia.framwork.jsbridge.callBack.AiCloudCallback
import com.torrelia.framwork.jsbridge.callBack.CloudJsCallBack
import com.torrelia.framwork.jsbridge.callBack.JsResponder
import org.json.JSONArray
import org.json.JSONObject

/**
 * A web page of a device's 4G (GPRS) services, such as its data flow and its purchase history: it
 * loads the "web_url" it is started with, shows the load's progress and a retry when the load
 * fails, and answers the page's JS bridge calls. Started with "web_url", "title", "deviceId" and
 * "phone_number" (the number of the device's SIM card).
 */
open class BasicWebViewActivity : BaseWebActivity(), CloudJsCallBack, AiCloudCallback {
    protected var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var loadFailedLayout: View? = null
    protected var webUrl: String? = null
    protected var deviceId: String? = null

    /** The number of the device's SIM card; empty when it has none. */
    protected var deviceCardNumber: String? = null

    /** A device with a SIM card number is a 4G one. */
    protected var isSupport4g = false

    override fun getLayoutResId(): Int {
        return R.layout.base_web_view_activity
    }

    override fun initData() {
        webUrl = intent.getStringExtra("web_url")
        deviceId = intent.getStringExtra("deviceId")
        deviceCardNumber = intent.getStringExtra("phone_number")
        isSupport4g = !deviceCardNumber.isNullOrEmpty()
    }

    override fun initView() {
        webView = findViewById(R.id.webview)
        progressBar = findViewById(R.id.webview_pb)
        loadFailedLayout = findViewById(R.id.loading_faild_layout)
        intent.getStringExtra("title")?.let { getTitleView()?.text = it }
        findViewById<View>(R.id.back_layout)?.setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.refresh_loading)?.setOnClickListener {
            finsh_flag = 0
            loadFailedLayout?.visibility = View.GONE
            loadWebview()
        }
        JsCallDispatcher.getInstance().cloudJsCallBack = this
        JsCallDispatcher.getInstance().aiCloudCallback = this
        webView?.let { webSettings(it) }
    }

    override fun getTitleView(): TextView? {
        return findViewById(R.id.title_content)
    }

    override fun loading() {
        loadWebview()
    }

    open fun loadWebview() {
        val url = webUrl
        if (!url.isNullOrEmpty()) {
            webView?.loadUrl(url)
        }
    }

    override fun onReLoadSuccess() {
        loadFailedLayout?.visibility = View.GONE
    }

    override fun onWebLoadingError() {
        loadFailedLayout?.visibility = View.VISIBLE
    }

    override fun onLoadingProgress(newProgress: Int) {
        progressBar?.progress = newProgress
        progressBar?.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
    }

    /** Takes the user back to log in; a screen whose page needs a new login overrides it. */
    open fun reLoginToActivity() {
        finish()
    }

    /** The page's flow details settings; a screen that shows them overrides it. */
    override fun toFlowDetails(callbackFunction: String, callbackParam: String) {
    }

    /** The page asks for the 4G devices: the one this page is open for, with its card number. */
    override fun get4GDeviceListInfo(callbackFunction: String, callbackParam: String) {
        val devices = JSONArray()
        if (isSupport4g) {
            devices.put(JSONObject().put("deviceId", deviceId.orEmpty()).put("phoneNumber", deviceCardNumber))
        }
        JsResponder.getInstance().sendSuccess(webView, callbackFunction, devices.toString())
    }

    /** The page sends the user to buy cloud service: the cloud service page of this page's device. */
    override fun gotoCloudBuy() {
        val intent = Intent(this, CloudBuyActivity::class.java)
        intent.putExtra("deviceId", deviceId)
        intent.putExtra("web_url", WebUrls.getCloudPurchaseUrl(deviceId))
        startActivity(intent)
    }

    /** Buying with the account's balance is not offered on these pages: the page hears it failed. */
    override fun buyCloudServiceByMoney(callbackFunction: String, callbackParam: String) {
        webView?.let { JsResponder.getInstance().sendFailure(it, callbackFunction, -1, null) }
    }
}
