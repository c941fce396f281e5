/*
 * Suspending block that ties property observation to the lifecycle of an owner.
 */
package com.torrelia.care.viewer.main.videoFun

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import app.videocall.model.VideoCallState
import kotlin.reflect.KProperty1

class ObserveStateOn<T>(
    private val owner: LifecycleOwner,
    private val viewModel: VideoCallViewModel,
    private val property: KProperty1<VideoCallState, T>,
    private val action: (T) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts the collect block once the owner reaches CREATED, cancels it
        // when the owner drops below that state, restarts it when the owner returns, and suspends
        // until the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED, ObserveStateCollectBlock(viewModel, property, action))
    }
}
