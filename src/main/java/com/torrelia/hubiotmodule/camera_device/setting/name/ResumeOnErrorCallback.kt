/*
 * Turns an IResultCallback outcome into the result of a suspended coroutine. Success resumes it
 * with 2. An error resumes it with an exception whose message is the numeric error code as text.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name

import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResumeOnErrorCallback(
    private val continuation: CancellableContinuation<Int>
) :
    IResultCallback {
    override fun onError(errorCode: Int) {
        continuation.resumeWithException(Exception(errorCode.toString()))
    }

    override fun onSuccess() {
        continuation.resume(2)
    }
}
