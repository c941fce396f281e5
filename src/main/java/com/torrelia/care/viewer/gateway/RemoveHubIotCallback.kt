/*
 * Handles the result of unbinding an IoT device from its hub. On failure it logs, hides progress
 * and shows a toast. On success it removes the device, matched by hubIotType and hubIotId, from
 * the manager's device map, the cached hub config list and the SDK's hub IoT list. It also asks
 * the SDK to delete every alarm policy that matches. It then posts event 1011, sets result 4004,
 * resets the stored status flag and finishes the activity.
 */
package com.torrelia.care.viewer.gateway

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.framwork.manager.GatewayIotManager
import com.torrelia.framwork.utiles.EasySpHelper
import com.torrelia.framwork.utiles.ToastUtils
import devicecache.DeviceConfigCache
import util.holder.EventMessage
import org.greenrobot.eventbus.EventBus

/** 解绑网关上的物联设备结果回调 */
internal class RemoveHubIotCallback(
    private val activity: GatewayAndIotSettingActivity
) : IResultCallback {
    override fun onError(errorCode: Int) {
        ZJLog.d("removeAIIoTFromHub", "errorCode = $errorCode")
        activity.dismissDialog()
        ToastUtils.showShortTop(R.string.warnning_delete_fail)
    }

    override fun onSuccess() {
        // 删除本地缓存中的物联设备信息，包括设备配置、报警策略等
        val devices = GatewayIotManager.instance
            .getIotDeviceMap()[activity.device?.deviceId]
        // The map is keyed by the gateway's deviceId. If there is no entry, the iterator is null
        // and the loop is skipped.
        val iterator = devices?.iterator()
        while (iterator?.hasNext() == true) {
            val device = iterator.next()
            // Items are removed through the iterator so the list can be changed while it is being
            // walked.
            if (device.hubIotType == activity.device!!.hubIotType && device.hubIotId == activity.device!!.hubIotId) iterator.remove()
        }
        val deviceConfigCache = DeviceConfigCache.getInstance()
        val configList = deviceConfigCache.getDeviceConfig(activity.device?.deviceId).getHubIoTList()
        // Config entries hold the type as an enum, so its intValue is compared with the int
        // hubIotType.
        if (configList != null && configList.size > 0) {
            val iterator = configList.iterator()
            while (iterator.hasNext()) {
                val config = iterator.next()
                if (config.getIoTId() == activity.device!!.hubIotId && config.getIoTType().intValue() == activity.device!!
                        .hubIotType
                ) iterator.remove()
            }
        }
        val policyList =
            ZJViewerSdk.getInstance().newPolicyInstance(activity.device?.deviceId)
                .getAlarmPolicyInfo()
        if (policyList != null && policyList.size > 0) {
            for (config in policyList) {
                // Here the policy type is compared directly with hubIotType. Each match starts a
                // separate asynchronous delete, and its result goes to DeletePolicyCallback.
                if (config.getIoTType() == activity.device!!
                        .hubIotType && config.getIoTId() == activity.device!!.hubIotId
                ) ZJViewerSdk.getInstance().newPolicyInstance(activity.device?.deviceId)
                    ?.deleteAlarmPolicy(
                        AIIoTTypeEnum.valueOfInt(activity.device!!.hubIotType),
                        activity.device!!.hubIotId,
                        config.getPolicyId(),
                        DeletePolicyCallback()
                    )
            }
        }
        // The SDK's own hub list for this gateway is also pruned in place, using the same
        // type-and-id match.
        val iotIterator =
            ZJViewerSdk.getInstance().newIoTInstance(activity.device!!.deviceId).getIoTHubInfo()
                .getIoTList().iterator()
        while (iotIterator.hasNext()) {
            val iotDevice = iotIterator.next()
            if (iotDevice.getIoTId() == activity.device!!.hubIotId && iotDevice.getIoTType()
                    .intValue() == activity.device!!.hubIotType
            ) iotIterator.remove()
        }
        EventBus.getDefault().post(EventMessage<Any>(1011))
        activity.dismissDialog()
        ToastUtils.showShortTop(R.string.warnning_delete_success)
        activity.setResult(4004)

        // 重置该物联设备的状态记录
        val statusStore: EasySpHelper =
            EasySpHelper.getInstance(BaseApplication.getInstance(), "GatewayIotStatus")
        // The status key is the type followed by the id with no separator. For example, type 1 and
        // id 23 give "123".
        statusStore.putBoolean("" + activity.device!!.hubIotType + activity.device!!.hubIotId, false)
        activity.finish()
    }
}
