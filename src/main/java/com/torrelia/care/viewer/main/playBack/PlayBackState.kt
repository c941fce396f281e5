/*
 * Holds the no-devices advert, defaulting to an empty ImageTitleBean.
 */
package com.torrelia.care.viewer.main.playBack

import com.torrelia.carepro.model.ImageTitleBean

data class PlayBackState(val noDevicesAdvert: ImageTitleBean = ImageTitleBean())
