/*
 * Renames a camera device. onCreate reads the device id, the name and two flags from the intent,
 * falls back to the name in the device info, fills the length-limited field and wires the next
 * button to saveName. saveName checks the field with checkName and shows a loading dialog. In a
 * lifecycle coroutine it then waits on the device's setDeviceName callback and, in the add flow
 * only, on the DeviceManager wake task, handing each callback the continuation. An exception with
 * message "0" ends in ShowSaveFailedAction. Completion or any other exception ends in
 * ShowSaveResultAction, which gets the saved flag.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evlevio.smarthome.viewer.api.IZJViewerDevice
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.TextLengthLimiter
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.NewGiveCameraNameBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Renames a device (from its settings, or right after it is added). The name is trimmed; an empty
 * name is refused and the field takes at most MAX_NAME_LENGTH characters. On success the screen
 * returns the name and device id with renameResultCode.
 */
class DeviceNamingActivity : BaseNamingActivity() {
    companion object {
        /**
         * The same limit caps typing through TextLengthLimiter in onCreate and is checked again in
         * checkName: a 32-character name passes and a 33-character one is refused.
         */
        const val MAX_NAME_LENGTH = 32

        @JvmStatic
        val renameResultCode = 1031

        /** The name to save, or null when it is to be refused. */
        @JvmStatic
        fun checkName(input: String?): String? {
            // A null input is refused at once. Trimming comes before the checks, so "  Hall  " is
            // saved as "Hall" and surrounding spaces never count toward the limit.
            val name = input?.trim() ?: return null
            // After trimming, a field of only spaces is empty and is refused, as is anything
            // longer than MAX_NAME_LENGTH.
            if (TextUtils.isEmpty(name) || name.length > MAX_NAME_LENGTH) {
                return null
            }
            return name
        }
    }

    private lateinit var binding: NewGiveCameraNameBinding
    /**
     * Starts as the intent's name, falls back to the device info's name, and is replaced by the
     * checked name in saveName.
     */
    var deviceName: String? = null
    var viewerDevice: IZJViewerDevice? = null
    var isNotGotoMian = false
    /**
     * Kept so that the "0" failure branch in saveName can dismiss the loading dialog it opened.
     */
    var dialogUtil: DialogHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewGiveCameraNameBinding.inflate(layoutInflater)
        setContentView(true, binding.root)
        setTitleContent(R.string.setting_device_name)
        // mDeviceId and isAddDevice are inherited from BaseNamingActivity; a missing extra leaves
        // the id null and the add flag false.
        mDeviceId = intent.getStringExtra("deviceId")
        deviceName = intent.getStringExtra("device_name")
        isAddDevice = intent.getBooleanExtra("intent_is_add_device", false)
        isNotGotoMian = intent.getBooleanExtra("isNotGotoMian", false)
        // saveName uses this instance with !! for both the device info and the name write.
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId)
        // A missing or empty name extra falls back to the device's stored name, which may itself
        // be null and leave the field empty.
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = viewerDevice?.deviceInfo?.deviceName
        }
        TextLengthLimiter.INSTANCE.setMaxLength(binding.nameInput, MAX_NAME_LENGTH)
        binding.nameInput.setText(deviceName)
        // Puts the cursor after the name; null text gives position 0.
        binding.nameInput.setSelection(binding.nameInput.text?.length ?: 0)
        // The time zone row shows only in the add flow, the same case in which saveName runs its
        // second, wake step.
        binding.timeZoneGroup.visibility = if (isAddDevice) View.VISIBLE else View.GONE
        binding.timeZoneTv.text = timezoneArea
        binding.nextBtn.setOnClickListener { saveName() }
    }

    fun saveName() {
        val name = checkName(binding.nameInput.text?.toString())
        if (name == null) {
            showFaildToast(R.string.set_devicename_invalid_label)
            return
        }
        deviceName = name
        // The device info is read before the rename and handed to both the callback and the result
        // action.
        val bean = viewerDevice!!.deviceInfo
        dialogUtil = DialogHelper.getInstance().showLoading(this)
        // A mutable holder read by ShowSaveResultAction. It stays false when a non-"0" exception
        // skips the assignment below.
        val saved = Ref.BooleanRef()
        lifecycleScope.launch {
            try {
                // Suspends until SaveNameResultCallback uses the continuation; an exception from
                // here skips the wake step.
                suspendCancellableCoroutine<Int> { continuation ->
                    viewerDevice!!.setDeviceName(this@DeviceNamingActivity, name, SaveNameResultCallback(continuation, this@DeviceNamingActivity, bean))
                }
                if (isAddDevice) {
                    suspendCancellableCoroutine<Int> { continuation ->
                        DeviceManager.getInstance().awakeDeviceIfNeeded(mDeviceId, SetDeviceNameTask(this@DeviceNamingActivity, continuation))
                    }
                }
                // Reached only when every awaited step finished without an exception.
                saved.element = true
            } catch (e: Exception) {
                // "0": the name was not taken by the device; other messages: the name was set
                // and the clock was not.
                if (e.message == "0") {
                    // Only this branch dismisses the loading dialog here, and returning skips
                    // ShowSaveResultAction.
                    dialogUtil?.dismiss()
                    ShowSaveFailedAction(this@DeviceNamingActivity)()
                    return@launch
                }
            }
            // Runs after success or after any exception whose message is not "0"; saved tells the
            // two apart.
            ShowSaveResultAction(this@DeviceNamingActivity, bean, saved)()
        }
    }
}
