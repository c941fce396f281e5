/*
 * Shows the save prompt with the success text; if either view is null, that step is skipped.
 */
package com.torrelia.hubiotmodule.visual_doorbell.activity

import android.view.View
import com.torrelia.hubiotmodule.R

class ShowSaveVideoSuccessTask(private val activity: DoorbellVideoActivity) {
    fun run() {
        activity.saveVideoAndImagePrompt?.visibility = View.VISIBLE
        activity.promptSaveVideoText?.setText(R.string.client_save_video_suc_tips)
    }
}
