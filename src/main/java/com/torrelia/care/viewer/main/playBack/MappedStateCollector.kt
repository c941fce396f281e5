/*
 * MappedStateFlow routes each collected state through this collector, so the downstream collector
 * receives only the chosen property value.
 */
package com.torrelia.care.viewer.main.playBack

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

/**
 * 将每个状态映射为所选属性的值后交给下游。
 */
class MappedStateCollector<T>(
    private val downstream: FlowCollector<T>,
    private val property: KProperty1<PlayBackState, T>,
) : FlowCollector<PlayBackState> {
    /**
     * Emission suspends until the downstream collector has handled the value.
     */
    override suspend fun emit(value: PlayBackState) {
        downstream.emit(property.get(value))
    }
}
