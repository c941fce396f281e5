/*
 * The positive action dismisses every dialog held by the helper, and the negative action does
 * nothing.
 */
package com.torrelia.care.viewer.main.playBack

import com.torrelia.framwork.utiles.DialogHelper
import ui.listener.DialogActionListener

class DialogRefreshCallback(
    private val dialog: DialogHelper,
) : DialogActionListener {
    override fun onPositive() {
        dialog.dismissAll()
    }

    override fun onNegative() = Unit
}
