package com.evlevio.smarthome.viewer.tools

import com.evlevio.smarthome.viewer.business.impl.NativeDevice
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum

/**
 * The reverse video of one device: the picture of the phone's camera that a device with a call
 * button (touch call or sign language IoT) shows on its screen during a video call. What the
 * device asks for is read from the properties of that call IoT: "Width" and "Height" of the
 * picture, "EncType" (1 H.264, 2 H.265) and "ScreenTime", the seconds before its screen turns off.
 */
class RvsVideoManager(private val deviceId: String?) {

    fun isSupportRvsVideo(): Boolean = DeviceAbilityTools.isSupportRSVVideo(deviceId)

    /** (height, width) of the picture to send; 480 x 640 when the device names none. */
    fun getResolutionRatio(): Pair<Int, Int> =
        Pair(propInt("Height", DEFAULT_HEIGHT), propInt("Width", DEFAULT_WIDTH))

    fun getDecAbilityEnum(): VideoEncTypeEnum {
        val type = VideoEncTypeEnum.valueOfInt(propInt("EncType", VideoEncTypeEnum.H264.intValue()))
        return if (type == VideoEncTypeEnum.UNKNOWN) VideoEncTypeEnum.H264 else type
    }

    fun getScreenTime(): Int = propInt("ScreenTime", 0)

    private fun propInt(key: String, default: Int): Int {
        val list = NativeDevice.getInstance().getInnerIoTInfo(deviceId)?.ioTList ?: return default
        val call = list.firstOrNull {
            it.ioTType == AIIoTTypeEnum.TOUCHCALL || it.ioTType == AIIoTTypeEnum.SIGNLANGUAGE
        } ?: return default
        val value = try {
            call.propMap?.get(key)
        } catch (e: Exception) {
            null
        }
        return when (value) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull() ?: default
            else -> default
        }
    }

    companion object {
        private const val DEFAULT_WIDTH = 640
        private const val DEFAULT_HEIGHT = 480
    }
}
