/*
 * Builds a one-row list for the device named by the intent, from its stored info, and hands this
 * activity and the list to SendLogAdapter. A tap handled in onClick marks the row as uploading and
 * asks SendLogManager for the log. The manager answers through the DownLoadCallBack methods, and
 * showResult writes the outcome into the matching row on the UI thread.
 */
package com.torrelia.hubiotmodule.camera_device.setting.other_setting.sendLog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.model.SendLogListModel
import com.torrelia.hubiotmodule.databinding.SendLogFragmentBinding
import sendlog.SendLogAdapter
import v6.DownLoadCallBack

/**
 * Sends a device's log for support: the device is listed with its firmware version; tapping it
 * asks the device to collect and upload its log, and the row shows whether that worked.
 */
class SendLogActivity : BasicActivity(), DownLoadCallBack {
    private lateinit var binding: SendLogFragmentBinding
    /**
     * Registered as this activity's callback target in onCreate, before any row can be tapped.
     */
    private val manager = SendLogManager()
    /**
     * Holds the single device row; the adapter is built from this same list.
     */
    private val models = ArrayList<SendLogListModel>()
    private var adapter: SendLogAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SendLogFragmentBinding.inflateView(layoutInflater)
        setContentView(true, binding.root)
        setTitleContent(R.string.send_log)
        val deviceId = intent.getStringExtra("deviceId")
        // The device info may be null, and then the name and firmware version stay null.
        val info = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceInfo
        val model = SendLogListModel()
        model.deviceId = deviceId
        model.uiDeviceID = deviceId
        model.name = info?.deviceName
        model.firmwareVersion = info?.deviceVersion
        models.add(model)
        manager.setCallBack(this)
        adapter = SendLogAdapter(this, models)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    /** A row was tapped: collect and upload that device's log. */
    fun onClick(view: View, model: SendLogListModel) {
        model.isSelectStatus = true
        model.isDownloadStatusVisible = true
        model.downloadStatus = getString(R.string.log_uploading)
        // The request is made with the model's own device id, which is the one the answer later
        // carries back.
        manager.requestDownload(model.deviceId)
    }

    private fun showResult(deviceId: String?, success: Boolean) {
        // The answer may come from another thread, so the row is updated on the UI thread. A null
        // id or a row that is not found ends the update.
        runOnUiThread {
            val model = adapter?.findByDeviceId(deviceId ?: return@runOnUiThread) ?: return@runOnUiThread
            // Success shows R.string.success; a failure shows R.string.save_faild.
            model.downloadStatus = getString(if (success) R.string.success else R.string.save_faild)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun requestSuccess(deviceId: String?) {
        showResult(deviceId, true)
    }

    override fun requestFail(deviceId: String?) {
        showResult(deviceId, false)
    }
}
