package com.torrelia.care.viewer.message

import util.holder.EventMessage
import org.greenrobot.eventbus.EventBus

class ClearNewEventCountLambda {
    fun run() {
        // 1043 is the event code that clears the new-event count
        val event = EventMessage<Any>(1043)
        EventBus.getDefault().post(event)
    }
}
