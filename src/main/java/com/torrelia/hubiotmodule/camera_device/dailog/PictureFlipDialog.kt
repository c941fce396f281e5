/*
 * Shows and changes a camera's vertical flip and horizontal mirror settings for one device id in a
 * bottom sheet. On its first call, show inflates the layout, wires the two checkboxes and the
 * switch to onClick, and fills them from the device's camInfo through setCurrentInversionType;
 * later calls reuse the same view. A checkbox click sends an inversion value through
 * startSetInversionType, whose FlipResultCallback re-syncs or rolls back the boxes. The switch
 * sends a mirror value with its own inline callback. A loading dialog covers each request. An
 * optional ResultCallback hears 1 when a flip request starts, 0 when it ends, and the new value on
 * success.
 */
package com.torrelia.hubiotmodule.camera_device.dailog

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import callback.ResultCallback
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.InversionTypeEnum
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.hubiotmodule.R

class PictureFlipDialog : View.OnClickListener {

    private var dialogView: View? = null
    private var flipDialog: DialogHelper? = null
    private var loadingDialog: DialogHelper? = null
    private var uprightBox: CheckBox? = null
    private var uprunBox: CheckBox? = null
    private var mirrorSwitch: SwitchCompat? = null
    private var activity: Activity? = null
    private var deviceId: String? = ""
    private var flipGroup: Group? = null
    private var closeView: View? = null
    /**
     * Only showWithCallback sets this. A plain show never clears it, so an earlier callback stays
     * attached.
     */
    private var resultCallback: ResultCallback<Int>? = null


    private fun setCurrentInversionType(curInversionType: Int, curMirrorType: Int) {

        // The inversion type is VERTICAL_UP (3) or VERTICAL_DOWN (4), on newer devices OR'd with
        // MIRROR_ENABLE (2): 3 or 6. VERTICAL_DOWN's bit is tested first, as 6 shares a bit with
        // VERTICAL_UP's mask. With neither, the checkboxes stay as they were.
        if (curInversionType and InversionTypeEnum.VERTICAL_DOWN.intValue() > 0) {
            uprunBox?.isChecked = true
            uprightBox?.isChecked = false
        } else if (curInversionType and InversionTypeEnum.VERTICAL_UP.intValue() > 0) {
            uprightBox?.isChecked = true
            uprunBox?.isChecked = false
        }

        // Mirror support is checked only after the checkboxes are set. With NOT_SUPPORT the mirror
        // group is hidden and the switch is left untouched. Nothing here makes the group visible
        // again on later shows of the same view.
        val viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
        if (viewerDevice.camInfo.mirrorAbility == InversionTypeEnum.NOT_SUPPORT.intValue()) {
            flipGroup?.visibility = View.GONE
            return
        }

        if (curMirrorType == InversionTypeEnum.MIRROR_ENABLE.intValue()) {
            mirrorSwitch?.isChecked = true
        } else if (curMirrorType == InversionTypeEnum.MIRROR_DISABLE.intValue()) {
            mirrorSwitch?.isChecked = false
        }
    }

    private fun initView(dialogView: View?) {
        flipGroup = dialogView?.findViewById(R.id.horizontal_flip_group)
        closeView = dialogView?.findViewById(R.id.close_picture_flip_dialog)
        // Close only dismisses the sheet. dialogView is kept, so the next show takes the reuse
        // branch.
        closeView?.setOnClickListener {
            flipDialog?.dismiss()
        }
        uprightBox = dialogView?.findViewById(R.id.upright)
        uprightBox?.setOnClickListener(this)
        uprunBox = dialogView?.findViewById(R.id.uprun)
        uprunBox?.setOnClickListener(this)
        mirrorSwitch = dialogView?.findViewById(R.id.horizontal_flip_switch)
        mirrorSwitch?.setOnClickListener(this)
    }

    private fun startSetInversionType(inversionValue: Int) {
        // The loading helper is fetched on first use and kept for later requests.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.getInstance()
        }
        loadingDialog?.showLoading(this.activity)
        val viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
        // The result callback hears 1 before the request is sent. FlipResultCallback later sends 0
        // on both outcomes.
        resultCallback?.onResult(1)
        viewerDevice.setCamInversionType(inversionValue, FlipResultCallback(inversionValue))
    }

    fun show(
        activity: Activity,
        deviceId: String?
    ) {
        // A null or empty id returns before any field changes, so an earlier device's id and
        // activity stay in place.
        if (TextUtils.isEmpty(deviceId)) {
            return
        }
        this.deviceId = deviceId
        this.activity = activity
        // Only the first show inflates and binds views. Later shows re-show the existing sheet,
        // but the controls are still refreshed below from the current camInfo.
        if (dialogView == null) {
            flipDialog = DialogHelper.getInstance()
            dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.function_picture_flip_diaolog_layout, null, false)
            initView(dialogView)
            flipDialog?.showBottomSheet(activity, dialogView!!)
        } else {
            flipDialog?.showHiddenDialogs()
        }
        val newDeviceInstance = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)

        newDeviceInstance.camInfo.apply {
            setCurrentInversionType(curInversionType, curMirrorType)
        }
    }

    fun showWithCallback(
        activity: Activity,
        deviceId: String?,
        resultCallback: ResultCallback<Int>
    ) {
        this.resultCallback = resultCallback
        this.show(activity, deviceId)
    }

    /**
     * By the time this runs, the clicked checkbox or switch has already toggled itself. The UI
     * therefore shows the requested state while the request is in flight, and the callbacks only
     * correct it.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.upright -> {
                var upRightFlipType = InversionTypeEnum.VERTICAL_UP.intValue()
                // Old devices get the plain VERTICAL_UP value; others get it OR'd with
                // MIRROR_ENABLE. With the values noted above, 3 or 2 stays 3.
                if (ZJViewerSdk.getInstance().oldInstance.isOldDevice(deviceId)) {
                    upRightFlipType = InversionTypeEnum.VERTICAL_UP.intValue()
                } else {
                    upRightFlipType =
                        InversionTypeEnum.VERTICAL_UP.intValue() or InversionTypeEnum.MIRROR_ENABLE.intValue()
                }
                startSetInversionType(upRightFlipType)
            }

            R.id.uprun -> {
                var upRunFlipType = InversionTypeEnum.VERTICAL_DOWN.intValue()
                // On newer devices the OR with MIRROR_ENABLE turns VERTICAL_DOWN's 4 into 6.
                if (ZJViewerSdk.getInstance().oldInstance.isOldDevice(deviceId)) {
                    upRunFlipType = InversionTypeEnum.VERTICAL_DOWN.intValue()
                } else {
                    upRunFlipType =
                        InversionTypeEnum.VERTICAL_DOWN.intValue() or InversionTypeEnum.MIRROR_ENABLE.intValue()
                }
                startSetInversionType(upRunFlipType)
            }

            R.id.horizontal_flip_switch -> {
                if (loadingDialog == null) {
                    loadingDialog = DialogHelper.getInstance()
                }
                loadingDialog?.showLoading(this.activity)
                val newDeviceInstance = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
                // The switch has already flipped, so its new state picks the value to send.
                val mirrorType =
                    if (mirrorSwitch?.isChecked == true) {
                        InversionTypeEnum.MIRROR_ENABLE.intValue()
                    } else {
                        InversionTypeEnum.MIRROR_DISABLE.intValue()
                    }
                newDeviceInstance.setCamMirrorType(
                    mirrorType,
                    0,
                    object : IResultCallback {
                        override fun onSuccess() {
                            loadingDialog?.dismiss()
                        }

                        override fun onError(errorCode: Int) {
                            // On failure, the switch is set back to the opposite of the requested
                            // value. On success it is left as the user set it.
                            mirrorSwitch?.isChecked =
                                mirrorType != InversionTypeEnum.MIRROR_ENABLE.intValue()
                            loadingDialog?.dismiss()
                        }

                    }
                )
            }

        }
    }


    inner class FlipResultCallback internal constructor(private val flipValue: Int) :
        IResultCallback {
        override fun onSuccess() {
            // The listener gets 0 and then the applied value. The checkboxes are then re-synced
            // from flipValue: for example, 6 checks uprun and unchecks upright.
            resultCallback?.onResult(0)
            resultCallback?.onResult(flipValue)
            setCurrentInversionType(flipValue, 0)
            loadingDialog?.dismiss()
        }

        override fun onError(errorCode: Int) {
            // When flipValue matches neither mirror value, the opposite checkbox is put back on. A
            // failed 6 rechecks upright, and a failed 3 rechecks uprun. VERTICAL_DOWN is tested
            // first for the same shared-bit reason as in setCurrentInversionType.
            if (flipValue == InversionTypeEnum.MIRROR_DISABLE.intValue()) {
                mirrorSwitch?.isChecked = false
            } else if (flipValue == InversionTypeEnum.MIRROR_ENABLE.intValue()) {
                mirrorSwitch?.isChecked = true
            } else if (flipValue and InversionTypeEnum.VERTICAL_DOWN.intValue() > 0) {
                uprunBox?.isChecked = false
                uprightBox?.isChecked = true
            } else if (flipValue and InversionTypeEnum.VERTICAL_UP.intValue() > 0) {
                uprunBox?.isChecked = true
                uprightBox?.isChecked = false
            }
            // 0 is sent on failure as well as on success, so a listener that got 1 from
            // startSetInversionType also gets an end signal.
            resultCallback?.onResult(0)
            loadingDialog?.dismiss()
        }
    }

}
