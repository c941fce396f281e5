/*
 * Receives the outcome of saving the alarm configuration. It acts only when showFeedBack is true:
 * it dismisses the activity's dialog and shows a toast, and on success it also closes the screen
 * with result code 1030.
 */
package com.torrelia.hubiotmodule.camera_device.setting.alertSetting

import android.content.Intent
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.hubiotmodule.R

class AlarmConfigResultCallback(
    private val showFeedBack: Boolean,
    private val activity: CameraAlertSettingActivity,
) : IResultCallback {
    override fun onSuccess() {
        if (showFeedBack) {
            activity.dismissDialog()
            activity.showSuccessToast(R.string.warnning_save_successfully)
            val intent = Intent()
            // True when deviceDetectEntity is non-null and motion or human detection is on; a null
            // entity gives false.
            intent.putExtra(
                "intent_alarm_statu",
                (activity.deviceDetectEntity != null && activity.deviceDetectEntity!!.isMotionOpen() )
                        || (activity.deviceDetectEntity != null && activity.deviceDetectEntity!!.isHumanOpen()),
            )
            activity.setResult(1030, intent)
            activity.finish()
        }
    }

    override fun onError(errorCode: Int) {
        if (showFeedBack) {
            activity.dismissDialog()
            activity.showFaildToast(R.string.operate_dac_failed_tips)
        }
    }

}
