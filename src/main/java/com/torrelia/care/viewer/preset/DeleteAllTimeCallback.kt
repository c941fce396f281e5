/*
 * Adapts the result callback for deleting one time policy to a suspended coroutine. It resumes
 * with that policy's id on success and with an exception on error.
 */
package com.torrelia.care.viewer.preset

import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DeleteAllTimeCallback(
    private val continuation: CancellableContinuation<Int>,
    private val bean: TimePolicyBean,
) :
    IResultCallback {
    override fun onSuccess() {
        // policyId is read from the bean when the callback fires, not when the callback was
        // created.
        continuation.resume(bean.policyId)
    }

    override fun onError(errorCode: Int) {
        continuation.resumeWithException(Exception("delete All time failed"))
    }
}
