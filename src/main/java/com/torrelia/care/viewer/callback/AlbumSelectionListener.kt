package com.torrelia.care.viewer.callback

import com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean
import com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean

/**
 * Taps in the AI album lists. type tells what was tapped (1 a video, 2 a picture, 3 the more
 * entry); video and pic are the items involved, either may be absent. A picture's check box
 * reports its new state.
 */
interface AlbumSelectionListener {
    fun onAlbumItemSelected(type: Int, video: AIAlbumVideoBean?, pic: AIAlbumPicBean?)

    fun onAlbumPicChecked(pic: AIAlbumPicBean, isChecked: Boolean)
}
