/*
 * Declares the callbacks through which the viewer SDK's notices reach the app. These cover server
 * connection status, device status and configuration, group changes, new events, owner and user
 * configuration, peer-to-peer link state and system notices. Every argument is nullable, so an
 * implementation has to expect null values.
 */
package com.hm

import com.evlevio.smarthome.viewer.bean.config.SystemNoticeBean
import com.evlevio.smarthome.viewer.constant.DeviceCfgItemEnum
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum
import com.evlevio.smarthome.viewer.constant.NatTypeEnum
import com.evlevio.smarthome.viewer.constant.ServerStatusEnum
import com.evlevio.smarthome.viewer.constant.UserCfgItemEnum

/**
 * What HmSdk.Builder hands on from the viewer SDK's nine listeners, unchanged.
 */
interface INoticeListener {
    fun onServerStatusChange(status: ServerStatusEnum?, code: Int)

    fun onDeviceConfigUpdate(deviceId: String?, item: DeviceCfgItemEnum?)

    fun onDeviceStatusChange(deviceId: String?, ip: String?, status: DeviceStatusEnum?)

    fun onGroupStatusChange()

    fun onNewEventNotify(deviceId: String?, msgId: Int, data: String?)

    fun onOwnerCfgUpdate(item: UserCfgItemEnum?)

    /**
     * connect tells whether the link to the device is up; the two NAT values come with it.
     */
    fun onP2PStatus(deviceId: String?, connect: Boolean, netType: NatTypeEnum?, type: NatTypeEnum?)

    fun onSystemNotice(bean: SystemNoticeBean?)

    fun onUserCfgUpdate(userId: String?, item: UserCfgItemEnum?)
}
