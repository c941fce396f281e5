package com.torrelia.care.viewer.main.cruise.bean

/**
 * One task done at a cruise point. taskType is an AIIoTTypeEnum value: a linger (garrison) task
 * uses taskDelay in seconds, a capture task takes taskCount photos taskInterval seconds apart.
 */
data class CruiseTaskBean(
    var taskType: Int = 0,
    var taskDelay: Int = 0,
    var taskCount: Int = 0,
    var taskInterval: Int = 0
)
