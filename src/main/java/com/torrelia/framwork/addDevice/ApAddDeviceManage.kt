/*
 * Runs the SDK's AP direct-connect binding of a new device and, for devices without wake support,
 * a background keep-alive poll. startApDirect builds the activator and its listener. Later calls
 * to requestWiFiList, startConfig and stopActivator act through that activator and do nothing
 * while it is null. The listener sends results to the callbacks those calls stored: to
 * addDeviceCallback once startConfig has run, otherwise to the DirectSuccessListener. Direct
 * success starts the keep-alive, and activation success or stopActivator stops it through the
 * shared keepAliveRunning flag.
 */
package com.torrelia.framwork.addDevice

import android.text.TextUtils
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.activator.IZJAPDirectActivator
import com.evlevio.smarthome.viewer.api.activator.builder.APDirectActivatorBuilder
import com.evlevio.smarthome.viewer.api.activator.callback.IAPDirectActivatorListener
import com.evlevio.smarthome.viewer.bean.config.WiFiBean
import com.evlevio.smarthome.viewer.constant.AwakeAbilityEnum
import com.evlevio.smarthome.viewer.constant.ErrorEnum
import com.hm.base.BaseApplication
import ui.listener.AddDeviceCallback
import ui.listener.DirectSuccessListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ApAddDeviceManage {

    private var activator: IZJAPDirectActivator? = null

    private var addDeviceCallback: AddDeviceCallback? = null

    /**
     * Read by onGetWiFiList without a check, so requestWiFiList must set it before the activator
     * reports a list.
     */
    private lateinit var getWiFiListCallback: WiFiListCallback

    companion object {
        /**
         * Lives in the companion, so this one flag governs every keep-alive loop; startKeepAlive
         * and setKeepAlive write it.
         */
        private var keepAliveRunning = true

        val instance: ApAddDeviceManage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApAddDeviceManage() }
    }

    fun startKeepAlive(deviceID: String) {
        // The poll runs only when the device's awakeAbility is anything other than SUPPROT_AWAKE.
        val needAwake = ZJViewerSdk.getInstance().newDeviceInstance(deviceID).deviceInfo.awakeAbility != AwakeAbilityEnum.SUPPROT_AWAKE
        keepAliveRunning = true
        if (needAwake) {
            CoroutineScope(Dispatchers.IO).launch {
                if (keepAliveRunning) {
                    delay(5000)
                } else {
                    return@launch
                }
                // The flag is checked after each getZoneAndTime call, so clearing it during a wait
                // lets one more call run: if it is cleared at 7 s, calls happen at 5 s and 10 s,
                // then the coroutine ends.
                while (true) {
                    ZJViewerSdk.getInstance().newDeviceInstance(deviceID).getZoneAndTime(null)
                    if (keepAliveRunning) {
                        delay(5000)
                    } else {
                        return@launch
                    }
                }
            }
        }

    }

    interface WiFiListCallback {
        fun onGetWiFiList(wiFiInfoList: List<WiFiBean>)
    }

    private var wifiList: List<WiFiBean>? = null

    /**
     * Clears the keep-alive flag before stopping the activator, so a running poll ends at its next
     * check.
     */
    fun stopActivator() {
        setKeepAlive(false)
        activator?.stop()
    }

    /***
     * 获取WIFI列表
     */
    fun requestWiFiList(callback: WiFiListCallback) {
        this.getWiFiListCallback = callback
        activator?.getWiFiList()
    }

    /*** AP直连绑定流程 **/
    fun startApDirect(groupId: String?, apDirectCallback: DirectSuccessListener) {
        // Cleared so that errors from this new session reach apDirectCallback until startConfig
        // supplies a device callback.
        addDeviceCallback = null
        val builder = APDirectActivatorBuilder()
        builder.setContext(BaseApplication.getInstance())
        builder.groupId = groupId
        builder.timeOut = 120 * 1000
        builder.setListener(object : IAPDirectActivatorListener {

            override fun onError(errorCode: Int) {
                ZJLog.e("ApAddDeviceManage", "onError errorCode:$errorCode")
                //添加设备回调报错就只执行设备错误回调
                if (addDeviceCallback != null) {
                    addDeviceCallback!!.onError(errorCode)
                } else {
                    apDirectCallback.onError(errorCode)
                }
            }

            override fun onGetWiFiList(list: List<WiFiBean>) {
                ZJLog.i("ApAddDeviceManage", "onGetWiFiList = ${list.size}")
                getWiFiListCallback.onGetWiFiList(list)
                instance.wifiList = list
            }

            override fun onConnectWiFi(deviceId: String, license: String) {
                ZJLog.e("ApAddDeviceManage", "onConnectWiFi deviceId:$deviceId")
            }


            override fun onDirectSuccess(deviceId: String) {
                ZJLog.i("ApAddDeviceManage", "onDirectSuccess deviceId:$deviceId")
                startKeepAlive(deviceId)
                apDirectCallback.onDirectSuccess(deviceId)
            }

            override fun onActiveSuccess(deviceId: String) {
                ZJLog.i("ApAddDeviceManage", "onActiveSuccess deviceId:$deviceId")
                // Stops the keep-alive before reporting success; when no device callback is set,
                // success is not passed on.
                setKeepAlive(false)
                if (addDeviceCallback != null) {
                    addDeviceCallback!!.addDeviceSuccess(deviceId)
                }
            }

            override fun onAddedByOther(deviceId: String, ownerId: String) {
                ZJLog.e("ApAddDeviceManage", "onAddedByOther deviceId:$deviceId, ownerId:$ownerId")
                if (addDeviceCallback != null) {
                    addDeviceCallback!!.onAddedByOther("", ownerId)
                }
            }

            override fun onAddedBySelf(deviceId: String, ownerId: String) {
                ZJLog.e("ApAddDeviceManage", "onAddedBySelf deviceId:$deviceId, ownerId:$ownerId")
                if (addDeviceCallback != null) {
                    addDeviceCallback!!.onAddedBySelf(deviceId, ownerId)
                }
            }
        })
        activator = ZJViewerSdk.getInstance().activatorFactory.newAPDirectActivator(builder)
        activator?.startDirect()
    }

    fun startConfig(
        wifiSSID: String?, wifiPassword: String?,
        callback: AddDeviceCallback
    ) {
        // A null or empty SSID fails at once with the CHARACTER code and leaves the stored
        // callback and the activator untouched; the password may be null or empty.
        if (TextUtils.isEmpty(wifiSSID)) {
            callback.onError(ErrorEnum.CHARACTER.intValue())
            return
        }
        this.addDeviceCallback = callback
        activator?.startConfig(wifiSSID, wifiPassword)
    }

    fun setKeepAlive(keepAlive: Boolean) {
        keepAliveRunning = keepAlive
    }
}
