/*
 * After an earlier request succeeds, it applies openFlag to the bean held in timeRef and writes
 * that bean to the device, passing the outcome to the wrapped callback; errors are forwarded
 * unchanged.
 */
package com.torrelia.framwork.dialog

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlin.jvm.internal.Ref

class OpenFlagPolicyCallback(
    private val callback: IResultCallback,
    private val timeRef: Ref.ObjectRef<TimePolicyBean?>,
    private val openFlag: Boolean,
    private val deviceId: String?,
) : IResultCallback {
    override fun onError(code: Int) {
        callback.onError(code)
    }

    override fun onSuccess() {
        // The bean is read from the shared ref when success arrives, so a bean set after
        // construction is used.
        val bean = timeRef.element
        // A null ref skips the write and reports success at once.
        if (bean != null) {
            bean.setOpenFlag(openFlag)
            ZJViewerSdk.getInstance().newPolicyInstance(deviceId).setTimerPolicy(timeRef.element!!, callback)
        } else {
            callback.onSuccess()
        }
    }
}
