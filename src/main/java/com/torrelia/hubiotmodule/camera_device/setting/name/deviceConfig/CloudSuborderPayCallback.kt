/*
 * Ends an order resubmitted from CloudPayDialogCallback.onConfirm. Success hands the suborder to
 * the waiting coroutine. An error is reported with its code, clears the cloud selection and
 * resumes with null.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig

import com.torrelia.care.pay.model.SuborderRespData

import ui.listener.SuccessErrorCallback

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class CloudSuborderPayCallback(
    private val cont: CancellableContinuation<SuborderRespData?>,
    private val activity: AddedDeviceConfigActivity,
) : SuccessErrorCallback<SuborderRespData> {
    override fun onSuccess(data: SuborderRespData?) {
        if (cont.isActive) cont.resume(data)
    }

    override fun onError(errorCode: Int) {
        activity.cloudServicePayError(errorCode)
        activity.setOpenCloudNotSelect()
        if (cont.isActive) cont.resume(null)
    }
}
