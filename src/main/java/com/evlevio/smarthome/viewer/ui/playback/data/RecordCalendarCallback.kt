/*
 * Resumes a coroutine with the calendar strings from the callback. A null result, an empty result
 * and an error all resume with an empty list, so the continuation is never failed.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

import com.evlevio.smarthome.viewer.callback.IRecordCalendarCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RecordCalendarCallback(
    private val continuation: Continuation<List<String>>
) : IRecordCalendarCallback {

    override fun onSuccess(calendarList: List<String>?) {
        if (calendarList.isNullOrEmpty()) {
           continuation.resume(java.util.ArrayList())
        } else {
            continuation.resume(calendarList)
        }
    }

    override fun onError(errorCode: Int) {
        // The caller cannot tell an error from an empty calendar.
        continuation.resume(java.util.ArrayList())
    }
}
