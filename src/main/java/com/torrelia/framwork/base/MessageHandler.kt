/*
 * A Handler bound to the creating thread's Looper that forwards each delivered message to a
 * settable callback; after clearListener, queued messages still arrive but are dropped.
 */
package com.torrelia.framwork.base

import android.os.Handler
import android.os.Message

class MessageHandler : Handler() {
    private var listener: MessageHandlerCallback? = null

    interface MessageHandlerCallback {
        fun handleMsg(msg: Message)
    }

    fun setListener(listener: MessageHandlerCallback) {
        this.listener = listener
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (listener != null) {
            listener?.handleMsg(msg)
        }
    }

    fun clearListener() {
        listener = null
    }
}
