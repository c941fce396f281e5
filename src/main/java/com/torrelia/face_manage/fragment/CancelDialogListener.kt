/*
 * Dialog action listener that closes the given dialog on both confirm and decline and does nothing
 * else.
 */
package com.torrelia.face_manage.fragment

import com.torrelia.framwork.utiles.DialogHelper
import ui.listener.DialogActionListener

class CancelDialogListener(private val dialog: DialogHelper) : DialogActionListener {
    override fun onPositive() {
        dialog.dismiss()
    }

    override fun onNegative() {
        dialog.dismiss()
    }
}
