/*
 * Builds JSON describing cloud-capable cameras. getCloudDevicesJson walks the group's camera list,
 * skips devices without cloud support, and passes each remaining one to addCloudDevice.
 * addCloudDevice gathers device info, AI face support, online status, the sharer's display name, a
 * Base64 icon and the charge packages into a CloudServiceDeviceBean. Gson then serializes the list
 * or single bean. getUserDisplayName supplies the sharer name through a fallback chain.
 */
package com.torrelia.framwork.manager

import android.text.TextUtils
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.Device
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.google.gson.Gson
import com.hm.HmSdk
import com.hm.base.BaseApplication
import com.torrelia.framwork.R
import com.torrelia.framwork.bean.CloudServiceDeviceBean
import com.torrelia.framwork.utiles.CloudKeyProvider
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.ImageUtils

class CloudServiceManager {

    companion object {
        @JvmStatic
        val instance: CloudServiceManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CloudServiceManager()
        }
    }

    /**
     * Bit values 1, 2 and 4, combined with OR into identifyCode in addCloudDevice.
     */
    private var defaultFlag = 1
    private var cloudFlag = 2
    private var aiFaceFlag = 4

    private fun addCloudDevice(deviceSDK: Device, list: ArrayList<CloudServiceDeviceBean>) {
        val device = ZJViewerSdk.getInstance().newDeviceInstance(deviceSDK.deviceId)
        val deviceInfo = device.deviceInfo
        val deviceType = deviceInfo.deviceType
        val ai = ZJViewerSdk.getInstance().newAIInstance(deviceSDK.deviceId)
        val aiInfo = ai.aiInfo
        val supportAIFace = aiInfo.isSupportAIFace
        val status = DeviceManager.getInstance().getDeviceStatus(deviceSDK.deviceId)
        val support4G = deviceInfo.isSupport4G
        val su = DeviceAbilityTools.isSupportCloud(deviceSDK.deviceId)
        // The branch order sets precedence. Any doorbell type gives "3" even with AI face or 4G.
        // AI face gives "4" before 4G is checked. "1" remains only when none of these apply.
        var deviceTypes = "1" //无4G 云设备 2 有4G 3 门禁设备
        if(deviceType.intValue() == DeviceTypeEnum.DOORBELL_SPLIT.intValue() || deviceType.intValue() == DeviceTypeEnum.DOORBELL_SINGLE.intValue()  || deviceType.intValue() == DeviceTypeEnum.PICTURE_DOORBELL.intValue()){
            deviceTypes = "3"
        }else if(supportAIFace){
            deviceTypes="4"
        }else if (support4G){
            deviceTypes = "2"
        }
        ZJLog.d("getCurrentDevice", "deviceid = ${deviceSDK.deviceId}   devocetype = $deviceTypes")
        var deviceName = deviceInfo.deviceName
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = BaseApplication.getInstance().getString(R.string.default_new_device_name)
        }
        // The key this provider returns for the device ID is passed to bitmapToBase64, and an
        // empty result is normalized to "".
        var icon =
            ImageUtils.getInstance().bitmapToBase64(
                CloudKeyProvider.getProvider(
                    BaseApplication.getInstance()
                ).getKey(deviceSDK.deviceId)
            )
        if (TextUtils.isEmpty(icon)) {
            icon = ""
        }
        val infos = ArrayList<CloudServiceDeviceBean.Info>()
        infos.clear()
        // Only shared devices carry a name, the owner's name from getUserDisplayName; all others
        // get "".
        val sharedUser = if (DeviceManager.getInstance().isDeviceShared(deviceSDK.deviceId)) {
            getUserDisplayName(deviceSDK.ownerId)
        } else {
            ""
        }
        // Only OFFLINE maps to "0"; every other status value, including unexpected ones, maps to
        // "1".
        val nLineStatus = if (status == DeviceStatusEnum.OFFLINE.intValue()) "0" else "1"
        // AI face with no 4G and cloud support gives 4 | 2 = 6. A 4G device with AI face gives 4,
        // since the cloud bit is set only without 4G. A 4G device without AI face ends at 0 and
        // falls back to 1.
        var identifyCode = 0
        if (supportAIFace) {
            identifyCode = identifyCode or aiFaceFlag
        }
        if(!support4G) {
            if (su)
                identifyCode = identifyCode or cloudFlag
        }
        if (identifyCode == 0) {
            identifyCode =
                defaultFlag
        }
        val cloudServiceDevice = CloudServiceDeviceBean(
            deviceSDK.deviceId,
            deviceName,
            icon,
            sharedUser,
            nLineStatus,
            deviceTypes,
            identifyCode,
            deviceType.intValue().toString(),
            deviceInfo.sdkVersion.toString(),
            infos
        )


        // Each charge package becomes one Info entry, appended to infos, the list passed into the
        // bean above. Both package dates are cut to yyyy-MM-dd.
        val allChargePackages =
            CloudChargePackageManager.getInstance().getChargePackages(deviceSDK.deviceId, false)
        for (chargePackageBean in allChargePackages) {
            val overdue =
                DateUtil2.convertDateFormat(chargePackageBean.expireTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
            val effectiveTime = DateUtil2.convertDateFormat(
                chargePackageBean.activeTime,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd"
            )
            // show is "1" only for status number 2, and "0" for any other status.
            val show = if (chargePackageBean.status.intValue() == 2) {
                "1"
            } else {
                "0"
            }

            // effectiveTime goes in through the constructor and is assigned again below; packageID
            // and overtime are set only after construction.
            val info = CloudServiceDeviceBean.Info(
                "",
                "",
                chargePackageBean.poId.toString(),
                show,
                effectiveTime
            )
            info.packageID = chargePackageBean.packageId.toString()
            info.overtime = overdue
            info.effectiveTime = effectiveTime
            infos.add(info)
        }
        list.add(cloudServiceDevice)
    }

    /**
     * With a null or empty deviceId, returns a JSON array of every cloud-capable camera. Otherwise
     * it stops at the first match and returns it as a single JSON object, or "" when nothing
     * matches or the match lacks cloud support.
     */
    fun getCloudDevicesJson(deviceId: String?): String {
        val list = ArrayList<CloudServiceDeviceBean>()
        val devices = ZJViewerSdk.getInstance().groupManagerInstance.deviceListEntity.getCameraDeviceList(
                BaseApplication.getInstance()
            )
        for (deviceSDK in devices) {
            if (!DeviceAbilityTools.isSupportCloud(deviceSDK.deviceId)) {
                continue
            }
            if (TextUtils.isEmpty(deviceId)) {
                addCloudDevice(deviceSDK, list)
            } else {
                if (deviceSDK.deviceId == deviceId) {
                    addCloudDevice(deviceSDK, list)
                    break
                }
            }
        }
        var json = Gson()
        return if (TextUtils.isEmpty(deviceId)) {
            json.toJson(list)
        } else if (list.isNotEmpty()) {
            json.toJson(list[0])
        } else {
            ""
        }
    }

    /**
     * Fallback order is nickname, then mobile, then email, then the default share label. A "86-"
     * in the nickname or mobile is removed, and replace drops every occurrence, not only the
     * leading one, so "86-5550100" becomes "5550100".
     */
    fun getUserDisplayName(userId: String): String {
        val info = HmSdk.getInstance().userInstance.getShareUserVCardInfo(userId)
        var nickName = info.nickName
        nickName = if (TextUtils.isEmpty(nickName)) {
            info.mobile
        } else {
            nickName
        }
        if (TextUtils.isEmpty(nickName)) {
            nickName = info.email
        } else {
            if (nickName.startsWith("86-")) {
                nickName = nickName.replace("86-", "")
            }
        }
        if (TextUtils.isEmpty(nickName)) {
            nickName = BaseApplication.getInstance().getString(R.string.share_default_people_label)
        }
        return nickName
    }
}
