/*
 * Closed set of video-call commands. Commands without data are singleton objects, and commands
 * carrying a flag, an event bean or a seconds count are classes. Because the set is sealed, a when
 * over CallAction can be exhaustive without an else.
 */
package app.videocall.model

import com.evlevio.smarthome.viewer.bean.config.EventBean

sealed class CallAction {
    object WakeAction : CallAction()
    object SleepAction : CallAction()
    object ResetAction : CallAction()
    class EventAction(val eventBean: EventBean) : CallAction()
    class ToggleAction(val isEnabled: Boolean) : CallAction()

    object UnlockAction : CallAction()
    object LockAction : CallAction()

    class TimedAction(val isEnabled: Boolean, val seconds: Int) : CallAction()
    object ShutdownAction : CallAction()

    class ScreenOnAction(val isEnabled: Boolean) : CallAction()
    class ScreenOffAction(val isEnabled: Boolean) : CallAction()
    class ScreenDimAction(val isEnabled: Boolean) : CallAction()
}
