package com.hm.bean

/**
 * One event (its id, such as "100000" for motion) that takes an album photo.
 */
data class AlbumEventInfo(
    var EventId: String = ""
)
