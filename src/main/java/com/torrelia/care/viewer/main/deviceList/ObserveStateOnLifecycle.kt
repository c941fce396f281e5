/*
 * Runs observeStateLoop while the owner is at least CREATED, cancelling it whenever the lifecycle
 * drops below that state.
 */
package com.torrelia.care.viewer.main.deviceList

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.reflect.KProperty1

suspend fun <T> observeStateOnLifecycle(
    owner: LifecycleOwner,
    model: DeviceListViewModel,
    property: KProperty1<DeviceListPageState, T>,
    onState: (T) -> Unit
) {
    // This call returns only once the owner is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        observeStateLoop(model, property, onState)
    }
}
