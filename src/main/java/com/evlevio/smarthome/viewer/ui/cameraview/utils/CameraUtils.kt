package com.evlevio.smarthome.viewer.ui.cameraview.utils

import android.hardware.Camera

/** The phone's own cameras, for the picture sent to a device during a video call. */
object CameraUtils {

    /** True when the phone has any camera. */
    fun checkCameraHardware(): Boolean = Camera.getNumberOfCameras() > 0

    /** The id of the front camera, else of the first camera; -1 without a camera. */
    fun getFrontCameraId(): Int {
        val count = Camera.getNumberOfCameras()
        val info = Camera.CameraInfo()
        for (id in 0 until count) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return id
        }
        return if (count > 0) 0 else -1
    }
}
