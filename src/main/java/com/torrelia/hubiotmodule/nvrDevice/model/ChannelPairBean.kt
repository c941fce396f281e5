package com.torrelia.hubiotmodule.nvrDevice.model

/**
 * A camera found by the NVR while pairing: its serial number and IP, the channel it is given
 * (0 while none is chosen), and the ONVIF credentials when the camera needs them.
 */
data class ChannelPairBean(
    var deviceID: String = "",
    var devIp: String = "",
    var channelID: Int = 0,
    var isNeedAuth: Boolean = false,
    var userName: String = "",
    var passwd: String = ""
)
