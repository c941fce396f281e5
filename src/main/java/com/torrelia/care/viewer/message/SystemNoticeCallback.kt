/*
 * Action listener that hides the system-notice-not-open prompt when the action starts; finishing
 * does nothing.
 */
package com.torrelia.care.viewer.message

import android.view.View
import ui.listener.ActionListener

class SystemNoticeCallback(
    private val fragment: MessageFragment
) : ActionListener {
    override fun onStart() {
        fragment.systemNoticeNotOpenPrompt.visibility = View.GONE
    }

    override fun onFinish() {}
}
