/*
 * Defines the device list page events: three with no data, one carrying a millisecond timestamp,
 * and one carrying a delay with an action.
 */
package com.torrelia.care.viewer.main.deviceList

// 设备列表页面事件
sealed class DeviceListEvent {
    object RefreshEvent : DeviceListEvent()
    object ResetEvent : DeviceListEvent()
    object ClearEvent : DeviceListEvent()
    class TimestampEvent(val timestampMillis: Long) : DeviceListEvent()
    class DelayedEvent(val delayMillis: Long, val action: () -> Unit) : DeviceListEvent()
}
