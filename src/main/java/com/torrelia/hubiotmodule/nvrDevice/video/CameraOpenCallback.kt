/*
 * Adapts IResultCallback for a LiveVideoView: a successful camera-open result calls that view's
 * cameraOpenSuccess.
 */
package com.torrelia.hubiotmodule.nvrDevice.video

import com.evlevio.smarthome.viewer.callback.IResultCallback

internal class CameraOpenCallback(private val liveVideoView: LiveVideoView) : IResultCallback {

    override fun onSuccess() {
        liveVideoView.cameraOpenSuccess()
    }

    override fun onError(errorCode: Int) {
    }

}
