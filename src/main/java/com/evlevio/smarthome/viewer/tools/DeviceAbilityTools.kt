package com.evlevio.smarthome.viewer.tools

import android.content.Context
import android.text.TextUtils
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.protection.ProtectionManager
import com.evlevio.smarthome.viewer.business.impl.NativeDevice
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum
import com.evlevio.smarthome.viewer.constant.EventTypeID
import com.evlevio.smarthome.viewer.constant.RingtoneSetAbilityEnum
import com.evlevio.smarthome.viewer.constant.ZoomType

/**
 * What a device can do, read from what the SDK knows of it: versions, cameras, IoT abilities,
 * cloud packages.
 */
object DeviceAbilityTools {

    /** sdkVersion is 0xMMmmpppp; 2.0 and later start at 0x02000000. */
    private const val SDK_VERSION_2_0 = 0x02000000

    @JvmStatic
    fun isSdkVersionThan2_0(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceInfo.sdkVersion >= SDK_VERSION_2_0
    }

    @JvmStatic
    fun hasMultipleCamera(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceCamCount > 1
    }

    /** A cruise of the camera is switched on. */
    @JvmStatic
    fun isCruise(context: Context?, deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        val cruiseList = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).presetInfo?.cruiseList ?: return false
        return cruiseList.any { it.openFlag == 1 }
    }

    @JvmStatic
    fun isSupportCloud(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        return NativeDevice.getInstance().getInnerIoTInfo(deviceId)?.isSupportCloud ?: false
    }

    /** Days back that cloud events can be queried: the longest package in effect, 0 without one. */
    @JvmStatic
    fun getDeviceChargeDay(deviceId: String?): Int {
        if (TextUtils.isEmpty(deviceId)) return 0
        val info = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceChargeInfo ?: return 0
        var day = 0
        for (bean in info.chargePackageList) {
            if (bean.status == ChargeStatusEnum.IN_EFFECT && bean.duration > day) {
                day = bean.duration
            }
        }
        return day
    }

    @JvmStatic
    fun getDeviceStatus(deviceId: String?): DeviceStatusEnum {
        if (TextUtils.isEmpty(deviceId)) return DeviceStatusEnum.OFFLINE
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).currDeviceStatus
    }

    @JvmStatic
    fun isSupportWhiteLamp(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        val list = NativeDevice.getInstance().getInnerIoTInfo(deviceId)?.ioTList ?: return false
        return list.any { it.ioTType == AIIoTTypeEnum.INNER_LAMP }
    }

    /** The device has fences it can be told about. */
    @JvmStatic
    fun isSupportFence(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        val fence = NativeDevice.getInstance().getFenceInfo(deviceId) ?: return false
        return fence.fenceMode != 0
    }

    /** The device is a hub that IoT sensors attach to. */
    @JvmStatic
    fun isSupportHubIot(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        return NativeDevice.getInstance().getIoTHubInfo(deviceId) != null
    }

    /** An NVR whose sub devices record to its storage. */
    @JvmStatic
    fun isNVRSubSupportCard(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        return NativeDevice.getInstance().getNvrStorage(deviceId) != null
    }

    /** The camera takes a TF card (it can record to its own storage). */
    @JvmStatic
    fun isSupportTFCard(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo?.isSupportTFCard ?: false
    }

    /** A camera of the device zooms with its own lens (ZoomType.DEVICE_ZOOM) rather than in the app. */
    @JvmStatic
    fun isSupportPhysicalZoom(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        val cameras = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfos ?: return false
        return cameras.any { it != null && it.zoomType == ZoomType.DEVICE_ZOOM }
    }

    /**
     * The device sits in a group that another user owns, so it was shared with this account (the
     * same owner rule as DeviceListEntity's device list).
     */
    @JvmStatic
    fun isDeviceByShare(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        val groups = ZJViewerSdk.getInstance().groupManagerInstance.groupList ?: return false
        val userId = ZJViewerSdk.getInstance().userInstance.userId
        for (group in groups) {
            if (group.deviceList?.any { it.deviceId == deviceId } == true) {
                return TextUtils.isEmpty(userId) || userId != group.ownerId
            }
        }
        return false
    }

    /** The device can call the app with video: it has a touch call or sign language call IoT. */
    @JvmStatic
    fun isSupportRSVVideo(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        val list = NativeDevice.getInstance().getInnerIoTInfo(deviceId)?.ioTList ?: return false
        return list.any { it.ioTType == AIIoTTypeEnum.TOUCHCALL || it.ioTType == AIIoTTypeEnum.SIGNLANGUAGE }
    }

    /** The camera talks both ways at once (audioDecAbility 2: full duplex; 1 is half duplex). */
    @JvmStatic
    fun isDuplex(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo?.audioDecAbility == 2
    }

    @JvmStatic
    fun isSupportIRLed(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo?.isSupportIRLed ?: false
    }

    @JvmStatic
    fun isSupportWDR(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo?.isSupportWDR ?: false
    }

    /** The device collects its own log and can send it. */
    @JvmStatic
    fun isSupportDeviceLogSend(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceInfo?.isSupportLogCollect ?: false
    }

    @JvmStatic
    fun isSupportStatusLamp(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        val list = NativeDevice.getInstance().getInnerIoTInfo(deviceId)?.ioTList ?: return false
        return list.any { it.ioTType == AIIoTTypeEnum.INNER_STATE_LAMP }
    }

    @JvmStatic
    fun isSupportAlbum(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        val list = NativeDevice.getInstance().getInnerIoTInfo(deviceId)?.ioTList ?: return false
        return list.any { it.ioTType == AIIoTTypeEnum.AIIOT_TYPE_ALBUM }
    }

    /** One-key alarm sounds the device's own buzzer. */
    @JvmStatic
    fun isSupportOneKeyAlarm(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        return NativeDevice.getInstance().getInnerIoTInfo(deviceId)?.isSupportBuzzer ?: false
    }

    /** The device has protection (arming) modes to switch. */
    @JvmStatic
    fun isSupportDefences(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        val protection = ZJViewerSdk.getInstance().getSystemService(ZJViewerSdk.PROTECTION_SERVICE) as? ProtectionManager ?: return false
        return protection.getProtectionModeParam(deviceId) != null
    }

    /** Preset points need a camera that pans, tilts or zooms. */
    @JvmStatic
    fun isSupportPreset(context: Context?, deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo?.isSupportPtz ?: false
    }

    /** The camera's volume can be set (its curVolume holds only with ringtone setting ability). */
    @JvmStatic
    fun isSupportVolumeSetting(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo?.ringToneSetAbility == RingtoneSetAbilityEnum.SUPPORT
    }

    /** The device streams over WebRTC to a voice assistant: it reports an Alexa or Google Home event. */
    @JvmStatic
    fun isSupportWebrtc(deviceId: String?): Boolean {
        if (TextUtils.isEmpty(deviceId)) return false
        val events = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).algorithmEvents?.eventIdList ?: return false
        return events.any { it.eventId == EventTypeID.WEBRTC_ALEXA || it.eventId == EventTypeID.WEBRTC_GOOGLE_HOME }
    }

    /** The one-key alarm has settings wherever the one-key alarm itself is supported. */
    @JvmStatic
    fun isSupportOneKeyAlarmSetting(deviceId: String?): Boolean {
        return isSupportOneKeyAlarm(deviceId)
    }
}
