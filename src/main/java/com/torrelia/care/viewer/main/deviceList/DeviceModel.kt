package com.torrelia.care.viewer.main.deviceList

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.Device
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum

/**
 * Equality and hashing come only from device, since itemType is declared in the body, not the
 * constructor.
 */
data class DeviceModel(val device: Device) : MultiItemEntity {
    override val itemType: Int

    init {
        // The item type is fixed once at construction from the SDK's device info, so a later type
        // change needs a new DeviceModel.
        val deviceControl = ZJViewerSdk.getInstance().newDeviceInstance(device.deviceId)
        val deviceInfo = deviceControl.deviceInfo
        // Gateways, NVRs and AI boxes keep their own item type; every other device is listed as a camera.
        itemType = if (deviceInfo.deviceType == DeviceTypeEnum.GATEWAY || deviceInfo.deviceType == DeviceTypeEnum.NVR
            || deviceInfo.deviceType == DeviceTypeEnum.AI_BOX
        ) {
            deviceInfo.deviceType.intValue()
        } else {
            DeviceTypeEnum.CAMERA.intValue()
        }
    }
}
