/*
 * Reduces a device list to the devices that suit cloud playback, sorts it, and then puts it into
 * the view model's list before emitting it.
 */
package com.torrelia.care.viewer.main.playBack

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.Device
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.torrelia.framwork.utiles.StringUtils

internal fun DeviceListFilterCoroutine(deviceList: List<Device>, model: PlayBackViewModel) {
    // Filtering a new list leaves the caller's list unchanged.
    val filteredDevices = ArrayList<Device>().apply {
        addAll(deviceList)
    }
    val iterator = filteredDevices.listIterator()
    while (iterator.hasNext()) {
        val device = iterator.next()
        val deviceInfo = ZJViewerSdk.getInstance().newDeviceInstance(device.deviceId).deviceInfo
        // Gateway, NVR and AI box devices are dropped before any ability check.
        if (deviceInfo.deviceType == DeviceTypeEnum.GATEWAY ||
            deviceInfo.deviceType == DeviceTypeEnum.NVR ||
            deviceInfo.deviceType == DeviceTypeEnum.AI_BOX
        ) {
            iterator.remove()
            continue
        }
        // 仅保留不支持 4G 且支持云存储的设备
        val support4G = deviceInfo.isSupport4G
        val supportCloud = DeviceAbilityTools.isSupportCloud(device.deviceId)
        // For example, a camera with 4G and cloud support is removed, and so is one with neither.
        if (support4G || !supportCloud) {
            iterator.remove()
        }
    }
    StringUtils.sortDeviceList(filteredDevices)
    // Clearing and refilling keeps the same list object, and the event below hands that object
    // out.
    model.deviceList.clear()
    model.deviceList.addAll(filteredDevices)
    model.emitEvent(PlayBackEvent.DeviceList(model.deviceList))
}
