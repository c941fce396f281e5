/*
 * On success, redraws event images from the fragment's own imageList rather than the images handed
 * to the callback; errors do nothing.
 */
package com.torrelia.care.viewer.message

import com.evlevio.smarthome.viewer.bean.config.ImageBean
import com.evlevio.smarthome.viewer.callback.IImageListCallback

class ImageListUpdateCallback(
    private val fragment: MessageFragment
) : IImageListCallback {
    override fun onSuccess(images: List<ImageBean>?) {
        fragment.refreshEventImages(fragment.imageList)
    }

    override fun onError(errorCode: Int) {}
}
