package model

import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean

/**
 * A page of an NVR's multi-screen preview: its place among the pages and the channels it shows.
 */
data class PreviewPageInfo(val position: Int, val subDevices: List<NvrSubDevInfoBean>)
