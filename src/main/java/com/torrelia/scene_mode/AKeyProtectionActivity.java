/*
 * Shows a device's protection mode as radio marks and lets the user switch it or open the editor
 * for the home and away modes. refresh reads the current mode and parameters from the protection
 * service, building defaults locally when the service has none. switchMode marks the new mode
 * before the device answers and restores the earlier marks on error. An edited result is written
 * to the device and, once accepted, kept as param for the next edit.
 */
package com.torrelia.scene_mode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.protection.ProtectionManager;
import com.evlevio.smarthome.viewer.bean.config.ProtectionModeParam;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum;
import com.torrelia.framwork.base.BasicActivity;
import com.torrelia.scene_mode.databinding.KeyProtectionActivityBinding;
import com.torrelia.scene_mode.manager.ProtectionHandler;

/**
 * One-key protection of a device: pick the arming mode (home, away or removal), which is sent to
 * the device at once, and edit what the home and away modes do (ProtectionActivity). An edited
 * mode comes back changed and is written to the device; a device with no modes' parameters yet
 * edits the defaults.
 */
public class AKeyProtectionActivity extends BasicActivity {
    /**
     * Ties onActivityResult to the launch in editMode; results with any other request code are
     * ignored there.
     */
    public static final int REQUEST_EDIT_MODE = 1100;
    private KeyProtectionActivityBinding mDataBinding;
    private ProtectionManager protectionManager;
    private String mDeviceId;
    /**
     * Starts as CLOSE, which showMode shows as the not-open group, until refresh reads the
     * device's mode.
     */
    private ProtectionModeEnum currentMode = ProtectionModeEnum.CLOSE;
    /**
     * This is what the editor receives. It is replaced only after the device accepts an edit, so a
     * failed save leaves the last accepted values for the next edit.
     */
    private ProtectionModeParam param;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.a_key_protection_activity);
        // The device that every service call and the editor work on, taken from the launching
        // intent.
        mDeviceId = getIntent().getStringExtra("deviceId");
        protectionManager = (ProtectionManager) ZJViewerSdk.getInstance().getSystemService("protection_service");
        mDataBinding.titleLayout.backBtn.setOnClickListener(v -> finish());
        mDataBinding.titleLayout.titleContent.setText(R.string.one_key_protection);
        mDataBinding.home_protection_item.setOnClickListener(v -> switchMode(ProtectionModeEnum.HOME));
        mDataBinding.away_protection_item.setOnClickListener(v -> switchMode(ProtectionModeEnum.AWAY));
        mDataBinding.removal_protection_item.setOnClickListener(v -> switchMode(ProtectionModeEnum.REMOVAL));
        mDataBinding.home_edit_rl.setOnClickListener(v -> editMode(ProtectionModeEnum.HOME));
        mDataBinding.away_edit_rl.setOnClickListener(v -> editMode(ProtectionModeEnum.AWAY));
        refresh();
    }

    private void refresh() {
        // The mode comes from the service, not from the screen, so the marks start from what the
        // service reports.
        currentMode = protectionManager.getCurProtectionMode(mDeviceId);
        param = protectionManager.getProtectionModeParam(mDeviceId);
        if (param == null) { // a camera that has no scene settings yet starts from the defaults
            param = new ProtectionHandler(this, mDeviceId).buildDefaultModeParam();
        }
        showMode(currentMode);
    }

    private void showMode(ProtectionModeEnum mode) {
        mDataBinding.home_protection_radio.setSelected(mode == ProtectionModeEnum.HOME);
        mDataBinding.away_protection_radio.setSelected(mode == ProtectionModeEnum.AWAY);
        mDataBinding.removal_protection_radio.setSelected(mode == ProtectionModeEnum.REMOVAL);
        // The not-open group shows only in CLOSE, when none of the three radios is selected.
        mDataBinding.not_open_protection_group.setVisibility(mode == ProtectionModeEnum.CLOSE ? View.VISIBLE : View.GONE);
    }

    private void switchMode(final ProtectionModeEnum mode) {
        // Tapping the mode already in force sends nothing to the device.
        if (mode == currentMode) {
            return;
        }
        // Kept so that an error can restore the marks. For example, going from AWAY to HOME marks
        // HOME at once and marks AWAY again if the device refuses.
        final ProtectionModeEnum previous = currentMode;
        showMode(mode);
        progressDialogs();
        protectionManager.switchProtectionMode(mDeviceId, mode, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissDialog();
                // Only now is the mode taken as current, so a failed switch leaves currentMode at
                // the earlier value.
                currentMode = mode;
            }

            @Override
            public void onError(int errorCode) {
                dismissDialog();
                showMode(previous);
                showFaildToast(R.string.scene_abnormal_state);
            }
        });
    }

    private void editMode(ProtectionModeEnum mode) {
        Intent intent = new Intent(this, ProtectionActivity.class);
        intent.putExtra("deviceId", mDeviceId);
        // The editor receives the mode as its int value along with the current param.
        intent.putExtra("intent_protection_mode", mode.intValue());
        intent.putExtra("intent_protection_param", param);
        startActivityForResult(intent, REQUEST_EDIT_MODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is saved unless this request came back with RESULT_OK, a data intent and the
        // changed flag set. A missing flag reads as false, so such a result saves nothing.
        if (requestCode != REQUEST_EDIT_MODE || resultCode != RESULT_OK || data == null
                || !data.getBooleanExtra("intent_protection_param_changed", false)) {
            return;
        }
        // Null when the extra is absent, which the next check turns into a silent return.
        ProtectionModeParam edited = data.getParcelableExtra("intent_protection_param");
        if (edited == null) {
            return;
        }
        progressDialogs();
        protectionManager.setProtectionModeParam(mDeviceId, edited, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissDialog();
                // param follows the device only after the device accepts the edit.
                param = edited;
                showSuccessToast(R.string.warnning_save_successfully);
            }

            @Override
            public void onError(int errorCode) {
                dismissDialog();
                showFaildToast(R.string.save_faild);
            }
        });
    }
}
