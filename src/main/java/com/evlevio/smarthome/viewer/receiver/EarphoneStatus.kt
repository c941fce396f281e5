/*
 * Polls the device's audio outputs to decide whether sound should go to a wired earphone, a
 * Bluetooth earphone or the speaker. It switches the route through AudioUtils only when that
 * decision changes. getCurrentAudioChannel gets the context from ZJViewerSdk and picks a detection
 * path by API level. It then compares the result with currentStatus and returns it.
 * onStartHeadphonesStatus creates one Timer that runs that check at once and then every 2000 ms,
 * so currentStatus is shared between direct calls and timer runs.
 */
package com.evlevio.smarthome.viewer.receiver

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import androidx.annotation.Keep
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.tools.AudioUtils
import java.util.Timer
import java.util.TimerTask

@Keep
object EarphoneStatus {
    @JvmField
    val WIRED_EARPHONE = 1 // 插有线耳机
    @JvmField
    val BLUETOOTH_EARPHONE = 2 // 链接蓝牙耳机
    @JvmField
    val NOT_LINK_EARPHONE = 3 // 没有耳机连接

    /** 哪个声音通道  */
    private var currentStatus = 0
    /**
     * Set once by onStartHeadphonesStatus and never cleared here, so at most one polling timer is
     * created.
     */
    private var timer: Timer? = null

    /**
     * 获取当前声音通道
     */
    fun getCurrentAudioChannel(): Int {
        // Without an SDK context the method reports NOT_LINK_EARPHONE and leaves currentStatus and
        // the route untouched.
        val context = ZJViewerSdk.getInstance().getmContext() ?: return EarphoneStatus.NOT_LINK_EARPHONE
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        /**
         * Android6.0以下
         */
        if (Build.VERSION.SDK_INT < 23) {
            var isHeadInto = false
            if (audio.isWiredHeadsetOn()) { // 插入普通耳机

                if (EarphoneStatus.currentStatus != EarphoneStatus.WIRED_EARPHONE) {
                    EarphoneStatus.currentStatus = EarphoneStatus.WIRED_EARPHONE
                    AudioUtils.deviceChangeToHeadPhone(context)
                }
                isHeadInto = true
            }
            var isBlueToothHeadsetOn = false
            val ba = BluetoothAdapter.getDefaultAdapter()
            // Bonded means paired, not connected, so any paired headset or headphones counts as
            // linked here. A phone without Bluetooth has no adapter and no paired devices.
            val pairedDevices = ba
                ?.getBondedDevices() ?: emptySet()
            for (bt in pairedDevices) {
                val cls = bt.getBluetoothClass()
                // Only wearable headsets and headphones count. Other paired audio classes, such as
                // speakers or car audio, leave the flag false.
                if (cls.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET
                    || cls.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES
                ) {
                    isBlueToothHeadsetOn = true
                    break
                }
            }
            // Checked after the wired branch; when both are present the wired earphone keeps the
            // route, so a poll does not switch twice.
            if (isBlueToothHeadsetOn && !isHeadInto) {
                // 蓝牙耳机已连接
                if (EarphoneStatus.currentStatus != EarphoneStatus.BLUETOOTH_EARPHONE) {
                    currentStatus = EarphoneStatus.BLUETOOTH_EARPHONE
                    AudioUtils.changeToHeadset(context)
                    ZJLog.d("EarphoneStatusReceiver", "蓝牙耳机已连接")
                }
                // Here isHeadInto means any earphone was found, which keeps the speaker branch
                // below from running.
                isHeadInto = true
            }
            if (!isHeadInto) {
                // NOT_LINK_EARPHONE
                if (EarphoneStatus.currentStatus != EarphoneStatus.NOT_LINK_EARPHONE) {
                    EarphoneStatus.currentStatus = EarphoneStatus.NOT_LINK_EARPHONE
                    AudioUtils.changeToSpeaker(context)
                    ZJLog.d("EarphoneStatusReceiver", "changeToSpeaker  isheadinto:" + isHeadInto)
                }
            }

        } else {
            val devices = audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            var isHeadInto = false
            // The first earphone listed among the outputs decides the status, so a poll that lists
            // both A2DP and wired switches the route once, not twice.
            for (audioDeviceInfo in devices) {
                if (isHeadInto) break
                val nType = audioDeviceInfo.getType()
                val strName = audioDeviceInfo.getProductName().toString()
                // Other output types, such as the built-in speaker or Bluetooth SCO, match no
                // branch and the loop moves on to the next device.
                when (nType) {

                    AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> {

                        if (EarphoneStatus.currentStatus != EarphoneStatus.BLUETOOTH_EARPHONE) {
                            EarphoneStatus.currentStatus = EarphoneStatus.BLUETOOTH_EARPHONE
                            AudioUtils.changeToHeadset(context)
                            ZJLog.d("EarphoneStatusReceiver", "TYPE_BLUETOOTH_A2DP")
                        }
                        isHeadInto = true
                    }

                    AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> {

                        if (EarphoneStatus.currentStatus != EarphoneStatus.WIRED_EARPHONE) {
                            EarphoneStatus.currentStatus = EarphoneStatus.WIRED_EARPHONE
                            AudioUtils.deviceChangeToHeadPhone(context)
                            ZJLog.d("EarphoneStatusReceiver", "TYPE_WIRED_HEADSET")
                        }
                        isHeadInto = true
                    }
                }
            }

            // For example, if only the built-in speaker is listed, isHeadInto stays false and the
            // route switches to the speaker once. The next poll sees NOT_LINK_EARPHONE already
            // stored and does nothing.
            if (!isHeadInto) {
                // NOT_LINK_EARPHONE
                if (EarphoneStatus.currentStatus != EarphoneStatus.NOT_LINK_EARPHONE) {
                    EarphoneStatus.currentStatus = EarphoneStatus.NOT_LINK_EARPHONE
                    AudioUtils.changeToSpeaker(context)
                    ZJLog.d("EarphoneStatusReceiver", "changeToSpeaker  isheadinto:" + isHeadInto)
                }
            }
        }
        // Returns the stored status even when nothing changed, so callers always get the last
        // route chosen.
        return EarphoneStatus.currentStatus
    }

    fun onStartHeadphonesStatus(context: Context) {
        // While a timer exists, repeated calls schedule nothing new.
        if (EarphoneStatus.timer == null) {
            EarphoneStatus.timer = Timer()
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    ZJLog.d("EarphoneStatusReceiver", "lskdfjskldjfkj")
                    EarphoneStatus.getCurrentAudioChannel()
                }
            }
            // A delay of 0 runs the first check immediately. At a fixed rate of 2000 ms, each
            // later check runs on the Timer's own background thread, not on the caller's.
            EarphoneStatus.timer?.scheduleAtFixedRate(timerTask, 0L, 2000L)
        }
    }

}
