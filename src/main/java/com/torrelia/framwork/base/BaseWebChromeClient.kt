/*
 * Bridges page JavaScript to native code through prompt calls. onJsPrompt parses bridge messages
 * and forwards them through dispatchJsCall to callBack, and onProgressChanged reports load
 * progress to the same callBack.
 */
package com.torrelia.framwork.base

import android.webkit.JsPromptResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.evlevio.smarthome.viewer.api.ZJLog
import com.torrelia.framwork.utiles.StringUtils
import ui.listener.WebViewListener as VideoHandler

/**
 * webview 的js交互
 */
class BaseWebChromeClient(
    /**
     *  具体页面回调
     */
    var callBack: VideoHandler
) :
    WebChromeClient() {
    fun dispatchJsCall(methodname: String, functionId: String, jsonInfo: String) {
        this.callBack.distribute(methodname, functionId, jsonInfo)
    }
    override fun onJsPrompt(
        view: WebView?, url: String?, message: String?, defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        if (StringUtils.isNotEmpty(message)) {
            ZJLog.i("storeTaobao",message!!)
            if (message.startsWith("https://jsbridge/")) {
                try {
                    val realMsg =  message.replace("https://jsbridge/", "")
                    val methodAndId = realMsg.split("[?]".toRegex(), limit = 2)
                    val methodAndIdArry = methodAndId[0].split("/")

                    dispatchJsCall(methodAndIdArry[1], methodAndIdArry[0], methodAndId[1])
                    result!!.confirm("result")
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Every prompt is confirmed and returns true, so the WebView never shows its own prompt
        // dialog.
        result!!.confirm("result")
        return true
    }
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        callBack.onLoadingProgress(newProgress)
        super.onProgressChanged(view, newProgress)
    }
}
