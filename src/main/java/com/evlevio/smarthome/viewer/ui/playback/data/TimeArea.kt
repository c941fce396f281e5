package com.evlevio.smarthome.viewer.ui.playback.data

/**
 * One area of the timeline at a zoom level: from startTime up to endTime (allSecond long), drawn
 * height pixels tall. findIndex is the merged record span that made the area non-empty.
 */
data class TimeArea(
    var endTime: DateTimeHMS,
    var startTime: DateTimeHMS,
    var allSecond: Int,
    var height: Int,
    var findIndex: Int
)
