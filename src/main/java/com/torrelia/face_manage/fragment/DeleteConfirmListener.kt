/*
 * Confirmation handler for deletion on the edit fragment: confirming closes the dialog, shows
 * loading and starts one of two requests chosen by checkedOnly, whose outcomes arrive through the
 * result callbacks.
 */
package com.torrelia.face_manage.fragment

import com.torrelia.framwork.utiles.DialogHelper
import ui.listener.DialogActionListener

class DeleteConfirmListener(
    private val dialog: DialogHelper,
    private val fragment: EditFaceManagerFragment,
    private val checkedOnly: Boolean
) : DialogActionListener {

    override fun onPositive() {
        dialog.dismiss()
        fragment.loadingDialog.showLoading(fragment.activity!!)

        // False removes all AI data for fragment.peerId, and true deletes only the ids taken from
        // fragment.selectedLabels.
        if (!checkedOnly) {
            fragment.izjViewerAI.delPeerAllAIData(
                fragment.peerId,
                ClearAllResultCallback(fragment)
            )
        } else {
            fragment.izjViewerAI.deleteFaceLabels(
                fragment.faceLabelIds(fragment.selectedLabels),
                DeleteLabelsResultCallback(fragment, checkedOnly)
            )
        }
        // Runs as soon as the request is issued, and the result callbacks update the list again
        // through refreshList.
        fragment.adapter.notifyDataSetChanged()
    }

    override fun onNegative() {
        this.dialog.dismiss()
    }
}
