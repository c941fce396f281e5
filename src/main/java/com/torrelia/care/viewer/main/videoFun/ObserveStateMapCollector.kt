/*
 * Wraps a downstream collector so that each whole call state it receives is reduced to the chosen
 * property before being forwarded.
 */
package com.torrelia.care.viewer.main.videoFun

import kotlinx.coroutines.flow.FlowCollector
import app.videocall.model.VideoCallState
import kotlin.reflect.KProperty1

class ObserveStateMapCollector<T>(
    private val downstream: FlowCollector<T>,
    private val property: KProperty1<VideoCallState, T>,
) : FlowCollector<VideoCallState> {
    override suspend fun emit(value: VideoCallState) {
        downstream.emit(property.get(value))
    }
}
