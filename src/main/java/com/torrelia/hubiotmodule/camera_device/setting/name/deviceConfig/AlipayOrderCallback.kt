/*
 * Ends the Alipay order submission started by AlipayPayDialogCallback. The order response, which
 * may be null, goes to the suspended caller. An error clears the cloud selection and resumes with
 * null.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig

import com.torrelia.care.pay.model.SuborderRespData

import ui.listener.SuccessErrorCallback

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class AlipayOrderCallback(
    private val cont: CancellableContinuation<SuborderRespData?>,
    private val activity: AddedDeviceConfigActivity,
) : SuccessErrorCallback<SuborderRespData> {
    override fun onSuccess(data: SuborderRespData?) {
        if (cont.isActive) cont.resume(data)
    }

    override fun onError(errorCode: Int) {
        activity.setOpenCloudNotSelect()
        if (cont.isActive) cont.resume(null)
    }
}
