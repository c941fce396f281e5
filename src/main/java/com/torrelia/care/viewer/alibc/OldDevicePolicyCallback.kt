/*
 * After an old-device schedule is accepted, stores the schedule as JSON in preferences under
 * "oldWhiteLight" plus the device ID, then rebuilds the cached time-policy list before reporting
 * success. The list drops every entry with policyId and gains bean, plus secondBean when
 * twoSegments is true, and is written back through DeviceConfigCache. A failure is forwarded
 * without saving or touching the cache.
 */
package com.torrelia.care.viewer.alibc

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.torrelia.framwork.dataBase.MultilightTimeDataBase
import com.evlevio.smarthome.viewer.util.JsonSerializer
import com.torrelia.framwork.utiles.EasySpHelper
import devicecache.DeviceConfigCache
import ui.listener.LedTimerCallback

/**
 * 老设备单段定时设置成功后保存数据并更新策略缓存
 */
internal class OldDevicePolicyCallback(
    private val base: MultilightTimeDataBase,
    private val timer: MultiLightTimer,
    private val policyId: Int,
    private val twoSegments: Boolean,
    private val bean: TimePolicyBean,
    private val secondBean: TimePolicyBean,
    private val callback: LedTimerCallback
) : LedTimerCallback {

    override fun onSuccess() {
        //序列化存储到本地
        val serialize = JsonSerializer.serialize(base)
        EasySpHelper.getInstance(timer.context)
            .putValue("oldWhiteLight" + timer.deviceID, serialize)
        //重新设置缓存
        var policyInfo = ZJViewerSdk.getInstance().newPolicyInstance(timer.deviceID).timePolicyInfo
        // A missing list starts empty, so the new beans become its only entries.
        if (policyInfo == null) {
            policyInfo = arrayListOf()
        }
        val iterator = policyInfo.iterator()
        while (iterator.hasNext()) {
            val cachedPolicy = iterator.next()
            if (cachedPolicy.policyId == policyId) {
                iterator.remove()
            }
        }
        if (twoSegments) {
            policyInfo.add(bean)
            policyInfo.add(secondBean)
        } else {
            policyInfo.add(bean)
        }
        DeviceConfigCache.getInstance().getDeviceConfig(timer.deviceID)
            .setTimePolicyInfo(policyInfo)
        callback.onSuccess()
    }

    override fun onFail() {
        callback.onFail()
    }

}
