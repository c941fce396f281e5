/*
 * Confirmation handler for deleting captured faces: confirming shows loading and passes the
 * undismissed dialog to the fragment's deleteSelectedFaces, while declining closes it.
 */
package com.torrelia.face_manage.fragment

import com.torrelia.framwork.utiles.DialogHelper
import ui.listener.DialogActionListener

class DeleteFacesConfirmListener(
    private val dialog: DialogHelper,
    private val fragment: FaceCaptureFragment
) : DialogActionListener {

    override fun onPositive() {
        fragment.loadingDialog.showLoading(fragment.activity!!)
        fragment.deleteSelectedFaces(dialog)
    }

    override fun onNegative() {
        dialog.dismiss()
    }
}
