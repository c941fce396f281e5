/*
 * Builds and updates the list of video-screen function buttons for one device, and runs the
 * voice-change picker sheet. loadFunctions clears and refills the observable functions list from
 * device abilities, share state and saved preferences. It also stores the device id that later
 * saves use, so it should run before show. Each picker row reports its voice type through the
 * caller's callback, saves it per device and account, and swaps the list's voice entry.
 * setIndicatorLamp sends the lamp command, and IndicatorLampCallback swaps the lamp entry only on
 * success.
 */
package com.torrelia.care.viewer.main.videoFun.viewModel

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import callback.ResultCallback
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.protection.ProtectionManager
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.evlevio.smarthome.viewer.constant.InversionTypeEnum
import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.hm.HmSdk
import com.hm.base.BaseApplication
import com.torrelia.care.modelBean.VideoFunctionBean
import com.torrelia.care.viewer.R
import com.torrelia.framwork.bean.output.CommonOutputParam
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.utiles.ClickThrottle
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.EasySpHelper
import json.GsonUtils

class FunctionViewModel : ViewModel() {

    /**
     * Observable, so bound views refresh on each clear, add and remove; each entry carries one of
     * the FUN_ codes below as its last constructor argument.
     */
    val functions = ObservableArrayList<VideoFunctionBean>()

    /**
     * Set by show and used by every row tap, so a later show replaces the previous sheet's
     * callback.
     */
    private var resultListener: ResultCallback<Int>? = null

    /**
     * Sheet opened by the latest show; saveMutateSound closes it after each pick.
     */
    private var popup: DialogHelper? = null

    /**
     * Set by loadFunctions; saveMutateSound builds the preference file name from it.
     */
    private var deviceId: String? = ""

    fun show(context: Activity, type: Int, onListener: ResultCallback<Int>) {
        // When ClickThrottle reports a fast click, no sheet opens and the earlier callback stays
        // in place.
        if (ClickThrottle.isFastClick()) {
            return
        }
        resultListener = onListener
        val view = View.inflate(context, R.layout.voice_select_layotu, null)
        popup = DialogHelper.getInstance().showBottomSheet(context, view)
        val item1 = view.findViewById<View>(R.id.item1_view)
        val item2 = view.findViewById<View>(R.id.item2_view)
        val item3 = view.findViewById<View>(R.id.item3_view)
        val item4 = view.findViewById<View>(R.id.item4_view)
        val item5 = view.findViewById<View>(R.id.item5_view)

        val select1 = view.findViewById<View>(R.id.select1_icon)
        val select2 = view.findViewById<View>(R.id.select2_icon)
        val select3 = view.findViewById<View>(R.id.select3_icon)
        val select4 = view.findViewById<View>(R.id.select4_icon)
        val select5 = view.findViewById<View>(R.id.select5_icon)

        // 根据当前变声类型显示选中图标
        when (type) {
            // Type codes do not follow row order: down the rows they run 0, 2, 1, 3, 5, so type 1
            // marks the third row, type 2 the second, and there is no 4; any other value leaves
            // every icon as inflated.
            0 -> {
                select1.visibility = View.VISIBLE
                select2.visibility = View.INVISIBLE
                select3.visibility = View.INVISIBLE
                select4.visibility = View.INVISIBLE
                select5.visibility = View.INVISIBLE
            }

            1 -> {
                select1.visibility = View.INVISIBLE
                select2.visibility = View.INVISIBLE
                select3.visibility = View.VISIBLE
                select4.visibility = View.INVISIBLE
                select5.visibility = View.INVISIBLE
            }

            2 -> {
                select1.visibility = View.INVISIBLE
                select2.visibility = View.VISIBLE
                select3.visibility = View.INVISIBLE
                select4.visibility = View.INVISIBLE
                select5.visibility = View.INVISIBLE
            }

            3 -> {
                select1.visibility = View.INVISIBLE
                select2.visibility = View.INVISIBLE
                select3.visibility = View.INVISIBLE
                select4.visibility = View.VISIBLE
                select5.visibility = View.INVISIBLE
            }

            5 -> {
                select1.visibility = View.INVISIBLE
                select2.visibility = View.INVISIBLE
                select3.visibility = View.INVISIBLE
                select4.visibility = View.INVISIBLE
                select5.visibility = View.VISIBLE
            }
        }
        // Each row reports its type, marks only its own icon and saves; for example the third row
        // reports 1, which matches the when above.
        item1?.setOnClickListener {
            resultListener?.onResult(0)
            select1.visibility = View.VISIBLE
            select2.visibility = View.INVISIBLE
            select3.visibility = View.INVISIBLE
            select4.visibility = View.INVISIBLE
            select5.visibility = View.INVISIBLE

            saveMutateSound(0)
        }
        item2?.setOnClickListener {
            resultListener?.onResult(2)
            select1.visibility = View.INVISIBLE
            select2.visibility = View.VISIBLE
            select3.visibility = View.INVISIBLE
            select4.visibility = View.INVISIBLE
            select5.visibility = View.INVISIBLE

            saveMutateSound(2)
        }
        item3?.setOnClickListener {
            resultListener?.onResult(1)
            select1.visibility = View.INVISIBLE
            select2.visibility = View.INVISIBLE
            select3.visibility = View.VISIBLE
            select4.visibility = View.INVISIBLE
            select5.visibility = View.INVISIBLE

            saveMutateSound(1)
        }
        item4?.setOnClickListener {
            resultListener?.onResult(3)
            select1.visibility = View.INVISIBLE
            select2.visibility = View.INVISIBLE
            select3.visibility = View.INVISIBLE
            select4.visibility = View.VISIBLE
            select5.visibility = View.INVISIBLE

            saveMutateSound(3)
        }
        item5?.setOnClickListener {
            resultListener?.onResult(5)
            select1.visibility = View.INVISIBLE
            select2.visibility = View.INVISIBLE
            select3.visibility = View.INVISIBLE
            select4.visibility = View.INVISIBLE
            select5.visibility = View.VISIBLE

            saveMutateSound(5)
        }

    }

    private fun saveMutateSound(type: Int) {
        // Fresh entry with zero resources that bindMutateSound fills; the old entry is found
        // through indexOf, so this relies on the bean's equality, and when nothing matches the
        // list is left alone.
        val funBean = VideoFunctionBean(0, 0, 0, false, FUN_MUTATE_SOUND)
        bindMutateSound(type, funBean)
        val index = functions.indexOf(funBean)
        if (index != -1) {
            // Removing and then adding at the same index keeps the button in place while
            // ObservableArrayList notifies the bound views of the change.
            functions.removeAt(index)
            functions.add(index, funBean)
        }
        // The preference file is named by device id plus user token, so each account keeps its own
        // voice per device; loadFunctions reads this same key.
        val spHelper =
            EasySpHelper.getInstance(BaseApplication.getInstance(), deviceId + HmSdk.getInstance().userInstance.userToken)
        spHelper.putInt("current_account_device_mutate", type)
        // The sheet closes only after the list and preference are updated.
        popup?.dismiss()
    }

    fun loadFunctions(deviceID: String) {
        // Kept for saveMutateSound, which runs later from the picker.
        deviceId = deviceID
        // Rebuilt from scratch on each call; entries are added in a fixed order: alarm, camera,
        // defence, cruise, voice, flip, lamp, album.
        functions.clear()
        val instance = ZJViewerSdk.getInstance()
        val isShare = DeviceManager.getInstance().isDeviceShared(deviceID)
        val device = instance.newDeviceInstance(deviceID)
        val deviceBean = device.deviceInfo
        val deviceType = deviceBean.deviceType
        val deviceAbilityTools = DeviceAbilityTools
        // 一键报警按钮
        val isOneKeyAlarm = deviceAbilityTools.isSupportOneKeyAlarm(deviceID)
        if (isOneKeyAlarm) {
            val oneClickFunBean = VideoFunctionBean(R.drawable.video_ic_alarm, R.string.one_click_alarm, 0, false, FUN_ONE_CLICK_ALARM)
            functions.add(oneClickFunBean)
        }
        // Shared devices and picture doorbells get no camera button; a closed camera swaps in the
        // off icon and text, and the open flag is passed as the boolean argument.
        if (!isShare && DeviceTypeEnum.PICTURE_DOORBELL != deviceType) {//显示关闭摄像头按钮
            val cameraBean = ZJViewerSdk.getInstance().newDeviceInstance(deviceID).camInfo
            var cameraIcon = R.drawable.video_ic_camera_on
            var cameraText = R.string.camera_on
            if (!cameraBean.isCameraOpenFlag) {
                cameraIcon = R.drawable.video_ic_camera_off
                cameraText = R.string.camera_off
            }
            val cameraFunBean = VideoFunctionBean(cameraIcon, cameraText, 0, cameraBean.isCameraOpenFlag, FUN_CAMERA)
            functions.add(cameraFunBean)
        }
        val isDefencesEnable = deviceAbilityTools.isSupportDefences(deviceID) //显示布防按钮
        // Defence needs both the ability and a device that is not shared.
        if (isDefencesEnable && !isShare) {
            val vftb = buildDefenceBean(deviceID)
            functions.add(vftb)
        }
        //是否支持巡航
        val deviceBeanCamera = device.getCameraBean(true)
        if (deviceBeanCamera.supportRectifyAbility()) {
            val spHelper = EasySpHelper.getInstance(BaseApplication.getInstance())
            // Cruise state comes from the default preference file under the device id followed by
            // ElectronicCruise, and it only picks the icon.
            val isCurise = spHelper.getBoolean("${deviceID}ElectronicCruise", false)
            val cruiseIcon = if (isCurise) R.drawable.video_ic_cruise_select else R.drawable.video_ic_cruise
            val cruiseFunBean = VideoFunctionBean(cruiseIcon, R.string.cruise, 0, false, FUN_CRUISE)
            functions.add(cruiseFunBean)
        }
        //门铃变声
        if (deviceType == DeviceTypeEnum.PICTURE_DOORBELL) {
            val spHelper =
                EasySpHelper.getInstance(BaseApplication.getInstance(), deviceID + HmSdk.getInstance().userInstance.userToken)
            // A missing value reads as 0, which binds the original sound.
            val mutateValue = spHelper.getInt("current_account_device_mutate", 0)
            val mutateSoundBean = VideoFunctionBean(R.drawable.fun_mutate_tab_icon, 0, 0, false, FUN_MUTATE_SOUND)
            bindMutateSound(mutateValue, mutateSoundBean)
            functions.add(mutateSoundBean)
        }
        // 翻转
        if (device.camInfo.inversionAbility != InversionTypeEnum.NOT_SUPPORT.intValue() && !isShare) {
            // Flip shows when the inversion ability is anything but NOT_SUPPORT and the device is
            // not shared.
            val flipFunBean = VideoFunctionBean(
                R.drawable.fun_picture_flip_overturn_icon,
                R.string.cleint_ptz_control_panel_flip_tips,
                0,
                false,
                FUN_FLIP
            )
            functions.add(flipFunBean)
        }

        // 指示灯
        val isSupportStatusLamp = deviceAbilityTools.isSupportStatusLamp(deviceID)
        if (isSupportStatusLamp && !isShare) { // 是否支持指示灯
            // An LED status of 1 picks the selected icon, matching the "1" that setIndicatorLamp
            // sends when checked.
            val isSelected = deviceBean.curLedStatus == 1
            val funRes = if (isSelected) R.drawable.fun_working_light_indilamp_select_icon
                        else R.drawable.fun_working_light_indilamp_icon
            val indicatorLampBean = VideoFunctionBean(funRes, R.string.text_indicator_light, 0, false, FUN_INDICATOR_LAMP)
            functions.add(indicatorLampBean)
        }
        //相册
        val isSupportAlbum = deviceAbilityTools.isSupportAlbum(deviceID)
        // Like the alarm, the album button ignores share state.
        if (isSupportAlbum) {
            val aiAlbumBean = VideoFunctionBean(R.drawable.video_ic_ai_album, R.string.ai_album, 0, false, FUN_AI_ALBUM)
            functions.add(aiAlbumBean)
        }
    }

    private fun buildDefenceBean(devId: String): VideoFunctionBean {
        val protectionManager =
            ZJViewerSdk.getInstance().getSystemService("protection_service") as ProtectionManager
        // Stays CLOSE when there is no mode parameter or its open flag is not 1; only an open flag
        // of 1 asks the manager for the current mode.
        var modeEnum = ProtectionModeEnum.CLOSE
        val modeParam = protectionManager.getProtectionModeParam(devId)
        if (modeParam != null) {
            if (modeParam.openFlag == 1) modeEnum = protectionManager.getCurProtectionMode(devId)
        }
        val vftb = VideoFunctionBean(0, 0, 0, false, FUN_DEFENCE)
        bindProtectionMode(modeEnum, vftb)
        return vftb
    }

    private fun bindProtectionMode(modeEnum: ProtectionModeEnum?, vftb: VideoFunctionBean) {
        // CLOSE and a null mode fall to else, which shares the REMOVAL image but uses the off
        // label.
        when (modeEnum) {
            ProtectionModeEnum.HOME -> {
                vftb.funNameRes = R.string.scene_home
                vftb.imgRes = R.mipmap.home_protection_img
            }

            ProtectionModeEnum.AWAY -> {
                vftb.funNameRes = R.string.scene_away_assist
                vftb.imgRes = R.mipmap.away_home_protection_img
            }

            ProtectionModeEnum.REMOVAL -> {
                vftb.funNameRes = R.string.scene_disarm
                vftb.imgRes = R.mipmap.removal
            }

            else -> {
                vftb.funNameRes = R.string.off_label
                vftb.imgRes = R.mipmap.removal
            }
        }
    }

    companion object {
        /**
         * Function codes stored as the last bean argument, so entries of different kinds can be
         * told apart.
         */
        const val FUN_ONE_CLICK_ALARM = 1
        const val FUN_DEFENCE = 2
        const val FUN_CRUISE = 3
        const val FUN_MUTATE_SOUND = 4
        const val FUN_FLIP = 5
        const val FUN_INDICATOR_LAMP = 6
        const val FUN_CAMERA = 7
        const val FUN_AI_ALBUM = 8

        /**
         * A voice item of the sheet tapped (VideoFunClickListener): as show()'s item listeners, its
         * voice type is told, its select icon alone shows, and the choice is saved.
         */
        @JvmStatic
        fun handleFunctionClick(owner: FunctionViewModel, select1: View, select2: View, select3: View,
                                select4: View, select5: View, view: View) {
            // An unknown view id returns without any effect.
            val index = when (view.id) {
                R.id.item1_view -> 0
                R.id.item2_view -> 1
                R.id.item3_view -> 2
                R.id.item4_view -> 3
                R.id.item5_view -> 4
                else -> return
            }
            // Maps row index to voice type in the same order as show; for example item3_view gives
            // index 2 and type 1, and item5_view gives index 4 and type 5.
            val type = intArrayOf(0, 2, 1, 3, 5)[index]
            // Being in the companion, this code may read the owner's private listener and call its
            // private saveMutateSound.
            owner.resultListener?.onResult(type)
            listOf(select1, select2, select3, select4, select5).forEachIndexed { i, select ->
                select.visibility = if (i == index) View.VISIBLE else View.INVISIBLE
            }
            owner.saveMutateSound(type)
        }
    }

    private fun bindMutateSound(mutateValue: Int, vftb: VideoFunctionBean) {
        // Values other than 0, 1, 2, 3 and 5 leave the bean as passed in, which from
        // saveMutateSound means a zero name and image.
        when (mutateValue) {
            0 -> {
                vftb.funNameRes = R.string.original_sound
                vftb.imgRes = R.drawable.fun_mutate_tab_icon
            }

            1 -> {
                vftb.funNameRes = R.string.loli_sound
                vftb.imgRes = R.drawable.fun_mutate_loli_icon
            }

            2 -> {
                vftb.funNameRes = R.string.uncle_sound
                vftb.imgRes = R.drawable.fun_mutate_uncle_icon
            }

            3 -> {
                vftb.funNameRes = R.string.man_sound
                vftb.imgRes = R.drawable.fun_mutate_male_icon
            }

            5 -> {
                vftb.funNameRes = R.string.women_sound
                vftb.imgRes = R.drawable.fun_mutate_female_icon
            }
        }
    }

    fun setIndicatorLamp(deviceID: String, isChecked: Boolean, callback: IResultCallback) {
        // The lamp is driven as an IoT control of type INNER_STATE_LAMP, with the state sent as
        // JSON of a CommonOutputParam holding "1" for on or "0" for off.
        val mIoTInstance = ZJViewerSdk.getInstance().newIoTInstance(deviceID)
        mIoTInstance.ctrlAIIotDevice(
            AIIoTTypeEnum.INNER_STATE_LAMP, 0,
            GsonUtils.toJson(CommonOutputParam(if (isChecked) "1" else "0")),
            IndicatorLampCallback(callback, isChecked, this)
        )
    }

    /**
     * Holds the view model so it can patch its list once the device confirms the change.
     */
    class IndicatorLampCallback(
        private val resultCallback: IResultCallback,
        private val isChecked: Boolean,
        private val viewModel: FunctionViewModel
    ) : IResultCallback {
        override fun onSuccess() {
            //更新UI
            val funRes =
                if (isChecked) R.drawable.fun_working_light_indilamp_select_icon else R.drawable.fun_working_light_indilamp_icon
            // Rebuilt with the confirmed state; as in saveMutateSound, the old entry is found
            // through equality and replaced in place, and nothing changes when none is found.
            val indicatorLampBean = VideoFunctionBean(funRes, R.string.text_indicator_light, 0, false, FUN_INDICATOR_LAMP)
            val index = viewModel.functions.indexOf(indicatorLampBean)
            if (index != -1) {
                viewModel.functions.removeAt(index)
                viewModel.functions.add(index, indicatorLampBean)
            }
            // The caller hears of success only after the list is updated.
            resultCallback.onSuccess()
        }

        override fun onError(errorCode: Int) {
            // Failures leave the list and its lamp icon unchanged.
            resultCallback.onError(errorCode)
        }

    }
}
