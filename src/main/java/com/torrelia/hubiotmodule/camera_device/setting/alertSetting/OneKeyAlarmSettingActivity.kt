/*
 * Shows and changes a camera's one-key alarm settings: the alarm light, how long the alarm records
 * and its tone. onCreate reads "deviceId" from the intent and builds the device and a motion alarm
 * policy. It fills the policy from the SDK's stored policy that has the same id, then shows the
 * policy's record length. The light switch sends its state to the device. The duration row opens
 * AlarmDurationSetting for a result, and onActivityResult writes the chosen length into the policy
 * and sends the whole policy. The tone row opens RecordingActivity.
 */
package com.torrelia.hubiotmodule.camera_device.setting.alertSetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evlevio.smarthome.viewer.api.IZJViewerDevice
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.care.viewer.setting.AlarmDurationSetting
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.ActivityOneKeyAlarmSettingBinding
import com.torrelia.prompttone.RecordingActivity

/**
 * The one-key alarm of a camera: the alarm light switch (sent to the device at once, put back when
 * the device refuses it), how long the alarm records (the recording length of the camera's motion
 * policy, read when the page opens and written to it on a choice) and which tone it plays.
 */
class OneKeyAlarmSettingActivity : BasicActivity() {
    companion object {
        /**
         * Request code of the duration chooser; onActivityResult acts only on results that carry
         * it.
         */
        const val REQUEST_DURATION = 2001
    }

    private lateinit var binding: ActivityOneKeyAlarmSettingBinding
    private var deviceId: String? = null
    private var device: IZJViewerDevice? = null
    /**
     * Last record length in seconds that the device accepted. It is shown in alarmTimeResult, put
     * back into the policy when a write fails, and used as the default when a result has no
     * "alarm_duration".
     */
    private var duration = 0
    /**
     * Kept for the page's life, so a duration change sends the policy read at open with only its
     * record length changed.
     */
    private lateinit var policy: MotionAlarmPolicyBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOneKeyAlarmSettingBinding.inflate(layoutInflater)
        setContentView(true, binding.root)
        deviceId = intent.getStringExtra("deviceId")
        device = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
        policy = MotionAlarmPolicyBean(deviceId).apply { init() }
        // Takes the stored policy whose id equals the one init() set; when none matches, or the
        // SDK returns no list, the policy keeps init()'s values.
        ZJViewerSdk.getInstance().newPolicyInstance(deviceId).alarmPolicyInfo
            ?.firstOrNull { it.policyId == policy.policyId }?.let { policy.copy(it) }
        // a camera without motion detection reports the policy with no events; with no list the policy builds its default event
        if (policy.policyEventList.isNullOrEmpty()) policy.policyEventList = null
        duration = policy.recordDuration
        // A length of 30, for example, shows as "30s".
        binding.alarmTimeResult.text = "${duration}s"
        binding.alarmLightSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (!button.isPressed) return@setOnCheckedChangeListener
            progressDialogs()
            device?.setOneKeyAlarmStatus(isChecked, object : IResultCallback {
                override fun onSuccess() {
                    dismissDialog()
                }

                override fun onError(errorCode: Int) {
                    dismissDialog()
                    binding.alarmLightSwitch.isChecked = !isChecked
                    showFaildToast(R.string.save_faild)
                }
            })
        }
        binding.alarmTimeLayout.setOnClickListener {
            val intent = Intent(this, AlarmDurationSetting::class.java)
            // Passes the current length so the chooser opens on it.
            intent.putExtra("alarm_duration", duration)
            startActivityForResult(intent, REQUEST_DURATION)
        }
        binding.alarmToneLayout.setOnClickListener {
            val intent = Intent(this, RecordingActivity::class.java)
            intent.putExtra("deviceID", deviceId)
            intent.putExtra("intent_active_back", true)
            startActivity(intent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_DURATION && resultCode == Activity.RESULT_OK && data != null) {
            // Falls back to the current length when the result has no "alarm_duration" extra.
            val chosen = data.getIntExtra("alarm_duration", duration)
            // The policy is changed before it is sent, so onError must set it back to duration.
            policy.setRecordDuration(chosen)
            progressDialogs()
            ZJViewerSdk.getInstance().newPolicyInstance(deviceId).setAlarmPolicy(policy, object : IResultCallback {
                override fun onSuccess() {
                    dismissDialog()
                    // duration and its label change only after the device accepts the policy.
                    duration = chosen
                    binding.alarmTimeResult.text = "${duration}s"
                }

                override fun onError(errorCode: Int) {
                    dismissDialog()
                    policy.setRecordDuration(duration)
                    showFaildToast(R.string.save_faild)
                }
            })
        }
    }
}
