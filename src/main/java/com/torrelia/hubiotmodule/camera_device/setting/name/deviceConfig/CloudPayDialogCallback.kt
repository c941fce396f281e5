/*
 * Handles the payment failure dialog that CloudPayRetryCallback shows with the earlier error code.
 * Confirm resubmits the order with the manager's current pay type, and exclusive opens the package
 * dialog. Cancel clears the cloud selection and resumes with null. Each path ends on the same
 * continuation.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig

import com.torrelia.care.pay.model.SuborderRespData
import com.torrelia.framwork.network.model.PayInfoBean

import paycallback.PayDialogListener

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class CloudPayDialogCallback(
    private val activity: AddedDeviceConfigActivity,
    private val cont: CancellableContinuation<SuborderRespData?>,
    private val code: Int,
) : PayDialogListener {
    override fun onConfirm() {
        val manager = activity.buyCloudDialogManager ?: return
        manager.submitOrder(
            activity.deviceId!!,
            activity.buyCloudDialogManager?.getPayType() ?: "",
            activity.firstCloudPackage!!,
            CloudSuborderPayCallback(cont, activity),
        )
    }

    override fun onExclusive() {
        activity.buyCloudDialogManager?.showExclusiveDialog(
            activity,
            activity.cloudPackageList,
            CloudSuborderRetryCallback(activity, cont, code),
        )
    }

    override fun onCancel(bean: PayInfoBean?) {
        activity.setOpenCloudNotSelect()
        if (cont.isActive) cont.resume(null)
    }
}
