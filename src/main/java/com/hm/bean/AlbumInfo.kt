package com.hm.bean

/**
 * One AI album of a device: its type (decimal text), whether it is open ("1") and its place in
 * the list.
 */
data class AlbumInfo(
    var albumType: String = "",
    var openFlag: String = "0",
    var index: Int = 0
)
