/*
 * Decides how to start adding a device over an access-point connection. If the phone is on a Wi-Fi
 * network whose SSID contains "-AP", it picks a group id and opens ApDirectDeviceActivityEx. The
 * group id comes from the first empty group, then DeviceManager.lastDeviceId, or else from
 * creating a new group. If the phone is not on such a network, it opens the QR add screen instead.
 * A permission dialog asks for location and Wi-Fi permissions and then runs connectOrAddDevice
 * again. A receiver factory turns Wi-Fi and Bluetooth state broadcasts into
 * ConnectivityStateCallback calls.
 */
package com.torrelia.care.viewer.addDevice.viewModel

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.add.ap.direct.ApDirectDeviceActivityEx
import com.torrelia.care.viewer.add.qrcode.QRAddMainActivity
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.manager.PageTracker
import com.evlevio.smarthome.viewer.api.addDevice.wifi.CurrentWifiInfo
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.ToastUtils
import connectivity.ConnectivityStateCallback
import ui.listener.DialogActionListener
import app.constants2.IntentKeys

class NetworkCableAdditionViewModel : ViewModel() {
    /**
     * Read only by startApDirectActivity; nothing in this class changes it from true.
     */
    private var apConnectMode = true

    /**
     * Builds a new array on each access. It holds the same three permissions that
     * hasLocationPermissions checks.
     */
    private val requiredPermissions: Array<String>
        get() {
            return arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }

    private fun startApDirectActivity(
        activity: Activity, currentWifiInfo: CurrentWifiInfo, groupId: String
    ) {
        // Falls back to 0 when the launching intent carries no network type.
        val networkType = activity.intent.getIntExtra(IntentKeys.intentConfigNetworkType, 0)
        val intent = Intent(
            activity,
            ApDirectDeviceActivityEx::class.java
        )
        intent.putExtra("ssid", currentWifiInfo.ssid)
        intent.putExtra("gateip", currentWifiInfo.gateIp)
        intent.putExtra(IntentKeys.intentConfigNetworkType, networkType)
        intent.putExtra("groupId", groupId)
        intent.putExtra("add_device_type", "ap_direct_connection_mode")
        intent.putExtra("device_type", activity.intent.getStringExtra("device_type"))
        intent.putExtra("if_Setting_Pwd", false)
        intent.putExtra("intent_add_device_status", true)
        intent.putExtra("ap_connect_mode", apConnectMode)
        // Copies every extra of the launching intent after the explicit ones. Any key the caller
        // already carries, such as device_type, replaces the value set above.
        intent.putExtras(activity.intent)
        activity.startActivity(intent)
    }

    fun connectOrAddDevice(context: Activity) {
        // 获取当前连接的Wi-Fi信息
        val currentWifiInfo = CurrentWifiInfo().invoke(BaseApplication.getInstance())
        // The match on "-AP" is a case-sensitive substring test. A null or empty SSID goes to the
        // QR add screen.
        if (!TextUtils.isEmpty(currentWifiInfo.ssid) && currentWifiInfo.ssid.contains("-AP")) {
            val groupList =
                ZJViewerSdk.getInstance().groupManagerInstance.groupList
            // Starts from the last stored id. The first group whose device list is null or empty
            // replaces it, so an empty group takes precedence.
            var groupId = DeviceManager.lastDeviceId
            // Reuse the first group that has no devices yet
            for (bean in groupList) {
                if (bean.getDeviceList() == null || bean.getDeviceList().size == 0) {
                    groupId = bean.groupId
                    break
                }
            }
            // Reached only when no group is empty and no last id is stored. A group with an empty
            // name is then created behind a loading indicator.
            if (TextUtils.isEmpty(groupId)) {
                val dialogHelper = DialogHelper.getInstance()
                dialogHelper.showLoading(context)
                ZJViewerSdk.getInstance().groupManagerInstance.createGroup(
                    "", null, object : ICreateGroupCallback {
                        override fun onError(errorId: Int) {
                            dialogHelper.dismiss()
                            ToastUtils.showShortTop(R.string.ap_activator_make_sure_connect_wifi_tips)
                        }

                        override fun onSuccess(groupID: String, groupToken: String) {
                            dialogHelper.dismiss()
                            // Stored so that later calls start from this group id.
                            DeviceManager.lastDeviceId = groupID
                            startApDirectActivity(
                                context,
                                currentWifiInfo,
                                groupID
                            )
                        }
                    }
                )
            } else {
                // The group id cannot be null here, because TextUtils.isEmpty returns true for
                // null.
                startApDirectActivity(context, currentWifiInfo, groupId!!)
            }
        } else {
            PageTracker.track(context, "AP热点添加")
            val intent = Intent(context, QRAddMainActivity::class.java)
            intent.putExtra("device_type", context.intent.getStringExtra("device_type"))
            intent.putExtra("ap_connect_mode", true)
            val networkType =
                context.intent.getIntExtra(IntentKeys.intentConfigNetworkType, 0)
            intent.putExtra(IntentKeys.intentConfigNetworkType, networkType)
            intent.putExtra("add_device_type", "ap_direct_connection_mode")

            context.startActivity(intent)
        }
    }

    /**
     * Returns true only when all three permissions are granted; one denied permission makes the
     * result false.
     */
    fun hasLocationPermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_WIFI_STATE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Confirm closes the dialog and requests the permissions with the formatted prompt. The lambda
     * passed to requestPermission then runs connectOrAddDevice with the same activity.
     */
    fun showLocationPermissionDialog(context: BasicActivity) {
        val dialogHelper = DialogHelper.getInstance()
        dialogHelper.showDefaultLayout(
            context, object : DialogActionListener {
                override fun onConfirm() {
                    dialogHelper.dismiss()
                    var prompt = context.getString(R.string.fine_location_propmt)
                    prompt = String.format(prompt, context.getString(R.string.app_name_pro))
                    context.requestPermission(
                        requiredPermissions,
                        prompt
                    ) {
                        connectOrAddDevice(context)
                    }
                }

                override fun onCancel() {
                }
            })
            .setTitleText(context.getString(R.string.alert_title))
            .setContentText(
                String.format(
                    context.getString(R.string.fine_location_propmt),
                    context.getString(R.string.app_name_pro)
                )
            )
            .setRightButtonText(context.getString(R.string.ok_btn))
            .setRightButtonColor(R.color.theme_color)
            .setLeftButtonVisible(false)
            .setTitleColorRes(R.color.color_030303)
            .setTitleColor(R.color.color_333333)
    }


    /**
     * Reports only the final on and off states. Transitional states such as enabling or turning on
     * are not passed on, and neither are unknown or error values. A null callback makes every
     * broadcast a no-op.
     */
    class WifiAndBlueToothReceiver(private var callback: ConnectivityStateCallback?) :
        BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == WifiManager.WIFI_STATE_CHANGED_ACTION) {
                // A missing extra yields WIFI_STATE_UNKNOWN, which matches no branch of the when
                // below.
                val wifiState = intent.getIntExtra(
                    WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN
                )
                when (wifiState) {
                    WifiManager.WIFI_STATE_ENABLED -> callback?.onWifiStateChanged(true)
                    WifiManager.WIFI_STATE_DISABLED -> callback?.onWifiStateChanged(false)
                }
            } else if (intent != null && intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR
                )
                when (state) {
                    BluetoothAdapter.STATE_ON -> callback?.onBluetoothStateChanged(true)
                    BluetoothAdapter.STATE_OFF -> callback?.onBluetoothStateChanged(false)
                }
            }
        }
    }

    /**
     * Only constructs the receiver. The caller has to register it for WIFI_STATE_CHANGED_ACTION
     * and ACTION_STATE_CHANGED for any callback to fire.
     */
    fun createReceiver(callback: ConnectivityStateCallback?): WifiAndBlueToothReceiver {
        return WifiAndBlueToothReceiver(callback)
    }
}
