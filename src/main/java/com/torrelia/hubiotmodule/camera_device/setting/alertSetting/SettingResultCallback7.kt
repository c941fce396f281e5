/*
 * Wakes a suspended coroutine from a callback: onSuccess resumes it with 7, and onError resumes it
 * with an exception.
 */
package com.torrelia.hubiotmodule.camera_device.setting.alertSetting

import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SettingResultCallback7(private val continuation: CancellableContinuation<Int>) :
    IResultCallback {
    override fun onSuccess() {
        continuation.resume(7)
    }

    override fun onError(errorCode: Int) {
        // The error code is stringified into the message, so error code 4 is thrown as
        // Exception("4").
        continuation.resumeWithException(Exception(errorCode.toString()))
    }


}
