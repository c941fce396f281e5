package com.evlevio.smarthome.viewer.ui.playback.data

import com.evlevio.smarthome.viewer.bean.config.EventBean

/** One event's span on the timeline (startTime to endTime, allSecond long) with the event. */
data class MergeEventTime(
    var startTime: DateTimeHMS,
    var endTime: DateTimeHMS,
    var allSecond: Int,
    var eventBean: EventBean
)
