/*
 * Waits delayMillis, then runs the effect's action; cancelling earlier skips it.
 */
package com.torrelia.care.viewer.main.deviceList

import kotlinx.coroutines.delay

suspend fun Effect.DispatchActionDelay.dispatchActionDelay() {
    delay(delayMillis)
    action()
}
