/*
 * Ends a chained timer-policy write: errors go straight to the wrapped callback, and success
 * updates the dialog before it reports success and dismisses the dialog.
 */
package com.torrelia.framwork.dialog

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.evlevio.smarthome.viewer.callback.IResultCallback

class ApplyTimePolicyCallback(private val dialog: MultiLightTimeSelectDialog, private val bean: TimePolicyBean, private val callback: IResultCallback) :
    IResultCallback {
    override fun onError(code: Int) {
        callback.onError(code)
    }

    override fun onSuccess() {
        ZJLog.d("MuitiLightViewModle", " setTimePolicy onSuccess")
        // The first policy is set before initEvent runs and before the caller hears of success.
        dialog.timePolicy1 = bean
        dialog.initEvent()
        callback.onSuccess()
        dialog.dialogUtil?.dismiss()
    }
}
