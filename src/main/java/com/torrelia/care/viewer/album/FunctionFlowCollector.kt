/*
 * Wraps an AlbumPayState callback as a FlowCollector.
 */
package com.torrelia.care.viewer.album

import kotlinx.coroutines.flow.FlowCollector

internal class FunctionFlowCollector<T>(
    private val action: (AlbumPayState) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Emitted values must be AlbumPayState, or the cast throws.
        action(value as AlbumPayState)
    }
}
