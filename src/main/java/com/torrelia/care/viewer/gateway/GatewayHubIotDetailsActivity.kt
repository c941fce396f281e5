/*
 * onCreate reads the extras, wires the title's back and settings buttons, binds the RecyclerView
 * to messageList through one adapter, then asks msgManager for the device's messages. msgManager's
 * ioTId must be set before that query so that it asks for this one device's messages. On success
 * the list is refilled in place and the empty view is toggled. Only then is MessageListLoader
 * launched on the main dispatcher.
 */
package com.torrelia.care.viewer.gateway

import android.content.Intent
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.recyclerview.widget.LinearLayoutManager
import app.gateway.GatewayMessageAdapter
import callback.ModelListCallback
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.torrelia.care.viewer.databinding.GatewayHubiotDetailsBinding
import com.torrelia.care.viewer.gateway.manager.GatewayIotMsgManager
import com.torrelia.care.viewer.gateway.model.GatewayIotMessageModel
import com.torrelia.framwork.base.BasicActivity
import kotlinx.coroutines.launch

/**
 * A gateway's IoT device (sensor, switch...) and its messages of the last days, grouped by month,
 * the new ones marked. Opened from an IoT notice with "intent_device" (the gateway), "iot_type",
 * "iot_id" and "device_name". The title's "more" opens the device's settings.
 */
class GatewayHubIotDetailsActivity : BasicActivity() {
    private lateinit var binding: GatewayHubiotDetailsBinding
    private val msgManager = GatewayIotMsgManager()
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * The adapter holds this same instance, so the callback clears and refills it rather than
     * assigning a new list.
     */
    val messageList: MutableList<GatewayIotMessageModel> = ArrayList()
    var messageAdapter: GatewayMessageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GatewayHubiotDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty string, which is passed both to the settings screen and
        // to the message query.
        val deviceId = intent.getStringExtra("intent_device") ?: ""
        val ioType = intent.getIntExtra("iot_type", 0)
        // the device's own messages, not those of the others of its type
        if (intent.hasExtra("iot_id")) msgManager.ioTId = intent.getLongExtra("iot_id", 0L)
        binding.iotName.text = intent.getStringExtra("device_name")
        // temperature and humidity are a temperature-humidity sensor's only
        binding.waterDetailsLayout.root.visibility =
            if (ioType == AIIoTTypeEnum.TEMP_HUMI.intValue()) View.VISIBLE else View.GONE
        binding.gatewayTitleLayout.backLayout.setOnClickListener { finish() }
        binding.gatewayTitleLayout.gatewayDeviceListMoreLayout.setOnClickListener {
            // An absent iot_id is forwarded as 0L, which makes the settings screen look up the
            // gateway itself rather than one of its IoT devices.
            startActivity(Intent(this, GatewayAndIotSettingActivity::class.java)
                .putExtra("deviceId", deviceId)
                .putExtra("iot_id", intent.getLongExtra("iot_id", 0L))
                .putExtra("iot_type", ioType))
        }

        linearLayoutManager = LinearLayoutManager(this)
        messageAdapter = GatewayMessageAdapter(this, messageList)
        binding.gatewayIotMessageLayout.recyclerView.layoutManager = linearLayoutManager
        binding.gatewayIotMessageLayout.recyclerView.adapter = messageAdapter

        progressDialogs()
        msgManager.getMessageListByDateList(deviceId, ioType, object : ModelListCallback<List<GatewayIotMessageModel>> {
            override fun onSuccess(result: List<GatewayIotMessageModel>) {
                // Replacing the contents in place keeps the adapter's list current; an empty
                // result makes the no-message view visible.
                messageList.clear()
                messageList.addAll(result)
                binding.gatewayIotMessageLayout.notMessageLayout.visibility =
                    if (messageList.isEmpty()) View.VISIBLE else View.GONE
                CoroutineScope(Dispatchers.Main).launch { MessageListLoader(this@GatewayHubIotDetailsActivity).load() }
            }
        })
    }
}
