package com.torrelia.care.viewer.main;

import androidx.appcompat.widget.SwitchCompat;

import com.torrelia.framwork.base.BasicActivity;
import com.torrelia.framwork.manager.DeviceManager;

/**
 * The live video of several devices of one group at once. Its layouts (the light, infrared, weak
 * alarm and record prompt panels among them) hand their clicks to it through the inherited click
 * handler.
 */
public class GroupLiveVideoActivity1 extends BasicActivity {

    /** The device of the selected video cell; the camera switch acts on it. */
    String mDeviceId;

    /** The switch on the closed-camera overlay; DeviceSwitchListener watches its presses. */
    SwitchCompat device_switch;

    /**
     * Sets the selected device's camera open flag: a non-zero flag opens the camera, zero closes it.
     */
    void changeDeviceOpenFlag(int openFlag) {
        DeviceManager.getInstance().setDeviceOpenFlag(mDeviceId, openFlag != 0);
    }
}
