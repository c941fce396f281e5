/*
 * Refreshes one row of the fragment's preset list after a PTZ status reply. Success and failure do
 * the same work: they redraw the row that holds the given model.
 */
package com.torrelia.care.viewer.preset

import com.evlevio.smarthome.viewer.callback.IPTZStatusCallback
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel

class PresetStatusCallback(
    private val models: MutableList<PresetModel?>?,
    private val model: PresetModel?,
    private val fragment: PresetFragment
) : IPTZStatusCallback {
    override fun onSuccess(status: Int) {
        models?.let {
            // indexOf gives -1 when the model is not in the list, and a null list skips the
            // refresh entirely.
            fragment.adapter?.notifyItemChanged(it.indexOf(model))
        }
    }

    override fun onError(errorCode: Int) {
        models?.let {
            fragment.adapter?.notifyItemChanged(it.indexOf(model))
        }
    }
}
