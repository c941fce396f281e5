/*
 * Gives coroutine scopes a repeating timer that runs an action, then waits, until cancelled.
 */
package com.torrelia.care.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

fun CoroutineScope.startTimer(interval: Long, action: () -> Unit) = async {
    // A zero or negative interval runs action once and completes instead of looping with no pause.
    if (interval <= 0L) {
        action.invoke()
        return@async
    }
    while (isActive) {
        action.invoke()
        delay(interval)
    }
}
