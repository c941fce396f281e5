/*
 * Watches one playback state property while the owner is at least CREATED. Collection restarts
 * each time the owner reaches that state again, and the call returns once the owner is destroyed.
 */
package com.torrelia.care.viewer.main.playBack

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.reflect.KProperty1

internal suspend fun <T> LifecycleStateObserveCoroutine(
    owner: LifecycleOwner,
    model: PlayBackViewModel,
    property: KProperty1<PlayBackState, T>,
    onValue: (T) -> Unit
) {
    owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        StateObserveCoroutine(model, property, onValue)
    }
}
