/*
 * Singleton function value that does nothing, for places that need a no-argument action.
 */
package com.torrelia.care.viewer.preset

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
