/*
 * Handles the viewer's reply to an auto-input flag request, undoing the switch change on error and
 * ending the loading state on success.
 */
package com.torrelia.face_manage.fragment

import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.hm.adbase.R
import com.torrelia.framwork.utiles.KdToast

class AutoInputResultCallback(private val autoFaceFlag: Boolean, private val managerFragment: FaceManagerFragment) : IResultCallback {
    override fun onError(errorCode: Int) {
        managerFragment.loadingDialog.dismiss()
        // Restores the switch to its state before the tap, so a failed enable (true) leaves it
        // unchecked.
        managerFragment.auto_input_switch.isChecked = !autoFaceFlag
        KdToast.showFaildToast(managerFragment.getString(R.string.warnning_request_failed))
    }

    override fun onSuccess() {
        if (autoFaceFlag) {
            managerFragment.onAutoInputEnabled()
        } else {
            managerFragment.loadingDialog.dismiss()
        }
    }
}
