package com.torrelia.framwork.network.model

import androidx.annotation.Keep

/** The cloud's answer to a package query: code "1000" when it succeeded, with the packages in data. */
@Keep
data class AddDeviceConfigPackageResp1(
    val code: String = "",
    val desc: String? = null,
    val data: AddDeviceConfigPackageResp = AddDeviceConfigPackageResp()
)
