/*
 * Does nothing on either result, and the error code passed to onError is dropped.
 */
package com.torrelia.hubiotmodule.camera_device.setting.alertSetting

import com.evlevio.smarthome.viewer.callback.IResultCallback

class EmptyResultCallbackG : IResultCallback {
    override fun onSuccess() {

    }

    override fun onError(errorCode: Int) {
    }
}
