/*
 * Turns Bluetooth add-device events from the SDK callback interface into updates on rows of the
 * activity's device list. Each handler moves onto the main dispatcher and finds the row whose MAC
 * address matches the reported device. It does nothing more if that row is still in the not-added
 * state; otherwise it sets the row's progress or status and tells the adapter to redraw it. The
 * activity's mergeDataList and adapter are state that every handler reads and changes, and every
 * handler casts list entries to BluetoothDeviceModel. On success the Wi-Fi credentials and device
 * name are also saved through the activity, while an add by another user first fetches that user's
 * card to build a prompt before the failure is shown.
 */
package com.torrelia.care.viewer.addDevice.activity

import android.text.TextUtils

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.bean.BLEModel
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean
import com.evlevio.smarthome.viewer.callback.IAddDeviceCallback
import com.evlevio.smarthome.viewer.callback.IRefreshVcardCallback
import com.evlevio.smarthome.viewer.constant.BleDeviceStatus
import com.hm.HmSdk
import com.torrelia.care.viewer.addDevice.modle.BluetoothDeviceModel
import com.torrelia.care.viewer.addDevice.viewModel.AccountPromptManager
import com.torrelia.framwork.utiles.EasySpHelper

import bluetooth.adddevice.ui.BluetoothDeviceAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps the activity so each handler can read and change its list, adapter, SSID and password.
 */
class AddDeviceCallback(private val activity: BluetoothAddListActivity) : IAddDeviceCallback {
    override fun onBleDeviceStatusChanged(deviceModel: BLEModel?) {
        // DISCONNECT returns here before any coroutine starts, so the row keeps its last progress
        // and the DISCONNECT branch of the when below is not reached for this status.
        if (deviceModel?.status == BleDeviceStatus.DISCONNECT) return
        // List and adapter changes run on Main because a RecyclerView adapter must be notified on
        // the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            deviceModel?.apply {
                val indexOfModel = indexOfModel(this)
                val bluetoothDeviceModel =
                    activity.mergeDataList[indexOfModel] as BluetoothDeviceModel
                // Rows still marked STATUS_NOT_ADDED are skipped, so a callback for a device whose
                // add flow has not started leaves that row unchanged.
                if (bluetoothDeviceModel.addedStatus == BluetoothDeviceAdapter.STATUS_NOT_ADDED) {
                    return@launch
                }
                // Turns each step into a percentage; for example CONNECTED_BLE gives 50, SUCCESS
                // gives 100, and any status not listed gives 0.
                val progress = when (this.status) {
                    BleDeviceStatus.CREATE_BIND_CODE -> 10
                    BleDeviceStatus.READY_CONNECT_BLE -> 30
                    BleDeviceStatus.CONNECTED_BLE -> 50

                    BleDeviceStatus.WRITE_DATA_SUCCESS -> 70

                    BleDeviceStatus.SUCCESS -> 100
                    BleDeviceStatus.DISCONNECT -> 0
                    else -> 0
                }
                bluetoothDeviceModel.addedProgress = progress
                // Only addedProgress changes here, so the row keeps its addedStatus and only that
                // one position is redrawn.
                activity.adapter?.notifyItemChanged(indexOfModel)
            }
        }
    }

    /**
     * Marks the matching row as failed; the log line is written even when deviceModel is null.
     */
    override fun onError(deviceModel: BLEModel?, errorMsg: String) {
        CoroutineScope(Dispatchers.Main).launch {
            ZJLog.d("BluetoothAddDevice1", "onError:$errorMsg")
            deviceModel?.apply {
                val indexOfModel = indexOfModel(this)
                val bluetoothDeviceModel =
                    activity.mergeDataList[indexOfModel] as BluetoothDeviceModel
                if (bluetoothDeviceModel.addedStatus == BluetoothDeviceAdapter.STATUS_NOT_ADDED) {
                    return@launch
                }
                bluetoothDeviceModel.addedStatus = BluetoothDeviceAdapter.STATUS_ADD_FAILED
                // The boolean from deviceAddFail decides how much is redrawn: true refreshes this
                // row and the next one (index 3 refreshes rows 3 and 4), false refreshes this row
                // alone.
                if (activity.deviceAddFail(indexOfModel)) {
                    activity.adapter?.notifyItemRangeChanged(indexOfModel, 2)
                } else {
                    activity.adapter?.notifyItemChanged(indexOfModel)
                }
            }
        }
    }

    override fun onActiveSuccess(deviceModel: BLEModel?, deviceId: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            deviceModel?.apply {
                val indexOfModel = indexOfModel(this)
                val bluetoothDeviceModel =
                    activity.mergeDataList[indexOfModel] as BluetoothDeviceModel
                if (bluetoothDeviceModel.addedStatus == BluetoothDeviceAdapter.STATUS_NOT_ADDED) {
                    return@launch
                }
                // Saves the password under the SSID as the key in the "file_common" preferences,
                // and does this before addDeviceSuccess runs.
                EasySpHelper.getInstance(activity, "file_common").apply {
                    putString(
                        activity.ssid,
                        activity.password
                    )
                }
                // The same deviceId is then used to save the row's Bluetooth name, so the device
                // keeps the name shown in the list.
                activity.addDeviceSuccess(bluetoothDeviceModel, deviceId)
                ZJLog.d("BluetoothAddDevice1", "onActiveSuccess  deviceId：$deviceId")
                activity.saveDeviceName(deviceId, bluetoothDeviceModel.bluetoothName)
            }
        }
    }

    override fun onAddedByOther(deviceModel: BLEModel?, deviceId: String?, userId: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            deviceModel?.apply {
                val indexOfModel = indexOfModel(this)
                val bluetoothDeviceModel =
                    activity.mergeDataList[indexOfModel] as BluetoothDeviceModel
                if (bluetoothDeviceModel.addedStatus == BluetoothDeviceAdapter.STATUS_NOT_ADDED) {
                    return@launch
                }
                // The prompt manager is fetched once here so both card callbacks below can use it.
                val account = AccountPromptManager.getInstance()
                // The card request answers through one of two callbacks, and both end in onVcard;
                // the error path builds the prompt from getShareUserVCardInfo instead of from a
                // fresh card.
                HmSdk.getInstance().userInstance.refreshUserVCardInfo(
                    userId,
                    object : IRefreshVcardCallback {
                        override fun onGetUserVcardInfo(userVCardBean: UserVCardBean) {
                            val otherAccount = account.buildAccountPrompt(
                                activity,
                                userVCardBean
                            )
                            ZJLog.d(
                                "BluetoothAddDevice1",
                                "onAddedByOther1 deviceId:" + deviceId + "  userId:" + userId + "  otherAccount:" + otherAccount
                            )
                            onVcard(otherAccount)
                        }

                        override fun onError(errorCode: Int) {
                            val shareUserVCardInfo =
                                HmSdk.getInstance().userInstance.getShareUserVCardInfo(userId)
                            val otherAccount = account.buildAccountPrompt(
                                activity,
                                shareUserVCardInfo
                            )
                            ZJLog.d(
                                "BluetoothAddDevice1",
                                "onAddedByOther2 deviceId:" + deviceId + "  userId:" + userId+"  otherAccount:" + otherAccount
                            )
                            onVcard(otherAccount)
                        }

                        // A non-empty prompt gives STATUS_ADD_FAILED_RETRY and keeps the other
                        // account's text on the row; an empty prompt gives the plain
                        // STATUS_ADD_FAILED.
                        private fun onVcard(otherAccount: String) {
                            if (otherAccount.isNotEmpty()) {
                                bluetoothDeviceModel.addedStatus =
                                    BluetoothDeviceAdapter.STATUS_ADD_FAILED_RETRY
                                bluetoothDeviceModel.otherAccount = otherAccount
                            } else {
                                bluetoothDeviceModel.addedStatus =
                                    BluetoothDeviceAdapter.STATUS_ADD_FAILED
                            }
                            // The position is found again from the model object instead of reusing
                            // indexOfModel, so it matches the list as it is when the card reply
                            // arrives.
                            val indexOf = activity.mergeDataList.indexOf(bluetoothDeviceModel)
                            if (activity.deviceAddFail(indexOf)) {
                                activity.adapter?.notifyItemRangeChanged(indexOf, 2)
                            } else {
                                activity.adapter?.notifyItemChanged(indexOf)
                            }
                        }
                    }
                )
                ZJLog.d("BluetoothAddDevice1", "onAddedByOther deviceId:$deviceId  userId:$userId")
            }
        }
    }

    override fun onAddedBySelf(deviceModel: BLEModel?, deviceId: String?, userId: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            // let keeps deviceModel as the receiver name, so it is passed straight to
            // indexOfModel.
            deviceModel?.let {
                val indexOfModel = indexOfModel(deviceModel)
                val bluetoothDeviceModel =
                    activity.mergeDataList[indexOfModel] as BluetoothDeviceModel
                if (bluetoothDeviceModel.addedStatus == BluetoothDeviceAdapter.STATUS_NOT_ADDED) {
                    return@launch
                }
                // A device already bound to this account is shown with STATUS_ADD_FAILED_LIMIT
                // instead of the generic failure status.
                bluetoothDeviceModel.addedStatus = BluetoothDeviceAdapter.STATUS_ADD_FAILED_LIMIT
                // Uses the same rule as onError: two rows are redrawn when deviceAddFail returns
                // true, one row otherwise.
                if (activity.deviceAddFail(indexOfModel)) {
                    activity.adapter?.notifyItemRangeChanged(indexOfModel, 2)
                } else {
                    activity.adapter?.notifyItemChanged(indexOfModel)
                }
            }
        }
    }

    // Position of the first list entry with the same MAC address, or -1.
    private fun indexOfModel(model: BLEModel): Int {
        // Scans the list in order and returns on the first match, so if two rows share a MAC
        // address the later one is never updated; TextUtils.equals also treats two null addresses
        // as equal.
        activity.mergeDataList.forEachIndexed { i, temp ->
            val bluetoothDeviceModel = temp as BluetoothDeviceModel
            if (TextUtils.equals(model.macAddress, bluetoothDeviceModel.macAddress)) {
                return i
            }
        }
        return -1
    }


}
