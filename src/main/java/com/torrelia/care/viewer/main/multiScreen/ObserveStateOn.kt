package com.torrelia.care.viewer.main.multiScreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// Collects one property of the screen state while the owner is at least CREATED, skipping repeated values.
suspend fun <T> observeStateOn(
    owner: LifecycleOwner,
    viewModel: MultiScreenViewModel,
    map: KProperty1<MultiScreenState, T>,
    callback: (T) -> Unit,
) {
    // repeatOnLifecycle suspends until the owner is destroyed, so the caller's coroutine never
    // resumes before then; collection restarts after each re-creation.
    owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // The state map and distinctUntilChanged mean the callback fires only when this one
        // property changes.
        viewModel.uiState
            .map { map.get(it) }
            .distinctUntilChanged()
            .collect { callback(it) }
    }
}
