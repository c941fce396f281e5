/*
 * Turns an IResultCallback outcome into the result of a suspended coroutine for the zone-and-time
 * call. Success resumes it with 2. Any error resumes it with an exception whose message is "1".
 */
package com.torrelia.hubiotmodule.camera_device.setting.name

import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SetDeviceNameCallback(
    private val continuation: CancellableContinuation<Int>
) : IResultCallback {
    override fun onError(errorCode: Int) {
        continuation.resumeWithException(Exception("1"))
    }

    override fun onSuccess() {
        continuation.resume(2)
    }
}
