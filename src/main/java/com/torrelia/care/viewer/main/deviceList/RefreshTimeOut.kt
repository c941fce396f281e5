/*
 * After waitMillis, atomically sets refreshing to false in the page state, keeping every other
 * field.
 */
package com.torrelia.care.viewer.main.deviceList

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun refreshTimeOut(
    waitMillis: Long,
    model: DeviceListViewModel
) {
    delay(waitMillis)
    model._pageState.update { it.copy(refreshing = false) }
}
