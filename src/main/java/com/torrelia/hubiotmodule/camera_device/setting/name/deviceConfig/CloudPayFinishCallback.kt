/*
 * Finishes a cloud payment flow without a coroutine. On success it closes the dialog and,
 * depending on notGotoMain, goes either to the Bluetooth add list or back to the main screen.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig

import com.torrelia.care.pay.model.SuborderRespData
import com.torrelia.framwork.utiles.DialogHelper

import ui.listener.SuccessErrorCallback

internal class CloudPayFinishCallback(
    private val dialog: DialogHelper,
    private val activity: AddedDeviceConfigActivity,
) : SuccessErrorCallback<SuborderRespData> {

    override fun onSuccess(data: SuborderRespData?) {
        dialog.dismiss()
        if (activity.notGotoMain) {
            activity.gotoBluetoothAddListPage()
        } else {
            activity.backToMainActivity()
        }
    }

    override fun onError(errorCode: Int) {
        if (errorCode == 2205) {
            activity.haveAlreadyPurchased()
            return
        }
        // Other errors are reported and the cloud selection is cleared, and only then does the
        // dialog close.
        activity.cloudServicePayError(errorCode)
        activity.setOpenCloudNotSelect()
        dialog.dismiss()
    }
}
