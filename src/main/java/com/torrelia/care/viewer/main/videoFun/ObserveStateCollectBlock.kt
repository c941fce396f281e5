/*
 * Suspending block that reads the view model's call-state flow, maps it to one property, drops
 * repeated values and passes each new value to the action.
 */
package com.torrelia.care.viewer.main.videoFun

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import app.videocall.model.VideoCallState
import kotlin.reflect.KProperty1

class ObserveStateCollectBlock<T>(
    private val viewModel: VideoCallViewModel,
    private val property: KProperty1<VideoCallState, T>,
    private val action: (T) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val upstream = viewModel.videoCallState
        // Only forward the selected property when its value actually changes
        val mapped = ObserveStateMappedFlow(upstream, property).distinctUntilChanged()
        // This suspends until the upstream completes or the calling coroutine is cancelled, and
        // each distinct value reaches the action through ActionCollector.
        mapped.collect(ActionCollector(action))
    }
}
