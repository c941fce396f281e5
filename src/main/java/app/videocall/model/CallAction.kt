package app.videocall.model

import com.evlevio.smarthome.viewer.bean.config.EventBean

sealed class CallAction {
    object WakeAction : CallAction()
    object SleepAction : CallAction()
    object ResetAction : CallAction()
    class EventAction(val eventBean: EventBean) : CallAction()
    class ToggleAction(val enabled: Boolean) : CallAction()

    object UnlockAction : CallAction()
    object LockAction : CallAction()

    /**
     * seconds is the timer length used when enabled is true.
     */
    class TimedAction(val enabled: Boolean, val seconds: Int) : CallAction()
    object ShutdownAction : CallAction()

    /**
     * Each screen action carries its own enabled flag rather than sharing one toggle.
     */
    class ScreenOnAction(val enabled: Boolean) : CallAction()
    class ScreenOffAction(val enabled: Boolean) : CallAction()
    class ScreenDimAction(val enabled: Boolean) : CallAction()
}
