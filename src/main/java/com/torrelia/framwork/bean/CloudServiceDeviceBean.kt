package com.torrelia.framwork.bean

import androidx.annotation.Keep

/**
 * A device as the cloud service page receives it (as JSON): id, name, picture (Base64), the user who
 * shared it ("" for the user's own), online status ("1" online, "0" offline), product type ("1" WiFi,
 * "2" 4G, "3" doorbell, "4" AI face), its abilities (bits: 4 AI face, 2 cloud; 1 basic), device type
 * and SDK version as numbers in text, and its cloud packages.
 */
@Keep
data class CloudServiceDeviceBean(
    val deviceId: String,
    val deviceName: String,
    val icon: String?,
    val sharedUser: String,
    val onlineStatus: String,
    val productType: String,
    val identifyCode: Int,
    val deviceType: String,
    val sdkVersion: String,
    val infos: List<Info>
) {
    /**
     * One cloud package of the device: its name and kind ("" when the app does not know them), order
     * id, whether it is shown ("1") and the day it takes effect; packageID and overtime (the expiry
     * day) are set after.
     */
    @Keep
    data class Info(
        val packageName: String,
        val packageType: String,
        val poId: String,
        val show: String,
        var effectiveTime: String
    ) {
        var packageID: String = ""
        var overtime: String = ""
    }
}
