/*
 * Turns the event-list callback into a coroutine result. Each callback path resumes the
 * continuation exactly once: it fails with an exception on an error or a retry request, and
 * otherwise returns the events.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.callback.IEventListCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 获取录制事件列表的回调
 */
class CloudEventCallback(
    private val continuation: Continuation<List<EventBean>>
) : IEventListCallback {

    override fun onError(errorCode: Int) {
        "4.getCloudEventList onError $errorCode"
        continuation.resumeWithException(IllegalArgumentException("请求失败，error = $errorCode"))
    }

    override fun onSuccess(needTryAgain: Boolean, eventList: MutableList<EventBean>?) {
        "4.getCloudEventList onSuccess  needTryAgain = $needTryAgain"
        if (needTryAgain) {
            // A retry request reaches the suspended caller as a failure, not as a partial list.
            continuation.resumeWithException(IllegalArgumentException("重试"))
            return
        }
        if (eventList.isNullOrEmpty()) {
           continuation.resume(ArrayList())
        } else {
            // The list is sorted in place, newest first: createTime values 5, 9, 7 come out as 9,
            // 7, 5, and that same mutable list is returned.
            eventList.sortWith { o1, o2 ->
                //按时间降序排列
                o2.createTime.compareTo(o1.createTime)
            }
            continuation.resume(eventList)
        }
    }
}
