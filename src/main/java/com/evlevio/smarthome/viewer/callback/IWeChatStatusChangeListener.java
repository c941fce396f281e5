/*
 * Listener whose no-argument call signals only that a push status changed.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IWeChatStatusChangeListener extends IBaseListener {

    void onWeChatStatusChange();

}
