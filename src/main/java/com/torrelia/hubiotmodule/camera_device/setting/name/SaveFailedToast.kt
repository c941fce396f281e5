/*
 * Shows the failed-save text for the device name through the activity's failure toast.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name

import com.torrelia.hubiotmodule.R

class SaveFailedToast(
    private val activity: BaseNamingActivity
) {
    fun run() {
        activity.showFaildToast(R.string.device_name_save_failed)
    }
}
