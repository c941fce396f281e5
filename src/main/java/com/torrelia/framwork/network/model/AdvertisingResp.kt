package com.torrelia.framwork.network.model

/** The ad server's answer: code 1000 with desc "Success" carries the placements in data.list. */
class AdvertisingResp {
    var code: Int = 0
    var desc: String? = null
    var data: Data = Data()

    class Data {
        var list: List<ListBean>? = null
    }

    override fun toString(): String = "AdvertisingResp(code=$code, desc=$desc, list=${data.list})"
}
