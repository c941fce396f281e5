/*
 * Receives the result of the exclusive package dialog opened after a failed payment and ends the
 * shared continuation. Success returns the suborder, while an error or a cancel clears the cloud
 * selection and returns null.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig

import com.torrelia.care.pay.model.SuborderRespData
import com.torrelia.framwork.network.model.PayInfoBean

import paycallback.SuborderRetryListener

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class CloudSuborderRetryCallback(
    private val activity: AddedDeviceConfigActivity,
    private val cont: CancellableContinuation<SuborderRespData?>,
    private val code: Int,
) : SuborderRetryListener {
    override fun onSuccess(data: SuborderRespData?) {
        if (cont.isActive) cont.resume(data)
    }

    override fun onError(errorCode: Int, cloudPackage: PayInfoBean) {
        // Reports the failure code given at construction, not this dialog's errorCode.
        activity.cloudServicePayError(code)
        activity.setOpenCloudNotSelect()
        if (cont.isActive) cont.resume(null)
    }

    override fun onCancel(bean: PayInfoBean?) {
        activity.setOpenCloudNotSelect()
        if (cont.isActive) cont.resume(null)
    }
}
