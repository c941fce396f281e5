package com.torrelia.framwork.network.model

/** The ad server request: the placements (adcode, comma-separated) for this screen size and app version. */
data class AdvertisingRequst(
    val url: String,
    val adcode: String,
    val screen_width: String,
    val screen_height: String,
    val version: String,
    val appid: String,
    val companyid: String
)
