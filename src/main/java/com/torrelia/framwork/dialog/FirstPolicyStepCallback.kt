/*
 * Middle link of a two-write chain: once the earlier request succeeds, it clears the dialog's
 * second policy and sends policyBean to the device, and ApplyTimePolicyCallback finishes the
 * chain.
 */
package com.torrelia.framwork.dialog

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.evlevio.smarthome.viewer.callback.IResultCallback

class FirstPolicyStepCallback(private val callback: IResultCallback, private val dialog: MultiLightTimeSelectDialog, private val policyBean: TimePolicyBean) :
    IResultCallback {
    override fun onError(code: Int) {
        callback.onError(code)
    }

    override fun onSuccess() {
        dialog.timePolicy2 = null
        ZJViewerSdk.getInstance().newPolicyInstance(dialog.deviceId).setTimerPolicy(policyBean, ApplyTimePolicyCallback(dialog, policyBean, callback))
    }
}
