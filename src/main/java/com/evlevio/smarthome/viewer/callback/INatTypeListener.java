/*
 * Listener with separate calls for local and per-device NAT types as raw ints.
 */
package com.evlevio.smarthome.viewer.callback;

public interface INatTypeListener extends IBaseListener {

    void onLocalNatTypeListener(int natType);

    void onDeviceNatTypeListener(String deviceId, int natType);

}
