/*
 * Resumes a coroutine with a pair of the next query start time and the records found. Errors never
 * fail the continuation; they return the original startTime with an empty list, so the caller
 * continues from the same point.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

import com.evlevio.smarthome.viewer.bean.config.RecordBean
import com.evlevio.smarthome.viewer.callback.IRecordListCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * recordList为空时，回调中会将开始时间赋值给nextStartTime
 */
class EventRecordCallback(
    private val num: Int,
    private val continuation: Continuation<Pair<String, List<RecordBean>>>,
    private val startTime: String
) : IRecordListCallback {

    override fun onError(errorCode: Int) {
        "3.getEventRecordList num = $num errorCode = $errorCode"
        continuation.resume(startTime to ArrayList())
    }

    override fun onSuccess(recordList: List<RecordBean>?) {
        if (!recordList.isNullOrEmpty()) {
            // The last element's endTime becomes the next start time, taken as the list arrived
            // since nothing here sorts it: records ending at 10:00 then 10:30 give 10:30.
            val nextStartTime =  recordList[recordList.size - 1].endTime
            "3.getEventRecordList currDay num = $num nextStartTime = $nextStartTime size = ${recordList.size}"
            continuation.resume(nextStartTime to recordList)
        } else {
            "3.getEventRecordList noEvent num = $num"
            // With no records, the start time is handed back unchanged.
            continuation.resume(startTime to ArrayList())
        }
    }
}
