/*
 * Fetches an NVR's sub-device list from the SDK and keeps it per device ID in an in-memory cache
 * with its fetch time. fetchNvrSubDevices refreshes an entry when it is absent or at least 6000 ms
 * old, rewriting each sub-device ID. getCachedNvrSubDevices only reads the cache. The map is
 * shared with no locking.
 */
package com.torrelia.framwork.tools

import android.os.Handler
import android.os.Looper
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean
import com.hm.hrouter.utils.TextUtils
import com.torrelia.framwork.bean.GetNvrSubDeviceSizeModel

/**
 * @工具描述：NVR设备相关的工具方法：获取子设备的列表
 */
object NvrDeviceTools {
    private const val DEBUG = false

    /**
     * Keyed by NVR device ID; each value holds the fetch time (firstTime) and the rewritten
     * sub-device list.
     */
    private val nvrSubDevCache = mutableMapOf<String, GetNvrSubDeviceSizeModel>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun getCachedNvrSubDevices(deviceId: String?): List<NvrSubDevInfoBean> {
        // A null or empty ID returns a new empty list, and an ID never fetched also yields an
        // empty list.
        if (TextUtils.isEmpty(deviceId)) return arrayListOf()
        val lastFetchTime: Long? = nvrSubDevCache[deviceId]?.firstTime
        return nvrSubDevCache[deviceId]?.nvrSubDeviceList ?: arrayListOf()
    }

    /**
     * 获取NVR设备的子设备
     * @param deviceId NVR的设备ID
     * @return 返回一个NVR的子设备列表
     */
    fun fetchNvrSubDevices(deviceId: String?): List<NvrSubDevInfoBean> {
        if (TextUtils.isEmpty(deviceId)) return arrayListOf()
        var lastFetchTime = nvrSubDevCache[deviceId]?.firstTime ?: 0L
        var nvrSubDeviceList: List<NvrSubDevInfoBean>? = nvrSubDevCache[deviceId]?.nvrSubDeviceList
        val curTime = System.currentTimeMillis()

        // 缓存时长
        var cacheTime = 6000L
        // 如果之前没有获取过，或者超过缓存时长，就重新获取
        if (!nvrSubDevCache.containsKey(deviceId) || curTime - lastFetchTime >= cacheTime) {
            nvrSubDeviceList =
                ZJViewerSdk.getInstance().newNVRDeviceInstance(deviceId).subDeviceInfos
            nvrSubDeviceList.forEach {
                // originSubDevId keeps the SDK's ID; the new ID joins the NVR ID and channel, so
                // "nvr1" with channel 3 becomes "nvr1_3".
                it.originSubDevId = it.subDevID //临时保存原始的子设备ID
                it.subDevID = "${deviceId}_${it.channelID}" //重组子设备ID
            }
            var model = GetNvrSubDeviceSizeModel()
            model.firstTime = curTime
            model.nvrSubDeviceList = nvrSubDeviceList
            nvrSubDevCache[deviceId!!] = model
        }

        // The list returned is the same object stored in the cache, so later changes to it are
        // seen by other callers.
        return nvrSubDeviceList!!
    }
}
