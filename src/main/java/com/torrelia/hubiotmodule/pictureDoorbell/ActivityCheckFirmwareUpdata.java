package com.torrelia.hubiotmodule.pictureDoorbell;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.UpdateModeEnum;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.databinding.ActivityCheckFirmwareUpdateBinding;

import ui.listener.UpdateCheckListener;

/**
 * The picture doorbell's firmware check (a picture doorbell is checked even while offline).
 * Started with the "deviceId" extra: the version line tells whether an update waits, and a click
 * on it while one waits starts the device's upgrade.
 */
public class ActivityCheckFirmwareUpdata extends AppCompatActivity {

    private ActivityCheckFirmwareUpdateBinding binding;
    private String deviceId;
    private boolean needUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_firmware_updata);
        binding.setActivity(this);
        deviceId = getIntent().getStringExtra("deviceId");
        binding.versionText.setText(R.string.check_version_no_update_tips);
        DeviceManager.getInstance().checkDeviceVersion(deviceId, new UpdateCheckListener() {
            @Override
            public void onCheckResult(boolean serverLastVersion, int updateMode, boolean update) {
                runOnUiThread(() -> {
                    needUpdate = update && updateMode == UpdateModeEnum.NEED_UPDATE.intValue();
                    binding.versionText.setText(needUpdate ? R.string.upgrade_firmware : R.string.check_version_no_update_tips);
                });
            }
        });
    }

    /** The binding calls this for a click on the version line. */
    public void onClick(View view) {
        if (!needUpdate) {
            return;
        }
        needUpdate = false;
        ZJViewerSdk.getInstance().newOtaInstance(deviceId).startUpgrade(new IResultCallback() {
            @Override
            public void onSuccess() {
                binding.versionText.setText(R.string.upgrade_firmware_success_tips);
            }

            @Override
            public void onError(int errorCode) {
                // The update still waits: the line offers it again.
                needUpdate = true;
                binding.versionText.setText(R.string.firmware_upgrade_failed);
            }
        });
    }
}
