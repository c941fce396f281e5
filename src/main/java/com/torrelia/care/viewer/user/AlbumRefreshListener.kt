/*
 * Dialog listener: a positive answer calls dismissAll on the shared DialogHelper, and a negative
 * answer is ignored.
 */
package com.torrelia.care.viewer.user

import com.torrelia.framwork.utiles.DialogHelper
import ui.listener.DialogActionListener

class AlbumRefreshListener(
    private val dialogHelper: DialogHelper
) : DialogActionListener {

    override fun onPositive() {
        dialogHelper.dismissAll()
    }

    override fun onNegative() {
    }
}
