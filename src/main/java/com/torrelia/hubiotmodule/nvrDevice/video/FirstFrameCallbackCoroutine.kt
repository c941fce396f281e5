/*
 * Shows the loading progress, then reports play state and stream index to firstVideoFrameCallback,
 * only when the view's sub-device bean exists and is selected.
 */
package com.torrelia.hubiotmodule.nvrDevice.video

import android.view.View

/**
 * 顶层函数：首帧回调
 */
fun firstFrameCallbackCoroutine(liveVideoView: LiveVideoView) {
    liveVideoView.dataBinding?.loadingProgress?.setVisibility(View.VISIBLE)
    liveVideoView.nvrSudevBean?.apply {
        if (liveVideoView.firstVideoFrameCallback != null && isSelect) {
            liveVideoView.firstVideoFrameCallback?.onFirstVideoFrame(liveVideoView.isVideoPlay, liveVideoView.streamIndex)
        }
    }
}
