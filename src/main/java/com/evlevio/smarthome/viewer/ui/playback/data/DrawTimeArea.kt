package com.evlevio.smarthome.viewer.ui.playback.data

/**
 * A timeline area as drawn. When the next kept area does not join this one (isSplicing), the gap
 * between centerTextStart and centerTextEnd is drawn hollow: scale is the share of the area before
 * the gap, centerSec the seconds the area covers and nextAreaEndSec the length of the gap.
 */
data class DrawTimeArea(
    var endTime: DateTimeHMS,
    var startTime: DateTimeHMS,
    var allSecond: Int,
    var height: Int,
    var isSplicing: Boolean,
    var centerTextStart: DateTimeHMS,
    var centerTextEnd: DateTimeHMS,
    var scale: Float,
    var centerSec: Int,
    var nextAreaEndSec: Int
)
