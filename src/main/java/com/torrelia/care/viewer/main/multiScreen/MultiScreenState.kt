/*
 * Holds the multi-screen group list, which starts as an empty mutable list.
 */
package com.torrelia.care.viewer.main.multiScreen

import com.torrelia.grouping.data.bean.VideoStateBean

data class MultiScreenState(
    val multiScreenDeviceList: MutableList<VideoStateBean> = mutableListOf()
)
