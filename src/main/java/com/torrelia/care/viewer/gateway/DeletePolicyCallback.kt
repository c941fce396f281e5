/*
 * Both outcomes of deleting the alarm policy go to the debug log under one tag, deleteAlarmPolicy;
 * a failure carries its error code.
 */
package com.torrelia.care.viewer.gateway

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.callback.IResultCallback

/** 删除物联设备报警策略的结果回调：结果只记入日志 */
internal class DeletePolicyCallback : IResultCallback {
    override fun onSuccess() {
        ZJLog.d("deleteAlarmPolicy", "success")
    }

    override fun onError(errorCode: Int) {
        ZJLog.d("deleteAlarmPolicy", "errorCode = $errorCode")
    }
}
