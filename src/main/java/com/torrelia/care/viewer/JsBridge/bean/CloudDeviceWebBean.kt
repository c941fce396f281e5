/*
 * Builds the JSON list of cloud-capable camera devices that the web bridge reads.
 * getCLoudDevicesJson walks the SDK camera list, keeps the devices that pass the cloud ability
 * check, and turns each device id into a CloudDeviceWebBean through getCloudDevice. That function
 * combines device info, AI info, online status and the all-day and event cloud packages.
 * getWebPackageInfo reduces each package list to one status code plus one web entry per package.
 */
package com.torrelia.care.viewer.JsBridge.bean

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.google.gson.Gson
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.utiles.DateUtil2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun getCLoudDevicesJson(): String {
    val cloudDeviceWebBeans: MutableList<CloudDeviceWebBean> = mutableListOf()
    val list = ZJViewerSdk.getInstance().groupManagerInstance.deviceListEntity.getCameraDeviceList(BaseApplication.getInstance())
    for (deviceInfo in list) {
        if (!DeviceAbilityTools.isSupportCloud(deviceInfo.deviceId))continue
        cloudDeviceWebBeans.add(deviceInfo.deviceId.getCloudDevice())
    }
    // Gson serialises the whole list in one call, so with no cloud-capable devices the result is
    // an empty JSON array.
    return Gson().toJson(cloudDeviceWebBeans).toString()
}

/**
 * An empty id, or a device whose info is null, yields a default-constructed bean instead of an
 * error.
 */
fun String.getCloudDevice(): CloudDeviceWebBean {
    if (this.isEmpty()) {
        return CloudDeviceWebBean()
    }
    val deviceInstance = ZJViewerSdk.getInstance().newDeviceInstance(this)
    val deviceBean = deviceInstance.deviceInfo
        ?: return CloudDeviceWebBean()
    val is4GDevice = deviceBean.isSupport4G
    val deviceType = deviceBean.deviceType
    val isSupportAI = ZJViewerSdk.getInstance().newAIInstance(this).getAIInfo().isSupportAIFace

    val isSupportCloud = DeviceAbilityTools.isSupportCloud(this)
    //设备能力
    var deviceAbility:Int = 0
    if(isSupportAI){
        deviceAbility = deviceAbility or 4//AI
    }
    if(!is4GDevice&&isSupportCloud){
        deviceAbility = deviceAbility or 2//云能力
    }
    if(deviceAbility == 0){
        deviceAbility = 1//基础
    }
    val nickName = deviceBean.deviceName
        ?: BaseApplication.getInstance().getString(R.string.default_new_device_name)
    //产品类型
    var productType = if ((is4GDevice))2 else 1//默认wifi
    productType = if (deviceType.intValue() == DeviceTypeEnum.DOORBELL_SPLIT.intValue()
        || deviceType.intValue() == DeviceTypeEnum.DOORBELL_SINGLE.intValue()
        || deviceType.intValue() == DeviceTypeEnum.PICTURE_DOORBELL.intValue())3
        else if (isSupportAI) 4 else productType

    // Only the offline enum value maps to 0; every other device status maps to 1.
    val status =
        if (DeviceManager.getInstance().getDeviceStatus(this) == DeviceStatusEnum.OFFLINE.intValue()) 0 else 1
    val sdkVersion = deviceBean.sdkVersion.toString()
    // The all-day package stays at status 0 with an empty list unless the device is not awakeable
    // and its sdkVersion reaches the threshold below.
    var cloud3PackageInfo: Pair<Int, List<WebPackageBean>> =   Pair(0, mutableListOf<WebPackageBean>())
    if (!DeviceManager.getInstance().isAwakeable(this)&&deviceBean.sdkVersion>= 16843015) {
        cloud3PackageInfo = CloudChargePackageManager.getInstance().getCurrentAllDayPackage(this).getWebPackageInfo()
    }
    val cloudEventPackageInfo = CloudChargePackageManager.getInstance().getCurrentEventPackage(this).getWebPackageInfo()

    val cloudDeviceBean = CloudDeviceWebBean(
        deviceAbility,
        this,
        nickName,
        productType,
        status,
        sdkVersion,
        cloud3PackageInfo.first,
        cloud3PackageInfo.second,
        cloudEventPackageInfo.first,
        cloudEventPackageInfo.second,
    )

    return cloudDeviceBean
}


/**
 * Returns the overall package status paired with one web entry per package. An empty list, or any
 * exception while processing, gives status 0 and an empty list.
 */
fun List<ChargePackageBean>.getWebPackageInfo(): Pair<Int,MutableList<WebPackageBean>> {
    try {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        if (this.isEmpty()) {
            return Pair(0,mutableListOf<WebPackageBean>())
        } else {
            val webPackage = mutableListOf<WebPackageBean>()
            var isExit = false
            var isWaitEffect = false
            var totalValidDays:Int = 0
            var expiredNum = 0
            // 循环处理每个云套餐
            for (chargePackageBean in this) {
                // An expire time that fails to parse throws, so the catch returns the default pair
                // for the whole list.
                val expired = simpleDateFormat.parse(chargePackageBean.getExpireTime())
                // 格式化失效时间，若 expired 为 null 则使用空字符串
                val expiredTime = if (expired == null) "" else simpleDateFormat.format(expired)
                // 根据套餐状态更新相应计数器和标志
                if (chargePackageBean.getStatus() === ChargeStatusEnum.UNUSED) {
                    isWaitEffect = true
                    totalValidDays += chargePackageBean.duration
                } else if (chargePackageBean.getStatus() === ChargeStatusEnum.IN_EFFECT) {
                    isExit = true
                    // An in-effect package adds the days left until it expires, while an unused
                    // package adds its full duration.
                    totalValidDays += DateUtil2.getDaysBetween(Date(), expired)
                } else if (chargePackageBean.getStatus() === ChargeStatusEnum.EXPIRED) {
                    expiredNum++
                }
                // 暂停状态记为 4，过期状态记为 3
                val chargeStatusInt = if (chargePackageBean.status === ChargeStatusEnum.PAUSE) 4
                else if (chargePackageBean.status === ChargeStatusEnum.EXPIRED) 3
                else chargePackageBean.status.intValue()
                // 将云套餐信息添加到 webPackage 列表中
                webPackage.add(
                    WebPackageBean(
                        chargeStatusInt,
                        chargePackageBean.poId.toString(),
                        expiredTime,
                        chargePackageBean.packageId.toString()
                    )
                )
            }
            // This is 1 only when at least one package is waiting and none is in effect.
            val productType:Int = if(!isExit&&isWaitEffect) 1 else 0
            var packageStatus:Int = 0//0未开通状态
            // The checks run in order: all packages expired gives -1, then waiting-only gives 3,
            // then total valid days decide. Zero days gives 0, more than 7 gives 2 and anything
            // else gives 1. For example, one in-effect package with 5 days left gives 1, and
            // adding an unused 30-day package makes 35 days and gives 2.
            if(expiredNum == this.size){
                packageStatus  = -1 //-1过期状态
            }else if(productType==1){
                packageStatus  = 3 //3准备生效状态
            }else{
                if(totalValidDays == 0){
                    packageStatus  = 0 //0未开通状态
                }else{
                    packageStatus  = if(totalValidDays>7) 2 else 1 //2即将过期状态 1生效中状态
                }
            }
            return  Pair(packageStatus,webPackage)
        }
    } catch (e: java.lang.Exception) {

    }
    return  Pair(0,mutableListOf<WebPackageBean>())
}
