/*
 * Mirrors the media player's position onto the seek bar and elapsed-time label as a two-argument
 * coroutine body: invoke builds a fresh instance through create, then runs invokeSuspend once
 * without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.torrelia.care.viewer.ai

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Copies the player's current position to the seek bar and the elapsed-time label.
internal class AudioProgressUpdater( private val activity: BullyDetectionActivity, completion: Continuation<Any?>?):SuspendLambda(2,completion),
    (CoroutineScope, Continuation<Unit>) -> Any? {
    private var stage: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The body never suspends, so stage stays 0 and any other value is rejected.
        if (stage != 0) error("call to 'resume' before 'invoke' with coroutine")
        // Rethrows a failed result before any view is touched.
        result.getOrThrow()
        val player = activity.mediaPlay
        // With no player, both views keep their previous values.
        if (player != null) {
            val current = player.currentPosition
            activity.audioSeekBar.progress = current
            activity.audioCurrPlayTv.text =
                activity.getDurationDesc(current)
        }
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // A new instance per call keeps each run starting at stage 0.
        return (create(scope, completion) as AudioProgressUpdater).invokeSuspend(Result.success(Unit))
    }

    /**
     * The passed value is ignored; only the activity carries over.
     */
    override fun create( value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return (AudioProgressUpdater(activity,completion as Continuation<Any?>) as Continuation<Unit>)
    }
}
