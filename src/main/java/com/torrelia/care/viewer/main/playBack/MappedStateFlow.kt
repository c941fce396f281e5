/*
 * Exposes a state flow as a flow of one property. Each collect call starts a fresh collection of
 * the source, wrapped in a MappedStateCollector.
 */
package com.torrelia.care.viewer.main.playBack

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

class MappedStateFlow<T>(
    private val source: Flow<PlayBackState>,
    private val property: KProperty1<PlayBackState, T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = source.collect(MappedStateCollector(collector, property))
}
