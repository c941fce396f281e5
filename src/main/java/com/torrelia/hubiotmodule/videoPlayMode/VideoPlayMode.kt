/*
 * Shows a bottom-sheet picker for one device's video display mode (single, double or immersion),
 * saves the choice per device with LitePal, and reports it through a ScreenModeCallback.
 * attachToDevice builds or re-shows the sheet, binds its views and click listeners, then marks the
 * saved or derived mode with a check icon. A tap on a row saves that mode, moves the icon, calls
 * the callback only if the save succeeded, and dismisses the sheet. The active mode is kept in one
 * companion field that every instance shares, and the static capability helpers write to it as
 * well. The companion methods work out a device's lens and human-region abilities through the
 * viewer SDK.
 */
package com.torrelia.hubiotmodule.videoPlayMode

import android.app.Activity
import android.content.ContentValues
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.evlevio.smarthome.viewer.api.IZJViewerDevice
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.videoPlayMode.model.DeviceVideoPlayModel
import kotlinx.coroutines.runBlocking
import kotlin.jvm.JvmStatic
import org.litepal.LitePal
import v6.ScreenModeCallback

class VideoPlayMode : View.OnClickListener {
    private var deviceId: String? = null
    /**
     * This flag only decides whether the single-mode row is shown; attachToDevice sets it before
     * bindViews reads it.
     */
    private var visible = true
    private var cancelLayout: View? = null
    private var blackSelectIcon: View? = null
    private var doubleIcon: View? = null
    private var immersionIcon: View? = null
    private var modeCallback: ScreenModeCallback? = null
    /**
     * The sheet is inflated only on the first attach; a later attach calls showHiddenDialogs on
     * the same helper instead of inflating the layout again.
     */
    private var playerController: DialogHelper? = null
    private var singleLayout: View? = null
    private var doubleLayout: View? = null
    private var immersionLayout: View? = null
    /**
     * Looks up the rows and check icons inside the helper's decor view. An id that is not found
     * leaves its field null, and every later use goes through a safe call, so that view is
     * skipped.
     */
    private fun bindViews(view: View) {
        singleLayout = view.findViewById(R.id.video_single_layout)
        doubleLayout = view.findViewById(R.id.video_double_layout)
        immersionLayout = view.findViewById(R.id.video_immersion_layout)
        cancelLayout = view.findViewById(R.id.cancel_layout)
        blackSelectIcon = view.findViewById(R.id.black_selecto_icon_iv)
        doubleIcon = view.findViewById(R.id.video_double_iv)
        immersionIcon = view.findViewById(R.id.video_immersion_iv)
        // Only the single row follows the flag; showDoubleLayoutAndApplyMode always makes the
        // double row visible.
        singleLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun bindClickListeners() {
        singleLayout?.setOnClickListener(this)
        doubleLayout?.setOnClickListener(this)
        immersionLayout?.setOnClickListener(this)
        cancelLayout?.setOnClickListener(this)
    }

    fun setCallback(callback: ScreenModeCallback) {
        modeCallback = callback
    }

    /**
     * The steps must run in this order: the fields are set first so bindViews sees the new flag,
     * then views are bound, then listeners are attached, and last the mode is applied to the icons
     * that were just bound.
     */
    fun attachToDevice(activity: Activity, deviceId: String, visible: Boolean) {
        this.deviceId = deviceId
        this.visible = visible
        if(playerController==null){
            playerController = DialogHelper.getInstance()
            val sheetView = LayoutInflater.from(activity).inflate(R.layout.video_display_mode_layout, null, false)
            playerController?.showBottomSheet(activity, sheetView)
            playerController?.setCancelableAll(true)
        }else{
            playerController?.showHiddenDialogs()
        }

        // Views are bound again on every attach, so the fields always point into the decor view
        // the helper currently holds.
        playerController?.getDecorView()?.let { bindViews(it) }
        bindClickListeners()
        showDoubleLayoutAndApplyMode(activity)
    }

    private fun showDoubleLayoutAndApplyMode(activity: Activity) {
        doubleLayout?.visibility = View.VISIBLE

        // A null or empty deviceId skips this step and the icons keep their earlier state.
        // Otherwise a saved mode is used, and only a device with no saved row falls back to
        // capability detection.
        if (!TextUtils.isEmpty(deviceId)) applyMode(getDeviceMode(deviceId!!))

    }

    /**
     * Inserts or updates the device's row. It loads all rows, and on the first deviceID match it
     * updates every row with that id and returns true, whatever count updateAll reports. With no
     * match it inserts a new row and returns the result of save(). A null isDoubleScren leaves the
     * stored flag as it is on update, and at the model's default on insert.
     */
    private fun savePlayMode(deviceId: String?, playMode: Int, isDoubleScren: Boolean?): Boolean {
        val exists: List<DeviceVideoPlayModel> = LitePal.findAll(DeviceVideoPlayModel::class.java)
        if (exists != null && exists.size > 0) {
            for (savedModel in exists) {
                if (deviceId == savedModel.deviceID) {
                    val values = ContentValues()
                    values.put("playModel", playMode)
                    if (isDoubleScren != null) {
                        values.put("isDoubleScren", isDoubleScren)
                    }
                    LitePal.updateAll(
                        DeviceVideoPlayModel::class.java,
                        values,"deviceID = ?",deviceId
                    )
                    return true
                }
            }
        }
        val deviceVideoPlayModel = DeviceVideoPlayModel()
        deviceVideoPlayModel.playModel = playMode
        deviceVideoPlayModel.deviceID = deviceId
        if (isDoubleScren != null) {
            deviceVideoPlayModel.isDoubleScren = isDoubleScren
        }
        return deviceVideoPlayModel.save()
    }

    /**
     * Shows exactly one check icon for modes 1 to 3. Any other value still sets the shared
     * currentMode but leaves the icons as they are. For example, applying 2 shows doubleIcon and
     * makes getCurrentMode return 2.
     */
    private fun applyMode(mode: Int) {
        currentMode = mode
        if (mode == modeSingle) {
            blackSelectIcon?.visibility = View.VISIBLE
            doubleIcon?.visibility = View.GONE
            immersionIcon?.visibility = View.GONE
        } else if (mode == modeDouble) {
            blackSelectIcon?.visibility = View.GONE
            doubleIcon?.visibility = View.VISIBLE
            immersionIcon?.visibility = View.GONE
        } else if (mode == modeImmersion) {
            blackSelectIcon?.visibility = View.GONE
            doubleIcon?.visibility = View.GONE
            immersionIcon?.visibility = View.VISIBLE
        }
    }

    /**
     * Does the same as tapping the single row but leaves the sheet open. The icons and currentMode
     * change even when the save fails; only the callback depends on the save result.
     */
    fun selectSingle() {
        val res = savePlayMode(deviceId, modeSingle, false)
        applyMode(modeSingle)
        if (res) modeCallback?.onModeSelected(modeSingle)
        currentMode = modeSingle
    }


    fun selectImmersion() {
        val res = savePlayMode(deviceId, modeImmersion, true)
        applyMode(modeImmersion)
        if (res) modeCallback?.onModeSelected(modeImmersion)
        currentMode = modeImmersion
    }

    /**
     * currentMode 0 means no mode has been applied yet, so any row counts as a change. Tapping the
     * row that is already active only dismisses the sheet. Tapping another row saves it, updates
     * the icons, notifies, and then reaches the final dismiss. The cancel row matches no branch
     * and only dismisses. Example: with currentMode 2, a tap on single saves 1 with isDoubleScren
     * false, shows blackSelectIcon, passes 1 to the callback if the save succeeded, and closes the
     * sheet.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.video_single_layout -> {
                if (currentMode == 0 || modeSingle != currentMode) {
                    val res = savePlayMode(deviceId, modeSingle, false)
                    applyMode(modeSingle)
                    if (res) modeCallback?.onModeSelected(modeSingle)
                    currentMode = modeSingle
                } else {
                    playerController?.dismiss()
                    return
                }

            }

            R.id.video_double_layout -> {
                if (currentMode == 0 || modeDouble != currentMode) {
                    // Double and immersion both store isDoubleScren true; only single stores
                    // false.
                    val res = savePlayMode(deviceId, modeDouble, true)
                    applyMode(modeDouble)
                    if (res) modeCallback?.onModeSelected(modeDouble)
                    currentMode = modeDouble
                } else {
                    playerController?.dismiss()
                    return
                }
            }

            R.id.video_immersion_layout -> {
                if (currentMode == 0 || currentMode != modeImmersion) {
                    val res = savePlayMode(deviceId, modeImmersion, true)
                    applyMode(modeImmersion)
                    if (res) modeCallback?.onModeSelected(modeImmersion)
                    currentMode = modeImmersion
                } else {
                    playerController?.dismiss()
                    return
                }
            }
        }
        playerController?.dismiss()
    }

    companion object {
        private const val modeSingle: Int = 1
        private const val modeDouble: Int = 2
        private const val modeImmersion: Int = 3
        /**
         * This is a single static field, so whichever device last had its mode applied or derived
         * sets the value every caller reads.
         */
        private var currentMode: Int = 0

        /** The mode last worked out for a device by getDefaultMode or getDeviceMode; 0 before. */
        @JvmStatic
        fun getCurrentMode(): Int = currentMode

        /**
         * These getters expose the private mode constants 1, 2 and 3 to Java callers as static
         * methods.
         */
        @JvmStatic
        fun getDoubleMode(): Int {
            return modeDouble
        }

        @JvmStatic
        fun getSingleMode(): Int {
            return modeSingle
        }

        @JvmStatic
        fun getImmersionMode(): Int {
            return modeImmersion
        }

        /**
         * Returns true if humanRegionAbility is 1, if DeviceAbilityTools reports multiple cameras,
         * or if there is more than one lens; a null lens list counts as 0. A null or empty id
         * returns false without calling the SDK. runBlocking holds the calling thread until the
         * block returns.
         */
        @JvmStatic
        fun isDoubleScreenPlay(deviceId: String?): Boolean {
            if (TextUtils.isEmpty(deviceId)) return false
            return runBlocking {
                val lensList = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
                        .camInfo.lensList
                val lensNum = lensList?.size ?: 0
                val hasDoubleLen = DeviceAbilityTools.hasMultipleCamera(deviceId)
                (ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo.humanRegionAbility == 1
                        || hasDoubleLen
                        || lensNum > 1)
            }
        }

        /**
         * Works like isDoubleScreenPlay without the human-region check. A single-lens device with
         * humanRegionAbility 1 gives false here but true there.
         */
        @JvmStatic
        fun isDoubleScreenPlayNoLocal(deviceId: String?): Boolean {
            if (TextUtils.isEmpty(deviceId)) return false
            return runBlocking {
                val lensList = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
                        .camInfo.lensList
                val lensNum = lensList?.size ?: 0
                val hasDoubleLen = DeviceAbilityTools.hasMultipleCamera(deviceId)
                hasDoubleLen || lensNum > 1
            }
        }

        /**
         * Ignores saved rows and human-region ability. Returns 2 for multiple cameras or more than
         * one lens, otherwise 1; two lenses give 2, and a null lens list with no multiple camera
         * gives 1. The result is also written to currentMode.
         */
        @JvmStatic
        fun getDefaultMode(deviceId: String): Int {
            val lensList = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
                .camInfo.lensList
            val lensNum = lensList?.size ?: 0
            val hasDoubleLen = DeviceAbilityTools.hasMultipleCamera(deviceId)
            currentMode = if ((hasDoubleLen || lensNum > 1)) getDoubleMode() else getSingleMode()
            return currentMode
        }


        /**
         * A saved row returns the first match's playModel without changing currentMode; only the
         * fallback path below writes currentMode.
         */
        @JvmStatic
        fun getDeviceMode(deviceId: String): Int {
            val exists: List<DeviceVideoPlayModel> = LitePal.findAll(DeviceVideoPlayModel::class.java)
            if (exists != null) {
                for (savedModel in exists) {
                    if (deviceId == savedModel.deviceID) {
                        return savedModel.playModel
                    }
                }
            }
            // No saved mode: multi-lens or human-region devices start in double view
            val device: IZJViewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
            val lensList = device.camInfo.lensList
            val lensNum = lensList?.size ?: 0
            val hasDoubleLen = DeviceAbilityTools.hasMultipleCamera(deviceId)
            val isSupportHuman = device.camInfo.humanRegionAbility == 1
            val isDouble = hasDoubleLen || lensNum > 1
            // Example: one lens, no multiple camera and humanRegionAbility 1 give 2 (double); the
            // same device with ability 0 gives 1.
            currentMode = if (isDouble || isSupportHuman) getDoubleMode() else getSingleMode()
            return currentMode
        }


        /**
         * Only the value 1 counts as supported; any other value returns false.
         */
        @JvmStatic
        fun hasHumanRegionAbility(deviceId: String): Boolean {
            return ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
                .camInfo.humanRegionAbility == 1
        }
    }
}
