/*
 * Turns an IResultCallback outcome into the result of a suspended coroutine. Success resumes it
 * with 0. Any error, whatever its code, resumes it with an exception whose message is "0".
 */
package com.torrelia.hubiotmodule.camera_device.setting.name

import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResumeOnSaveCallback(
    private val continuation: CancellableContinuation<Int>
) : IResultCallback {
    override fun onError(errorCode: Int) {
        continuation.resumeWithException(Exception("0"))
    }

    override fun onSuccess() {
        continuation.resume(0)
    }
}
