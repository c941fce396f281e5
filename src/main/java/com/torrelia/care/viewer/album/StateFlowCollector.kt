/*
 * Adapts a plain callback into a FlowCollector; each emitted value is passed to action unchanged.
 */
package com.torrelia.care.viewer.album

import kotlinx.coroutines.flow.FlowCollector

internal class StateFlowCollector<T>(
    private val action: (T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        action(value)
    }
}
