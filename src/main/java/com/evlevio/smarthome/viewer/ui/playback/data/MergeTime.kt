package com.evlevio.smarthome.viewer.ui.playback.data

/**
 * A span of recording on the timeline made of one or more records that touch or overlap: its
 * start and end can grow as later records are merged in, and allSecond is its length.
 */
data class MergeTime(var startTime: DateTimeHMS, var endTime: DateTimeHMS, var allSecond: Int)
