/*
 * Holds one album service row, with its package, payment and album details and a selection flag,
 * for a multi-item list that registers only item type 0.
 */
package com.torrelia.care.viewer.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean
import com.hm.bean.AlbumInfo
import com.torrelia.framwork.network.model.PayInfoBean

data class AiAlbumServiceInfo(
    var pId: String = "",
    var pType: Int = 0,
    var title: String = "",
    var descContent: String="",
    var packageInfo: ChargePackageBean?=null,
    var payInfoBean: PayInfoBean? = null,
    var albumInfo: AlbumInfo? = null,
    var isSelected: Boolean = false
) : MultiItemEntity {
    /**
     * Always 0, which is the only type AiAlbumSettingAdapter registers a layout for.
     */
    override val itemType: Int
        get() = 0
}
