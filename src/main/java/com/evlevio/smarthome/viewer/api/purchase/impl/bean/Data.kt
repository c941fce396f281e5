package com.evlevio.smarthome.viewer.api.purchase.impl.bean

/**
 * A package of the goods name answer: its id, language, name and poid.
 */
data class Data(
    val id: Int = 0,
    val lang: String = "",
    val name: String = "",
    val poid: String = ""
)
