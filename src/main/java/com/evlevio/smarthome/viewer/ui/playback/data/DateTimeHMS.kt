package com.evlevio.smarthome.viewer.ui.playback.data

/**
 * A time of day as hour, minute and second, as the playback timeline compares and shows it.
 */
data class DateTimeHMS(val hour: Int, val minute: Int, val second: Int) {

    /** Seconds since midnight, e.g. 01:02:05 gives 3725. */
    fun handleToSecond(): Int = hour * 60 * 60 + minute * 60 + second

    /** The time as "HH:mm:ss", the form the timeline labels use. */
    val timeText: String
        get() = handleSecondToHMSString(handleToSecond())
}
