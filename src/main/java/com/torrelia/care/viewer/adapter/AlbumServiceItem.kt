package com.torrelia.care.viewer.adapter

import com.hm.bean.AlbumInfo
import com.torrelia.framwork.network.model.PayInfoBean

/**
 * One album service offered for sale: the album it opens and its price plan.
 */
data class AlbumServiceItem(
    val albumInfo: AlbumInfo,
    val payInfo: PayInfoBean? = null
)
