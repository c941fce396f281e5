/*
 * Turns a save result callback into a coroutine resume: success yields 1, and any error code
 * throws an exception with a fixed message into the waiter. The isActive check stops a second
 * resume.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig

import com.evlevio.smarthome.viewer.callback.IResultCallback

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

internal class AlarmPolicySaveCallback(
    private val cont: CancellableContinuation<Int>,
) : IResultCallback {
    override fun onSuccess() {
        if (cont.isActive) cont.resume(1)
    }

    override fun onError(errorCode: Int) {
        if (cont.isActive) cont.resumeWithException(Exception("保存报警策略失败"))
    }
}
