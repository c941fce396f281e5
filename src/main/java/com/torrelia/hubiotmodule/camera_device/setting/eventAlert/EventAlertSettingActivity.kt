package com.torrelia.hubiotmodule.camera_device.setting.eventAlert

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.eventalert.viewmodel.EventAlertViewModel
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.setting.eventAlert.model.AlertEventModel
import com.torrelia.hubiotmodule.databinding.EventAlertSettingBinding

/**
 * Lists a device's alert events (motion, bird, squirrel ...) with their on/off state; a row opens
 * the event's own setting screen. The list is rebuilt each time the screen shows.
 */
class EventAlertSettingActivity : BasicActivity() {
    companion object {
        /** Shows the alert events in the list; a null list leaves the list empty. */
        @JvmStatic
        fun setAdapter(recyclerView: RecyclerView, alertList: List<AlertEventModel>?) {
            var adapter = recyclerView.adapter as? EventAlertAdapter
            if (adapter == null) {
                adapter = EventAlertAdapter(recyclerView.context as android.app.Activity)
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.adapter = adapter
            }
            adapter.setData(alertList ?: emptyList())
        }
    }

    private lateinit var binding: EventAlertSettingBinding
    private lateinit var viewModel: EventAlertViewModel
    private var deviceId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceId = intent.getStringExtra("deviceId")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_alert_setting)
        viewModel = ViewModelProvider(this).get(EventAlertViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshAlertEvents(false, deviceId)
    }
}
