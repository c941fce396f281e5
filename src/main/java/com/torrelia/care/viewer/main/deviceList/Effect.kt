package com.torrelia.care.viewer.main.deviceList

/**
 * One-off effects of the device list page, run by the page once each (see dispatchActionDelay).
 */
sealed class Effect {
    /** Runs [action] after [delayMillis]. */
    class DispatchActionDelay(val delayMillis: Long, val action: () -> Unit) : Effect()
}
