/*
 * Listener whose no-argument call carries no data, only that something changed.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IGroupStatusListener extends IBaseListener {

    void onGroupStatusChange();

}
