/*
 * Handles the reply to turning a cruise switch on, mirroring the off callback. On error it sets
 * the switch back off, shows a failure toast and closes the loading dialog. On success it closes
 * loading and either checks the switch or re-posts the cruise data.
 */
package com.torrelia.care.viewer.preset

import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.preset.viewmodle.CruisingTaskViewModel
import com.torrelia.framwork.utiles.KdToast
import com.torrelia.framwork.view.SwitchButton

class SwitchOnCallback(
    private val switchButton: SwitchButton?,
    private val fragment: PresetFragment,
) : IResultCallback {

    override fun onError(errorCode: Int) {
        switchButton?.isChecked = false
        KdToast.showFaildToast(R.string.warnning_request_failed)
        fragment.loadingDialog?.dismiss()
    }

    override fun onSuccess() {
        fragment.loadingDialog?.dismiss()
        if (null == switchButton) {
            // With no switch to update, reassigning the same value makes the cruise LiveData
            // observers redraw; this is a setValue call and must run on the main thread.
            CruisingTaskViewModel.getCruiseLiveData().value =
                CruisingTaskViewModel.getCruiseLiveData().value
        } else {
            switchButton.isChecked = true

        }
    }
}
