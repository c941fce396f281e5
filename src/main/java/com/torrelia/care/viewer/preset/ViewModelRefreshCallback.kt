/*
 * Closes the edit activity's loading dialog after a result reply. It first re-posts the cruise
 * LiveData so observers redraw, whether the request succeeded or failed.
 */
package com.torrelia.care.viewer.preset

import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.care.viewer.preset.viewmodle.CruisingTaskViewModel

class ViewModelRefreshCallback(private val activity: PresetEditActivity) : IResultCallback {
    override fun onSuccess() {
        CruisingTaskViewModel.getCruiseLiveData().value =
            CruisingTaskViewModel.getCruiseLiveData().value
        activity.dismissDialog()
    }

    override fun onError(errorCode: Int) {
        // Error is handled the same as success, so observers refresh even when the request failed.
        CruisingTaskViewModel.getCruiseLiveData().value =
            CruisingTaskViewModel.getCruiseLiveData().value
        activity.dismissDialog()
    }
}
