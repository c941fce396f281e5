/*
 * Result handler for a request made from the edit fragment: success empties the fragment's list,
 * hides the loading indicator and redraws, while failure hides the indicator and shows a failure
 * toast, leaving the list untouched.
 */
package com.torrelia.face_manage.fragment

import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.hm.adbase.R
import com.torrelia.framwork.utiles.KdToast

class ClearAllResultCallback(
    private val fragment: EditFaceManagerFragment
) : IResultCallback {

    override fun onSuccess() {
        // Cleared before refreshList so that the redraw shows an empty list.
        fragment.lists.clear()
        fragment.loadingDialog.dismiss()
        fragment.refreshList()
    }

    override fun onError(errorCode: Int) {
        fragment.loadingDialog.dismiss()
        KdToast.showFaildToast(R.string.warnning_request_failed)
    }
}
