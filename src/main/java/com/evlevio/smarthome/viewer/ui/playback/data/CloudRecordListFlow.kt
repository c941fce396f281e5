/*
 * Emits the cloud record list under a 15-second limit; if the helper call runs longer, withTimeout
 * cancels it and throws.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

import com.evlevio.smarthome.viewer.bean.config.RecordBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

internal suspend fun FlowCollector<List<RecordBean>>.cloudRecordListFlow(
    helper: PlayBackDataHelper,
    deviceId: String,
    day: String,
    currPlayBackMode: Int,
) {
    withTimeout(1000 * 15) {
        cloudRecordListEmitter(helper, deviceId, day, currPlayBackMode)
    }
}
