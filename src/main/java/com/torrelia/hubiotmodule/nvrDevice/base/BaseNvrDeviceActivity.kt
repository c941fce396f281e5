/*
 * Base activity for NVR screens: it reads groupId and deviceId from the launching intent in
 * onCreate and passes them on to further screens. Subclasses opt into status updates by calling
 * setMonitorSubDeviceStatus, which registers with the SDK, and onDestroy unregisters. When the
 * watched device goes offline, a one-button dialog tells the user, and its confirm button opens
 * the sub-device list for that device.
 */
package com.torrelia.hubiotmodule.nvrDevice.base

import android.content.Intent
import android.os.Bundle
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.nvrDevice.NVRSubdeviceListActivity
import ui.listener.DialogActionListener

open class BaseNvrDeviceActivity : BasicActivity(), IDeviceStatusListener {
    var groupId: String? = null
    var deviceId: String? = null

    fun getStartActivityIntent(clazz: Class<*>): Intent {
        val intent = Intent(this, clazz)
        intent.putExtra("groupId", groupId)
        intent.putExtra("deviceId", deviceId)
        return intent
    }

    /**
     * Open so subclasses can read more extras; an override should call super so both IDs get set,
     * because getStartActivityIntent and the status check read them.
     */
    open fun initData() {
        deviceId = intent.getStringExtra("deviceId")
        groupId = intent.getStringExtra("groupId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onDestroy() {
        ZJViewerSdk.getInstance().unregisterDeviceStatusListener(this)
        super.onDestroy()
    }

    override fun onDeviceStatusChange(groupId: String?, deviceId: String?, deviceStatusEnum: DeviceStatusEnum) {
        // Events for other devices are ignored; a null deviceId field matches only a null deviceId
        // argument.
        if (this.deviceId == deviceId) {
            if (DeviceStatusEnum.OFFLINE == deviceStatusEnum) {
                val instance: DialogHelper = DialogHelper.Companion.getInstance()
                instance.showDefaultLayout(
                    this,
                    object : DialogActionListener {
                        override fun onConfirm() { //返回到子设备界面
                            startSubDeviceListActivity(deviceId)
                        }

                        override fun onCancel() {}
                    })
                instance.setTitleTextRes(R.string.wrap_title_nvr_offline)
                instance.setContentTextRes(R.string.modal_text_nvr_offline_reconnect)
                instance.setLeftButtonVisible(false)
                instance.setRightButtonTextRes(R.string.confirm_know_btn)
                instance.setRightButtonColor(R.color.color_007AFF)
            }
        }
    }

    fun startSubDeviceListActivity(deviceId: String?) {
        // The group ID and display name are looked up from DeviceManager by device ID, not taken
        // from this activity's groupId field.
        val intent = Intent(this, NVRSubdeviceListActivity::class.java)
        intent.putExtra("groupId",
            DeviceManager.getInstance().getDeviceGroupId(deviceId))
        intent.putExtra("deviceId", deviceId)
        intent.putExtra("device_name",
            DeviceManager.getInstance().getDeviceName2(deviceId))
        startActivity(intent)
    }

    fun setMonitorSubDeviceStatus() {
        ZJViewerSdk.getInstance().registerDeviceStatusListener(this)
    }
}
