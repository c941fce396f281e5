/*
 * Flow collector that passes each playback event to a plain callback, in emission order.
 */
package com.torrelia.care.viewer.main.playBack

import kotlinx.coroutines.flow.FlowCollector

internal class PlayBackStateCollector(
    private val onEvent: (PlayBackEvent) -> Unit
) : FlowCollector<PlayBackEvent> {
    override suspend fun emit(value: PlayBackEvent) {
        onEvent(value)
    }
}
