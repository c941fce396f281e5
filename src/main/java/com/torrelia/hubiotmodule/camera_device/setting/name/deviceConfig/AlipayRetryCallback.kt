/*
 * Receives the outcome of the exclusive package dialog opened from
 * AlipayPayDialogCallback.onExclusive and finishes the same continuation. Success passes on the
 * suborder; an error or a cancel clears the cloud selection and passes null.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig

import com.torrelia.care.pay.model.SuborderRespData
import com.torrelia.framwork.network.model.PayInfoBean

import paycallback.SuborderRetryListener

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class AlipayRetryCallback(
    private val activity: AddedDeviceConfigActivity,
    private val cont: CancellableContinuation<SuborderRespData?>,
) : SuborderRetryListener {
    /**
     * The isActive check stops a second resume on the shared continuation.
     */
    override fun onSuccess(data: SuborderRespData?) {
        if (cont.isActive) cont.resume(data)
    }

    override fun onError(errorCode: Int, cloudPackage: PayInfoBean) {
        activity.setOpenCloudNotSelect()
        if (cont.isActive) cont.resume(null)
    }

    override fun onCancel(bean: PayInfoBean?) {
        activity.setOpenCloudNotSelect()
        if (cont.isActive) cont.resume(null)
    }
}
