/*
 * Shows and changes the push notices of a camera's alarms. The state lives in NoticeHelp:
 * showSettings loads the device's notice settings into it and shows the enabled flag and the
 * interval. Each change calls save with a full set of push type, interval and time window, taking
 * the unchanged values from NoticeHelp. Both outcomes reload, so the screen always shows what the
 * device kept. onResume reads the strong reminder state from the LitePal StrongReminderModel, so
 * it is current after returning from StrongReminderActivity.
 */
package com.torrelia.hubiotmodule.camera_device.setting.messageRemind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.PushTypeEnum
import com.torrelia.care.viewer.setting.StrongReminderActivity
import com.torrelia.care.viewer.setting.TimeSlotSettingActivity
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.view.BottomDialog
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.help.NoticeHelp
import com.torrelia.hubiotmodule.camera_device.model.NoticeTimeModel
import com.torrelia.hubiotmodule.camera_device.model.StrongReminderModel
import com.torrelia.hubiotmodule.camera_device.setting.messageRemind.viewModel.MessageRemindViewModel
import com.torrelia.hubiotmodule.databinding.MessageRemindActivityBinding
import org.litepal.LitePal
import pagefunction.PageFunctionHelper
import ui.listener.OnClickListener

/**
 * The push notices of a camera's alarms: on or off, how often (minutes between pushes) and in
 * which time window. Each change is written to the device's notice settings at once and shown
 * again from what the device keeps. Where the app offers it (page function EnhancedAlert), the
 * strong reminder row opens StrongReminderActivity and tells whether it is on. Leaving returns
 * RESULT_OK so the settings screen refreshes.
 */
class MessageRemindActivity : BasicActivity() {
    companion object {
        /**
         * Request code of the time slot screen; onActivityResult reads a notice window only for
         * it.
         */
        const val REQUEST_TIME = 3002
    }

    private lateinit var binding: MessageRemindActivityBinding
    /**
     * Empty when the intent has no "deviceId".
     */
    private var deviceId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MessageRemindActivityBinding.inflate(layoutInflater)
        setContentView(false, binding.root)
        setTitleContent(R.string.nvr_setting_notices)
        deviceId = intent.getStringExtra("deviceId") ?: ""
        // Sets the switch before its listener is attached; the listener also ignores changes that
        // are not touches.
        showSettings()
        binding.pushRemindButton.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                // The switch keeps NoticeHelp's interval and window, and save always sends
                // NoticeHelp's SMS flag unchanged.
                save(if (isChecked) PushTypeEnum.PUSH_TXT else PushTypeEnum.CLOSE, NoticeHelp.interval, NoticeHelp.timeModel)
            }
        }
        binding.pushTimeIntervalLayout.setOnClickListener {
            // options 1-4 are 1, 5, 10 and 30 minutes, the camera's current one ticked
            lateinit var choice: BottomDialog
            choice = BottomDialog(this, MessageRemindViewModel.getInstance(deviceId).buildPushTimeOptions(NoticeHelp.interval).toMutableList(),
                OnClickListener { option ->
                    choice.dismiss()
                    // Option indexes start at 1, so index 2 picks 5 minutes. A cancel changes
                    // nothing, and the push type stays the one last loaded.
                    if (!option.isCancel) save(currentPushType(), listOf(1, 5, 10, 30)[option.index - 1], NoticeHelp.timeModel)
                })
            choice.show()
        }
        binding.pushTimeLayout.setOnClickListener {
            val intent = Intent(this, TimeSlotSettingActivity::class.java)
            intent.putExtra("deviceId", deviceId)
            // the slot screen takes a notice window (push_time_param) only for this device type
            intent.putExtra("device_type", "Visual_doorbell_device")
            // The current window is passed so the slot screen starts from it.
            intent.putExtra("push_time_param", NoticeHelp.timeModel)
            startActivityForResult(intent, REQUEST_TIME)
        }
        // The strong reminder row is hidden unless the page function model enables EnhancedAlert.
        binding.allowEnhancedAlertLayout.visibility =
            if (PageFunctionHelper.getPageFunctionModel(this).settings.notice.isEnhancedAlert) View.VISIBLE else View.GONE
        binding.allowEnhancedAlertLayout.setOnClickListener {
            startActivity(Intent(this, StrongReminderActivity::class.java).putExtra("deviceId", deviceId))
        }
    }

    override fun onResume() {
        super.onResume()
        // Takes the first stored row for this device; with none, the status shows off.
        val reminder = LitePal.where("deviceId = ? ", deviceId).findFirst(StrongReminderModel::class.java)
        binding.allowEnhancedAlertStatus.setText(
            if (reminder?.strongReminderSwitch == true) R.string.setting_switch_status_on else R.string.setting_switch_status_off)
    }

    private fun showSettings() {
        NoticeHelp.loadDeviceNoticeSettings(deviceId)
        binding.pushRemindButton.isChecked = NoticeHelp.noticeEnabled
        // The interval is shown as a plain number of minutes.
        binding.pushTimeIntervalResult.text = NoticeHelp.interval.toString()
    }

    /**
     * Taken from NoticeHelp's loaded state, not the switch, so an interval or window change keeps
     * the push type the device holds.
     */
    private fun currentPushType(): PushTypeEnum =
        if (NoticeHelp.noticeEnabled) PushTypeEnum.PUSH_TXT else PushTypeEnum.CLOSE

    private fun save(pushType: PushTypeEnum, interval: Int, timeModel: NoticeTimeModel) {
        progressDialogs()
        NoticeHelp.setInIoTNotice(deviceId, pushType, NoticeHelp.smsEnabled, timeModel, interval, object : IResultCallback {
            override fun onSuccess() {
                dismissDialog()
                showSettings()
            }

            override fun onError(errorCode: Int) {
                dismissDialog()
                showFaildToast(R.string.save_faild)
                // Reloading after a failure also puts the switch back to the device's value; the
                // switch is not pressed then, so nothing is saved again.
                showSettings()
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no data, such as a cancelled one, is ignored.
        if (data == null) return
        if (requestCode == REQUEST_TIME) {
            @Suppress("DEPRECATION")
            val model = data.getParcelableExtra<NoticeTimeModel>("push_time_param") ?: return
            save(currentPushType(), NoticeHelp.interval, model)
        }
    }

    override fun goBack() {
        // RESULT_OK is returned whether or not any save succeeded.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
