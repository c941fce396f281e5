/*
 * Turns an IResultCallback into the result of a suspended coroutine: success resumes it with 2,
 * and an error resumes it with an exception whose message is the error code.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name

import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResumeNameCallback (private val continuation: CancellableContinuation<Int>) : IResultCallback {
    override fun onSuccess() {
        continuation.resume(2)
    }

    override fun onError(errorCode: Int) {
        continuation.resumeWithException(Exception("$errorCode"))
    }
}
