/*
 * Turns a callback-based local image download into a result for a suspended coroutine. Success
 * resumes the waiting caller with the file name it received, and an error logs the code and
 * resumes the caller with an exception.
 */
package com.torrelia.care.viewer.preset.adapter

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ImageDownloadCallback(private val cont: CancellableContinuation<String?>) : IImageLocalCallback {

    override fun onSuccess(fileName: String?) {
        cont.resume(fileName)
    }

    override fun onError(errorCode: Int) {
        ZJLog.d("downloadImageByFileId", "ErrorCode = $errorCode")
        cont.resumeWithException(Exception("load image failed"))
    }
}
