/*
 * Shows the device-name save failure message as a toast on the naming activity.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name

import com.torrelia.hubiotmodule.R

class ShowSaveFailedAction(private val activity: DeviceNamingActivity) {
    operator fun invoke() {
        activity.showFaildToast(R.string.device_name_save_failed)
    }
}
