package com.evlevio.smarthome.viewer.business.impl.frame

/**
 * Timing record of one video request, keyed by camId in VideoFrameControler: the last frame
 * timestamp (-1 until a frame arrives), the send mode compareTime picks, and the count of frames
 * the request has delivered.
 */
class VideoFrameTime {
    var currTimeStamp: Long = -1L
    var requestMode: Int = VideoFrameControler.NORMAL_MODE
    var requestSuccessCount: Int = 0
}
