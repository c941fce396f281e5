/*
 * Drives the delete confirmation. On confirm it closes the dialog and shows progress, then either
 * removes a gateway from its group or unbinds an IoT device from its hub. Each path hands the SDK
 * result to a callback that later clears the progress and reports the outcome.
 */
package com.torrelia.care.viewer.gateway

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.utiles.DialogHelper
import kotlin.jvm.internal.Ref
import ui.listener.DialogActionListener

/** 删除确认按钮的监听器 */
internal class DeleteConfirmListener(
    private val dialog: Ref.ObjectRef<DialogHelper>,
    private val activity: GatewayAndIotSettingActivity
) : DialogActionListener {
    override fun onPositive() {
        dialog.element.dismiss()
        activity.progressDialogs()
        // A device counts as a gateway only by its deviceType. Any other device is handled as a
        // hub-bound IoT device, identified by the pair hubIotType and hubIotId under the gateway's
        // deviceId.
        if (DeviceTypeEnum.GATEWAY.intValue() == activity.device!!.deviceType) {
            DeviceManager.getInstance().removeDeviceFromGroup(
                activity.device?.groupID,
                activity.device?.deviceId,
                DeleteDeviceCallback(activity)
            )
        } else {
            if (activity.device == null) return

            // 解绑绑定在网关上的物联设备
            ZJViewerSdk.getInstance().newIoTInstance(activity.device?.deviceId)
                .removeAIIoTFromHub(
                    AIIoTTypeEnum.valueOfInt(activity.device!!.hubIotType),
                    activity.device!!.hubIotId,
                    RemoveHubIotCallback(activity)
                )
        }
    }

    override fun onNegative() {
        dialog.element.dismiss()
    }
}
