package com.torrelia.framwork.network.model

import androidx.annotation.Keep

/** The packages (commodities) the cloud offers, first the one it puts forward. */
@Keep
data class AddDeviceConfigPackageResp(
    val commodityItem: List<PayInfoBean> = emptyList(),
    val configItem: List<PayInfoBean> = emptyList(),
    val code: Int = 0
)
