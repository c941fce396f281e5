/*
 * First link of a two-policy write: when the earlier request succeeds, it sends the dialog's first
 * policy to the device, and SecondaryPolicyCallback, which shares the secondRequest flag, handles
 * what follows.
 */
package com.torrelia.framwork.dialog

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlin.jvm.internal.Ref

class PrimaryPolicyCallback(
    private val callback: IResultCallback,
    private val dialog: MultiLightTimeSelectDialog,
    private val secondRequest: Ref.BooleanRef,
) : IResultCallback {
    override fun onError(code: Int) {
        callback.onError(code)
    }

    override fun onSuccess() {
        ZJViewerSdk.getInstance().newPolicyInstance(dialog.deviceId).setTimerPolicy(dialog.timePolicy1, SecondaryPolicyCallback(secondRequest, dialog, callback))
    }
}
