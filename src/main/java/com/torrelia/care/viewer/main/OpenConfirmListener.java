/*
 * Confirm button of the device-switch dialog: it posts an EventMessage with code 1028 on the
 * default EventBus, then applies the stored open flag to the activity.
 */
package com.torrelia.care.viewer.main;

import android.content.DialogInterface;

import org.greenrobot.eventbus.EventBus;

import util.holder.EventMessage;

class OpenConfirmListener implements DialogInterface.OnClickListener {

    final DeviceSwitchListener deviceSwitchListener;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventBus.getDefault().post(new EventMessage<>(1028));
        deviceSwitchListener.activity.changeDeviceOpenFlag(deviceSwitchListener.openFlag);
    }

    OpenConfirmListener(DeviceSwitchListener deviceSwitchListener) {
        this.deviceSwitchListener = deviceSwitchListener;
    }
}
