/*
 * Whatever the result, removes the activity's alert prompt and cancels its pending runnable,
 * without opening anything.
 */
package com.torrelia.framwork.base

import com.torrelia.framwork.utiles.NoticeManager

class PromptDismissListener(
    private val activity: BasicActivity
) : NoticeManager.HideCallback {
    override fun onResult(isHide: Boolean) {
        activity.removeAlartPrompt(true)
        activity.handler.removeCallbacks(activity.runnable)
    }
}
