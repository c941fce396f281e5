/*
 * Listens to the pay method dialog reopened by CloudPayCallback. Success resumes the shared
 * continuation with the suborder. Cancel clears the selection and then resumes it with null.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig

import com.torrelia.care.pay.model.SuborderRespData
import com.torrelia.framwork.network.model.PayInfoBean

import paycallback.SuborderPayListener

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class CloudPayRetryCallback(
    private val activity: AddedDeviceConfigActivity,
    private val cont: CancellableContinuation<SuborderRespData?>,
) : SuborderPayListener {
    override fun onSuccess(data: SuborderRespData?) {
        if (cont.isActive) cont.resume(data)
    }

    /**
     * Error does not resume. It shows the failure dialog and passes errorCode on, so the
     * continuation stays suspended until CloudPayDialogCallback or its nested callbacks finish it.
     */
    override fun onError(errorCode: Int) {
        activity.buyCloudDialogManager?.showPaymentFailureDialog(
            activity,
            activity.firstCloudPackage!!,
            CloudPayDialogCallback(activity, cont, errorCode),
        )
    }

    override fun onCancel(bean: PayInfoBean?) {
        activity.setOpenCloudNotSelect()
        if (cont.isActive) cont.resume(null)
    }
}
