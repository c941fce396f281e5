/*
 * Applies a preset rename after the device replies. Success writes the new name into the model,
 * redraws its row and sets result 1010; error only closes the dialog.
 */
package com.torrelia.care.viewer.preset

import android.content.Intent
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel

class RenamePresetCallback(
    private val activity: PresetEditActivity,
    private val model: PresetModel,
    private val name: String
) : IResultCallback {
    override fun onSuccess() {
        activity.dismissDialog()
        // The name is written only on success, so a failed rename keeps the old name in the model.
        model.name = name
        // The fallback 0 applies only when the adapter or its data is null; a model missing from
        // the data gives -1.
        val index = activity.adapter?.data?.indexOf(model) ?: 0
        activity.adapter?.notifyItemChanged(index)
        activity.setResult(1010, Intent())
    }

    override fun onError(errorCode: Int) {
        activity.dismissDialog()
    }
}
