package com.torrelia.framwork.network.model

import org.litepal.crud.LitePalSupport

/**
 * One ad placement from the ad server (by adcode), cached as a LitePal row and as JSON: its ad source
 * and the source's unit code, display rules (rate_times "start-end" hours, rate_week days 1..7,
 * show times, skip button) and, for the app's own source "zzy", its images.
 */
class ListBean : LitePalSupport() {
    var adcode: String = ""
    var adsource: String? = null
    var adsourcecode: String? = null
    var adtype: Int = 0
    var click: Int = 0
    var click_url: String? = null
    var name: String? = null
    var rate_times: String = ""
    var rate_week: String = ""
    var show_time_end: String? = null
    var show_time_length: Int = 0
    var show_time_start: String? = null
    var show_time_type: Int = 0
    var skip: Int = 0
    var skip_type: Int = 0
    var req_ad_timeout: Int = 0
    var imglist: List<Imglist>? = null

    override fun toString(): String =
        "ListBean(adcode=$adcode, adsource=$adsource, adsourcecode=$adsourcecode, adtype=$adtype, rate_times=$rate_times, rate_week=$rate_week)"
}
