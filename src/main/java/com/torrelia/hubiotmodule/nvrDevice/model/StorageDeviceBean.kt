package com.torrelia.hubiotmodule.nvrDevice.model

/**
 * One storage mode row of the NVR storage setting: whether it is selected, its name and summary,
 * and the mode number the NVR takes (1 patrol storage, 0 full magnetic storage).
 */
data class StorageDeviceBean(
    var isSelect: Boolean,
    var storageDeviceName: String,
    var subTitle: String,
    var mode: Int
)
