/*
 * Resumes a suspended coroutine from a callback result: success yields 0, and an error is thrown
 * at the suspension point.
 */
package com.torrelia.hubiotmodule.camera_device.setting.alertSetting

import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SettingResultCallback0(private val continuation: CancellableContinuation<Int>) :
    IResultCallback {
    override fun onSuccess() {
        continuation.resume(0)
    }

    override fun onError(errorCode: Int) {
        // An error code of 12 arrives as Exception("12"), with the code as its message.
        continuation.resumeWithException(Exception(errorCode.toString()))
    }


}
