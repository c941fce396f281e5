package com.torrelia.hubiotmodule.visual_doorbell.activity

import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.hubiotmodule.R

/**
 * Both results dismiss the loading dialog. The error code is never shown.
 */
class ResultCallback(private val activity: DoorbellVideoActivity) : IResultCallback {
    override fun onError(errorCode: Int) {
        activity.showSuccessToast(R.string.scene_abnormal_state)
        activity.loadingDialog?.dismiss()
    }

    override fun onSuccess() {
        activity.showSuccessToast(R.string.success)
        activity.loadingDialog?.dismiss()
    }

}
