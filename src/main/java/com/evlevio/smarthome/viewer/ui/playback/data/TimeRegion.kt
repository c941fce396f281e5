package com.evlevio.smarthome.viewer.ui.playback.data

/**
 * The timeline of one day at one zoom level: from startDateTime to endDateTime (allTime seconds),
 * height pixels tall, cut into areas of areaSeg seconds; with the rectangles of the records and
 * events, the time labels on the left and the event rows on the right.
 */
data class TimeRegion(
    val startDateTime: DateTimeHMS,
    val endDateTime: DateTimeHMS,
    val allTime: Int,
    val height: Int,
    val level: Int,
    val areaSeg: Int,
    val drawRecordsPoint: MutableList<DrawMergeTime>,
    val drawPointRect: MutableList<DrawMergeTime>,
    val drawPointLeftTime: MutableList<DrawTimeText>,
    val drawPointRightEvent: MutableList<DrawRightEventLayout>,
    val currDayAreaList: MutableList<DrawTimeArea>
)
