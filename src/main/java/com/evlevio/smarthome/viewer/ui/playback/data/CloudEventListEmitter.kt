/*
 * Fetches the cloud event list for a device, day and play-back mode from the helper and emits it
 * once.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

import com.evlevio.smarthome.viewer.bean.config.EventBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<EventBean>>.cloudEventListEmitter(
    helper: PlayBackDataHelper,
    deviceId: String,
    day: String,
    currPlayBackMode: Int,
) {
    emit(helper.getCloudEventList(deviceId, day, currPlayBackMode))
}
