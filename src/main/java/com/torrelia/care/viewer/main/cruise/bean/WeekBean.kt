package com.torrelia.care.viewer.main.cruise.bean

/**
 * One weekday row of the cruise schedule: its shown name and whether the day is checked.
 */
data class WeekBean(
    var weekName: String = "",
    var isCheck: Boolean = false
)
