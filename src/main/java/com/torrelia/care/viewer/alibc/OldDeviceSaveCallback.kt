/*
 * On success, stores base as JSON in preferences under "oldWhiteLight" plus the device ID, the
 * same key OldDevicePolicyCallback uses, then forwards success; a failure is forwarded without
 * saving.
 */
package com.torrelia.care.viewer.alibc

import com.torrelia.framwork.dataBase.MultilightTimeDataBase
import com.evlevio.smarthome.viewer.util.JsonSerializer
import com.torrelia.framwork.utiles.EasySpHelper
import ui.listener.LedTimerCallback

/**
 * 老设备定时设置成功后保存数据到本地
 */
internal class OldDeviceSaveCallback(
    private val base: MultilightTimeDataBase,
    private val timer: MultiLightTimer,
    private val callback: LedTimerCallback
) : LedTimerCallback {

    override fun onSuccess() {
        //序列化存储到本地
        val serialize = JsonSerializer.serialize(base)
        EasySpHelper.getInstance(timer.context).putValue("oldWhiteLight" + timer.deviceID, serialize)
        callback.onSuccess()
    }

    override fun onFail() {
        callback.onFail()
    }

}
