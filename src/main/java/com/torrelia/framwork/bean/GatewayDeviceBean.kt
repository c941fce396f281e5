package com.torrelia.framwork.bean

/**
 * A gateway or one of its sub-devices (IoT) as the gateway pages list it: the gateway's device id,
 * the sub-device's IoT id and type, its name, group and device type, whether it is available,
 * its running status (alarm, off ...) and its power level.
 *
 * Two beans are the same entry when the gateway, the IoT id and the IoT type match, so a bean
 * built from a status report finds the stored entry it updates.
 */
class GatewayDeviceBean {
    var deviceId: String? = null
    var hubIotId: Long = 0L
    var hubIotType: Int = 0
    var deviceName: String? = null
    var groupID: String? = null
    var deviceType: Int = 0
    var deviceStatus: Boolean = false
    var runningStatus: Int = 0
    var powerLevel: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GatewayDeviceBean) return false
        return deviceId == other.deviceId && hubIotId == other.hubIotId && hubIotType == other.hubIotType
    }

    override fun hashCode(): Int {
        return ((deviceId?.hashCode() ?: 0) * 31 + hubIotId.hashCode()) * 31 + hubIotType
    }
}
