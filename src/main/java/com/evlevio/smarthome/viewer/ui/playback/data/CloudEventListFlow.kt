/*
 * Makes one load attempt; the pause comes from a counter the caller shares across attempts through
 * an IntRef, and this call raises it by one.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

import com.evlevio.smarthome.viewer.bean.config.EventBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

// Waits longer on every attempt, then loads the cloud events within 15 seconds.
internal suspend fun FlowCollector<List<EventBean>>.cloudEventListFlow(
    num: Ref.IntRef,
    helper: PlayBackDataHelper,
    deviceId: String,
    day: String,
    currPlayBackMode: Int,
) {
    // A counter of 2 waits 2000 ms.
    delay(num.element * 1000L)
    num.element++
    withTimeout(1000 * 15) {
        cloudEventListEmitter(helper, deviceId, day, currPlayBackMode)
    }
}
