/*
 * Stops the view's mediaRenderView stream; no-op when that renderer is null.
 */
package com.torrelia.hubiotmodule.nvrDevice.video

/**
 * 顶层函数：停止视频流
 */
fun stopStreamCoroutine(liveVideoView: LiveVideoView) {
    liveVideoView.mediaRenderView?.stopStream()
}
