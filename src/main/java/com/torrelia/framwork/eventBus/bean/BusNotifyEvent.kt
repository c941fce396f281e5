package com.torrelia.framwork.eventBus.bean

import com.evlevio.smarthome.viewer.bean.config.EventBean

/**
 * A notice sent on the app's bus: its type ("doorbell_event", a push code ...) and the event it
 * carries, if any.
 */
data class BusNotifyEvent(val eventType: String, val event: EventBean?)
