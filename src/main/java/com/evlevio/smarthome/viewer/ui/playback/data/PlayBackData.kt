/*
 * Bundles a playback screen's state in one data class: timeline regions keyed by integer, merged
 * video times, start and end times, calendar entries, event filters, the requested day, record and
 * event lists, hourly events and an error code.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.bean.config.RecordBean

/**
 * Every property has a default, so PlayBackData() gives an empty state. copy() shares the same
 * mutable collections, so changing a list in a copy also changes it in the original.
 */
data class PlayBackData(
    val timeLineData: MutableMap<Int, TimeRegion> = mutableMapOf(),
    var videoPlayTime: String = "",
    val videoMergeTimeList: MutableList<MergeTime> = mutableListOf(),
    val startTime: DateTimeHMS = DateTimeHMS(0, 0, 0),
    val endTime: DateTimeHMS = DateTimeHMS(0, 0, 0),
    var calendarTimeList: MutableList<String> = mutableListOf(),
    var hasCloudCharge: Boolean = false,
    var filterEventTypeList: MutableList<PBEventFilterBean> = mutableListOf(),
    var requestDay: String = "",
    var recordList: MutableList<RecordBean> = mutableListOf(),
    var eventList: MutableList<EventBean> = mutableListOf(),
    var hourEventList: MutableList<HourEventModel> = mutableListOf(),
    var errorCode: Int = 0
)
