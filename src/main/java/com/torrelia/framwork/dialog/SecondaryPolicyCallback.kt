/*
 * Follows PrimaryPolicyCallback: after a successful write it may send the dialog's second policy,
 * then refreshes the dialog, reports success and dismisses the dialog.
 */
package com.torrelia.framwork.dialog

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlin.jvm.internal.Ref

class SecondaryPolicyCallback(
    private val secondRequest: Ref.BooleanRef,
    private val dialog: MultiLightTimeSelectDialog,
    private val callback: IResultCallback,
) : IResultCallback {
    override fun onSuccess() {
        ZJLog.d("MuitiLightViewModle", " setTimePolicy onSuccess")
        // The second policy is sent only when the shared flag is set and a second policy exists;
        // clearing the flag first makes the reused callback finish on its next success.
        if (secondRequest.element && dialog.timePolicy2 != null) {
            secondRequest.element = false
            ZJViewerSdk.getInstance().newPolicyInstance(dialog.deviceId).setTimerPolicy(dialog.timePolicy2, this)
        } else {
            dialog.initTimePolicy()
            callback.onSuccess()
            dialog.dialogUtil?.dismiss()
        }
    }

    override fun onError(code: Int) {
        callback.onError(code)
    }
}
