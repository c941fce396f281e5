package com.evlevio.smarthome.viewer.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * @Description: 低功耗设备保活定时器
 */

/**
 * 立即开始，按 repeatMillis 间隔重复执行
 */
fun CoroutineScope.startTimer(repeatMillis: Long, action: () -> Unit): Deferred<Unit> {
    return startTimer(0, repeatMillis, action)
}

fun CoroutineScope.startTimer(
    delayMillis: Long,
    repeatMillis: Long,
    action: () -> Unit
): Deferred<Unit> {
    // A non-positive repeatMillis runs the action once after the delay; otherwise the loop runs
    // until the scope or Deferred is cancelled.
    return async {
        delay(delayMillis)
        if (repeatMillis > 0) { //重复
            while (isActive) {
                action()
                delay(repeatMillis)
            }
        } else { //单次
            action()
        }
    }
}
