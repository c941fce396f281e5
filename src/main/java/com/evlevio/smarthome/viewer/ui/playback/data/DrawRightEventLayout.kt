package com.evlevio.smarthome.viewer.ui.playback.data

import com.evlevio.smarthome.viewer.bean.config.EventBean

/**
 * A row of the event list beside the timeline: the events that end near one point (endTime, at
 * topMargin pixels on the timeline), their event type ids and their list by hour. height and
 * viewTopMargin size the row so it lines up with the timeline; distanceTop is the sum of the
 * heights of the rows above it.
 */
data class DrawRightEventLayout(
    var endTime: DateTimeHMS,
    var eventList: MutableList<EventBean>,
    var eventIdList: MutableList<Int>,
    var hourEventList: MutableList<HourEventModel>,
    var topMargin: Float
) {
    var height: Int = 0
    var viewTopMargin: Int = 0
    var distanceTop: Int = 0
}
