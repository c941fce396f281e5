/*
 * Handles the result of a toggle request: success passes the requested value to the fragment's
 * toggle callback if one is set, and any error code shows a failure toast.
 */
package com.torrelia.care.viewer.main.videoFun

import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.care.viewer.R
import com.torrelia.framwork.utiles.KdToast

class ToggleResultCallback internal constructor(
    private val fragment: VideoFunctionFragment,
    private val value: Boolean,
) : IResultCallback {
    override fun onSuccess() {
        fragment.toggleCallback?.onToggle(value)
    }

    override fun onError(errorCode: Int) {
        KdToast.showFaildToast(R.string.warnning_request_failed)
    }
}
