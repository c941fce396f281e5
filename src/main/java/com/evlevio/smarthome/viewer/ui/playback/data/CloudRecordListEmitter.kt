/*
 * Fetches the cloud record list for a device, day and play-back mode from the helper and emits it
 * once.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

import com.evlevio.smarthome.viewer.bean.config.RecordBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<RecordBean>>.cloudRecordListEmitter(
    helper: PlayBackDataHelper,
    deviceId: String,
    day: String,
    currPlayBackMode: Int,
) {
    emit(helper.getCloudRecordList(deviceId, day, currPlayBackMode))
}
