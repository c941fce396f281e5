/*
 * Actions the playback screen can receive: choose a device by id or by list position, supply the
 * device list, open a device's details, or stay idle.
 */
package com.torrelia.care.viewer.main.playBack

import com.evlevio.smarthome.viewer.bean.Device

sealed class PlayBackAction {

    class SelectDevice(val deviceId: String) : PlayBackAction()
    class SelectIndex(val index: Int) : PlayBackAction()
    class SetDeviceList(val mainDeviceList: List<Device>) : PlayBackAction()
    class ShowDeviceDetail(val deviceId: String) : PlayBackAction()
    object Idle : PlayBackAction()
}
