/*
 * Reads and writes a device's IoT business configuration through the viewer SDK. getDeviceAbility
 * finds the entries of the requested type in the device's inner IoT list. When an entry's buss
 * JSON is empty, "{}" or deserializes to null, it writes a default built from the MOTION entries'
 * prop strings back into that bean. The two setters hand a NativeCommand.setInIoTBuss call to
 * BaseTask.startRequest along with the caller's callback. One lazily created instance is exposed
 * through the companion object.
 */
package com.hm.api.impl

import android.text.TextUtils
import app.util.LogUtil
import com.evlevio.smarthome.viewer.api.ITask
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.impl.BaseTask
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo
import com.evlevio.smarthome.viewer.business.impl.NativeCommand
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.util.JsonSerializer
import com.hm.api.IHmDeviceAbility
import com.hm.bean.AlbumBusModelInfo
import com.hm.bean.AlbumEventInfo
import kotlin.jvm.internal.Ref

class HmDeviceAbilityImpl : IHmDeviceAbility {
    // Fills the alert events from the motion entry's properties: "100000" for motion, "100001" for human
    private fun buildDefaultBussInfo(
        innerIoTInfo: InnerIoTInfo
    ): AlbumBusModelInfo {
        val albumBusModelInfo = AlbumBusModelInfo().builder()

        // Defaults are added only when the builder leaves the list empty, and each MOTION entry
        // can add both codes, so a prop of "Motion,Human" yields 100000 and then 100001.
        if (albumBusModelInfo.PhotoProperties.AlertConf.Events.size == 0) {
            // Scans every MOTION entry of the device, whatever iotType getDeviceAbility was asked
            // for.
            for (ioTBean in innerIoTInfo.ioTList) {
                if (ioTBean.ioTType == AIIoTTypeEnum.MOTION) {
                    val prop = ioTBean.prop
                    // TextUtils.isEmpty also rejects null, so contains is never called on a null
                    // prop.
                    if (!TextUtils.isEmpty(prop)) {
                        if (prop.contains("Motion")) {
                            albumBusModelInfo.PhotoProperties.AlertConf.Events.add(
                                AlbumEventInfo("100000")
                            )
                        }
                        if (prop.contains("Human")) {
                            albumBusModelInfo.PhotoProperties.AlertConf.Events.add(
                                AlbumEventInfo("100001")
                            )
                        }
                    }
                }
            }
        }
        return albumBusModelInfo
    }



    /**
     * Reads the holder's element when the lambda runs and returns the native command's int status.
     */
    private fun sendAlbumBussInfo(
        deviceId: String,
        channel: Int,
        id: Long,
        bussStr: Ref.ObjectRef<String?>
    ): Int {
        return NativeCommand.getInstance()
            .setInIoTBuss(deviceId, channel, id, bussStr.element)
    }

    private fun sendBussJson(deviceId: String, channel: Int, id: Long, bussJson: String): Int {
        return NativeCommand.getInstance()
            .setInIoTBuss(deviceId, channel, id, bussJson)
    }

    override fun getDeviceAbility(deviceId: String, iotType: AIIoTTypeEnum): InnerIoTBean? {
        // Each call fetches the inner IoT info through the SDK again, so no state is cached here.
        val innerIoTInfo = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo()
        var result: InnerIoTBean? = null
        // Every matching entry is processed; the last one is returned
        for (ioTBean in innerIoTInfo.ioTList) {
            if (iotType == ioTBean.ioTType) {
                LogUtil.debug("getDeviceAbility", "aiIotType:" + ioTBean.ioTType)
                val bussStr = ioTBean.buss
                val propStr = ioTBean.prop
                LogUtil.debug("getDeviceAbility", "origin-bussStr:$bussStr")
                LogUtil.debug("getDeviceAbility", "propStr:$propStr")
                // A non-empty buss other than "{}" is kept when it deserializes, and only a null
                // result is replaced by the default.
                if (!TextUtils.isEmpty(bussStr) && "{}" != bussStr) {
                    val albumBusModelInfo =
                        JsonSerializer.deSerialize(bussStr, AlbumBusModelInfo::class.java)
                    if (null == albumBusModelInfo) {
                        ioTBean.buss =
                            JsonSerializer.serialize(buildDefaultBussInfo(innerIoTInfo))
                    }
                } else {
                    ioTBean.buss =
                        JsonSerializer.serialize(buildDefaultBussInfo(innerIoTInfo))
                }
                LogUtil.debug("getDeviceAbility", "reuslt-bussStr:" + ioTBean.buss)
                // Returns the same bean object held in ioTList, so a rewritten buss is visible
                // through both references.
                result = ioTBean
            }
        }
        // Stays null when no entry has the requested type.
        return result
    }

    override fun setAlbumBussInfo(
        deviceId: String,
        channel: Int,
        id: Long,
        bussInfo: AlbumBusModelInfo,
        resultCallback: IResultCallback
    ): ITask {
        val task = BaseTask()
        // The Ref holder matches sendAlbumBussInfo's parameter, and its element is filled before
        // the request starts.
        val bussStr = Ref.ObjectRef<String?>()
        bussStr.element = JsonSerializer.serialize(bussInfo)
        LogUtil.debug("IHmDeviceAbility", "setAlbumBussInfo:" + bussStr.element)
        // The send runs inside BaseTask together with resultCallback, and the task is returned so
        // the caller can keep a handle to it.
        task.startRequest(
            { sendAlbumBussInfo(deviceId, channel, id, bussStr) },
            resultCallback
        )
        return task
    }

    override fun setBussInfo(
        deviceId: String,
        channel: Int,
        id: Long,
        bussJson: String,
        resultCallback: IResultCallback
    ): ITask {
        val task = BaseTask()
        // Unlike setAlbumBussInfo, the JSON is sent exactly as given, with no serialization or
        // logging.
        task.startRequest(
            { sendBussJson(deviceId, channel, id, bussJson) },
            resultCallback
        )
        return task
    }

    companion object {
        /**
         * SYNCHRONIZED mode means concurrent first calls to getInstance still share one instance.
         */
        private val instance: Lazy<HmDeviceAbilityImpl> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HmDeviceAbilityImpl() }
        fun getInstance(): HmDeviceAbilityImpl = instance.value
    }
}
