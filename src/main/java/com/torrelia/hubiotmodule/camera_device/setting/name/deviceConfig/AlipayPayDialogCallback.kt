/*
 * Listens to the Alipay pay dialog and routes each choice into one shared continuation. Confirm
 * submits an order through buyCloudDialogManager, exclusive opens a further package dialog, and
 * cancel ends the wait with null.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig

import com.torrelia.care.pay.model.SuborderRespData
import com.torrelia.framwork.network.model.PayInfoBean

import paycallback.PayDialogListener

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class AlipayPayDialogCallback(
    private val activity: AddedDeviceConfigActivity,
    private val cont: CancellableContinuation<SuborderRespData?>,
) : PayDialogListener {
    override fun onConfirm() {
        val manager = activity.buyCloudDialogManager ?: return
        // deviceId and firstCloudPackage must be set before confirm, or the !! throws a
        // NullPointerException.
        manager.submitOrder(
            activity.deviceId!!,
            "alipay",
            activity.firstCloudPackage!!,
            AlipayOrderCallback(cont, activity),
        )
    }

    override fun onExclusive() {
        activity.buyCloudDialogManager?.showExclusiveDialog(
            activity,
            activity.cloudPackageList,
            AlipayRetryCallback(activity, cont),
        )
    }

    override fun onCancel(bean: PayInfoBean?) {
        activity.setOpenCloudNotSelect()
        if (cont.isActive) cont.resume(null)
    }
}
