/*
 * Handles user toggles of the device switch in GroupLiveVideoActivity1 and applies openFlag
 * through changeDeviceOpenFlag. Only pressed, turned-on changes of that switch are handled;
 * turning it off does nothing here. When IoTSwitchManager reports the device online but not
 * supported, a confirm dialog hands the choice to OpenConfirmListener or CancelClickListener;
 * otherwise the flag is applied at once.
 */
package com.torrelia.care.viewer.main;

import android.app.AlertDialog;
import android.widget.CompoundButton;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.manager.IoTSwitchManager;

class DeviceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final GroupLiveVideoActivity1 activity;
    /**
     * Passed unchanged to changeDeviceOpenFlag on either path.
     */
    final int                       openFlag;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        // isPressed is false for programmatic setChecked calls, such as the reset in
        // CancelClickListener, so those do not re-enter this logic.
        if (!buttonView.isPressed()) {
            return;
        }
        if (id == R.id.device_switch) {
            if (isChecked) {
                if (IoTSwitchManager.getInstance().isDeviceOnline(activity.mDeviceId) && !IoTSwitchManager.getInstance().isDeviceSupported(activity.mDeviceId)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(R.string.alert_title);
                    builder.setMessage(R.string.cancel_scene_when_operator_tips);
                    builder.setPositiveButton(R.string.ok_btn, new OpenConfirmListener(this));
                    builder.setNeutralButton(R.string.cancel_btn, new CancelClickListener(this, builder));
                    builder.show();
                } else {
                    activity.changeDeviceOpenFlag(openFlag);
                }

            }
        }
    }

    DeviceSwitchListener(GroupLiveVideoActivity1 activity, int openFlag) {
        this.activity = activity;
        this.openFlag = openFlag;
    }
}
