/*
 * Finishes a timer-policy chain that may need one extra write: a shared flag decides whether a
 * success sends bean again or refreshes the dialog's policies, reports success and dismisses the
 * dialog.
 */
package com.torrelia.framwork.dialog

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlin.jvm.internal.Ref

class RetryTimePolicyCallback(private val flag: Ref.BooleanRef, private val dialog: MultiLightTimeSelectDialog, private val bean: TimePolicyBean, private val callback: IResultCallback) : IResultCallback {
    override fun onError(code: Int) {
        callback.onError(code)
    }

    override fun onSuccess() {
        ZJLog.d("MuitiLightViewModle", " setTimePolicy onSuccess isTwoRequest:${flag.element}")
        if (flag.element) {
            // The flag is cleared before this callback is reused, so the next success finishes the
            // chain instead of sending bean again.
            flag.element = false
            ZJViewerSdk.getInstance().newPolicyInstance(dialog.deviceId).setTimerPolicy(bean, this)
        } else {
            dialog.initTimePolicy()
            callback.onSuccess()
            dialog.dialogUtil?.dismiss()
        }
    }
}
