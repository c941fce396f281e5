package com.torrelia.care.viewer.main.deviceList

import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * 监听 [model] 的 [pageState] 的 [property] 字段变化的循环.
 *
 * @param onState 当监听到字段变化, 回调该函数.
 */
suspend fun <T> observeStateLoop(
    model: DeviceListViewModel,
    property: KProperty1<DeviceListPageState, T>,
    onState: (T) -> Unit
) {
    // Only changes of the chosen field reach onState; repeated equal values are dropped, and the
    // first value always fires. This suspends until cancelled.
    model.pageState.map { property.get(it) }.distinctUntilChanged().collect { onState(it) }
}
