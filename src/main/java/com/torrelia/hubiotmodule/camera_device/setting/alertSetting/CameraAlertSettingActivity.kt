package com.torrelia.hubiotmodule.camera_device.setting.alertSetting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean
import com.evlevio.smarthome.viewer.bean.output.BuzzerOutputParam
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.Sensitivity
import com.evlevio.smarthome.viewer.detect.DeviceDetectEntity
import com.torrelia.care.viewer.setting.AlarmDateActivity
import com.torrelia.care.viewer.setting.SensitivitySettingActivity
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.utiles.DateUtils2
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.setting.messageRemind.MessageRemindActivity
import com.torrelia.hubiotmodule.databinding.CameraAlertSettingBinding2
import com.torrelia.prompttone.PromptToneActivity
import com.torrelia.prompttone.fragment.SelectCycleNumFragment
import com.torrelia.prompttone.fragment.SoundSettingFragment

/**
 * The motion alarm of a camera (or of an NVR channel, "deviceId_channel"): the alarm switch,
 * sensitivity, schedule (weekdays), detection area, notices, the alarm's prompt tone and its repeat
 * count. The motion policy is read from the
 * device when the screen opens; each change is kept in it and written back with saveAlarmConfig.
 * Turning the alarm off asks first (AlarmSwitchListener). Closing after a save returns 1030 with
 * the alarm state.
 */
class CameraAlertSettingActivity : BasicActivity() {
    companion object {
        const val REQUEST_SENSITIVITY = 1000
        const val REQUEST_SCHEDULE = 1001
    }

    lateinit var dataBinding: CameraAlertSettingBinding2
    var dialogUtil: DialogHelper? = null
    var deviceID: String? = null
    var groupId: String? = null
    var deviceDetectEntity: DeviceDetectEntity? = null
    var motionPolicy: MotionAlarmPolicyBean? = null
    private var eventId = 100000
    private var apMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceID = intent.getStringExtra("deviceId")
        groupId = intent.getStringExtra("groupId")
        eventId = intent.getIntExtra("eventID", 100000)
        apMode = intent.getBooleanExtra("apMode", false)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_camera_alert_setting)
        dataBinding.setActivity(this)
        dataBinding.lifecycleOwner = this
        deviceDetectEntity = DeviceDetectEntity.getInstance(deviceID)
        loadPolicy()
        dataBinding.includedItem.alarmSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (motionPolicy?.isMotionOpenFlag == isChecked) return@setOnCheckedChangeListener
            if (!isChecked) {
                // Turning the alarm off is confirmed first; the listener puts the switch back
                // when cancelled.
                dialogUtil = DialogHelper.getInstance().showDefaultLayout(this, AlarmSwitchListener(this))
            }
            motionPolicy?.setMotionOpenFlag(isChecked)
        }
    }

    private fun loadPolicy() {
        // init() gives the motion policy its id and type, which the stored policies are matched by
        val policy = MotionAlarmPolicyBean(deviceID).apply { init() }
        val stored = ZJViewerSdk.getInstance().newPolicyInstance(deviceID).alarmPolicyInfo
            ?.firstOrNull { it.policyId == policy.policyId && it.ioTType == policy.ioTType }
        if (stored != null) {
            policy.copy(stored)
        }
        motionPolicy = policy
        dataBinding.includedItem.alarmSwitch.isChecked = policy.isMotionOpenFlag
        showSensitivity(policy.sensitivity)
        showDays()
        showBuzzer(policy.policyEventList?.firstOrNull()?.outputList
            ?.firstOrNull { it.ioTType == AIIoTTypeEnum.BUZZER.intValue() }?.getParamObj(BuzzerOutputParam::class.java))
    }

    /**
     * The tone and repeat pages write to the camera: back from them, the screen shows what it
     * holds, with the alarm switch as the user left it.
     */
    override fun onRestart() {
        super.onRestart()
        val open = dataBinding.includedItem.alarmSwitch.isChecked
        loadPolicy()
        motionPolicy?.setMotionOpenFlag(open)
        dataBinding.includedItem.alarmSwitch.isChecked = open
    }

    private fun showDays() {
        findViewById<android.widget.TextView>(R.id.alarm_time_value)?.text = DateUtils2.getRepeatText(scheduleWeekFlag())
    }

    /** The alarm's tone, named as the tone page names it, and its repeat count. */
    private fun showBuzzer(buzzer: BuzzerOutputParam?) {
        findViewById<android.widget.TextView>(R.id.alarm_prompt_value)?.text = if (buzzer == null) "" else when (buzzer.soundName) {
            null, "" -> getString(R.string.default_text)
            "a1" -> getString(R.string.alarm_sound)
            "b1" -> getString(R.string.alarm_siren)
            "c1" -> getString(R.string.alarm_caveat)
            else -> buzzer.soundName
        }
        findViewById<android.widget.TextView>(R.id.cycle_number_value)?.text = buzzer?.loopCnt?.toString() ?: ""
    }

    private fun showSensitivity(sensitivity: Sensitivity?) {
        val text = when (sensitivity) {
            Sensitivity.HIGH -> R.string.alarm_sensitivity_level_high_tips
            Sensitivity.MIDDLE -> R.string.alarm_sensitivity_level_middle_tips
            else -> R.string.alarm_sensitivity_level_low_tips
        }
        findViewById<android.widget.TextView>(R.id.alarm_sensitivity_value_tv)?.setText(text)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.alarm_time_layout -> {
                val intent = Intent(this, AlarmDateActivity::class.java)
                intent.putExtra("deviceId", deviceID)
                intent.putExtra("weekFlag", scheduleWeekFlag())
                startActivityForResult(intent, REQUEST_SCHEDULE)
            }
            R.id.detection_area_layout -> {
                val intent = Intent(this, AreaSettingActivity::class.java)
                intent.putExtra("deviceId", deviceID)
                startActivity(intent)
            }
            R.id.alarm_notice_layout -> {
                val intent = Intent(this, MessageRemindActivity::class.java)
                intent.putExtra("deviceId", deviceID)
                intent.putExtra("groupId", groupId)
                startActivity(intent)
            }
            R.id.alarm_prompt_layout -> openPromptTonePage(SoundSettingFragment::class.java)
            R.id.cycle_number_layout -> openPromptTonePage(SelectCycleNumFragment::class.java)
            R.id.buzzer_alarm_layout2 -> {
                val intent = Intent(this, SensitivitySettingActivity::class.java)
                intent.putExtra("sensitivity", motionPolicy?.sensitivity?.intValue() ?: Sensitivity.LOW.intValue())
                startActivityForResult(intent, REQUEST_SENSITIVITY)
            }
        }
    }

    /**
     * The alarm's tone choice or its repeat count, which the page writes to the camera's motion
     * policy: to all its events (event -1), as the policy may not be on the camera yet.
     */
    private fun openPromptTonePage(page: Class<*>) {
        val intent = Intent(this, PromptToneActivity::class.java)
        intent.putExtra(PromptToneActivity.FRAGMENT, page.name)
        intent.putExtra("deviceID", deviceID)
        intent.putExtra("eventID", -1)
        startActivity(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        when (requestCode) {
            REQUEST_SENSITIVITY -> {
                val value = data.getIntExtra("sensitivity", Sensitivity.LOW.intValue())
                motionPolicy?.setSensitivity(Sensitivity.valueOfInt(value))
                showSensitivity(motionPolicy?.sensitivity)
                saveAlarmConfig(false)
            }
            REQUEST_SCHEDULE -> {
                val weekFlag = data.getIntExtra("weekFlag", scheduleWeekFlag())
                motionPolicy?.policyEventList?.forEach { it.weekFlag = weekFlag }
                showDays()
                saveAlarmConfig(false)
            }
        }
    }

    /** The weekdays the alarm is on, taken from the policy's first event (all days by default). */
    fun scheduleWeekFlag(): Int = motionPolicy?.policyEventList?.firstOrNull()?.weekFlag ?: 127

    override fun goBack() {
        if (dataBinding.includedItem.alarmSwitch.isChecked != (motionPolicy?.isMotionOpenFlag ?: false)) {
            DialogHelper.getInstance().showDefaultLayout(this, SaveAlarmDialogListener(DialogHelper.getInstance(), this))
            return
        }
        saveAlarmConfig()
    }

    fun saveAlarmConfig() {
        saveAlarmConfig(true)
    }

    /**
     * Writes the motion policy to the device. With showFeedBack the screen reports the result and
     * closes on success; without it the save runs silently.
     */
    fun saveAlarmConfig(showFeedBack: Boolean) {
        val policy = motionPolicy ?: return
        policy.setMotionOpenFlag(dataBinding.includedItem.alarmSwitch.isChecked)
        deviceDetectEntity?.setMotionOpen(policy.isMotionOpenFlag)
        if (showFeedBack) progressDialogs()
        ZJViewerSdk.getInstance().newPolicyInstance(deviceID)
            .setAlarmPolicy(policy, AlarmConfigResultCallback(showFeedBack, this))
    }
}
