/*
 * Builds the main screen's device list off the main thread and pushes it to the screen through a
 * shared flow, along with battery-charge changes. A refresh can be started by a screen action, an
 * SDK device-status callback, an EventBus message, or a lifecycle resume after the first load.
 * Starting a refresh cancels one still running, and each result is also stored in a list shared by
 * every instance. The screen must call handleEvent to start collecting, because events emitted
 * with no collector are dropped.
 */
package com.torrelia.care.viewer.main.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.Device
import com.evlevio.smarthome.viewer.callback.IDeviceChargeChangedListener
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.hm.base.BaseApplication
import com.torrelia.framwork.addDevice.AddDeviceManager
import com.torrelia.framwork.utiles.StringUtils
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.holder.EventMessage

class MainViewModel : ViewModel(), LifecycleEventObserver {
    /**
     * Latest refresh coroutine, kept so a new refresh can cancel one still running.
     */
    private var deviceJob: Job? = null
    /**
     * No replay or buffer, so emit suspends until every current collector takes the event, and an
     * event sent while nobody collects is lost.
     */
    private val _deviceListEvents = MutableSharedFlow<MainEvent>()

    val deviceListEvents = _deviceListEvents.asSharedFlow()

    /**
     * Holds emitter and collector jobs so ON_DESTROY can cancel them together. It is synchronized
     * because sendEvent also adds jobs from the IO refresh coroutine.
     */
    private val mJobs: MutableList<Job> = Collections.synchronizedList(mutableListOf())
    /**
     * Stays true until a refresh completes, so ON_RESUME starts no refresh before the first one
     * has finished.
     */
    private var isFirstRefresh = true

    //-------------------相关电量监听-------------------
    private val deviceChargeChangedListener: IDeviceChargeChangedListener =
        IDeviceChargeChangedListener { deviceId ->
            if (deviceId.isNullOrEmpty()){
                // Null or empty ids are ignored, so ChargeChanged always carries a non-empty id.
                return@IDeviceChargeChangedListener
            }
            sendEvent(MainEvent.ChargeChanged(deviceId))
        }

    /**
     * Any status change forces a refresh, which passes true to getCameraDeviceList. The callback's
     * three arguments are unused.
     */
    private val deviceStatusListener: IDeviceStatusListener =
        IDeviceStatusListener { _, _, _ ->
            //处理设备状态改变
            refreshDeviceList(true)
        }

    /**
     * The charge listener and the EventBus subscription are released on ON_DESTROY, while the
     * status listener is released only in onCleared.
     */
    init {
        ZJViewerSdk.getInstance().registerDeviceStatusListener(deviceStatusListener)
        EventBus.getDefault().register(this)
        //-------------------注册电量变化监听-------------------
        ZJViewerSdk.getInstance().registerDeviceChargeChangedListener(deviceChargeChangedListener)
    }

    private fun sendEvent(event: MainEvent) {
        // Each emit runs in its own coroutine, so callers, including the IO refresh, never suspend
        // while collectors are busy.
        val job = viewModelScope.launch {
            _deviceListEvents.emit(event)
        }
        mJobs.add(job)
    }

    /**
     * Every call adds another collector. Calling it twice therefore runs the action twice for each
     * event.
     */
    fun handleEvent(action: (event: MainEvent) -> Unit) {
        val job = viewModelScope.launch {
            deviceListEvents.collect { event ->
                action(event)
            }
        }
        mJobs.add(job)
    }

    fun handleAction(action: MainAction) {
        when (action) {
            MainAction.RefreshDeviceList -> {
                refreshDeviceList()
            }
        }
    }


    private fun refreshDeviceList(isForce: Boolean = false) {
        // A request cancels a refresh still in progress, then launches its replacement on the IO
        // dispatcher. The new list replaces cachedDevices and is sent as DeviceListLoaded.
        if(deviceJob?.isActive == true) {
            deviceJob?.cancel()
        }
        deviceJob = viewModelScope.launch(Dispatchers.IO, block = {
            val uniteGroupInfo =
                ZJViewerSdk.getInstance().groupManagerInstance.deviceListEntity
            val list: MutableList<Device> = ArrayList()
            list.addAll(uniteGroupInfo.getCameraDeviceList(BaseApplication.getInstance(), isForce))
            val gatewayDeviceList =
                uniteGroupInfo.getGatewayDeviceList(BaseApplication.getInstance())
            val NVRDeviceList = uniteGroupInfo.getNVRDeviceList(BaseApplication.getInstance())
            val AIBoxDeviceList =
                uniteGroupInfo.getAIBoxDeviceList(BaseApplication.getInstance())

            val iterator = list.listIterator()
            while (iterator.hasNext()) {
                val device = iterator.next()
                // Each entry in the camera list is re-typed from the SDK's device info. Gateways,
                // AI boxes and NVRs leave the main list and join their own lists, unless those
                // lists already contain them.
                val deviceInfoM =
                    ZJViewerSdk.getInstance().newDeviceInstance(device.deviceId).deviceInfo
                if (deviceInfoM.deviceType == DeviceTypeEnum.GATEWAY) {
                    if (!gatewayDeviceList.contains(device)) {
                        gatewayDeviceList.add(device)
                    }
                    iterator.remove()
                } else if (deviceInfoM.deviceType == DeviceTypeEnum.AI_BOX) {
                    if (!AIBoxDeviceList.contains(device)) {
                        AIBoxDeviceList.add(device)
                    }
                    iterator.remove()
                } else if (deviceInfoM.deviceType == DeviceTypeEnum.NVR) {
                    if (!NVRDeviceList.contains(device)) {
                        NVRDeviceList.add(device)
                    }
                    iterator.remove()
                }
            }
            StringUtils.sortDeviceList(list)
            if (!AIBoxDeviceList.isNullOrEmpty()) {
                // Each addAll at index 0 prepends, so the block added last ends up first. For
                // example, NVR [n], gateway [g], AI box [a] and sorted others [c1, c2] give [n, g,
                // a, c1, c2].
                list.addAll(0, AIBoxDeviceList)
            }
            if (!gatewayDeviceList.isNullOrEmpty()) {
                list.addAll(0, gatewayDeviceList)
            }
            if (!NVRDeviceList.isNullOrEmpty()) {
                list.addAll(0, NVRDeviceList)
            }
            cachedDevices.clear()
            cachedDevices.addAll(list)
            sendEvent(MainEvent.DeviceListLoaded(list))
            isFirstRefresh = false
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleMessageEvent(messageEvent: EventMessage<*>) {
        when (messageEvent.priority) {
            // Only priority 1013 forces a camera-list reload, and the other three codes refresh
            // without forcing.
            1013, 1022, 1066, 2021 -> {
                refreshDeviceList(messageEvent.priority == 1013)
            }

            1000 -> {
                // For priority 1000, the value must be a String device id, which starts doorbell
                // polling.
                val virtualDeviceId = messageEvent.value as String
                AddDeviceManager.getInstance().startDoorbellPolling(virtualDeviceId)
            }
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (!isFirstRefresh) {
                    refreshDeviceList()
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                ZJViewerSdk.getInstance()
                    .unregisterDeviceChargeChangedListener(deviceChargeChangedListener)
                EventBus.getDefault().unregister(this)
                // Iterating a synchronizedList requires holding its lock. Each job, including the
                // handleEvent collectors, is cancelled and removed.
                synchronized(mJobs) {
                    val iterator: MutableListIterator<Job> = mJobs.listIterator()
                    while (iterator.hasNext()) {
                        iterator.next().cancel()
                        iterator.remove()
                    }
                }
            }

            else -> {

            }
        }
    }

    override fun onCleared() {
        ZJViewerSdk.getInstance().unregisterDeviceStatusListener(deviceStatusListener)
    }

    companion object {
        /**
         * Shared by all instances. getDevices returns this live list rather than a copy, so
         * callers that iterate it must lock it.
         */
        private val cachedDevices = Collections.synchronizedList(mutableListOf<Device>())
        fun getDevices(): List<Device> {
            return cachedDevices
        }
    }
}
