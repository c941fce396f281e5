/*
 * Converts the result of the old instance's setInnerDacTimer into LedTimerCallback calls:
 * onSuccess maps to onSuccess, and onError maps to onFail with the code dropped; a null callback
 * receives nothing.
 */
package com.torrelia.care.viewer.alibc

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.callback.IResultCallback
import ui.listener.LedTimerCallback

/**
 * 老设备定时设置结果回调
 */
internal class SetInnerDacCallback(private val callback: LedTimerCallback?) :
    IResultCallback {

    override fun onError(errorCode: Int) {
        ZJLog.d("MuitiLightViewModle1", " setTimePolicy onSuccess")
        callback?.onFail()
    }

    override fun onSuccess() {
        ZJLog.d("MuitiLightViewModle1", " setTimePolicy onSuccess")
        callback?.onSuccess()
    }
}
