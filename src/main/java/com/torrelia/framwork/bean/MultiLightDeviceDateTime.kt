package com.torrelia.framwork.bean

/**
 * A device's own clock as the light schedules read it: its time of day ("HH:mm"), its weekday
 * (as DateUtil3.getDayOfWeek gives it) and the device it belongs to. DeviceConfigCache keeps one
 * per device.
 */
data class MultiLightDeviceDateTime(
    val differenceTime: String,
    val weekDay: Int,
    val deviceId: String
)
