/*
 * Error handler that takes any Throwable and discards it without action.
 */
package com.torrelia.care.viewer.main.deviceList

private object NoOpErrorHandler : (Throwable) -> Unit by { _: Throwable -> }
