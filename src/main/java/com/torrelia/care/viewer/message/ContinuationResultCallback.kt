/*
 * Adapts an IResultCallback to a suspended coroutine. Success resumes the continuation with the
 * stored message, and an error throws an Exception carrying that same message.
 */
package com.torrelia.care.viewer.message

import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationResultCallback(
    private val continuation: CancellableContinuation<String>,
    private val message: String
) : IResultCallback {
    override fun onError(errorCode: Int) {
        // Resumes only while the continuation is active, so a cancelled or already resumed
        // continuation is left untouched.
        if (continuation.isActive) {
            continuation.resumeWithException(Exception(message))
        }
    }

    override fun onSuccess() {
        if (continuation.isActive) {
            continuation.resume(message)
        }
    }
}
