/*
 * Handles the reply to turning a cruise switch off. On error it puts the switch back on, shows a
 * failure toast and closes the loading dialog. On success it closes loading and either sets the
 * switch off or, with no switch, re-posts the cruise data.
 */
package com.torrelia.care.viewer.preset

import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.preset.viewmodle.CruisingTaskViewModel
import com.torrelia.framwork.utiles.KdToast
import com.torrelia.framwork.view.SwitchButton

class SwitchOffCallback(
    private val switchButton: SwitchButton?,
    private val fragment: PresetFragment
) : IResultCallback {

    override fun onError(errorCode: Int) {
        switchButton?.isChecked = true
        KdToast.showFaildToast(R.string.warnning_request_failed)
        fragment.loadingDialog?.dismiss()
    }

    override fun onSuccess() {
        fragment.loadingDialog?.dismiss()
        if (null == switchButton) {
            // Assigning LiveData its own value goes through setValue, which notifies active
            // observers even though the data is the same; setValue must run on the main thread.
            CruisingTaskViewModel.getCruiseLiveData().value =
                CruisingTaskViewModel.getCruiseLiveData().value
        } else {
            switchButton.isChecked = false
        }
    }
}
