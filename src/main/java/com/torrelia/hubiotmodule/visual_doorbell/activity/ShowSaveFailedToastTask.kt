/*
 * Shows the "save photo failed" toast on the doorbell activity.
 */
package com.torrelia.hubiotmodule.visual_doorbell.activity

import com.torrelia.hubiotmodule.R

class ShowSaveFailedToastTask(private val activity: DoorbellVideoActivity) {
    fun run() {
        activity.showFaildToast(R.string.warnning_save_photo_failed)
    }
}
