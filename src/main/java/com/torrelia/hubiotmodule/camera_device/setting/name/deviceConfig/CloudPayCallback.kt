/*
 * Handles the result of a cloud order payment for the coroutine waiting on cont. Success passes
 * the suborder back. Error 2205 goes to haveAlreadyPurchased and resumes with null. Any other
 * error reopens the pay method dialog, whose CloudPayRetryCallback later resumes the same
 * continuation.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig

import com.torrelia.care.pay.model.SuborderRespData

import ui.listener.SuccessErrorCallback

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class CloudPayCallback(
    private val cont: CancellableContinuation<SuborderRespData?>,
    private val activity: AddedDeviceConfigActivity,
) : SuccessErrorCallback<SuborderRespData> {
    override fun onSuccess(data: SuborderRespData?) {
        if (cont.isActive) cont.resume(data)
    }

    override fun onError(errorCode: Int) {
        if (errorCode == 2205) {
            activity.haveAlreadyPurchased()
            if (cont.isActive) cont.resume(null)
            return
        }
        activity.buyCloudDialogManager?.showPayMethodDialog(
            activity,
            activity.firstCloudPackage,
            CloudPayRetryCallback(activity, cont),
        )
    }
}
