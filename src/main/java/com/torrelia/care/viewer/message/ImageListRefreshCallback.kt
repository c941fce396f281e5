/*
 * Image-list callback that tells the fragment its images have loaded; the images passed in and any
 * error are ignored.
 */
package com.torrelia.care.viewer.message

import com.evlevio.smarthome.viewer.bean.config.ImageBean
import com.evlevio.smarthome.viewer.callback.IImageListCallback

class ImageListRefreshCallback(
    private val fragment: MessageFragment
) : IImageListCallback {
    override fun onSuccess(images: List<ImageBean>?) {
        fragment.onImageListLoaded()
    }

    override fun onError(errorCode: Int) {}
}
