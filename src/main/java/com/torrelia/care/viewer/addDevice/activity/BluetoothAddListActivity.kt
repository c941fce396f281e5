package com.torrelia.care.viewer.addDevice.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import bluetooth.adddevice.ui.BluetoothDeviceAdapter
import com.evlevio.smarthome.viewer.api.IZJViewerBluetoothNewAddDev
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.BLEModel
import com.evlevio.smarthome.viewer.callback.ISearchBluetoothDeviceCallback
import com.evlevio.smarthome.viewer.constant.ErrorEnum
import com.torrelia.care.viewer.addDevice.modle.BluetoothDeviceModel
import com.torrelia.care.viewer.databinding.BluetoothAddListLayoutBinding
import com.torrelia.care.viewer.main.BaseActivity
import com.torrelia.care.viewer.main.CareMainActivity
import com.evlevio.smarthome.viewer.callback.IResultCallback
import ui.listener.OnItemClickListener

/**
 * Bluetooth add: searches the cameras nearby over Bluetooth, lists them, and sends the chosen
 * camera the Wi-Fi (ssid and wifi_pwd extras from QRAddSelectWiFiActivity); each row shows its
 * progress through AddDeviceCallback. The SDK's Bluetooth helper does the radio work.
 */
class BluetoothAddListActivity : BaseActivity() {
    private lateinit var binding: BluetoothAddListLayoutBinding
    var adapter: BluetoothDeviceAdapter? = null
    /** The rows on screen: the found cameras, in the adapter's order. */
    val mergeDataList: MutableList<BluetoothDeviceModel> = ArrayList()
    var ssid: String = ""
    var password: String = ""
    /** The group the camera joins; "" for none, as the QR and hotspot ways pass it. */
    private var groupId: String = ""
    private var bleAdd: IZJViewerBluetoothNewAddDev? = null
    private val models = HashMap<String, BLEModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BluetoothAddListLayoutBinding.inflate(layoutInflater)
        setContentView(true, binding.root)
        ssid = intent.getStringExtra("ssid") ?: ""
        password = intent.getStringExtra("wifi_pwd") ?: ""
        groupId = intent.getStringExtra("groupId") ?: ""

        adapter = BluetoothDeviceAdapter().also { a ->
            a.setOnItemClickListener(object : OnItemClickListener<BluetoothDeviceModel> {
                override fun onItemClick(result: BluetoothDeviceModel, position: Int) {
                    when (position) {
                        // a found row's add button reports ACTION_REMOVE (it leaves the rows to add)
                        BluetoothDeviceAdapter.ACTION_REMOVE, BluetoothDeviceAdapter.ACTION_RETRY -> addDevice(result)
                        BluetoothDeviceAdapter.ACTION_DELETE, BluetoothDeviceAdapter.ACTION_CANCEL -> {
                            val index = mergeDataList.indexOf(result)
                            if (index >= 0) {
                                mergeDataList.removeAt(index)
                                adapter?.setData(mergeDataList)
                            }
                        }
                    }
                }
            })
        }
        binding.deviceList.layoutManager = LinearLayoutManager(this)
        binding.deviceList.adapter = adapter
        binding.completeButton.setOnClickListener {
            startActivity(Intent(this, CareMainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }

        bleAdd = ZJViewerSdk.getInstance().newViewerBluetoothNewAddDev(this)
        bleAdd?.searchBluetoothDevice(object : ISearchBluetoothDeviceCallback {
            override fun onSearchResult(resultCode: ErrorEnum, deviceList: List<BLEModel>) {
                runOnUiThread { this@BluetoothAddListActivity.onSearchResult(resultCode, deviceList) }
            }
        })
    }

    private fun onSearchResult(resultCode: ErrorEnum, deviceList: List<BLEModel>) {
        ZJLog.d(TAG, "onSearchResult $resultCode size = ${deviceList.size}")
        if (resultCode == ErrorEnum.ERR_SUPPORT) {
            showFaildToast(com.torrelia.carepro.resourcesmodule.R.string.text_turn_on_bluetooth)
        }
        for (found in deviceList) {
            val mac = found.macAddress ?: continue
            models[mac] = found
            if (mergeDataList.none { it.macAddress == mac }) {
                mergeDataList.add(BluetoothDeviceModel().apply {
                    macAddress = mac
                    bluetoothName = found.name
                    lisence = mac
                    addedStatus = BluetoothDeviceAdapter.STATUS_READY
                })
            }
        }
        adapter?.setData(mergeDataList)
    }

    private fun addDevice(model: BluetoothDeviceModel) {
        val ble = models[model.macAddress] ?: return
        model.addedStatus = BluetoothDeviceAdapter.STATUS_ADDING
        model.addedProgress = 0
        adapter?.notifyItemChanged(mergeDataList.indexOf(model))
        bleAdd?.addDevice(ble, ssid, password, groupId, AddDeviceCallback(this))
    }

    /** The camera joined the account: its row shows success. */
    fun addDeviceSuccess(model: BluetoothDeviceModel, deviceId: String?) {
        model.addedStatus = BluetoothDeviceAdapter.STATUS_ADDED
        model.addedProgress = 100
        model.deviceId = deviceId
        adapter?.notifyItemChanged(mergeDataList.indexOf(model))
    }

    /**
     * The row at [index] failed. True when the row after it changed too (its neighbour is then
     * redrawn with it): a failed row moves below the rows still being added.
     */
    fun deviceAddFail(index: Int): Boolean {
        if (index < 0 || index >= mergeDataList.size - 1) return false
        val next = mergeDataList[index + 1]
        if (next.addedStatus != BluetoothDeviceAdapter.STATUS_ADDING) return false
        mergeDataList[index + 1] = mergeDataList[index]
        mergeDataList[index] = next
        adapter?.devices?.let { rows ->
            if (index + 1 < rows.size) {
                rows[index] = mergeDataList[index]
                rows[index + 1] = mergeDataList[index + 1]
            }
        }
        return true
    }

    /** A camera added over Bluetooth is named, at the cloud, as its row shows it. */
    fun saveDeviceName(deviceId: String?, name: String?) {
        if (deviceId.isNullOrEmpty() || name.isNullOrEmpty()) return
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).setDeviceName(this, name, object : IResultCallback {
            override fun onSuccess() {}
            override fun onError(errorCode: Int) {
                ZJLog.d(TAG, "setDeviceName $deviceId error $errorCode")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        bleAdd?.release()
        bleAdd = null
    }

    companion object {
        private const val TAG = "BluetoothAddList"
    }
}
