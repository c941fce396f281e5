/*
 * Drives the pay flow for one package without a coroutine. An error asks the activity whether to
 * continue paying, passing the bean and the manager's current pay type. A cancel clears the cloud
 * selection.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig

import com.torrelia.care.pay.model.SuborderRespData
import com.torrelia.framwork.network.model.PayInfoBean

import paycallback.SuborderPayListener

/**
 * 支付流程回调
 */
internal class PayFlowCallback(
    private val activity: AddedDeviceConfigActivity,
    private val bean: PayInfoBean,
) : SuborderPayListener {
    override fun onSuccess(data: SuborderRespData?) {
    }

    override fun onError(errorCode: Int) {
        val payType = activity.buyCloudDialogManager?.getPayType() ?: ""
        activity.whetherContinuePay(bean, payType)
    }

    override fun onCancel(bean: PayInfoBean?) {
        activity.setOpenCloudNotSelect()
    }
}
