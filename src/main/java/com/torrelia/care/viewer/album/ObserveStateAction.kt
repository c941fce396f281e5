/*
 * Runs action for each change of one AlbumState property: states from stateFlow are mapped to it
 * and consecutive equal values are skipped.
 */
package com.torrelia.care.viewer.album

import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class ObserveStateAction<T>(
    private val viewModel: AlbumViewModel,
    private val property: KProperty1<AlbumState, T>,
    private val action: (T) -> Unit
) {
    /**
     * Suspends until the flow ends or the calling coroutine is cancelled.
     */
    suspend fun collectState() {
        viewModel.stateFlow
            .map(property::get)
            .distinctUntilChanged()
            .collect(StateFlowCollector(action))
    }
}
