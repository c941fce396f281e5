package com.torrelia.care.viewer.message

import util.holder.EventMessage
import org.greenrobot.eventbus.EventBus

/** Clears the new-event count of one device (its message page), or of every device (null). */
class ClearNewEventCountLambda(private val deviceId: String? = null) {
    fun run() {
        // 1043 is the event code that clears the new-event count
        val event = EventMessage<Any>(1043, deviceId)
        EventBus.getDefault().post(event)
    }
}
