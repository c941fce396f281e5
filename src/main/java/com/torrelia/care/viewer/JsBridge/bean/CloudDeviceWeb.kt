package com.torrelia.care.viewer.JsBridge.bean

import androidx.annotation.Keep

/**
 * A device as the cloud service page lists it: its abilities (bits: 4 AI, 2 cloud; 1 basic), id,
 * name, product type (1 WiFi, 2 4G, 3 doorbell, 4 AI), online status (1 online, 0 offline), SDK
 * version, and the status and packages of its all-day and its event cloud service.
 */
@Keep
data class CloudDeviceWebBean(
    val deviceAbility: Int = 1,
    val deviceId: String = "",
    val nickName: String = "",
    val productType: Int = 1,
    val status: Int = 0,
    val sdkVersion: String = "",
    val cloud3PackageStatus: Int = 0,
    val cloud3Packages: List<WebPackageBean> = emptyList(),
    val cloudEventPackageStatus: Int = 0,
    val cloudEventPackages: List<WebPackageBean> = emptyList(),
)

/** One cloud package of a device as the page lists it: its status, order id, expiry date and package id. */
@Keep
data class WebPackageBean(
    val status: Int,
    val poId: String,
    val expiredTime: String,
    val packageId: String,
)
