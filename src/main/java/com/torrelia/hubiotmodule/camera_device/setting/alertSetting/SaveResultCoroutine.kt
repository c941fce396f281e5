/*
 * Ends a save run: dismisses the activity's dialog, then reads the shared flag, where true shows a
 * success toast and closes the screen and false shows a failure toast.
 */
package com.torrelia.hubiotmodule.camera_device.setting.alertSetting

import com.torrelia.hubiotmodule.R
import kotlin.jvm.internal.Ref

/**
 * 保存结果处理类
 */
class SaveResultCoroutine (private val activity: AlertSettingActivity,private val saved: Ref.BooleanRef) {

    fun run(){
        activity.dialogUtil?.dismiss()
        if (saved.element) {
            activity.showSuccessToast(R.string.warnning_save_successfully)
            activity.finish()
        } else activity.showFaildToast(R.string.save_faild)
    }
}
