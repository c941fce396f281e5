/*
 * Reacts to the two buttons of the dialog that asks whether to turn the auto-input switch off.
 */
package com.torrelia.face_manage.fragment

import com.torrelia.framwork.utiles.DialogHelper

import ui.listener.DialogActionListener

class AutoInputDialogCallback(private val dialog: DialogHelper, private val managerFragment: FaceManagerFragment, private val autoInputSwitchListener: AutoInputSwitchListener) : DialogActionListener {

    override fun onNegative() {
        dialog.dismiss()
        autoInputSwitchListener.setAutoInputFaceFlag(false)
    }

    override fun onPositive() {
        dialog.dismiss()
        // Re-checks the switch. The switch is not being pressed, so the listener sends no new
        // request.
        managerFragment.auto_input_switch.isChecked = true
    }
}
