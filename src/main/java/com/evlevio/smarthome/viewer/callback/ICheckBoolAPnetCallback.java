package com.evlevio.smarthome.viewer.callback;

/**
 * Reports the LAN IP address, the current SSID and an error code together.
 */
public interface ICheckBoolAPnetCallback extends IBaseCallback {

    void onCheckBoolAPnetResult(String lanIpAddr, String curSsid, int errorCode);

}
