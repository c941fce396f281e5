/*
 * Handles the result of removing a gateway from its group. On failure it logs the code, hides
 * progress and shows a failure toast. On success it clears the local records keyed by the device
 * id: the stored type entry, the sound manager, the config cache, the cloud charge record and the
 * shared device list. It then returns to the main screen and finishes this activity.
 */
package com.torrelia.care.viewer.gateway

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.Device
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.manager.DeviceSoundManager
import com.torrelia.framwork.utiles.EasySpHelper
import com.torrelia.framwork.utiles.ToastUtils
import devicecache.DeviceConfigCache

/** 删除设备结果回调 */
internal class DeleteDeviceCallback(
    private val activity: GatewayAndIotSettingActivity
) : IResultCallback {
    override fun onError(errorCode: Int) {
        ZJLog.d("deleteDevice", "errorCode = $errorCode")
        activity.dismissDialog()
        ToastUtils.showShortTop(R.string.warnning_request_failed)
    }

    override fun onSuccess() {
        // 清理本地缓存数据，包括设备类型、声音管理器、配置缓存、充电信息和设备列表移除
        val spHelper =
            EasySpHelper.getInstance(BaseApplication.getInstance())
        // The key is "device_type_" followed by the id, so id abc gives device_type_abc.
        spHelper.remove("device_type_" + activity.device?.deviceId)
        val soundManager = DeviceSoundManager.getInstance(activity, activity.device?.deviceId)
        soundManager.removeDevice(activity.device?.deviceId)
        val deviceConfigCache = DeviceConfigCache.getInstance()
        deviceConfigCache.removeDevice(activity.device?.deviceId)
        val cloudStoreManager = ZJViewerSdk.getInstance().getGroupManagerInstance()
            .getCloudStoreManager()
        cloudStoreManager.deleteDeviceCharge(activity.device?.deviceId)
        // A new Device carrying only the id is built just to name the entry to drop from the
        // shared device list.
        val device = Device()
        device.deviceId = activity.device?.deviceId
        DeviceManager.getInstance().getAllDevices().remove(device)
        activity.dismissDialog()
        ToastUtils.showShortTop(R.string.warnning_delete_success)
        activity.backToMainActivity()
        activity.finish()
    }
}
