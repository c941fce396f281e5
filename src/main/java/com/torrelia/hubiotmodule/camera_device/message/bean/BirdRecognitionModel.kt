package com.torrelia.hubiotmodule.camera_device.message.bean

import android.graphics.Bitmap
import com.evlevio.smarthome.viewer.bean.config.EventBean

/** One recognised bird of an event's picture: its crop, its place in the list and its face info. */
class BirdRecognitionModel {
    var index = 0
    var bitmap: Bitmap? = null
    var faceInfo: EventBean.FaceInfo? = null
}
