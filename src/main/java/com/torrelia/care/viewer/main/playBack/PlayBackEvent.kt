/*
 * Events the playback screen reacts to: cloud service nearing expiry, a new device list, one
 * device's status flags, the payment plans, and plain signals for dismiss, refresh, error, loading
 * and empty states.
 */
package com.torrelia.care.viewer.main.playBack

import com.evlevio.smarthome.viewer.bean.Device
import com.torrelia.framwork.network.model.PayInfoBean

sealed class PlayBackEvent {
    class CloudExpiring(val deviceId: String, val expireName: String, val expireDays: Int) :
        PlayBackEvent()

    class DeviceList(val deviceList: MutableList<Device>) : PlayBackEvent()
    /**
     * Carries one device together with three separate flags for live view, cloud service and
     * playback.
     */
    class DeviceStatus(
        val live: Boolean,
        val device: Device,
        val cloudOn: Boolean,
        val playback: Boolean
    ) : PlayBackEvent()

    class PayInfoList(val payInfoList: MutableList<PayInfoBean>) : PlayBackEvent()
    object Dismiss : PlayBackEvent()
    object Refresh : PlayBackEvent()
    object Error : PlayBackEvent()
    object Loading : PlayBackEvent()
    object Empty : PlayBackEvent()
}
