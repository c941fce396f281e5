/*
 * Album screen state; the no-devices advert defaults to a default-constructed ImageTitleBean.
 */
package com.torrelia.care.viewer.album

import com.torrelia.carepro.model.ImageTitleBean

data class AlbumState(
    val noDevicesAdvert:ImageTitleBean = ImageTitleBean()
)
