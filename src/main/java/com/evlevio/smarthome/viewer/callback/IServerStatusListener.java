/*
 * Listener told of server status changes as a ServerStatusEnum plus an int error code.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;

public interface IServerStatusListener extends IBaseListener {

    void onServerStatusChange(ServerStatusEnum status, int errorCode);

}
