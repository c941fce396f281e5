/*
 * Flow collector that passes each value directly to a non-suspending callback.
 */
package com.torrelia.care.viewer.main.playBack

import kotlinx.coroutines.flow.FlowCollector

internal class StateValueCollector<T>(
    private val onValue: (T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onValue(value)
    }
}
