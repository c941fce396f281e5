package com.torrelia.care.viewer.callback

import com.torrelia.care.viewer.album.AlbumTabInfo

/**
 * A tap on an album tab: the album's type and the tab's info.
 */
interface AlbumCallback {
    fun onAlbumAction(albumType: Int, info: AlbumTabInfo)
}
