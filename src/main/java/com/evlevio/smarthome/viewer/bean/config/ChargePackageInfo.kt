package com.evlevio.smarthome.viewer.bean.config

/**
 * A cloud package of a device with its state as the cloud service page shows it (not opened,
 * opened, about to expire) and the days left.
 */
data class ChargePackageInfo(
    val chargePackage: ChargePackageBean,
    val chargeStatus: Int,
    val remainDayCount: Int
)
