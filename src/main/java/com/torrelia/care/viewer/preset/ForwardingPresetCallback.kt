package com.torrelia.care.viewer.preset

import com.torrelia.hubiotmodule.visual_doorbell.activity.ResultCallback
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel

class ForwardingPresetCallback(private val delegate: ResultCallback<PresetModel>) :
    ResultCallback<PresetModel> {
    /**
     * This forwards both results to the delegate unchanged, including a null model.
     */
    override fun onSuccess(model: PresetModel?) = delegate.onSuccess(model)
    override fun onError(errorCode: Int) = delegate.onError(errorCode)
}
