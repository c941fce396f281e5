package com.evlevio.smarthome.viewer.util

import com.evlevio.smarthome.viewer.api.ITask
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.AwakeAbilityEnum
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * @Description: 低功耗设备保活定时器
 *
 * Wakes a low-power device that sleeps and can be woken remotely, and with keepAlive wakes it
 * again every KEEP_ALIVE_MS until release(), so it stays up while a longer job (such as collecting
 * its logs) runs. A device that is up, or can't be woken remotely, is reported ready at once.
 */
class DeviceLowPowerAwakeHelper(private val deviceId: String?) {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var keepAliveTimer: Deferred<Unit>? = null
    private var awakeTask: ITask? = null

    fun awakeDevice(keepAlive: Boolean, callback: IResultCallback) {
        val device = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
        val remoteAwake = AwakeAbilityEnum.REMOTE_AWAKE.intValue()
        if (device.deviceInfo.awakeAbility.intValue() and remoteAwake != remoteAwake
            || device.currDeviceStatus != DeviceStatusEnum.SLEEP
        ) {
            callback.onSuccess()
            return
        }
        awakeTask = device.awakeDevice(object : IResultCallback {
            override fun onSuccess() {
                if (keepAlive) {
                    keepAliveTimer?.cancel()
                    keepAliveTimer = scope.startTimer(KEEP_ALIVE_MS, KEEP_ALIVE_MS) {
                        awakeTask = device.awakeDevice(object : IResultCallback {
                            override fun onSuccess() {}
                            override fun onError(errorCode: Int) {}
                        })
                    }
                }
                callback.onSuccess()
            }

            override fun onError(errorCode: Int) {
                callback.onError(errorCode)
            }
        })
    }

    /** Stops keeping the device awake. */
    fun release() {
        keepAliveTimer?.cancel()
        keepAliveTimer = null
        awakeTask?.cancelRequest()
        awakeTask = null
    }

    companion object {
        private const val KEEP_ALIVE_MS = 20_000L
    }
}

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
