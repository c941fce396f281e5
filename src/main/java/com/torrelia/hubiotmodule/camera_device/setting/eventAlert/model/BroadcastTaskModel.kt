package com.torrelia.hubiotmodule.camera_device.setting.eventAlert.model

/**
 * One timed broadcast task: its time range in seconds of the day, the weekday bitmask, whether it
 * is on, the time policy id that stores it, the repeat interval and the sound. Two tasks are the
 * same task when their policy ids are equal.
 */
class BroadcastTaskModel(
    var startTime: Int = 0,
    var endTime: Int = 0,
    var weekFlag: Int = 0,
    var openFlag: Boolean = false,
    var policyId: Int = 0
) {
    var interval: Int = 3
    var isDefault: Boolean = true
    var soundName: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BroadcastTaskModel && other.policyId == policyId
    }

    override fun hashCode(): Int = policyId
}
