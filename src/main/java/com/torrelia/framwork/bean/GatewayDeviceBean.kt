package com.torrelia.framwork.bean

/**
 * A gateway or one of the IoT sub-devices joined to it (hubIotType, one of AIIoTTypeEnum's values,
 * and hubIotId): its name, whether it is reachable (deviceStatus), its sensor state
 * (runningStatus, an IoTStatusType value) and battery level. Two beans are the same sub-device
 * when gateway, type and id agree, whatever their state, so a fresh bean finds the listed one.
 */
class GatewayDeviceBean {
    var deviceId: String? = null
    var deviceName: String? = null
    var groupID: String? = null
    var deviceType = 0
    var deviceStatus = false
    var runningStatus = 0
    var hubIotType = 0
    var hubIotId = 0L
    var powerLevel = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GatewayDeviceBean) return false
        return deviceId == other.deviceId && hubIotType == other.hubIotType && hubIotId == other.hubIotId
    }

    override fun hashCode(): Int {
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + hubIotType
        result = 31 * result + hubIotId.hashCode()
        return result
    }
}
