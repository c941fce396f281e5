/*
 * Ends the fragment's busy state after a PTZ status call by clearing the busy flag and closing the
 * dialog. It always does this on error, but on success only when the code is 0.
 */
package com.torrelia.care.viewer.preset

import com.evlevio.smarthome.viewer.callback.IPTZStatusCallback

class PtzStatusDismissCallback(
    private val fragment: PresetFragment
) : IPTZStatusCallback {
    override fun onSuccess(code: Int) {
        // A non-zero success code leaves the dialog open and the busy state unchanged.
        if (code == 0) {
            fragment.switchListener?.onBusyChanged(false, null)
            fragment.dialog?.dismiss()
        }
    }

    override fun onError(code: Int) {
        fragment.switchListener?.onBusyChanged(false, null)
        fragment.dialog?.dismiss()
    }
}
