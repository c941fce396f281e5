/*
 * Waits for the device to be ready, then sends the current date and time, the activity's time zone
 * offset and the name held in the shared reference to DeviceManager. The coroutine is resumed
 * through ResumeOnSetNameCallback.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name

import com.torrelia.framwork.manager.DeviceManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref
import ui.listener.DeviceReadyCallback

class SetNameTask(private val activity: BaseNamingActivity, private val ref: Ref.ObjectRef<String>, private val continuation: CancellableContinuation<Int>) :
    DeviceReadyCallback() {
    /**
     * ref.element is read when the device becomes ready, not when the task is built.
     */
    override fun onReady() {
        val dataSelector = DateTimeSelector(activity)
        val date = dataSelector.displayDate + " " + dataSelector.time
        DeviceManager.getInstance().setZoneAndTimeForDevice(
            activity.mDeviceId,
            true,
            date,
            activity.timezoneRawOffset,
            ref.element,
            false,
            ResumeOnSetNameCallback(continuation)
        )
    }
}
