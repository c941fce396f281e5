package com.torrelia.care.viewer.main.playBack

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.Device
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * State and events of the playback tab. Actions come in through [dispatch]; the screen listens to
 * [eventFlow] and, per field, to [stateFlow].
 */
class PlayBackViewModel : ViewModel() {

    private val _stateFlow = MutableStateFlow(PlayBackState())
    val stateFlow: StateFlow<PlayBackState> = _stateFlow

    private val _eventFlow = MutableSharedFlow<PlayBackEvent>(extraBufferCapacity = 16)
    val eventFlow: SharedFlow<PlayBackEvent> = _eventFlow

    /** The devices that can play back from the cloud, in display order. */
    val deviceList: MutableList<Device> = ArrayList()

    var currentIndex = 0
        private set

    fun emitEvent(event: PlayBackEvent) {
        viewModelScope.launch { _eventFlow.emit(event) }
    }

    fun dispatch(action: PlayBackAction) {
        when (action) {
            is PlayBackAction.SetDeviceList -> {
                emitEvent(PlayBackEvent.Loading)
                DeviceListFilterCoroutine(action.mainDeviceList, this)
                if (deviceList.isEmpty()) emitEvent(PlayBackEvent.Empty)
            }
            is PlayBackAction.SelectIndex -> {
                if (action.index in deviceList.indices) {
                    currentIndex = action.index
                    selectDevice(deviceList[action.index])
                }
            }
            is PlayBackAction.SelectDevice -> {
                val index = deviceList.indexOfFirst { it.deviceId == action.deviceId }
                if (index >= 0) {
                    currentIndex = index
                    selectDevice(deviceList[index])
                }
            }
            is PlayBackAction.ShowDeviceDetail -> {
                deviceList.firstOrNull { it.deviceId == action.deviceId }?.let { selectDevice(it) }
            }
            PlayBackAction.Idle -> Unit
        }
    }

    /**
     * Tells the screen what the device can show: live when it is online, cloud playback when its
     * cloud package is open (status 1 or 2). A package about to expire is announced once the
     * packages are refreshed.
     */
    private fun selectDevice(device: Device) {
        val manager = CloudChargePackageManager.getInstance()
        val status = manager.getCloudPackageStatus(device.deviceId)
        val cloudOn = status == 1 || status == 2
        val live = ZJViewerSdk.getInstance().newDeviceInstance(device.deviceId).devicesStatus == DeviceStatusEnum.ONLINE
        emitEvent(PlayBackEvent.DeviceStatus(live, device, cloudOn, cloudOn))
        manager.getCloudPackageAboutToExpired(device.deviceId)?.let { info ->
            manager.getCloudChargePackage(device.deviceId, ChargePackageCallback(info, this, device.deviceId))
        }
    }
}
