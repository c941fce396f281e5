package com.hm.bean

/**
 * The alert part of the album photo settings: the events that take an album photo.
 */
data class AlertConf(
    var Events: MutableList<AlbumEventInfo> = ArrayList()
)
