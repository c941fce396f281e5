/*
 * Carries a callback result into a waiting coroutine: success resumes it with the value 1, and
 * failure resumes it with an exception.
 */
package com.torrelia.hubiotmodule.camera_device.setting.alertSetting

import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SettingResultCallback1(private val continuation: CancellableContinuation<Int>) :
    IResultCallback {
    override fun onSuccess() {
        continuation.resume(1)
    }

    override fun onError(errorCode: Int) {
        // The error code is kept only as text, so error code 3 surfaces as Exception("3").
        continuation.resumeWithException(Exception(errorCode.toString()))
    }


}
