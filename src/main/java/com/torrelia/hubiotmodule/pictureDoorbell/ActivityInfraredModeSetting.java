package com.torrelia.hubiotmodule.pictureDoorbell;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.databinding.ActivityInfraredModeSettingBinding;

/**
 * The picture doorbell's infrared light mode: auto, always on (IR) or always off (full colour).
 * Started with the "deviceId" extra; each mode the device accepts is answered to the caller with
 * result code 1010 and the mode's value in "infrared_mode".
 */
public class ActivityInfraredModeSetting extends AppCompatActivity {

    /** The result code under which DeviceConfigSettingActivity reads the chosen mode. */
    public static final int RESULT_INFRARED_MODE = 1010;

    private ActivityInfraredModeSettingBinding binding;
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_infrared_mode_setting);
        binding.setInfraredSetting(this);
        deviceId = getIntent().getStringExtra("deviceId");
        showMode(ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().getCurIRWorkMode());
        binding.modeRadioOne.setOnClickListener(v -> setMode(IRModeEnum.AUTO));
        binding.modeRadioTwo.setOnClickListener(v -> setMode(IRModeEnum.IR));
        binding.modeRadioThree.setOnClickListener(v -> setMode(IRModeEnum.FULLCOLOR));
    }

    /** Checks the button of the mode; AUTO_NOLAMP keeps the light on as IR does. */
    private void showMode(IRModeEnum mode) {
        binding.modeRadioOne.setChecked(mode == IRModeEnum.AUTO);
        binding.modeRadioTwo.setChecked(mode == IRModeEnum.IR || mode == IRModeEnum.AUTO_NOLAMP);
        binding.modeRadioThree.setChecked(mode == IRModeEnum.FULLCOLOR);
    }

    private void setMode(IRModeEnum mode) {
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).setCamIRMode(mode, new IResultCallback() {
            @Override
            public void onSuccess() {
                ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().setCurIRWorkMode(mode.intValue());
                showMode(mode);
                Intent data = new Intent();
                data.putExtra("infrared_mode", mode.intValue());
                setResult(RESULT_INFRARED_MODE, data);
            }

            @Override
            public void onError(int errorCode) {
                // The device kept its mode: the buttons go back to it.
                showMode(ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().getCurIRWorkMode());
                Toast.makeText(ActivityInfraredModeSetting.this, R.string.warnning_request_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
