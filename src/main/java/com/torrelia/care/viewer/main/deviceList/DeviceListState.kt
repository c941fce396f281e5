/*
 * Lists the device list page's UI states: idle, loading, empty or error, each a single object.
 */
package com.torrelia.care.viewer.main.deviceList

// 设备列表页面的UI状态
sealed class DeviceListState {
    object IdleState : DeviceListState() // 空闲
    object LoadingState : DeviceListState()
    object EmptyState : DeviceListState()
    object ErrorState : DeviceListState()
}
