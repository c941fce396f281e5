package com.torrelia.hubiotmodule.lightSource;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.databinding.InfraredLightSettingBinding;

/**
 * The camera's infrared light: auto, keep open (IR) or keep closed (full colour). Started with the
 * "deviceId" and "infrared_mode" extras; each mode the device accepts is answered to the caller
 * with result code 1010 and the mode's value in "infrared_mode".
 */
public class ActivityInfraredLightSetting extends AppCompatActivity {

    /** The result code under which DeviceConfigSettingActivity reads the chosen mode. */
    public static final int RESULT_INFRARED_MODE = 1010;

    private InfraredLightSettingBinding binding;
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InfraredLightSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        deviceId = getIntent().getStringExtra("deviceId");
        showMode(IRModeEnum.vauleOfInt(getIntent().getIntExtra("infrared_mode", IRModeEnum.AUTO.intValue())));
        binding.autoLayout.setOnClickListener(v -> setMode(IRModeEnum.AUTO));
        binding.openLayout.setOnClickListener(v -> setMode(IRModeEnum.IR));
        binding.closeLayout.setOnClickListener(v -> setMode(IRModeEnum.FULLCOLOR));
    }

    /** Checks the row of the mode; AUTO_NOLAMP keeps the light open as IR does. */
    private void showMode(IRModeEnum mode) {
        binding.autoCheck.setChecked(mode == IRModeEnum.AUTO);
        binding.keepOpenCheck.setChecked(mode == IRModeEnum.IR || mode == IRModeEnum.AUTO_NOLAMP);
        binding.keepCloseCheck.setChecked(mode == IRModeEnum.FULLCOLOR);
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
                // The device kept its mode: the rows go back to it.
                showMode(ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().getCurIRWorkMode());
                Toast.makeText(ActivityInfraredLightSetting.this, R.string.warnning_request_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
