package com.torrelia.hubiotmodule.camera_device.setting.name

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.framwork.utiles.TextLengthLimiter
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.DeviceAddNamingBinding

/**
 * Names a device right after it was added: the suggested labels fill the name, confirming saves
 * it (with the phone's time zone and time) and returns to the main screen.
 */
class DeviceAdditionNamingActivity : BaseNamingActivity() {
    private lateinit var binding: DeviceAddNamingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_add_naming_layout)
        mDeviceId = intent.getStringExtra("deviceId")
        isAddDevice = intent.getBooleanExtra("intent_is_add_device", true)
        TextLengthLimiter.INSTANCE.setMaxLength(binding.nameInput, DeviceNamingActivity.MAX_NAME_LENGTH)
        binding.nameInput.setText(ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).deviceInfo?.deviceName)
        for (label in listOf(binding.labelOne, binding.labelTwo, binding.labelThree, binding.labelFour)) {
            label.setOnClickListener {
                binding.nameInput.setText(label.text)
                binding.nameInput.setSelection(binding.nameInput.text?.length ?: 0)
            }
        }
        binding.backIcon.setOnClickListener { backToMainActivity() }
        binding.confirmButton.setOnClickListener { confirm() }
    }

    private fun confirm() {
        val name = DeviceNamingActivity.checkName(binding.nameInput.text?.toString())
        if (TextUtils.isEmpty(name)) {
            showFaildToast(R.string.set_devicename_invalid_label)
            return
        }
        progressDialogs()
        saveDeviceName(name!!, object : IResultCallback {
            override fun onSuccess() {
                dismissDialog()
                showSuccessToast(R.string.warnning_save_successfully)
                backToMainActivity()
                finish()
            }

            override fun onError(errorCode: Int) {
                dismissDialog()
            }
        })
    }
}
