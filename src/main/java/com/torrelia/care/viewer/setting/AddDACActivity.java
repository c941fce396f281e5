/*
 * Reads the device id and the sensor's type and id from the intent, then waits for the button. The
 * typed name goes to the SDK's IoT instance for that device, with a progress dialog shown until
 * the callback. Success closes the screen; failure only dismisses the dialog and shows a toast, so
 * the user can edit the name and try again.
 */
package com.torrelia.care.viewer.setting;

import android.os.Bundle;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.databinding.AddDacLayoutBinding;
import com.torrelia.care.viewer.main.BaseActivity;

/**
 * Names a sensor just added to a device ("iot_type", "iot_id"): the name is trimmed, an empty one
 * is refused, and the name is sent to the device's hub. The screen closes once the hub took it.
 */
public class AddDACActivity extends BaseActivity {
    private AddDacLayoutBinding binding;
    private String mDeviceId;
    private int iotType;
    private long iotId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddDacLayoutBinding.inflate(getLayoutInflater());
        setContentView(false, binding.getRoot());
        mDeviceId = getIntent().getStringExtra("deviceId");
        // A missing extra gives type 0, and id 0 below; both are passed on unchecked.
        iotType = getIntent().getIntExtra("iot_type", 0);
        iotId = getIntent().getLongExtra("iot_id", 0);
        binding.resetNextBtn.setOnClickListener(v -> saveName());
    }

    private void saveName() {
        String name = binding.dacNameEt.getText().toString().trim();
        // The check runs after trim, so a name of only spaces is refused as well.
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.set_devicename_invalid_label);
            return;
        }
        progressDialogs();
        // valueOfInt turns the int extra back into the SDK's type enum.
        ZJViewerSdk.getInstance().newIoTInstance(mDeviceId).setAIIoTNameInHub(AIIoTTypeEnum.valueOfInt(iotType), iotId, name, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissDialog();
                finish();
            }

            @Override
            public void onError(int errorCode) {
                dismissDialog();
                showToast(R.string.operate_dac_failed_tips);
            }
        });
    }
}
