/*
 * Finishes the coroutine that waits on a device-name save. On error, it keeps the activity's name
 * in the DeviceBean and in shared preferences under "device_name" plus the device id. It then
 * fails with the message "0". On success, it returns 0.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.DeviceBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.EasySpHelper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SaveNameResultCallback(
    private val continuation: CancellableContinuation<Int>,
    private val activity: DeviceNamingActivity,
    private val bean: DeviceBean
) : IResultCallback {
    override fun onError(errorCode: Int) {
        bean.deviceName = activity.deviceName
        ZJLog.d("get4GPackage", " simCard3 = ${bean.simCard}   errorCode = $errorCode")
        EasySpHelper.getInstance(activity)
            .putString("device_name${activity.mDeviceId}", activity.deviceName)
        continuation.resumeWithException(Exception("0"))
    }

    override fun onSuccess() {
        // The coroutine is resumed before the time push, so the caller does not wait for it. The
        // null callback leaves the push's result unseen. viewerDevice must be non-null when an old
        // device is being added.
        continuation.resume(0)
        if (activity.isAddDevice && ZJViewerSdk.getInstance().oldInstance.isOldDevice(
                activity.mDeviceId
            )
        ) {
            // Offset is UTC+8 in seconds
            activity.viewerDevice!!
                .setZoneAndTime(
                    true,
                    DateUtil2.getCurrentDateTime(),
                    3600 * 8,
                    0, null
                )
        }
    }
}
