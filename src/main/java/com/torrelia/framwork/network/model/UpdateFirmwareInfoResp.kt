package com.torrelia.framwork.network.model

import androidx.annotation.Keep

/** The cloud's answer about a device's firmware: the newest version and what each update brings. */
@Keep
data class UpdateFirmwareInfoResp(
    val code: Int = 0,
    val data: FirmwareInfo = FirmwareInfo()
) {
    @Keep
    data class FirmwareInfo(
        val version: String = "",
        val updateinfo: List<Updateinfo> = emptyList()
    )
}

/** What one firmware update brings, as text. */
@Keep
data class Updateinfo(
    val content: String = ""
)
