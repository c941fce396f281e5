/*
 * Builds one MotionAlarmPolicyBean per screen in onCreate and keeps it in motionPolicy, taking the
 * device's stored motion alarm policy when one exists. The four switches and the sensitivity
 * result only change that object in memory. Nothing reaches the device until save, which hands the
 * whole policy to the SDK, suspends until its callback answers, and passes a success flag to
 * SaveResultCoroutine.
 */
package com.torrelia.hubiotmodule.camera_device.setting.alertSetting

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean
import com.evlevio.smarthome.viewer.constant.Sensitivity
import com.torrelia.care.viewer.setting.SensitivitySettingActivity
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.AlertSettingActivityBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The alarm settings of a battery camera or doorbell: motion alarm, human detection, buzzer and
 * alarm recording switches and the sensitivity. The switches edit the device's motion policy;
 * saving writes it back, reports the result and closes the screen on success.
 */
class AlertSettingActivity : BasicActivity() {
    lateinit var binding: AlertSettingActivityBinding
    var dialogUtil: DialogHelper? = null
    var deviceId: String? = null
    var motionPolicy: MotionAlarmPolicyBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceId = intent.getStringExtra("deviceId")
        binding = DataBindingUtil.setContentView(this, R.layout.alert_setting_activity)
        val policy = MotionAlarmPolicyBean(deviceId)
        // The stored policy is picked by policy id alone. A null list or no match leaves stored
        // null.
        val stored = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).alarmPolicyInfo
            ?.firstOrNull { it.policyId == com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum.MOTION_ALARM.intValue() }
        // Without a stored policy, init() fills in the defaults instead.
        if (stored != null) policy.copy(stored) else policy.init()
        motionPolicy = policy
        // The checked states are set before the listeners below are attached, so showing them
        // writes nothing back into the policy.
        binding.firstSwitch.isChecked = policy.isMotionOpenFlag
        binding.secondSwitch.isChecked = policy.isHumanOpenFlag
        binding.thirdSwitch.isChecked = policy.isBuzzerOpenFlag
        binding.fourthSwitch.isChecked = policy.recordOpenFlag
        binding.firstSwitch.setOnCheckedChangeListener { _, checked -> policy.setMotionOpenFlag(checked) }
        binding.secondSwitch.setOnCheckedChangeListener { _, checked -> policy.setHumanOpenFlag(checked) }
        binding.thirdSwitch.setOnCheckedChangeListener { _, checked -> policy.setBuzzerOpenFlag(checked) }
        binding.fourthSwitch.setOnCheckedChangeListener { _, checked -> policy.setRecordOpenFlag(checked) }
        binding.secondRow.setOnClickListener {
            val intent = Intent(this, SensitivitySettingActivity::class.java)
            // The result comes back to onActivityResult under the request code taken from
            // CameraAlertSettingActivity.
            intent.putExtra("sensitivity", policy.sensitivity.intValue())
            startActivityForResult(intent, CameraAlertSettingActivity.REQUEST_SENSITIVITY)
        }
        binding.ninthRow.setOnClickListener { save() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any returned intent counts, and a missing extra falls back
        // to LOW.
        if (requestCode == CameraAlertSettingActivity.REQUEST_SENSITIVITY && data != null) {
            motionPolicy?.setSensitivity(Sensitivity.valueOfInt(data.getIntExtra("sensitivity", Sensitivity.LOW.intValue())))
        }
    }

    fun save() {
        val policy = motionPolicy ?: return
        dialogUtil = DialogHelper.getInstance().showLoading(this)
        // A mutable box lets the coroutine record the outcome and hand it on to
        // SaveResultCoroutine.
        val saved = Ref.BooleanRef()
        lifecycleScope.launch {
            try {
                // The coroutine waits here until SettingResultCallback0 resumes the continuation.
                // An exception thrown out of the wait marks the save as failed.
                suspendCancellableCoroutine<Int> { continuation ->
                    ZJViewerSdk.getInstance().newPolicyInstance(deviceId)
                        .setAlarmPolicy(policy, SettingResultCallback0(continuation))
                }
                saved.element = true
            } catch (e: Exception) {
                saved.element = false
            }
            // Runs on both paths after the wait, on lifecycleScope's main-thread dispatcher.
            SaveResultCoroutine(this@AlertSettingActivity, saved).run()
        }
    }
}
