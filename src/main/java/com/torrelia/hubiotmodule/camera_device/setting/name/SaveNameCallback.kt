/*
 * Resumes a coroutine that is waiting on a device rename. Success resumes it with 0, and for an
 * old device that is being added it also pushes the zone and time. Failure stores the name on the
 * bean and in preferences, then resumes with an exception.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name

import com.evlevio.smarthome.viewer.api.IZJViewerDevice
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.DeviceBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.EasySpHelper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SaveNameCallback(
    private val continuation: CancellableContinuation<Int>,
    private val activity: BaseNamingActivity,
    private val device: IZJViewerDevice?,
    private val bean: DeviceBean,
    private val name: String
) : IResultCallback {
    override fun onSuccess() {
        // The coroutine is resumed before the time push starts, and that push passes a null
        // callback, so its outcome never reaches the waiter.
        continuation.resume(0)
        if (activity.isAddDevice && ZJViewerSdk.getInstance().oldInstance.isOldDevice(activity.mDeviceId)) {
            // Old devices need the time zone pushed after being added (offset of 8 hours, in seconds)
            device?.setZoneAndTime(
                true,
                DateUtil2.getCurrentDateTime(),
                8 * 3600,
                0,
                null
            )
        }
    }

    override fun onError(errorCode: Int) {
        // Even when the save fails, the name is kept locally: in the bean and under the preference
        // key "device_name" plus the device id, e.g. id "cam1" gives "device_namecam1".
        bean.deviceName = name
        ZJLog.d("get4GPackage", " simCard3 = " + bean.simCard + "   errorCode = " + errorCode)
        EasySpHelper.getInstance(activity).putString("device_name" + activity.mDeviceId, name)
        // The message "0" is fixed, and the real error code appears only in the log line above.
        continuation.resumeWithException(Exception("0"))
    }
}
