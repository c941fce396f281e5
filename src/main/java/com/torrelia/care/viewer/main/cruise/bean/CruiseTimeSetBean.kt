package com.torrelia.care.viewer.main.cruise.bean

/**
 * One time set of a cruise. timeType 1 starts the cruise at startTime ("HH:mm"); timeType 2 runs
 * it from startTime for duration hours. weekList holds the days 1 (Monday) to 7, and isCheck
 * whether the set is switched on.
 */
data class CruiseTimeSetBean(
    var timeType: Int = 1,
    var startTime: String = "00:00",
    var duration: Int = 0,
    var weekList: MutableList<Int> = mutableListOf(),
    var isCheck: Boolean = false
)
