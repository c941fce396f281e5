/*
 * Closed set of call event states. Plain phases are singletons, while EventDetail and DeviceEvent
 * carry data. Those two are not data classes, so their instances compare by identity.
 */
package app.videocall.model

import com.evlevio.smarthome.viewer.bean.config.EventBean

sealed class EventState {
    object IdleEvent : EventState()
    object StartEvent : EventState()
    object StopEvent : EventState()
    object PauseEvent : EventState()
    object ResumeEvent : EventState()
    class EventDetail(val eventType: Int, val eventBean: EventBean) : EventState()
    class DeviceEvent(val deviceId: String, val callType: Int, val showing: Boolean) : EventState()
    object TimeoutEvent : EventState()
    object CancelEvent : EventState()
}
