/*
 * Ends a device-name save in the UI. It dismisses the activity's dialog and, for devices without
 * 4G, notifies other screens through EventBus. It then reports the outcome held in the shared
 * saved flag.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name

import android.content.Intent
import com.evlevio.smarthome.viewer.bean.config.DeviceBean
import com.torrelia.hubiotmodule.R
import util.holder.EventMessage
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class ShowSaveResultAction(
    private val activity: DeviceNamingActivity,
    private val bean: DeviceBean,
    private val saved: Ref.BooleanRef
) {
    /**
     * saved is read only when this runs, so the flag's value at that moment decides the outcome.
     */
    operator fun invoke() {
        activity.dialogUtil?.dismiss()
        if (!bean.isSupport4G) {
            EventBus.getDefault().post(EventMessage(1000, activity.mDeviceId))
            EventBus.getDefault().post(EventMessage<Any>(1022))
        }
        if (saved.element) {
            activity.showSuccessToast(R.string.warnning_save_successfully)
        } else {
            activity.showFaildToast(R.string.save_faild)
        }
        // Only a successful save returns a result and closes the screen. On failure, the activity
        // stays open.
        if (saved.element) {
            if (activity.isAddDevice && !activity.isNotGotoMian) {
                activity.backToMainActivity()
            }
            val intent = Intent()
            intent.putExtra("device_name", activity.deviceName)
            intent.putExtra("deviceId", activity.mDeviceId)
            // The caller receives the new name and the device id under renameResultCode.
            activity.setResult(DeviceNamingActivity.renameResultCode, intent)
            activity.finish()
        }
    }
}
