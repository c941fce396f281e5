package com.torrelia.care.viewer.setting

import android.os.Bundle
import android.view.View
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.ActivityStrongReminderBinding
import com.torrelia.hubiotmodule.camera_device.model.StrongReminderModel
import com.torrelia.framwork.base.BasicActivity
import org.litepal.LitePal

/**
 * A camera's strong reminder ("deviceId" extra), from its notice settings (MessageRemindActivity):
 * on or off and, when on, how its alarms show while the app is in front (a banner, or the
 * full-screen alarm), and whether they ring and vibrate. Each change is saved at once as the
 * camera's StrongReminderModel, which NotificationManager reads when an alarm comes.
 */
class StrongReminderActivity : BasicActivity() {
    private lateinit var binding: ActivityStrongReminderBinding
    private lateinit var model: StrongReminderModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStrongReminderBinding.inflate(layoutInflater)
        setContentView(false, binding.root)
        setTitleContent(R.string.strong_reminder)
        val deviceId = intent.getStringExtra("deviceId") ?: ""
        // a camera without a record starts off, with the banner chosen
        model = LitePal.where("deviceId = ? ", deviceId).findFirst(StrongReminderModel::class.java)
            ?: StrongReminderModel().apply {
                this.deviceId = deviceId
                bannersRemindRadio = true
            }
        show()
        binding.strongReminderSwitch.setmOnCheckedChangeListener { checked -> save { strongReminderSwitch = checked } }
        binding.bannersRemindRadio.setOnClickListener {
            save {
                bannersRemindRadio = true
                fullScreenRemindRadio = false
            }
        }
        binding.fullScreenRemindRadio.setOnClickListener {
            save {
                bannersRemindRadio = false
                fullScreenRemindRadio = true
            }
        }
        // a touch on a choice's word chooses it
        binding.bannersRemindTv.setOnClickListener { binding.bannersRemindRadio.performClick() }
        binding.fullScreenRemindTv.setOnClickListener { binding.fullScreenRemindRadio.performClick() }
        binding.voiceSwitch.setmOnCheckedChangeListener { checked -> save { voiceSwitch = checked } }
        binding.vibrationSwitch.setmOnCheckedChangeListener { checked -> save { vibrationSwitch = checked } }
    }

    private fun save(change: StrongReminderModel.() -> Unit) {
        model.change()
        model.save()
        show()
    }

    private fun show() {
        binding.strongReminderSwitch.isChecked = model.strongReminderSwitch
        binding.strongReminderGroup.visibility = if (model.strongReminderSwitch) View.VISIBLE else View.GONE
        binding.bannersRemindRadio.isChecked = model.bannersRemindRadio
        binding.fullScreenRemindRadio.isChecked = model.fullScreenRemindRadio
        binding.voiceSwitch.isChecked = model.voiceSwitch
        binding.vibrationSwitch.isChecked = model.vibrationSwitch
    }
}
