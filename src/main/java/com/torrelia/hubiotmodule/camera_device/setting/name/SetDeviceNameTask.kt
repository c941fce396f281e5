/*
 * Once the device reports ready, sends it the selected date and time, joined by one space,
 * together with the activity's timezone offset and area. SetDeviceNameCallback gets the result and
 * resumes the coroutine with 2 or fails it with "1".
 */
package com.torrelia.hubiotmodule.camera_device.setting.name

import ui.listener.DeviceReadyCallback
import com.torrelia.framwork.manager.DeviceManager
import kotlinx.coroutines.CancellableContinuation

class SetDeviceNameTask(
    private val activity: DeviceNamingActivity,
    private val continuation: CancellableContinuation<Int>
) : DeviceReadyCallback() {
    override fun onReady() {
        val dateTimeSelector = DateTimeSelector(activity)
        val dateTime =
            dateTimeSelector.displayDate + " " + dateTimeSelector.time
        DeviceManager.getInstance().setZoneAndTimeForDevice(
            activity.mDeviceId,
            true,
            dateTime,
            activity.timezoneRawOffset,
            activity.timezoneArea,
            false,
            SetDeviceNameCallback(continuation)
        )
    }
}
