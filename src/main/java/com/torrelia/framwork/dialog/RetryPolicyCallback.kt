/*
 * When an earlier request succeeds, it clears the dialog's second policy and writes firstBean. It
 * hands retryBean and the shared flag to RetryTimePolicyCallback, which may send retryBean as a
 * further write.
 */
package com.torrelia.framwork.dialog

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlin.jvm.internal.Ref

class RetryPolicyCallback(
    private val callback: IResultCallback,
    private val dialog: MultiLightTimeSelectDialog,
    private val firstBean: TimePolicyBean,
    private val flag: Ref.BooleanRef,
    private val retryBean: TimePolicyBean,
) : IResultCallback {
    override fun onError(code: Int) {
        callback.onError(code)
    }

    override fun onSuccess() {
        // The second policy is cleared before the write is issued, not after that write succeeds.
        dialog.timePolicy2 = null
        ZJViewerSdk.getInstance().newPolicyInstance(dialog.deviceId).setTimerPolicy(firstBean, RetryTimePolicyCallback(flag, dialog, retryBean, callback))
    }
}
