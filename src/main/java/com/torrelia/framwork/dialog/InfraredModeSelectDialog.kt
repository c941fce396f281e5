/*
 * Shows a bottom sheet for picking a camera's infrared night mode from three rows: automatic,
 * black-and-white and full colour. Construction inflates the layout, wires the rows and builds the
 * BottomDialog, and show() reads the device's current IR work mode from ZJViewerSdk again so the
 * check mark matches the device each time the sheet opens. Tapping a row stores the mode, moves
 * the check mark, reports the mode through IRModeListener and closes the sheet. The dialog itself
 * sends nothing to the device.
 */
package com.torrelia.framwork.dialog

import android.app.Activity
import android.view.View

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.constant.IRModeEnum
import com.torrelia.framwork.R
import com.torrelia.framwork.utiles.StringUtils
import com.torrelia.framwork.view.BottomDialog

import ui.listener.IRModeListener

class InfraredModeSelectDialog(
    context: Activity,
    deviceId: String,
    callback: IRModeListener
) {

    private var deviceId: String? = null
    /**
     * Last mode shown or picked; it starts at AUTO but is overwritten from the device during
     * construction.
     */
    private var irMode: IRModeEnum = IRModeEnum.AUTO
    private var rootView: View? = null
    private var bottomDialog: BottomDialog? = null
    private var autoLayout: View? = null
    private var bwLayout: View? = null
    private var colorfulLayout: View? = null
    private var autoFlag: View? = null
    private var bwFlag: View? = null
    private var colorfulFlag: View? = null
    private var activity: Activity? = null
    private var callback: IRModeListener?

    init {
        // Fields are assigned before inflating because initViews() reads rootView and activity,
        // and bindModeViews() needs deviceId to query the SDK.
        this.activity = context
        this.deviceId = deviceId
        this.callback = callback
        rootView = context.layoutInflater.inflate(R.layout.night_mode_setting_layout, null, false)
        initViews()
    }

    private fun onAutoClick(view: View?) {
        irMode = IRModeEnum.AUTO
        updateFlags(irMode)
        // The listener is told about the new mode before the sheet closes.
        callback?.onModeChanged(irMode)
        bottomDialog?.dismiss()
    }


    private fun onCancelClick(view: View?) {
        bottomDialog?.dismiss()
    }


    private fun onIrClick(view: View?) {
        // The black-and-white row has no fixed enum value; StringUtils picks the mode for this
        // deviceId, and the check mark moves only if that mode is IR or AUTO_NOLAMP.
        irMode = StringUtils.getSupportLowVersionAlwaysOpenLightIRMode(deviceId)
        updateFlags(irMode)
        callback?.onModeChanged(irMode)
        bottomDialog?.dismiss()
    }

    private fun onFullColorClick(view: View?) {
        irMode = IRModeEnum.FULLCOLOR
        updateFlags(irMode)
        callback?.onModeChanged(irMode)
        bottomDialog?.dismiss()
    }

    /**
     * Shows at most one check mark; IR and AUTO_NOLAMP both mark the black-and-white row, and any
     * other mode leaves all three flags as they were.
     */
    private fun updateFlags(mode: IRModeEnum) {
        if (mode == IRModeEnum.AUTO) {
            autoFlag?.visibility = View.VISIBLE
            bwFlag?.visibility = View.GONE
            colorfulFlag?.visibility = View.GONE
        } else if(mode == IRModeEnum.IR || mode == IRModeEnum.AUTO_NOLAMP){
            autoFlag?.visibility = View.GONE
            bwFlag?.visibility = View.VISIBLE
            colorfulFlag?.visibility = View.GONE
        }else if(mode == IRModeEnum.FULLCOLOR){
            autoFlag?.visibility = View.GONE
            bwFlag?.visibility = View.GONE
            colorfulFlag?.visibility = View.VISIBLE
        }
    }

    fun initViews() {
        val cancelBtn = rootView?.findViewById<View>(R.id.cancel_btn)
        cancelBtn?.setOnClickListener { onCancelClick(it) }
        autoLayout = rootView?.findViewById(R.id.night_mode_setting_auto_clayout)
        bwLayout = rootView?.findViewById(R.id.night_mode_setting_bw_clayout)
        colorfulLayout = rootView?.findViewById(R.id.night_mode_setting_colorful_clayout)
        autoFlag = rootView?.findViewById(R.id.night_mode_setting_auto_flag_img)
        bwFlag = rootView?.findViewById(R.id.night_mode_setting_bw_flag_img)
        colorfulFlag = rootView?.findViewById(R.id.night_mode_setting_colorful_flag_img)
        // rootView is set in init before this runs, so the non-null assertion holds when initViews
        // is called from the constructor.
        bindModeViews(rootView!!)
        // The sheet is built last, after every listener and flag is in place, and stays hidden
        // until show() is called.
        bottomDialog = BottomDialog(activity, rootView,null)
    }

    private fun bindModeViews(rootView: View) {
        autoLayout?.setOnClickListener { onAutoClick(it) }
        bwLayout?.setOnClickListener { onIrClick(it) }
        colorfulLayout?.setOnClickListener { onFullColorClick(it) }
        // Reads the current mode once at construction; show() repeats the read so changes made
        // elsewhere appear each time the sheet opens.
        irMode = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo.curIRWorkMode
        updateFlags(irMode)
    }

    fun show() {
        irMode = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo.curIRWorkMode
        updateFlags(irMode)
        bottomDialog?.show()
    }

    fun isShowing(): Boolean {
        // Returns false when the BottomDialog was never created.
        return bottomDialog?.isShowing ?: false
    }

}
