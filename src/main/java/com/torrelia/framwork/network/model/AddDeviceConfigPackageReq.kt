package com.torrelia.framwork.network.model

import androidx.annotation.Keep

/**
 * The query for the packages (commodities) the cloud offers: who asks (app, company, user, area,
 * language), for what (resource type, package name, device and its configuration) and where the
 * app keeps its files.
 */
@Keep
data class AddDeviceConfigPackageReq(
    val appid: String,
    val storagePath: String,
    val resourceType: String,
    val companyid: String,
    val devCfg: DevCfg,
    val packageName: String,
    val language: String,
    val deviceId: String,
    val areaId: String,
    val userId: String,
    val commodityIds: List<String>
)
