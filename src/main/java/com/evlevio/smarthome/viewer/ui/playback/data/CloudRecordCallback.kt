/*
 * Turns the record-list callback into a coroutine result. An error fails the continuation with an
 * exception that carries the error code; otherwise it resumes with the records.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

import com.evlevio.smarthome.viewer.bean.config.RecordBean
import com.evlevio.smarthome.viewer.callback.IRecordListCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CloudRecordCallback(
    private val continuation: Continuation<List<RecordBean>>
): IRecordListCallback {

    override fun onError(errorCode: Int) {
        "3.getCloudRecordList onError $errorCode"
        continuation.resumeWithException(IllegalArgumentException("请求失败，error = $errorCode"))
    }

    override fun onSuccess(recordList: MutableList<RecordBean>?) {
        // A null or empty result both give a new empty list, so the caller never receives null.
        if (recordList.isNullOrEmpty()) {
            continuation.resume(ArrayList())
        } else {
            // Sorts by descending startTime so that the latest record comes first.
            recordList.sortWith { o1, o2 ->
                o2.startTime.compareTo(o1.startTime)
            }
            continuation.resume(recordList)
        }
    }
}
