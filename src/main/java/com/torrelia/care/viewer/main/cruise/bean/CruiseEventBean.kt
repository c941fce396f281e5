package com.torrelia.care.viewer.main.cruise.bean

/**
 * One event row of a cruise: its name, its detail text and whether its switch is on.
 */
data class CruiseEventBean(
    var name: String = "",
    var detail: String = "",
    var isCheck: Boolean = false
)
