package com.torrelia.framwork.network.model

import org.litepal.crud.LitePalSupport

/** An image of a "zzy" ad placement: the picture, where a tap leads, and whether it was downloaded. */
class Imglist : LitePalSupport() {
    var adcode: String? = null
    var img_url: String? = null
    var jump_url: String? = null
    var jump_type: String? = null
    var isDownload: Boolean = false
}
