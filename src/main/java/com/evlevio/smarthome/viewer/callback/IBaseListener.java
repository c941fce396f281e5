package com.evlevio.smarthome.viewer.callback;

/**
 * Empty marker interface the listener interfaces extend; it declares no methods.
 */
public interface IBaseListener {
}
