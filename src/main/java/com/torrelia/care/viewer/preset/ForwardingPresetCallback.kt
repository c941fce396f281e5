/*
 * Wraps another preset callback and passes each success model, including null, and each error code
 * straight through to it unchanged.
 */
package com.torrelia.care.viewer.preset

import ui.listener.SuccessErrorCallback
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel

class ForwardingPresetCallback(private val delegate: SuccessErrorCallback<PresetModel>) :
    SuccessErrorCallback<PresetModel> {
    override fun onSuccess(model: PresetModel?) = delegate.onSuccess(model)
    override fun onError(errorCode: Int) = delegate.onError(errorCode)
}
