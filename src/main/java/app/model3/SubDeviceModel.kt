/*
 * Holds one sub-device's state as mutable properties, with equality and hashing based on deviceId
 * alone. Two entries with the same deviceId but different channel, name or offline status
 * therefore match in sets, maps and list lookups.
 */
package app.model3

/**
 * 子设备数据模型
 */
data class SubDeviceModel(
    var offline: Boolean = false,
    var subDeviceName: String = "",
    var deviceId: String = "",
    var subDeviceId: String = "",
    var lastOfflineTime: String = "",
    var channelId: Int = 0,
    var firmwareVersion: String = ""
) {
    // 相等性只比较deviceId
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubDeviceModel) return false
        if (deviceId != other.deviceId) return false
        return true
    }

    /**
     * Hashes deviceId only, matching equals, so equal objects share a hash.
     */
    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        return result
    }

    override fun toString(): String {
        // The offline field is labelled isOffline here and channelId is labelled channelID.
        return "SubDeviceModel(isOffline=$offline, subDeviceName=$subDeviceName, deviceId=$deviceId, subDeviceId=$subDeviceId, lastOfflineTime=$lastOfflineTime, channelID=$channelId, firmwareVersion=$firmwareVersion)"
    }
}
