/*
 * Listener where confirm closes the dialog held in the Ref and cancel does nothing, so the dialog
 * stays open.
 */
package com.torrelia.care.viewer.gateway

import com.torrelia.framwork.utiles.DialogHelper
import kotlin.jvm.internal.Ref
import ui.listener.DialogActionListener

/** 点击确定关闭对话框，点击取消不做处理 */
internal class DialogDismissListener(
    private val dialog: Ref.ObjectRef<DialogHelper>
) : DialogActionListener {
    override fun onPositive() {
        dialog.element.dismiss()
    }

    override fun onNegative() {}
}
