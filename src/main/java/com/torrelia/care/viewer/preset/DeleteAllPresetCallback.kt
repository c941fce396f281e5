/*
 * Turns a delete-all-preset result into a coroutine resume. Success yields the fixed string
 * deleteAllPreset, and error throws into the awaiting coroutine.
 */
package com.torrelia.care.viewer.preset

import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DeleteAllPresetCallback(
    private val continuation: CancellableContinuation<String>
) : IResultCallback {
    override fun onSuccess() {
        // The isActive check drops results that arrive after cancellation or after a first resume,
        // since resuming a finished continuation throws.
        if (continuation.isActive) continuation.resume("deleteAllPreset")
    }

    override fun onError(errorCode: Int) {
        if (continuation.isActive) continuation.resumeWithException(Exception("delete All Preset failed"))
    }
}
