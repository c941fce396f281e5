/*
 * Logs each setTimerPolicy result, then converts it into LedTimerCallback calls: onError becomes
 * onFail without the error code, onSuccess passes on, and a null callback receives nothing.
 */
package com.torrelia.care.viewer.alibc

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.callback.IResultCallback
import ui.listener.LedTimerCallback

/**
 * 时间策略设置结果回调
 */
internal class SetTimerPolicyCallback(private val callback: LedTimerCallback?) :
    IResultCallback {

    override fun onError(errorCode: Int) {
        ZJLog.d("MuitiLightViewModle", " setTimePolicy errorCode = $errorCode")
        callback?.onFail()
    }

    override fun onSuccess() {
        ZJLog.d("MuitiLightViewModle", " setTimePolicy onSuccess")
        callback?.onSuccess()
    }
}
