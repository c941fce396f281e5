/*
 * Drives the actions for cameras paired in AP direct-connect mode: it starts screens with the
 * device id and mode extras (most screen classes are looked up by name at runtime), gates AP setup
 * behind a Wi-Fi/location permission check, and builds a bottom "more" dialog with a camera switch
 * and action rows. Flipping the switch goes through onCompatCheckedChanged to setCameraOpen, which
 * shows a loading dialog and hands it to CameraOpenFlagCallback. That callback may chain a second
 * request through OpenFlagResultCallback, and whichever callback runs last dismisses the loading
 * dialog. Every intent and dialog uses the Activity held in context.
 */
package com.torrelia.hubiotmodule.apModle

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.protection.ProtectionManager
import com.evlevio.smarthome.viewer.bean.config.ProtectionModeParam
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.CamLensTypeEnum
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.hm.base.BaseApplication
import com.torrelia.framwork.dialog.MultiLightTimeSelectDialog
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.timeLine.TimerLineActivity
import com.evlevio.smarthome.viewer.api.addDevice.wifi.CurrentWifiInfo
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.KdToast
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.help.ProtectionModeHelper
import org.litepal.LitePal
import ui.listener.DialogActionListener

class ApConfigModel {
    /**
     * The Activity that starts every intent and hosts every dialog here; both constructors set it.
     */
    private lateinit var context: Activity
    /**
     * Set only by the two-argument constructor; the buttons of the permission dialog forward to
     * it, so that dialog needs an instance built with a listener.
     */
    private lateinit var callBack: DialogActionListener


    constructor(context: Activity, callBack: DialogActionListener) {
        this.context = context
        this.callBack = callBack
    }


    /**
     * Leaves callBack uninitialized, so instances made this way must not reach
     * showLocationPermissionDialog.
     */
    constructor(context: Activity) {
        this.context = context
    }

    /**
     * The left button is hidden, so OK is the only choice the user sees; OK closes the dialog
     * before passing control to callBack.onPositive.
     */
    private fun showLocationPermissionDialog() {
        var dialogHelper = DialogHelper.getInstance()
        var dialog = dialogHelper.showDefaultLayout(context, object : DialogActionListener {
            override fun onPositive() {
                dialogHelper.dismissDialog()
                callBack.onPositive()

            }

            override fun onNegative() {
                callBack.onNegative()
            }
        })
        var title = context.getString(R.string.alert_title)
        // The app name is substituted into the fine_location_propmt text through String.format.
        var content =
            java.lang.String.format(
                context.getString(R.string.fine_location_propmt),
                context.getString(R.string.app_name_pro)
            )
        dialog.setTitleText(title).setContentText(content)
            .setRightButtonText(context.getString(R.string.ok_btn))
            .setRightButtonColor(R.color.color_007AFF)
            .setLeftButtonVisible(false)
            .setTitleColorRes(R.color.color_030303)
            .setTitleColor(R.color.color_333333)
    }

    //判断有没有
    private fun hasNearbyPermission(): Boolean {
        // On API 33 and above only NEARBY_WIFI_DEVICES counts; below that, either coarse or fine
        // location is enough, so a user who granted only coarse location passes.
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(
                BaseApplication.getInstance(),
                permission.NEARBY_WIFI_DEVICES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            return ContextCompat.checkSelfPermission(
                BaseApplication.getInstance(),
                permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                BaseApplication.getInstance(),
                permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Sends the switch's new checked state to setCameraOpen and closes the more dialog straight
     * away; the request's result arrives later in CameraOpenFlagCallback.
     */
    private fun onCompatCheckedChanged(
        itemBean: ApDirectConnectBean,
        v: SwitchCompat,
        createDialog: DialogHelper,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        var deviceId = itemBean.deviceId
        setCameraOpen(deviceId, isChecked, v)
        createDialog.dismissDialog()
    }


    /**
     * Handles the three action rows by view id; an unknown id does nothing and leaves the dialog
     * open.
     */
    private fun onActionClick(
        itemBean: ApDirectConnectBean,
        createDialog: DialogHelper,
        view: View
    ) {
        val id = view.id

        if (id == R.id.device_config_network) {
            //跳转到WiFi配置界面
            val current = CurrentWifiInfo().invoke(context)
            // The Wi-Fi list screen opens only when the phone is connected to the device's own
            // SSID and the device id is non-empty. For example, with deviceSSID "A" and current
            // ssid "B", nothing starts and the dialog just closes.
            if (!TextUtils.isEmpty(itemBean.deviceSSID) && itemBean.deviceSSID == current.ssid) {
                if (!TextUtils.isEmpty(itemBean.deviceId)) {
                    val groupId =
                        ZJViewerSdk.getInstance().newDeviceInstance(itemBean.deviceId).deviceInfo.groupId
                    val activityClass =
                        Class.forName("com.torrelia.care.viewer.add.ap.ApConfigGetWiFiListActivity")
                    val intent = Intent(context, activityClass)
                    intent.putExtra("deviceId", itemBean.deviceId)
                    intent.putExtra("groupId", groupId)
                    intent.putExtra("device_type", "camera_device")
                    intent.putExtra("add_device_type", "ap_direct_connection_mode")
                    context.startActivity(intent)
                }
            }
            createDialog.dismissDialog()
        } else if (id == R.id.one_key_fortification) {
            val deviceId = itemBean.deviceId
            var protectionModeHelper = ProtectionModeHelper(context, deviceId)
            protectionModeHelper.checkAndShowDialog()
            createDialog.dismissDialog()
        } else if (id == R.id.delete_device) {
            // Removes every locally stored row with this deviceId, then returns to the main
            // screen.
            LitePal.deleteAll(ApDirectConnectBean::class.java, "deviceId = ?", itemBean.deviceId)
            createDialog.dismissDialog()
            val activityClass = Class.forName("com.torrelia.care.viewer.main.CareMainActivity")
            val intent = Intent(context, activityClass)
            context.startActivity(intent)
        }
    }

    /**
     * Shows CLOSE whenever there is no protection parameter or its open flag is not 1, whatever
     * the current mode is. Enum values other than the four handled leave the label text as it was.
     */
    private fun bindProtectionMode(deviceId: String, protectionTypeName: AppCompatTextView) {
        val protectionManager =
            ZJViewerSdk.getInstance().getSystemService("protection_service") as ProtectionManager
        val protectionModeParam: ProtectionModeParam? =
            protectionManager.getProtectionModeParam(deviceId)
        var curProtectionMode: ProtectionModeEnum =
            if (protectionModeParam != null && protectionModeParam.getOpenFlag() == 1) {
                protectionManager.getCurProtectionMode(deviceId)
            } else {
                ProtectionModeEnum.CLOSE
            }
        when (curProtectionMode) {
            ProtectionModeEnum.HOME ->
                protectionTypeName.setText(com.torrelia.scene_mode.R.string.scene_home)

            ProtectionModeEnum.AWAY ->
                protectionTypeName.setText(com.torrelia.scene_mode.R.string.scene_away_assist)

            ProtectionModeEnum.REMOVAL ->
                protectionTypeName.setText(com.torrelia.scene_mode.R.string.scene_disarm)

            ProtectionModeEnum.CLOSE ->
                protectionTypeName.setText(com.torrelia.scene_mode.R.string.switch_off_label)

            else -> {}
        }
    }


    /**
     * The loading dialog is shown before the request, and the callback owns dismissing it on both
     * success and error.
     */
    private fun setCameraOpen(deviceId: String, status: Boolean, v: SwitchCompat?) {
        val dialogHelper = DialogHelper.getInstance()
        val loading = dialogHelper.showLoading(context)
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
            .setCameraOpenFlag(status, CameraOpenFlagCallback(deviceId, status, loading, v))
    }


    /**
     * Reports the result of a camera on/off request. It holds the requested state so it can roll
     * the switch back on error or chain the multi-light request on success.
     */
    class CameraOpenFlagCallback(
        private val deviceId: String,
        private val openFlag: Boolean,
        private val loading: DialogHelper,
        private val switchView: SwitchCompat?
    ) : IResultCallback {
        override fun onError(errorCode: Int) {
            KdToast.showFaildToast(R.string.warnning_request_failed)
            loading.dismissDialog()
            // Puts the switch back to the state it had before the request, without sending a new one.
            switchView?.setOnCheckedChangeListener(null)
            switchView?.isChecked = !openFlag
        }

        /**
         * Reads the device's sdkVersion again here, because the chained multi-light step depends
         * on it.
         */
        override fun onSuccess() {
            val deviceInfo = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceInfo;
            // A plain numeric threshold: sdkVersion 50725119 counts as old, and 50725120 does not.
            val isOldSdk = deviceInfo.sdkVersion < 50725120

            // Only switching on a multi-light device with an old SDK needs a second request. The
            // loading dialog passes to OpenFlagResultCallback, and the return stops this method
            // from toasting or dismissing, so only one toast appears.
            if (openFlag && MultiLightTimeSelectDialog.isMultiLightDevice(deviceId) && isOldSdk) {
                MultiLightTimeSelectDialog.setMultiLightEnabled(
                    deviceId,
                    true,
                    OpenFlagResultCallback(openFlag, loading)
                )
                return
            }
            if (openFlag) {
                KdToast.showSuccessToast(R.string.open_device_show_tips)
            } else {
                KdToast.showSuccessToast(R.string.close_device_show_tips)
            }
            loading.dismissDialog()
        }

        /**
         * Finishes the chained multi-light request. Its only caller shown passes openFlag as true,
         * so it shows the "open" toast on success.
         */
        class OpenFlagResultCallback(
            private val openFlag: Boolean,
            private val loading: DialogHelper
        ) : IResultCallback {
            override fun onSuccess() {
                if (openFlag) {
                    KdToast.showSuccessToast(R.string.open_device_show_tips)
                } else {
                    KdToast.showSuccessToast(R.string.close_device_show_tips)
                }
                loading.dismissDialog()
            }

            override fun onError(errorCode: Int) {
                KdToast.showFaildToast(R.string.warnning_request_failed)
                loading.dismissDialog()
            }

        }

    }

    /**
     * The extras mark a camera added in AP direct-connection mode with the add-device status set
     * to true.
     */
    fun openApDirectConnect() {
        val activityClass =
            Class.forName("com.torrelia.care.viewer.add.ap.direct.ActivityApDirectConnect")
        val intent = Intent(context, activityClass)
        intent.putExtra("device_type", "camera_device");
        intent.putExtra("add_device_type", "ap_direct_connection_mode");
        intent.putExtra("intent_add_device_status", true);
        context.startActivity(intent)
    }

    /**
     * Opens AP direct connect when the permission is already held; otherwise it shows the
     * explanation dialog instead, whose OK is forwarded to callBack.
     */
    fun checkPermissionAndStart() {
        if (hasNearbyPermission()) {
            openApDirectConnect()
        } else {
            showLocationPermissionDialog()
        }
    }

    /**
     * Passes the stored SSID so the reconnect screen knows which AP to join.
     */
    fun openApReconnect(itemBean: ApDirectConnectBean) {
        val intent = Intent(context, ActivityApReconnect::class.java)
        intent.putExtra("deviceId", itemBean.deviceId)
        intent.putExtra("intent_apssid", itemBean.deviceSSID)
        context.startActivity(intent)
    }

    fun openLiveVideoForBean(itemBean: ApDirectConnectBean) {
        openLiveVideo(itemBean.deviceId)
    }

    fun openApMessage(itemBean: ApDirectConnectBean) {
        val deviceId = itemBean.deviceId
        val activityClass =
            Class.forName("com.torrelia.care.viewer.add.ap.direct.ApDirectMessageActivity")
        val intent = Intent(context, activityClass)
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("ap_mode", true)
        context.startActivity(intent)
    }

    fun openDeviceSetting(itemBean: ApDirectConnectBean) {
        val deviceId = itemBean.deviceId
        val activityClass =
            Class.forName("com.torrelia.care.viewer.setting.NewDeviceSettingActivity");
        val intent = Intent(context, activityClass);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("ap_mode", true)
        intent.putExtra("add_device_type", "ap_direct_connection_mode")
        context.startActivity(intent);
    }

    /**
     * The device's raw groupId is mapped through DeviceManager before it is passed on.
     * time_line_mode is sent as 1003, and the fisheye flag comes from isPanoramicLens.
     */
    fun openTimeLine(itemBean: ApDirectConnectBean) {
        var deviceId = itemBean.deviceId
        val groupId = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceInfo.groupId
        val timerLineIntent = Intent()
        timerLineIntent.setClass(context, TimerLineActivity::class.java)
        timerLineIntent.putExtra(
            "groupId",
            DeviceManager.getInstance().getDeviceGroupId(groupId)
        )
        timerLineIntent.putExtra("deviceId", deviceId)
        timerLineIntent.putExtra(
            "device_name",
            DeviceManager.getInstance().getDeviceName2(deviceId)
        )
        timerLineIntent.putExtra(
            "time_line_mode",
            1003
        )
        timerLineIntent.putExtra(
            "isfisheyecamera",
            DeviceManager.getInstance().isPanoramicLens(deviceId)
        )
        timerLineIntent.putExtra("ap_mode", true)
        context.startActivity(timerLineIntent)
    }

    /**
     * Builds a cancelable bottom dialog for one device. It sets the camera switch, shows or hides
     * one-key fortification, fills in the current protection mode and wires the three action rows.
     */
    fun showMoreDialog(itemBean: ApDirectConnectBean) {
        val bottomDialog =
            LayoutInflater.from(context).inflate(R.layout.ap_direct_more_dialog_layout, null, false)
        var dialogHelper = DialogHelper.getInstance()
        var createDialog = dialogHelper.showViewCancelable(context, bottomDialog, true)
        //移动侦测的开关
        val v = bottomDialog.findViewById<SwitchCompat>(R.id.motion_detect_switch)
        val camInfo = ZJViewerSdk.getInstance().newDeviceInstance(itemBean.deviceId).camInfo
        // The switch takes its initial state from the cached camera info before its listener is
        // attached, so setting it here sends no request.
        v?.isChecked = camInfo.isCameraOpenFlag
        //设备配置
        val deviceConfigNetwork = bottomDialog.findViewById<View>(R.id.device_config_network)
        //一键布防
        val oneKeyFortification = bottomDialog.findViewById<View>(R.id.one_key_fortification)
        //已开启的防护模式
        val protectionTypeName =
            bottomDialog.findViewById<AppCompatTextView>(R.id.protection_type_name)
        //删除设备
        val deleteDevice = bottomDialog.findViewById<View>(R.id.delete_device)
        // The !! throws if the layout has no motion_detect_switch.
        v!!.setOnCheckedChangeListener { buttonView, isChecked ->
            onCompatCheckedChanged(itemBean, v, createDialog, buttonView, isChecked)
        }

        val deviceInfo = ZJViewerSdk.getInstance().newDeviceInstance(itemBean.deviceId).deviceInfo;

        ZJViewerSdk.getInstance().newIoTInstance(itemBean.deviceId);


        //一键布防仅对支持 Hub IoT 的非分享摄像头显示
        if (deviceInfo.sdkVersion >= 50462721 && !DeviceManager.getInstance()
                .isDeviceShared(itemBean.deviceId)
        ) {
            if (deviceInfo.deviceType == DeviceTypeEnum.CAMERA) {
                if (!DeviceAbilityTools.isSupportHubIot(itemBean.deviceId)) {
                    //不支持
                    oneKeyFortification.visibility = View.GONE
                } else {
                    //支持
                    oneKeyFortification.visibility = View.VISIBLE
                }
            } else {
                oneKeyFortification.visibility = View.GONE
            }

        } else {
            oneKeyFortification.visibility = View.GONE
        }

        val deviceId = itemBean.deviceId
        // The !! throws if the layout has no protection_type_name.
        bindProtectionMode(deviceId, protectionTypeName!!)

        // One listener serves all three rows, and onActionClick tells them apart by view id.
        val onClickListener = View.OnClickListener { view -> onActionClick(itemBean, createDialog, view) }
        deviceConfigNetwork.setOnClickListener(onClickListener)
        oneKeyFortification.setOnClickListener(onClickListener)
        deleteDevice.setOnClickListener(onClickListener)
    }

    /**
     * Only the first lens decides the type, and a null or empty list falls back to NORMAL. The
     * fisheye extra is added only for LENS_360, LENS_720 and NO_CROP360; for other types it is
     * left out, not set to false.
     */
    fun openLiveVideo(deviceId: String) {
        val deviceInfo = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
        val lensList = deviceInfo.camInfo.lensList
        var cameraType: Int = CamLensTypeEnum.NORMAL.intValue()
        if (lensList != null && lensList.size > 0) {
            cameraType = lensList.get(0).lensType.toInt()

        }
        var activityClass = Class.forName("com.torrelia.care.viewer.main.LiveVideoActivity")
        var intent = Intent(context, activityClass)
        var info = deviceInfo.deviceInfo
        var type = info.deviceType
        if (cameraType == CamLensTypeEnum.LENS_360.intValue() || cameraType == CamLensTypeEnum.LENS_720.intValue()
            || cameraType == CamLensTypeEnum.NO_CROP360.intValue()
        ) {
            intent.putExtra("isfisheyecamera", true)
        }
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("ap_mode", true)
        context.startActivity(intent)
    }


}
