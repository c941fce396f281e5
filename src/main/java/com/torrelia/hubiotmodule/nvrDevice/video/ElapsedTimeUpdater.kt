/*
 * Each run adds one second to a shared millisecond counter, shows it formatted by DateUtil2 in
 * infoText, and reposts itself after 1000 ms.
 */
package com.torrelia.hubiotmodule.nvrDevice.video

import com.torrelia.framwork.utiles.DateUtil2
import kotlin.jvm.internal.Ref

/**
 * 每秒累加时长并刷新显示
 */
class ElapsedTimeUpdater(
    private val elapsed: Ref.LongRef,
    private val liveVideoView: LiveVideoView
) :
    Runnable {
    override fun run() {
        elapsed.element += 1000
        val elapsedTime: String = DateUtil2.formatDuration(elapsed.element)
        liveVideoView.dataBinding?.infoText?.setText(elapsedTime)
        liveVideoView.handler.postDelayed(this, 1000)
    }
}
