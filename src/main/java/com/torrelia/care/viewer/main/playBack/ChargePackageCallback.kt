/*
 * Turns a successful result into a cloud-expiring event on the view model, using the device id,
 * package name and remaining days given at construction.
 */
package com.torrelia.care.viewer.main.playBack

import com.evlevio.smarthome.viewer.bean.config.ChargePackageInfo
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager

class ChargePackageCallback(
    private val packageInfo: ChargePackageInfo,
    private val model: PlayBackViewModel,
    private val deviceId: String,
) : IResultCallback {
    override fun onSuccess() {
        model.emitEvent(
            PlayBackEvent.CloudExpiring(
                deviceId,
                CloudChargePackageManager.getChargeName(packageInfo.chargePackage.poId.toString()),
                packageInfo.remainDayCount
            )
        )
    }

    /**
     * An error emits nothing, so no expiring notice appears.
     */
    override fun onError(errorCode: Int) = Unit
}
