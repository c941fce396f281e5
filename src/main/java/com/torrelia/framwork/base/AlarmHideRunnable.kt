/*
 * A Runnable that, when run, removes the activity's alert prompt, passing true.
 */
package com.torrelia.framwork.base

class AlarmHideRunnable(
    private val activity: BasicActivity
) : Runnable {
    override fun run() {
        activity.removeAlartPrompt(true)
    }
}
