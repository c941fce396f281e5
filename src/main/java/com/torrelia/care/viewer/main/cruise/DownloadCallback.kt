/*
 * Adapts the SDK's image download callback to a suspended coroutine: a success resumes it with the
 * image URL, which may be null, and an error logs the code and resumes it by throwing.
 */
package com.torrelia.care.viewer.main.cruise

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DownloadCallback(private val continuation: CancellableContinuation<String?>) : IImageLocalCallback  {
    override fun onError(errorCode: Int) {
        ZJLog.d("downloadImageByFileId", "ErrorCode = $errorCode")
        continuation.resumeWithException(Exception("load image failed"))
    }

    override fun onSuccess(imageUrl: String?) {
        continuation.resume(imageUrl)
    }
}
