/*
 * Shows and sets one AI event's alert switch. onCreate reads the device id and the event id, which
 * is -1 when missing, and loads the device's alert events through EventAlertViewModel. It fills
 * the title and switch from the event with that id; with no match the title is null and the switch
 * off. Each switch change goes straight to setDetectionSwitch. Leaving returns the event id and
 * final switch state with result code RESULT_EVENT_TYPE.
 */
package com.torrelia.hubiotmodule.camera_device.setting.eventAlert

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.eventalert.viewmodel.EventAlertViewModel
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.EventTypeSettingBinding

/**
 * The alert switch of one AI event ("eventID": bird detection, bird recognition, squirrel ...).
 * The switch is written to the device's detection settings; leaving returns 10103 with the event id
 * and its state ("iot_open_flag").
 */
class EventTypeSettingActivity : BasicActivity() {
    companion object {
        const val RESULT_EVENT_TYPE = 10103
    }

    private lateinit var binding: EventTypeSettingBinding
    private lateinit var viewModel: EventAlertViewModel
    private var deviceId: String? = null
    private var eventId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceId = intent.getStringExtra("deviceId")
        eventId = intent.getIntExtra("eventID", -1)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_type_setting)
        binding.setActivity(this)
        viewModel = ViewModelProvider(this).get(EventAlertViewModel::class.java)
        // alertEvents is read on the next line, straight after this call.
        viewModel.refreshAlertEvents(false, deviceId)
        val model = viewModel.alertEvents.firstOrNull { it.eventId == eventId }
        binding.titleText.text = model?.eventName
        binding.firstSwitch.isChecked = model?.isOpen ?: false
        // The listener is attached after the switch gets its first state, so that state is not
        // written back to the device.
        binding.firstSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setDetectionSwitch(deviceId, eventId, isChecked)
        }
        binding.backLayout.setOnClickListener { goBack() }
    }

    override fun goBack() {
        val data = Intent()
        data.putExtra("eventID", eventId)
        data.putExtra("iot_open_flag", binding.firstSwitch.isChecked)
        // The caller gets 10103 rather than RESULT_OK and must match that code to read the extras.
        setResult(RESULT_EVENT_TYPE, data)
        finish()
    }
}
