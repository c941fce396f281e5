/*
 * Bridges a result callback to a suspended coroutine. Success resumes it with the value given at
 * construction, and error resumes it with an exception.
 */
package com.torrelia.care.viewer.preset

import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DeleteAllCruiseCallback(
    private val continuation: CancellableContinuation<Int>,
    private val value: Int
) : IResultCallback {
    override fun onSuccess() {
        continuation.resume(value)
    }

    /**
     * errorCode is not used; the awaiting coroutine gets only this fixed message.
     */
    override fun onError(errorCode: Int) {
        continuation.resumeWithException(Exception("delete All cruise failed"))
    }
}
