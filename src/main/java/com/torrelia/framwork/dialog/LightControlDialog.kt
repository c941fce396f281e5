/*
 * Shows a bottom sheet for one light with brightness and colour-temperature sliders and a
 * three-column grid of saved modes, and writes the chosen state to the device through its IoT
 * instance. show() builds or re-shows the sheet, then calls refresh(true), which reads the lamp's
 * prop and buss JSON, decides which sliders appear, rebuilds the mode tiles and sets the slider
 * positions. Releasing a slider or tapping a mode tile pushes the state silently with
 * sendSettings(true). OK pushes it with a loading overlay and closes when the result arrives, and
 * Cancel resends the buss captured at the last refresh(true). Every send shares one task field, so
 * each new request cancels the one still pending.
 */
package com.torrelia.framwork.dialog

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evlevio.smarthome.viewer.api.ITask
import com.evlevio.smarthome.viewer.api.IZJViewerIoT
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.framwork.R
import com.torrelia.framwork.adapter.LightSceneAdapter
import com.torrelia.framwork.bean.prop.LightControlBuss
import com.torrelia.framwork.bean.prop.LightControlItemData
import com.torrelia.framwork.manager.DeviceManager
import com.evlevio.smarthome.viewer.util.JsonSerializer
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.VideoHandler as IoTSceneHelper
import com.torrelia.framwork.utiles.ToastUtils
import com.torrelia.framwork.view.LightControlSeekBar
import java.util.ArrayList

class LightControlDialog(context: Activity, deviceId: String) {

    val activity: Activity = context
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.light_control_dialog, null, false)
    private val modeRecycler: RecyclerView = rootView.findViewById(R.id.lightSceneRv)
    private val brightnessBar: LightControlSeekBar = rootView.findViewById(R.id.brightnessPB)
    private val colorTemperatureBar: LightControlSeekBar = rootView.findViewById(R.id.colorTemperaturePB)
    private val cancelBtn: View = rootView.findViewById(R.id.cancel_btn)
    private val okBtn: View = rootView.findViewById(R.id.ok_btn)
    private val brightnessTv: TextView = rootView.findViewById(R.id.brightnessTv)
    private val colorTemperatureTv: TextView = rootView.findViewById(R.id.colorTemperatureTv)

    /**
     * One IoT instance per dialog, bound to deviceId; every write goes through it.
     */
    private val iotInstance: IZJViewerIoT = ZJViewerSdk.getInstance().newIoTInstance(deviceId)
    /**
     * Shared devices get a read-only view: the adapter is told, no add tile is appended, and
     * tapping a selected mode does not raise onModeSelected.
     */
    private val readOnly: Boolean = DeviceManager.getInstance().isDeviceShared(deviceId)

    /**
     * Index into modeItems of the active mode, or -1 when the sliders hold free values;
     * sendSettings chooses its payload from this.
     */
    private var selectedIndex = -1
    /**
     * Rebuilt by each refresh: one entry per saved mode, plus a trailing add tile when allowed.
     */
    private val modeItems = ArrayList<LightControlItemData>()

    val deviceId: String = deviceId
    /**
     * Cached by the last refresh; the send paths look the lamp up again rather than reading these.
     */
    private var deviceBean: InnerIoTBean? = null
    private var propJson: String? = null
    private var propMap: Map<String, Any>? = null

    /**
     * Set from whether the prop JSON has a Brightness or ColorTemperature key; they control slider
     * visibility and which values hasDuplicateValue compares.
     */
    private var hasBrightness: Boolean = false
    private var hasColorTemperature: Boolean = false

    internal val controlDialog: DialogHelper = DialogHelper.getInstance()
    internal val loadingDialog: DialogHelper = DialogHelper.getInstance()

    private var callback: Callback? = null
    private val modeAdapter = LightSceneAdapter(readOnly)

    /**
     * Snapshot of the device buss, taken only when refresh runs with resetDirty true; Cancel sends
     * it to restore the state the sheet opened with.
     */
    private var buss: LightControlBuss? = null

    /**
     * Pending write, cancelled before each new send so only the latest request remains.
     */
    private var task: ITask? = null

    init {
        brightnessBar.setImageTip(R.mipmap.light_ic_brightness_less, R.mipmap.light_ic_brightness, R.mipmap.light_ic_brightness_white)

        val warmTip: String = context.getResources().getString(R.string.warm)
        val coldTip: String = context.getResources().getString(R.string.cold)
        colorTemperatureBar.setTextTip(warmTip, coldTip)


        // Three mode tiles per row.
        modeRecycler.layoutManager = GridLayoutManager(context, 3)
        modeRecycler.adapter = modeAdapter

        bindListeners()
    }

    /**
     * Cancel path. With no snapshot it just closes the sheet. Otherwise it drops any pending write
     * and sends the snapshot, passed through applyCancelRestore with the current lamp bean, then
     * closes both the loading overlay and the sheet on failure or success alike. If the lamp is
     * not found, nothing is sent and the sheet stays open.
     */
    private fun applyBuss() {
        if (buss == null) {
            controlDialog.dismiss()
            return
        }
        task?.cancelRequest()
        task = null

        val sceneHelper = IoTSceneHelper
        val bean = sceneHelper.findInnerLamp(deviceId)
        if (bean != null) {
            loadingDialog.showLoading(activity)
            task = iotInstance.setInIoTBuss(
                bean.ioTType,
                bean.ioTId,
                sceneHelper.applyCancelRestore(buss!!, bean),
                object : IResultCallback {
                    override fun onError(errorCode: Int) {
                        loadingDialog.dismiss()
                        controlDialog.dismiss()
                    }

                    override fun onSuccess() {
                        loadingDialog.dismiss()
                        controlDialog.dismiss()
                    }
                }
            )
        }
    }

    /**
     * Guards against adding a mode whose values are already stored. Each flag turns on if any
     * mode's stored string equals that slider's progress as text; the add tile's empty strings
     * never match. With both sliders shown, both flags must be set; with one shown, only its flag
     * counts; with neither, the result is false. Example: only brightness shown, bar at 60, and a
     * mode stored with brightness "60" gives true.
     */
    private fun hasDuplicateValue(): Boolean {
        var duplicateBrightness = false
        var duplicateColor = false
        for (data in modeItems) {
            if (brightnessBar.progress.toString() == data.brightness && !duplicateBrightness) {
                duplicateBrightness = true
            }
            if (colorTemperatureBar.progress.toString() == data.colorTemperature && !duplicateColor) {
                duplicateColor = true
            }
        }

        if (hasColorTemperature && hasBrightness) {
            if (duplicateBrightness && duplicateColor){
                return true
            }
        } else {
            if (hasBrightness && duplicateBrightness) {
                return true
            } else if (hasColorTemperature && duplicateColor) {
                return true
            }
        }
        return false
    }

    /**
     * Registered as the sheet's dismiss handler when show() first creates it.
     */
    private fun onDismiss(dialogInterface: DialogInterface) {
        callback?.onDismissed()
    }

    private fun bindListeners() {
        okBtn.setOnClickListener { view -> onOkClick(view) }
        cancelBtn.setOnClickListener { view -> onCancelClick(view) }
        modeAdapter.setOnItemClickListener { adapter, view, position ->
            onModeItemClick(adapter, view, position)
        }

        val listener = object : LightControlSeekBar.Listener {
                        // A user drag while a mode is selected clears the selection. The next send
                        // then carries the slider values under mode id "0" instead of the mode's
                        // stored values.
                        override fun onProgressChanged(progress: Int, fromUser: Boolean) {
                            if (fromUser && selectedIndex != -1) {
                                selectedIndex = -1
                                for (i in modeAdapter.data.indices) {
                                    modeAdapter.data[i].isSelected = false
                                }
                                modeAdapter.notifyDataSetChanged()
                            }
                        }

                        // Releasing either slider pushes the new value at once, with no loading
                        // overlay and without closing the sheet.
                        override fun onStopTracking() {
                            sendSettings(true)
                        }
                    }
        colorTemperatureBar.setMListener(listener)
        brightnessBar.setMListener(listener)
    }

    /**
     * Unlike a slider release, OK shows the loading overlay, and SaveResultCallback closes the
     * sheet when the write returns.
     */
    private fun onOkClick(view: View) {
        sendSettings(false)
    }

    private fun onCancelClick(view: View) {
        applyBuss()
    }

    /**
     * Three cases. The add tile offers the current slider values to the owner unless they repeat a
     * stored mode. An unselected mode becomes the only selected tile, moves both sliders to its
     * values and is sent silently. Tapping the already selected mode hands it to the owner, except
     * on shared devices.
     */
    private fun onModeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = modeAdapter.data[position]

        if (data.isAddBtn) {
            if (hasDuplicateValue()) {
                val resources = activity.resources
                ToastUtils.showShortBottom(resources.getString(R.string.repetition_of_light_value))
            } else {
                callback?.onAddMode(brightnessBar.progress, colorTemperatureBar.progress)
            }
        } else {
            if (!data.isSelected) {
                this.selectedIndex = position
                for (i in modeAdapter.data.indices) {
                    modeAdapter.data[i].isSelected = i == position
                }
                modeAdapter.notifyDataSetChanged()

                // parseInt throws NumberFormatException if a stored value is not an integer
                // string.
                brightnessBar.progress = Integer.parseInt(data.brightness)
                colorTemperatureBar.progress = Integer.parseInt(data.colorTemperature)
                sendSettings(true)
            } else {
                if (!readOnly) {
                    callback?.onModeSelected(data)
                }
            }
        }
    }

    /**
     * The sheet is created once with the dismiss handler and re-shown on later calls; either way
     * the data is reloaded and the cancel snapshot is retaken.
     */
    fun show() {
        // 1. 确保弹窗存在
        if (controlDialog.getDecorView() == null) {
            controlDialog.createBottomDialog(
                activity,
                rootView,
                R.style.dialogNoBg,
                false
            ) { dialog -> onDismiss(dialog) }
        } else {
            // 只有弹窗【已存在】的时候，才调用显示
            controlDialog.showHiddenDialogs()
        }

        // 2. 刷新数据
        refresh(true)
    }

    /**
     * With resetDirty true, the cancel snapshot is replaced by the device's current buss; with
     * false, the view is reloaded but the snapshot is kept.
     */
    fun refresh(resetDirty: Boolean) {
        deviceBean = IoTSceneHelper.findInnerLamp(deviceId)
        propJson = if (deviceBean != null) deviceBean!!.prop else null
        // If the parsed prop is not a map, propMap is null and both sliders are hidden.
        propMap = JsonSerializer.fromJson(propJson, MutableMap::class.java) as? MutableMap<String, Any>?
        hasBrightness = propMap?.containsKey("Brightness") == true
        hasColorTemperature = propMap?.containsKey("ColorTemperature") == true

        // Fallback slider positions used when there is no buss or no matching value.
        var brightness = 100
        var colorTemperature = 100

        selectedIndex = -1
        modeItems.clear()
        if (!deviceBean?.buss.isNullOrEmpty()) {
            // When resetDirty is true, this is the same object as the snapshot, so the 100-to-99
            // rewrites below also change buss.
            val lightBuss = JsonSerializer.fromJson(deviceBean?.buss, LightControlBuss::class.java) as LightControlBuss
            if (resetDirty) {
                buss = lightBuss
            }

            var curModeId = lightBuss.curModeId
            // An empty current mode id is treated as "0", meaning free slider values rather than a
            // saved mode.
            if (curModeId.isEmpty()) {
                curModeId = "0"
            }
            // Example: curModeId "", brightness "40", colorTemperature "100" puts the sliders at
            // 40 and 99. An empty colour temperature gives 99, and an empty brightness keeps 100.
            if ("0" == curModeId) {
                if (!lightBuss.brightness.isEmpty()) {
                    brightness = lightBuss.brightness.toInt()
                }
                // 色温满值 100 按 99 处理
                if ("100" == lightBuss.colorTemperature) {
                    lightBuss.colorTemperature = "99"
                }
                if (lightBuss.colorTemperature.isEmpty()) {
                    colorTemperature = 99
                } else {
                    colorTemperature = lightBuss.colorTemperature.toInt()
                }
            }
            val modeList = lightBuss.modeList
            if (!modeList.isEmpty()) {
                for (i in modeList.indices) {
                    val data = modeList[i]
                    // The mode whose id equals the current id becomes selected, and its values
                    // override the sliders; if none matches, selectedIndex stays -1.
                    val isSelected = curModeId == data.modeId
                    if ("100" == data.colorTemperature) {
                        data.colorTemperature = "99"
                    }
                    if (isSelected) {
                        selectedIndex = i
                        brightness = Integer.parseInt(data.brightness)
                        colorTemperature = Integer.parseInt(data.colorTemperature)
                    }
                    val item = LightControlItemData(
                        data.modeId,
                        data.name,
                        data.brightness,
                        data.colorTemperature,
                        isSelected,
                        false
                    )
                    modeItems.add(item)
                }
            }
        }

        // The add tile goes last, only while fewer than six modes exist and the device is not
        // shared; it carries empty values and isAddBtn true.
        if (modeItems.size < 6 && !readOnly) {
            modeItems.add(LightControlItemData("", "", "", "", false, true))
        }

        brightnessTv.visibility = if (hasBrightness) View.VISIBLE else View.GONE
        brightnessBar.visibility = if (hasBrightness) View.VISIBLE else View.GONE
        colorTemperatureTv.visibility = if (hasColorTemperature) View.VISIBLE else View.GONE
        colorTemperatureBar.visibility = if (hasColorTemperature) View.VISIBLE else View.GONE

        // A hidden slider keeps whatever progress it had before.
        if (hasBrightness) {
            brightnessBar.progress = brightness
        }
        if (hasColorTemperature) {
            colorTemperatureBar.progress = colorTemperature
        }

        modeAdapter.setNewInstance(modeItems)
        modeAdapter.notifyDataSetChanged()
    }

    /**
     * With silent true, the loading overlay is skipped and the sheet stays open whatever the
     * result. With a mode selected, the payload carries that mode's id and stored values;
     * otherwise it carries mode id "0" and the slider progress, so bars at 40 and 70 send "0",
     * "40", "70". If the lamp is not found, the pending task is still cancelled but nothing is
     * sent.
     */
    fun sendSettings(silent: Boolean) {
        task?.cancelRequest()
        task = null

        val sceneHelper = IoTSceneHelper
        val bean = sceneHelper.findInnerLamp(deviceId)
        if (bean != null) {
            val buss: String
            if (selectedIndex > -1) {
                val data = modeItems[selectedIndex]
                buss = sceneHelper.setCurrentMode(
                    bean,
                    data.modeId,
                    data.brightness,
                    data.colorTemperature
                )
            } else {
                buss = sceneHelper.setCurrentMode(
                    bean, "0",
                    brightnessBar.progress.toString(),
                    colorTemperatureBar.progress.toString()
                )
            }

            if (!silent) {
                loadingDialog.showLoading(activity)
            }
            task = iotInstance.setInIoTBuss(
                bean.ioTType,
                bean.ioTId,
                buss,
                SaveResultCallback(silent, this)
            )
        }
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Owner hooks: the sheet closed, a selected mode tapped again, and the add tile tapped with
     * the slider values to save.
     */
    interface Callback {
        fun onDismissed()
        fun onModeSelected(data: LightControlItemData)
        fun onAddMode(brightness: Int, colorTemperature: Int)
    }
}
