package com.torrelia.framwork.jsbridge

import android.net.Uri
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import app.constants2.WebUrls
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.webUrl.WEBUrlEntity
import com.evlevio.smarthome.viewer.constant.WEBUrlTypeEnum
import com.torrelia.framwork.jsbridge.callBack.JsResponder
import com.torrelia.framwork.utiles.StringUtils

class JsBridgeChromeClient(loadingProgressCallback: LoadingProgressCallback) : WebChromeClient() {

    private var titleView : TextView? = null

    var titleViewAttached : Boolean = false

    private val logTag : String = JsBridgeChromeClient::class.java.simpleName
    private val progressCallback : LoadingProgressCallback = loadingProgressCallback


    interface LoadingProgressCallback {
        fun onLoadingProgress(progress: Int)
    }

    private fun reset() {

    }

    /**
     * Only the app's own pages, on WebUrls' domains or at a page address the server gives, may call native actions
     */
    private fun isAppPage(url: String?): Boolean {
        // A null url is rejected before parsing.
        val page = Uri.parse(url ?: return false)
        val hosts = listOf(WebUrls.getHttpsUrl(), WebUrls.getHttpsUrlGO(), WebUrls.getConsoleDomain(), WebUrls.getConsoleDomainNew()) +
                WEBUrlTypeEnum.values().filter { it != WEBUrlTypeEnum.UNKNOWN }.map { WEBUrlEntity.getWebUrl(it) }
        // Scheme, host and port must all match an allowed address, so http and https on the same
        // host count as different origins. A port of -1 (none given) only matches another -1.
        // Pages with no host, such as about:blank, are refused.
        return page.host != null && hosts.map { Uri.parse(it) }.any { it.scheme == page.scheme && it.host == page.host && it.port == page.port }
    }

    /**
     * 在这里分发js请求
     */
    private fun dispatchJsMethod(methodName : String, functionId : String, jsonInfo : String) {
        ZJLog.i(logTag, "distribute methodname:$methodName,functionId:$functionId,jsonInfo:$jsonInfo")
        // Unknown method names do nothing and send no failure, but the prompt is still confirmed.
        when (methodName) {
            "get4GDeviceListInfo" -> JsCallDispatcher.getInstance().get4GDeviceListInfo(functionId, jsonInfo)
            "toFlowDetails" -> JsCallDispatcher.getInstance().toFlowDetails(functionId, jsonInfo)
            "buyCloudServiceByMoney" -> JsCallDispatcher.getInstance().buyCloudServiceByMoney(functionId, jsonInfo)
            "gotoCloudBuy" -> JsCallDispatcher.getInstance().gotoCloudBuy(functionId, jsonInfo)
        }

    }


    /**
     * 在此绑定当前的title
     */
    fun setTitleView(titleView : TextView) {
        this.titleView = titleView
        this.titleViewAttached = true
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        ZJLog.d(logTag, "onConsoleMessage:" + consoleMessage.message() + " -- From line "
                + consoleMessage.lineNumber() + " of "
                + consoleMessage.sourceId())

        return super.onConsoleMessage(consoleMessage)
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String, result: JsResult?): Boolean {
        Log.e(logTag, "onJsAlert: message:$message")
        return super.onJsAlert(view, url, message, result)
    }

    override fun onJsPrompt(view: WebView?, url: String?, message: String, defaultValue: String?, result: JsPromptResult): Boolean {

        ZJLog.d("onJsPrompt", message)
        if(StringUtils.isNotEmpty(message) && message.startsWith("https://jsbridge/") && isAppPage(url)) {
            try {
                val info = message.replace("https://jsbridge/", "")
                val parts = info.split("[?]".toRegex(), 2)
                val prefix = parts[0].split("/")
                val functionId = prefix[0]
                val methodName = prefix[1]
                dispatchJsMethod(methodName, functionId, parts[1])
                result.confirm("result")
                return true
            } catch (e : Exception) {
                e.printStackTrace()
                // The real id may not have been parsed yet, so the failure goes to id -1 with code
                // -3.
                JsResponder.getInstance().sendFailure(view!!, "-1", -3, "")
            }
        }

        // Every other prompt is also confirmed and marked handled, so the WebView never shows its
        // own prompt dialog.
        result.confirm("result")
        return true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progressCallback.onLoadingProgress(newProgress)
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)

        if(titleViewAttached && title != null && view.url != null) {
            // A title that is part of the URL is skipped, for example when the WebView reports the
            // address because the page has no title of its own.
            if(!view.url!!.contains(title)) {
                titleView?.text = title
            }
        }
    }



}
