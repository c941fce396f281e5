/*
 * Handles the confirm prompt for removing one intelligent cruise from the preset fragment. Both
 * buttons close the dialog first; only confirm then asks the fragment to delete the given cruise.
 */
package com.torrelia.care.viewer.preset

import ui.listener.DialogActionListener
import com.torrelia.care.viewer.preset.model.IntelligentCruiseModel
import com.torrelia.framwork.utiles.DialogHelper
import kotlin.jvm.internal.Ref

class PresetConfirmListener(
    private val dialog: Ref.ObjectRef<DialogHelper>,
    private val fragment: PresetFragment,
    private val model: IntelligentCruiseModel
) : DialogActionListener {
    override fun onConfirm() {
        dialog.element.dismiss()
        fragment.deleteCruise(model)
    }

    override fun onCancel() {
        dialog.element.dismiss()
    }
}
