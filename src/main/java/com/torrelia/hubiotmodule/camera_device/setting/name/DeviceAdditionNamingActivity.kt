package com.torrelia.hubiotmodule.camera_device.setting.name

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SelectUseAdapter
import callback.ResultCallback
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.framwork.network.model.UseModel
import com.torrelia.framwork.utiles.TextLengthLimiter
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.DeviceAddNamingBinding
import org.litepal.LitePal

/**
 * Names a device right after it was added: a use picked from the use list (the user's own uses,
 * and the entry that makes a new one) fills the name, confirming saves it (with the phone's time
 * zone and time) and returns to the main screen.
 */
class DeviceAdditionNamingActivity : BaseNamingActivity() {
    private lateinit var binding: DeviceAddNamingBinding
    private val useAdapter = SelectUseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_add_naming_layout)
        mDeviceId = intent.getStringExtra("deviceId")
        isAddDevice = intent.getBooleanExtra("intent_is_add_device", true)
        TextLengthLimiter.INSTANCE.setMaxLength(binding.nameInput, DeviceNamingActivity.MAX_NAME_LENGTH)
        binding.nameInput.setText(ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).deviceInfo?.deviceName)
        // binding.deviceList is the layout's use_list_rv
        binding.deviceList.layoutManager = LinearLayoutManager(this)
        binding.deviceList.adapter = useAdapter
        useAdapter.setSelectListener(object : ResultCallback<UseModel> {
            override fun onResult(t: UseModel) {
                binding.nameInput.setText(t.name)
                binding.nameInput.setSelection(binding.nameInput.text?.length ?: 0)
            }
        })
        useAdapter.setDeleteListener(object : ResultCallback<UseModel> {
            override fun onResult(t: UseModel) {
                t.delete()
                useAdapter.setData(uses())
            }
        })
        useAdapter.setData(uses())
        binding.backIcon.setOnClickListener { backToMainActivity() }
        binding.confirmButton.setOnClickListener { confirm() }
    }

    /** The uses the user made, then the entry that makes a new one. */
    private fun uses(): List<UseModel> {
        val newUse = UseModel()
        newUse.uuid = "2000"
        newUse.name = getString(R.string.use_custom)
        return LitePal.findAll(UseModel::class.java).filter { it.isCustom } + newUse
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
