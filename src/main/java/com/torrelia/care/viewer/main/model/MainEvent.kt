/*
 * Events MainViewModel emits: one device's charge change, or a newly built device list.
 */
package com.torrelia.care.viewer.main.model

import com.evlevio.smarthome.viewer.bean.Device

/**
 * 事件定义： 定义viewModel对外暴露的事件
 */
sealed class MainEvent {
    class ChargeChanged(val deviceId: String) : MainEvent()
    class DeviceListLoaded(val deviceList: List<Device>) : MainEvent()
}
