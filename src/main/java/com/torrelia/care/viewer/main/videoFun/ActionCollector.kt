package com.torrelia.care.viewer.main.videoFun

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value the flow emits to the action, on the collecting coroutine.
 */
class ActionCollector<T>(private val action: (T) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        action(value)
    }
}
