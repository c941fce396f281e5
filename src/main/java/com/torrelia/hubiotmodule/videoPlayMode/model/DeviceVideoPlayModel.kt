package com.torrelia.hubiotmodule.videoPlayMode.model

import org.litepal.crud.LitePalSupport

/**
 * One stored row per device: the video play mode picked for it and whether it plays double
 * screen.
 */
class DeviceVideoPlayModel : LitePalSupport() {
    var deviceID: String? = null
    var playModel: Int = 0
    var isDoubleScren: Boolean = false
}
