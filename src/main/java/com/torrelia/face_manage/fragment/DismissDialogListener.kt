/*
 * Listener that closes the dialog on confirm and does nothing on the negative action.
 */
package com.torrelia.face_manage.fragment

import com.torrelia.framwork.utiles.DialogHelper
import ui.listener.DialogActionListener

class DismissDialogListener(private val dialog: DialogHelper) : DialogActionListener {
    override fun onPositive() {
        dialog.dismiss()
    }

    override fun onNegative() {
    }
}
