package com.evlevio.smarthome.viewer.api.purchase.impl.bean

/**
 * Answer of the goods name query: the names of the packages asked for.
 */
data class GetGoodsNameResp(
    val code: Int = 0,
    val desc: String = "",
    val data: List<Data> = emptyList()
)
