/*
 * Calls back only when the chosen property changes; for example, values true, true, false produce
 * two calls.
 */
package com.torrelia.care.viewer.main.playBack

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.reflect.KProperty1

internal suspend fun <T> StateObserveCoroutine(model: PlayBackViewModel, property: KProperty1<PlayBackState, T>, onValue: (T) -> Unit) {
    MappedStateFlow(model.stateFlow, property).distinctUntilChanged().collect(StateValueCollector(onValue))
}
