/*
 * Gathers the devices to show, either the fragment's single-device list or every camera device
 * from the SDK group manager. In the multi-device case it requests events for each device in turn.
 */
package com.torrelia.care.viewer.message

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.Device

class LoadDevicesCoroutine(
    private val fragment: MessageFragment
) {
    suspend fun run() {
        val context = fragment.context ?: return
        val devices = if (fragment.hasSingleDevice()) {
            fragment.singleDeviceList?.takeIf { it.isNotEmpty() }?.toTypedArray() ?: emptyArray()
        } else {
            val deviceListEntity = ZJViewerSdk.getInstance().groupManagerInstance.deviceListEntity
            deviceListEntity.getCameraDeviceList(context).toTypedArray()
        }
        val deviceList = ArrayList<Device>()
        deviceList.addAll(devices)
        // In single-device mode it stops here, before any events are loaded.
        if (fragment.hasSingleDevice()) {
            return
        }
        // Devices are handled one after another, in the order the SDK list returned them.
        for (device in deviceList) {
            try {
                fragment.loadDeviceEvents(device.deviceId)
            } catch (e: Exception) {
                // a device that fails is skipped, the others still load
            }
        }
    }
}
