/*
 * Handles the result of a write started by sendSettings. A silent send ignores both outcomes.
 * Otherwise a failure shows a save-failed toast, and either outcome closes the loading overlay and
 * the sheet.
 */
package com.torrelia.framwork.dialog

import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.framwork.R
import com.torrelia.framwork.utiles.ToastUtils

class SaveResultCallback internal constructor(
    private val silent: Boolean,
    private val dialog: LightControlDialog
) : IResultCallback {

    override fun onError(errCode: Int) {
        if (!silent) {
            ToastUtils.showShortBottom(
                dialog.activity.resources.getString(R.string.save_faild)
            )
            dialog.loadingDialog.dismiss()
            dialog.controlDialog.dismiss()
        }
    }

    override fun onSuccess() {
        if (!silent) {
            dialog.loadingDialog.dismiss()
            dialog.controlDialog.dismiss()
        }
    }
}
