/*
 * Listener receiving custom data from a device as raw bytes.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IRecvCustomCmdListener extends IBaseListener {

    void onRecvCustomData(String deviceId, byte[] data);

}
