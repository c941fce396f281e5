/*
 * Cancel button of the device-switch confirm dialog: it unchecks the activity's switch, a
 * programmatic change that DeviceSwitchListener ignores because the switch is not pressed.
 */
package com.torrelia.care.viewer.main;

import android.app.AlertDialog;
import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final AlertDialog.Builder   builder;
    final DeviceSwitchListener deviceSwitchListener;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.create().dismiss();
        deviceSwitchListener.activity.device_switch.setChecked(false);
    }

    CancelClickListener(DeviceSwitchListener deviceSwitchListener, AlertDialog.Builder builder) {
        this.deviceSwitchListener = deviceSwitchListener;
        this.builder = builder;
    }
}
