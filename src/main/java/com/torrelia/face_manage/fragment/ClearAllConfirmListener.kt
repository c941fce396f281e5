/*
 * Confirmation handler on the edit fragment: confirming closes the dialog, shows the fragment's
 * loading indicator over its activity and asks the fragment to reload its labels, while declining
 * only closes the dialog.
 */
package com.torrelia.face_manage.fragment

import com.torrelia.framwork.utiles.DialogHelper
import ui.listener.DialogActionListener

class ClearAllConfirmListener(
    private val dialog: DialogHelper,
    private val fragment: EditFaceManagerFragment
) : DialogActionListener {

    override fun onPositive() {
        dialog.dismiss()
        // Requires the fragment to be attached, since activity!! throws otherwise.
        fragment.loadingDialog.showLoading(fragment.activity!!)
        fragment.reloadLabels()
    }

    override fun onNegative() {
        dialog.dismiss()
    }
}
