/*
 * Stores the loaded cloud package data on the activity and then dismisses the loading dialog,
 * which makes firstCloudPackage and cloudPackageList available to the pay dialogs.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig

import com.evlevio.smarthome.viewer.callback.IResultValueCallback
import com.torrelia.framwork.network.model.AddDeviceConfigPackageResp
import com.torrelia.framwork.network.model.PayInfoBean

internal class CloudPackageLoadCallback(
    private val resp: AddDeviceConfigPackageResp,
    private val activity: AddedDeviceConfigActivity,
) : IResultValueCallback<List<PayInfoBean>> {
    override fun onResult(t: List<PayInfoBean>) {
        // With no commodity items, firstCloudPackage keeps its earlier value.
        if (resp.commodityItem.isNotEmpty()) {
            activity.firstCloudPackage = resp.commodityItem[0]
        }
        activity.cloudPackageList = resp
        activity.dismissDialog()
    }
}
