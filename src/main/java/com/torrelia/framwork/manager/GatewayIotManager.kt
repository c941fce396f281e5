/*
 * Keeps a per-gateway list of sub-device beans. It builds that list from the SDK's hub info, then
 * keeps it current by polling each gateway's IoT status every 3 seconds on an IO coroutine.
 * getDeviceIotList rebuilds one gateway's list, reusing earlier bean objects so their status
 * carries over, and starts the poll loop through checkAllDacStatus. fetchIoTStatus then updates
 * those same beans in place on every poll. Door-switch alarm flags are saved in the
 * "GatewayIotStatus" preference store, so a rebuild can show an alarm seen by an earlier poll.
 * Registered pages are told to refresh when a sub-device appears, when a status changes, or when
 * the bus delivers a priority 1034 message.
 */
package com.torrelia.framwork.manager

import android.text.TextUtils
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.Device
import com.evlevio.smarthome.viewer.bean.config.IoTStatusBean
import com.evlevio.smarthome.viewer.callback.IAIIoTStatusCallback
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.evlevio.smarthome.viewer.constant.IoTStatusType
import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus
import com.hm.base.BaseApplication
import com.torrelia.framwork.bean.GatewayDeviceBean
import com.torrelia.framwork.utiles.EasySpHelper
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import listener.PageListener
import util.holder.EventMessage

@Suppress("DEPRECATION")
class GatewayIotManager private constructor() {
    private var currentCallback: PageListener? = null
    /**
     * Scope of the running poll loop. It is null until checkAllDacStatus starts a loop, and again
     * after the loop is cancelled because hubDevices has no keys.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * Starts true. checkAllDacStatus starts a loop only while this is true and clears it at once;
     * the loop exits after a round once it is true again.
     */
    private var pendingUpdate = true
    /**
     * Keyed by page name, so registering the same name again replaces the earlier listener.
     */
    private var pageCallbacks = HashMap<String, PageListener>()
    /**
     * Maps a gateway deviceId to its sub-device beans. Lookups use indexOf and contains, so
     * matching relies on GatewayDeviceBean's equals.
     */
    private val hubDevices = LinkedHashMap<String, ArrayList<GatewayDeviceBean>>()

    /**
     * Holds a gateway's previous beans only while getDeviceIotList rebuilds its list. It is
     * cleared for all gateways before that method returns.
     */
    val deviceBeanCache = LinkedHashMap<String, ArrayList<GatewayDeviceBean>>()

    /**
     * 注册回调
     */
    fun registerPage(pageName: String, callback: PageListener) {
        pageCallbacks[pageName] = callback
    }

    /**
     * The subscription is tied to this instance through registerInBus.
     */
    init {
        // 收到类型为 1034 的消息时刷新所有页面
        Bus.observe<EventMessage<*>>()
            .subscribe { eventMessage: EventMessage<*> ->
                if (eventMessage.priority == 1034) {
                    refreshAllPages()
                }
            }.registerInBus(this)
    }
    /**
     * Reads through to DeviceManager on every access rather than keeping a snapshot.
     */
    val gatewayDeviceList: List<Device>
        get() = DeviceManager.getInstance().gatewayDeviceList
    suspend fun fetchIoTStatus(deviceId: String): List<IoTStatusBean>? {
        // Suspends until the SDK calls back once. onError makes this call throw, so callers such
        // as the poll loop must catch.
        return suspendCancellableCoroutine { continuation ->
            ZJViewerSdk.getInstance().newIoTInstance(deviceId).getAIIoTStatus(object : IAIIoTStatusCallback {
                override fun onGetIoTStatus(statusList: List<IoTStatusBean>?) {
                    // Once set by any entry, this stays set for the rest of the loop, so pages
                    // refresh once after the loop rather than once per changed entry.
                    var runStatusUpdate = false
                    if (statusList != null) {
                        for (iotStatusBean in statusList) {
                            // Entries with id 0 are skipped, here and in getDeviceIotList.
                            if (iotStatusBean.ioTId == 0L) continue
                            // A probe that carries only id, type and gateway id, used to find the
                            // stored bean through equals.
                            val deviceBean = GatewayDeviceBean().apply {
                                this.hubIotId = iotStatusBean.ioTId
                                this.hubIotType = iotStatusBean.ioTType
                                this.deviceId = deviceId
                            }

                            ZJLog.d("onGetIoTStatus", "deviceId = " + deviceId + "    " + "ioTId = " + iotStatusBean.ioTId + "  ioTType = " + iotStatusBean.ioTType + "   status = " + iotStatusBean.status)
                            val list = hubDevices.getOrPut(deviceId) { ArrayList() }
                            val index = list.indexOf(deviceBean)
                            if (index != -1) {
                                val updateBean = list[index]
                                // A sub-device counts as available for any status other than
                                // UNAVAILABLE.
                                val status = iotStatusBean.status != IoTStatusType.UNAVAILABLE.intValue()
                                val statusChanged = status != updateBean.deviceStatus || updateBean.runningStatus != iotStatusBean.status
                                updateBean.deviceStatus = status
                                if (AIIoTTypeEnum.DOOR_SWITCH.intValue() == iotStatusBean.ioTType) {
                                    // The flag is set only on a change into ALARM and cleared only
                                    // on OFF; other door statuses leave it as it was. For example,
                                    // type 3 id 12 going from OFF to ALARM writes key "312" =
                                    // true.
                                    if (iotStatusBean.status == IoTStatusType.DOOR_SWITCH_STATUS.ALARM.intValue() && iotStatusBean.status != updateBean.runningStatus){
                                        runStatusUpdate = true
                                        EasySpHelper.getInstance(BaseApplication.getInstance(),"GatewayIotStatus")
                                            .putBoolean(iotStatusBean.ioTType.toString() + iotStatusBean.ioTId, true)
                                    }else if(iotStatusBean.status == IoTStatusType.DOOR_SWITCH_STATUS.OFF.intValue()){
                                        EasySpHelper.getInstance(BaseApplication.getInstance(),"GatewayIotStatus")
                                            .putBoolean(iotStatusBean.ioTType.toString() + iotStatusBean.ioTId, false)
                                    }
                                }
                                if (!runStatusUpdate) {  //细节变化
                                    runStatusUpdate = statusChanged
                                }
                                updateBean.runningStatus = iotStatusBean.status
                            }
                            // An unknown sub-device is added with its reported status, and pages
                            // refresh at once, in addition to the refresh after the loop.
                            if (!list.contains(deviceBean)) {
                                deviceBean.deviceId = deviceId
                                deviceBean.runningStatus = iotStatusBean.status
                                deviceBean.deviceStatus = iotStatusBean.status != IoTStatusType.UNAVAILABLE.intValue()
                                hubDevices.getOrPut(deviceId) { ArrayList() }.add(deviceBean)
                                refreshAllPages()
                            }
                        }
                    }
                    if (runStatusUpdate) {
                        refreshAllPages()
                    }
                    // Resumes with the raw list, which may be null.
                    continuation.resume(statusList)
                }

                override fun onError(errorCode: Int) {
                    continuation.resumeWithException(Exception())
                }
            })
        }
    }

    //更新page通知
    private fun refreshAllPages() {
        for (pageListener in pageCallbacks.values) {
            pageListener.refresh()
        }
    }

    //注销page通知
    fun unregisterPage(pageName: String) {
        pageCallbacks.remove(pageName)
    }

    fun getGatewayDevice(deviceId: String?): GatewayDeviceBean? {
        // Assumes DeviceManager's gateway list is non-null. Each call builds a new bean, so
        // changes to the returned object are not stored anywhere.
        for (bean in DeviceManager.getInstance().gatewayDeviceList!!) {
            if (bean.deviceId == deviceId) {
                val item = GatewayDeviceBean().apply {
                    this.deviceName = bean.deviceName
                    this.groupID = bean.groupId
                    this.deviceStatus = DeviceManager.getInstance().getDeviceStatus(bean.getDeviceId()) != DeviceStatusEnum.OFFLINE.intValue()
                    this.deviceType = DeviceTypeEnum.GATEWAY.intValue()
                    // runningStatus is 0 for an offline gateway and 1 otherwise.
                    this.runningStatus = if (DeviceManager.getInstance().getDeviceStatus(bean.getDeviceId()) == DeviceStatusEnum.OFFLINE.intValue()) 0 else 1
                    this.deviceId = bean.deviceId
                }
                return item
            }
        }

        return null
    }
    /**
     * 获取子设备
     */
    fun getIotDeviceMap(): LinkedHashMap<String, ArrayList<GatewayDeviceBean>> {
        // Returns the live map, not a copy, so callers see later updates and can change the map.
        return hubDevices
    }

    fun getDeviceIotList(deviceId: String): List<GatewayDeviceBean> {
        // The previous beans for this gateway move into deviceBeanCache and the live list is
        // emptied, so the rebuild below can reuse those bean objects.
        if (deviceBeanCache[deviceId] == null){
            deviceBeanCache[deviceId] = ArrayList()
        }
        deviceBeanCache[deviceId]?.clear()

        if (hubDevices[deviceId] != null) {
            deviceBeanCache[deviceId]?.addAll(hubDevices[deviceId]!!)
        }
        hubDevices[deviceId]?.clear()
        // Synchronous SDK read of the hub's sub-devices.
        val hubIoTInfo = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getIoTHubInfo()
        val ioTList = hubIoTInfo.ioTList
        ZJLog.d("GatewayIotManager11", "get iot List ioTList:" + ioTList.size)
        if (ioTList.isEmpty()) {
        } else {
            if (ioTList.size > 1) {
                // Newest join time first, so the rebuilt list runs from newest to oldest.
                ioTList.sortByDescending { it.joinTime }
            }
            if (!ioTList.isEmpty()) {
                ioTList.reversed()
                for (bean in ioTList) {
                    if (bean.ioTId == 0L) continue
                    var item = GatewayDeviceBean().apply {
                        this.hubIotType = bean.ioTType.intValue()
                        this.hubIotId = bean.ioTId
                        this.deviceId = deviceId
                    }

                    // Reusing the earlier object keeps the deviceStatus and runningStatus set by
                    // polls. A new bean starts from its class defaults.
                    if (deviceBeanCache.getOrPut(deviceId) { ArrayList() }.contains(item)){
                        deviceBeanCache[deviceId]?.let { item = it[it.indexOf(item)] }
                    }
                    // A sub-device with no name shows its id instead.
                    if (TextUtils.isEmpty(bean.ioTName)) {
                        item.deviceName = bean.ioTId.toString()
                    } else {
                        item.deviceName = bean.ioTName
                    }
                    item.powerLevel = bean.getPowerLevel()
                    item.deviceId = deviceId
                    val isOnline = DeviceManager.getInstance().getDeviceStatus(deviceId) != DeviceStatusEnum.OFFLINE.intValue()
                    // Only an offline gateway forces deviceStatus to false. When the gateway is
                    // online, the reused or default value stays.
                    if (!isOnline) {
                        item.deviceStatus = isOnline
                    }
                    // The saved alarm flag, keyed as the type value followed by the id;
                    // fetchIoTStatus writes this same key for door switches.
                    val  isAlarm = EasySpHelper.getInstance(BaseApplication.getInstance(),"GatewayIotStatus").getBoolean(bean.ioTType.intValue().toString() + bean.ioTId, false)
                    // A saved alarm flag wins. Otherwise an available sub-device gets OFF (door
                    // switch) or 0, and an unavailable one gets UNAVAILABLE. TEMP_HUMI and
                    // unlisted types keep whatever runningStatus the bean already had.
                    when (item.hubIotType) {
                        AIIoTTypeEnum.TEMP_HUMI.intValue() -> {

                        }
                        AIIoTTypeEnum.DOOR_SWITCH.intValue() -> {
                            if (isAlarm) {
                                item.runningStatus = IoTStatusType.DOOR_SWITCH_STATUS.ALARM.intValue()
                            } else {
                                if (item.deviceStatus) {
                                    item.runningStatus = IoTStatusType.DOOR_SWITCH_STATUS.OFF.intValue()
                                } else {
                                    item.runningStatus = IoTStatusType.DOOR_SWITCH_STATUS.UNAVAILABLE.intValue()
                                }
                            }
                        }
                        AIIoTTypeEnum.SMOKE_TRANSDUCER.intValue() -> {
                            if (isAlarm) {
                                item.runningStatus = IoTStatusType.SMOKE_TRANSDUCER_STATUS.ALARM.intValue()
                            } else {
                                if (item.deviceStatus) {
                                    item.runningStatus = 0
                                } else {
                                    item.runningStatus = IoTStatusType.UNAVAILABLE.intValue()
                                }
                            }
                        }
                        AIIoTTypeEnum.WATER.intValue() -> {
                            if (isAlarm) {
                                item.runningStatus = IoTStatusType.WATER_STATUS.ALARM.intValue()
                            } else {
                                if (item.deviceStatus) {
                                    item.runningStatus = 0
                                } else {
                                    item.runningStatus = IoTStatusType.UNAVAILABLE.intValue()
                                }
                            }
                        }
                        AIIoTTypeEnum.ERG.intValue() -> {
                            if (isAlarm) {
                                item.runningStatus = IoTStatusType.ERG_STATUS.ALARM.intValue()
                            } else {
                                if (item.deviceStatus) {
                                    item.runningStatus = 0
                                } else {
                                    item.runningStatus = IoTStatusType.UNAVAILABLE.intValue()
                                }
                            }
                        }
                        AIIoTTypeEnum.PIR.intValue() -> {
                            if (isAlarm) {
                                item.runningStatus = IoTStatusType.PIR_STATUS.ALARM.intValue()
                            } else {
                                if (item.deviceStatus) {
                                    item.runningStatus = 0
                                } else {
                                    item.runningStatus = IoTStatusType.UNAVAILABLE.intValue()
                                }
                            }
                        }
                        AIIoTTypeEnum.GAS_SENSOR.intValue() -> {
                            if (isAlarm) {
                                item.runningStatus = IoTStatusType.GAS_SENSOR_STATUS.ALARM.intValue()
                            } else {
                                if (item.deviceStatus) {
                                    item.runningStatus = 0
                                } else {
                                    item.runningStatus = IoTStatusType.UNAVAILABLE.intValue()
                                }
                            }
                        }

                    }
                    if (hubDevices[deviceId] == null) {
                        hubDevices[deviceId] = ArrayList()
                    }
                    hubDevices[deviceId]!!.add(item)
                }
            }
        }
        // Clears the cache for every gateway, not only this one.
        deviceBeanCache.clear()
        // True only when the map has no keys; a list emptied above keeps its key. Resetting
        // pendingUpdate lets a later call start polling again.
        if (hubDevices.isEmpty()){
            coroutineScope?.cancel()
            coroutineScope = null
            pendingUpdate = true
        } else {
            checkAllDacStatus()
        }
        // Returns the live list, so later polls update the returned beans in place.
        if (TextUtils.isEmpty(deviceId) || hubDevices[deviceId].isNullOrEmpty()){
            return  ArrayList()
        }
       return  hubDevices[deviceId]!!

    }
    /**
     * runBlocking wraps only the setup. The loop itself runs on Dispatchers.IO, and this returns
     * once the loop is launched.
     */
    private fun checkAllDacStatus() = runBlocking {
        // pendingUpdate makes this a one-shot start: later calls return here until it is reset to
        // true.
        if (!pendingUpdate) return@runBlocking
        pendingUpdate = false
        // The gateway list is captured once, so gateways added later are not polled by this loop.
        val deviceList = DeviceManager.getInstance().gatewayDeviceList
        if (deviceList.isNullOrEmpty()|| hubDevices.isEmpty()) return@runBlocking
        coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope?.launch {
            if (pendingUpdate) return@launch
            while (true) {
                for (bean in deviceList) {
                    try {
                        // Gateways are queried one at a time, each waiting for its callback before
                        // the next. A failing gateway is logged and skipped.
                        fetchIoTStatus(bean.deviceId)
                    } catch (e: Exception) {
                        ZJLog.d("getAIIoTStatus", "error " + e.message)
                    }
                }
                // A 3 s pause between rounds. The loop ends when pendingUpdate is true after a
                // round, or when the scope is cancelled.
                delay(3000)
                if (pendingUpdate) break
            }
        }
    }
    companion object {
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GatewayIotManager()
        }
    }
}
