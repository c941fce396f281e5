package com.hm.bean

/**
 * When the album takes photos: the week mask (decimal text, bit 0 Monday ... bit 6 Sunday) and
 * the span of the day in seconds.
 */
data class TimerPolicy(
    var Week: String = "",
    var StartTime: Int = 0,
    var EndTime: Int = 0
) {
    /** Fills what is unset: every day, the whole day. */
    fun builder(): TimerPolicy {
        if (Week.isEmpty()) {
            Week = "127"
        }
        if (StartTime == 0 && EndTime == 0) {
            EndTime = 86399
        }
        return this
    }
}
