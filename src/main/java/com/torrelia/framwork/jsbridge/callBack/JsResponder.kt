/*
 * Answers the page by loading javascript: URLs that call torrelia.success or torrelia.failure with
 * the function id and a single-quoted string argument.
 */
package com.torrelia.framwork.jsbridge.callBack

import android.webkit.WebView
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.util.JsonSerializer
import model.JsResultInfo

class JsResponder private constructor() {

    companion object JsResponderCompanion {

        private val instance : Lazy<JsResponder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JsResponder() }

        fun getInstance() = instance.value

    }

    fun sendSuccess(view: WebView?, functionId: String, deviceList: String) {
        // Backslashes are doubled before quotes are escaped, so the added escapes are not doubled
        // again; for example it's becomes it\'s. functionId is inserted unquoted.
        val url = "javascript:torrelia.success($functionId, \'${deviceList.replace("\\", "\\\\").replace("'", "\\'")}\');"
        ZJLog.i("get4GDeviceListInfo", "url:$url")
        view!!.loadUrl(url)
    }

    fun sendFailure(webView: WebView, functionId: String, errorcode: Int, errorMessage: String?) {
        // The error code and message are serialized to JSON through JsResultInfo.
        val failureResult: String = JsonSerializer.toJson(JsResultInfo(errorcode, errorMessage))
        webView.loadUrl("javascript:torrelia.failure($functionId, \'$failureResult\');")
    }


}
