package com.torrelia.care.viewer.main.deviceList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evlevio.smarthome.viewer.bean.Device
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the device list page: the page snapshot ([pageState]: refreshing, banners, menus, net
 * status) and the list's state ([state]: loading, empty, shown). A refresh sets refreshing until
 * the list arrives or [REFRESH_TIMEOUT_MILLIS] pass.
 */
class DeviceListViewModel : ViewModel() {
    val _pageState = MutableStateFlow(DeviceListPageState())
    val pageState: StateFlow<DeviceListPageState> = _pageState.asStateFlow()

    private val _state = MutableStateFlow<DeviceListState>(DeviceListState.LoadingState)
    val state: StateFlow<DeviceListState> = _state.asStateFlow()

    private var timeoutJob: Job? = null

    /** A refresh was asked for: the list loads until it arrives or the wait runs out. */
    fun onEvent(event: DeviceListEvent) {
        when (event) {
            DeviceListEvent.RefreshEvent -> {
                _pageState.update { it.copy(refreshing = true) }
                // A shown list stays while it reloads; an empty or failed page shows the loading state.
                if (_state.value != DeviceListState.IdleState) {
                    _state.value = DeviceListState.LoadingState
                }
                timeoutJob?.cancel()
                timeoutJob = viewModelScope.launch { refreshTimeOut(REFRESH_TIMEOUT_MILLIS, this@DeviceListViewModel) }
            }
            DeviceListEvent.ResetEvent, DeviceListEvent.ClearEvent -> {
                timeoutJob?.cancel()
                _pageState.value = DeviceListPageState()
                _state.value = DeviceListState.LoadingState
            }
            is DeviceListEvent.TimestampEvent -> Unit
            is DeviceListEvent.DelayedEvent -> viewModelScope.launch {
                Effect.DispatchActionDelay(event.delayMillis, event.action).dispatchActionDelay()
            }
        }
    }

    /** The account's devices arrived: the page shows them, or the empty state when there are none. */
    fun onDevicesLoaded(devices: List<Device>) {
        timeoutJob?.cancel()
        _pageState.update { it.copy(refreshing = false) }
        _state.value = if (devices.isEmpty()) DeviceListState.EmptyState else DeviceListState.IdleState
    }

    companion object {
        const val REFRESH_TIMEOUT_MILLIS = 10_000L
    }
}
