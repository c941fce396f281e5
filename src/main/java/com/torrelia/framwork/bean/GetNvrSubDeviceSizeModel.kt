package com.torrelia.framwork.bean

import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean

/**
 * An NVR's sub-device list as fetched from the SDK, with the time it was fetched.
 */
class GetNvrSubDeviceSizeModel {
    var firstTime: Long = 0L
    var nvrSubDeviceList: List<NvrSubDevInfoBean>? = null
}
