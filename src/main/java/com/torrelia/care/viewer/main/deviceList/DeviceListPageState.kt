/*
 * Holds the device list page's display state in one immutable value: network status, banners, top
 * menu tabs and a refresh flag.
 */
package com.torrelia.care.viewer.main.deviceList

import com.torrelia.care.network.bean.MenusTopTab
import com.torrelia.carepro.model.ImageTitleBean

/**
 * Every field has a default, so the no-argument constructor gives empty lists, netStatus 0 and
 * refreshing false.
 */
data class DeviceListPageState(
    val netStatus: Int = 0,
    val headerBanner: ArrayList<ImageTitleBean> = ArrayList(),
    val footerBanner: ArrayList<ImageTitleBean> = ArrayList(),
    val menusTopData: List<MenusTopTab> = ArrayList(),
    val refreshing: Boolean = false,
)
