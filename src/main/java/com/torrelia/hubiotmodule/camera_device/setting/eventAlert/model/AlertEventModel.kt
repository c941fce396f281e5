package com.torrelia.hubiotmodule.camera_device.setting.eventAlert.model

/**
 * One alert event of a device in the event alert list: the event id, its shown name, whether the
 * service behind it is open and whether its alert is on. Two models are the same entry when device
 * and event id match, so a refreshed entry replaces the stale one.
 */
class AlertEventModel {
    var eventId: Int = 0
    var deviceId: String = ""
    var serviceOpenFlag: Boolean = false
    var eventName: String? = null
    var isOpen: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AlertEventModel && other.eventId == eventId && other.deviceId == deviceId
    }

    override fun hashCode(): Int = 31 * deviceId.hashCode() + eventId

    override fun toString(): String =
        "AlertEventModel(eventId=$eventId, deviceId=$deviceId, eventName=$eventName, isOpen=$isOpen)"
}
