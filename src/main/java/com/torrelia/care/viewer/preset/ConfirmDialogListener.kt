/*
 * Confirm handler for a delete prompt. Either button closes the dialog. On confirm, a null model
 * deletes every cruise and a given model deletes only that preset.
 */
package com.torrelia.care.viewer.preset

import ui.listener.DialogActionListener
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel
import kotlin.jvm.internal.Ref

/**
 * The dialog sits in a Ref holder and is read only when a button is tapped, so the holder can be
 * filled after this listener is built.
 */
class ConfirmDialogListener(
    private val dialog: Ref.ObjectRef<DialogHelper>,
    private val model: PresetModel?,
    private val activity: PresetEditActivity,
) : DialogActionListener {
    override fun onConfirm() {
        dialog.element.dismiss()
        if (null == model) {
            activity.deleteAllCruise()
        } else {
            activity.deleteOnePreset(model)
        }
    }

    override fun onCancel() {
        dialog.element.dismiss()
    }
}
