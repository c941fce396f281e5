/*
 * Callback given a camera id when a lens switch starts; extends no base interface.
 */
package com.evlevio.smarthome.viewer.callback;

public interface LensSwitchCallback {

    void startSwitch(int camId);

}
