/*
 * Result handler for label deletion: success removes entries from the fragment's list, hides
 * loading and redraws, while failure hides loading and shows a toast.
 */
package com.torrelia.face_manage.fragment

import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.hm.adbase.R
import com.torrelia.framwork.utiles.KdToast

class DeleteLabelsResultCallback(
    private val fragment: EditFaceManagerFragment,
    private val checkedOnly: Boolean
) : IResultCallback {

    override fun onSuccess() {
        // An explicit iterator allows entries to be removed during the pass without a
        // ConcurrentModificationException.
        val iterator = fragment.lists.iterator()
        while (iterator.hasNext()) {
            val model = iterator.next()
            // With checkedOnly set, only checked entries go, so [A checked, B unchecked] leaves
            // [B]; without it, every entry is removed.
            when {
                checkedOnly && model.isChecked -> iterator.remove()
                !checkedOnly -> iterator.remove()
            }
        }
        fragment.loadingDialog.dismiss()
        fragment.refreshList()
    }

    override fun onError(errorCode: Int) {
        fragment.loadingDialog.dismiss()
        KdToast.showFaildToast(R.string.warnning_request_failed)
    }
}
