/*
 * Flow that maps each upstream call state to one property; each collect starts a new upstream
 * collection wrapped in ObserveStateMapCollector, so nothing runs until collected.
 */
package com.torrelia.care.viewer.main.videoFun

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.videocall.model.VideoCallState
import kotlin.reflect.KProperty1

class ObserveStateMappedFlow<T>(
    private val upstream: Flow<VideoCallState>,
    private val property: KProperty1<VideoCallState, T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ObserveStateMapCollector(collector, property))
    }
}
