/*
 * Backs an AP direct-connect screen. It checks the Wi-Fi scanning permission, starts a direct
 * connection through ApAddDeviceManage on a pool thread, and keeps an observable list of stored
 * ApDirectConnectBean records. A connection success is not passed on right away: ApDirectCallback
 * first asks the new device for its zone and time through ZoneTimeCallback, and only that answer
 * reaches the caller's IResultCallback. sortByCurrentWifi only reorders what apList already holds,
 * so it is useful only after loadBeans.
 */
package com.torrelia.hubiotmodule.apModle.viewModel

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum
import com.hm.base.BaseApplication
import com.torrelia.carepro.resourcesmodule.ThreadPoolManager
import com.torrelia.framwork.addDevice.ApAddDeviceManage
import com.torrelia.framwork.manager.DeviceManager
import com.evlevio.smarthome.viewer.api.addDevice.wifi.CurrentWifiInfo
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.hubiotmodule.apModle.ApDirectConnectBean
import ui.listener.DirectSuccessListener
import org.litepal.LitePal

class ApDirectConnectViewModel : ViewModel() {


    /**
     * Observable, so bound views are notified when loadBeans appends to it or sortByCurrentWifi
     * clears and refills it. It starts empty.
     */
    val apList = ObservableArrayList<ApDirectConnectBean>()

    /**
     * On Android 13 (TIRAMISU) and later, only NEARBY_WIFI_DEVICES decides the result and location
     * is not checked. On older versions, either coarse or fine location is enough.
     */
    fun hasWifiPermission(): Boolean {
        val permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        if (permission) {
            return ContextCompat.checkSelfPermission(
                BaseApplication.getInstance(), Manifest.permission.NEARBY_WIFI_DEVICES
            ) == PackageManager.PERMISSION_GRANTED
        }
        val locationPermission = ContextCompat.checkSelfPermission(
            BaseApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val locationPermissionFine = ContextCompat.checkSelfPermission(
            BaseApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        return locationPermission || locationPermissionFine
    }


    fun startDirectConnect(listener: IResultCallback) {
        // The network type is set on the calling thread before the job is queued, so it is already
        // in place when startApDirect runs.
        ZJViewerSdk.getInstance().setNetwrokType(NetWorkTypeEnum.WIRED.intValue())
        val executor = ThreadPoolManager.getInstance().executor
        // The group lookup and startApDirect run on the shared pool thread, not the caller's. The
        // listener is wrapped so that the caller hears of success only after the zone and time
        // query.
        executor.execute {
            ApAddDeviceManage.instance.startApDirect(
                findEmptyGroupId(),
                ApDirectCallback(listener)
            )
        }

    }

    // First group without devices, otherwise the device manager's fallback id
    fun findEmptyGroupId(): String {
        val groups = ZJViewerSdk.getInstance().groupManagerInstance.groupList
        val lastDeviceId = DeviceManager.lastDeviceId
        // Example: groups [A with 2 devices, B with a null list, C empty] return B's id. An empty
        // group list falls through to lastDeviceId.
        groups.forEach { c -> if (c.deviceList == null || c.deviceList.size == 0) return c.groupId }
        return lastDeviceId

    }

    internal class ApDirectCallback(private val callback: IResultCallback) : DirectSuccessListener {
        /**
         * The new device id only arrives here. An instance is created for it so that its zone and
         * time can be queried before anything is reported.
         */
        override fun onDirectSuccess(deviceId: String) {
            val zjViewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
            zjViewerDevice.getZoneAndTime(ZoneTimeCallback(callback))


        }

        /**
         * A connection failure goes straight to the caller with the same code. The caller's
         * onError may therefore come from either this step or the zone query.
         */
        override fun onError(errorCode: Int) {
            ZJLog.d("ApDirectDeviceActivityEx2", "errorCode = $errorCode")
            callback.onError(errorCode)
        }

        internal class ZoneTimeCallback(private val callback: IResultCallback) :
            IGetTimeZoneCallback {
            override fun onError(errorCode: Int) {
                callback.onError(errorCode)
                ZJLog.d("ApDirectDeviceActivityEx1", "errorCode = $errorCode")
            }

            /**
             * Whatever time values arrive, this path ends in the caller's onSuccess, so the
             * outcome does not depend on them.
             */
            override fun onSuccess(
                summerTime: Boolean,
                deviceTime: String,
                timeZone: Int,
                dstArea: String,
                dstZone: String
            ) {
                // With an empty device time, the conversion is skipped and success is reported.
                if (TextUtils.isEmpty(deviceTime)) {
                    callback.onSuccess()
                    return
                }
                val deviceTimeNoSecond =
                    DateUtil2.convertDateFormat(
                        deviceTime,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd HH:mm"
                    )
                val androidTimeNoSecond =
                    DateUtil2.formatNow(
                        "yyyy-MM-dd HH:mm"
                    )
                callback.onSuccess()
            }
        }


    }

    fun loadBeans() {
        // findAll returns every stored bean. addAll appends without clearing apList first, so a
        // second call lists each record twice.
        val all = LitePal.findAll(ApDirectConnectBean::class.java)
        apList.addAll(all)
    }

    fun sortByCurrentWifi() {
        val currentWifiInfo =
            CurrentWifiInfo().invoke(BaseApplication.getInstance())
        // The flag is recomputed for every bean on each call, so a bean that matched an earlier
        // network is cleared once it no longer matches.
        apList.forEach { apConnectBean ->
            if (apConnectBean.deviceSSID == currentWifiInfo.ssid) {
                apConnectBean.currentWifiDevice = true
            } else {
                apConnectBean.currentWifiDevice = false
            }
        }
        //用当前连接的wifi名称排序、置顶
        val tempList = arrayListOf<ApDirectConnectBean>()
        // The sort runs on a copy, and apList is then cleared and refilled. Observers see the new
        // order as one clear and one bulk add.
        tempList.addAll(apList)

        if (tempList.size > 1) {
            tempList.sortWith(WifiDeviceComparator())
        }
        apList.clear()
        apList.addAll(tempList)

    }


    /**
     * The arguments to compareValues are swapped, so true sorts before false. A null flag or bean,
     * which compareValues ranks lowest, sorts last. The sort is stable: [A false, B true, C false]
     * becomes [B, A, C].
     */
    internal class WifiDeviceComparator : Comparator<ApDirectConnectBean?> {
        override fun compare(
            pre: ApDirectConnectBean?,
            next: ApDirectConnectBean?
        ): Int {
            return compareValues(next?.currentWifiDevice, pre?.currentWifiDevice)
        }
    }
}
