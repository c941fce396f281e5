/*
 * Manages a camera's preset positions: adding them through an input dialog, deleting them one by
 * one or all at once, moving the lens to one, running a position self-check, and choosing the
 * single watch position with its dwell time. All instances share one LiveData list in the
 * companion object, and every change to preset flags or list contents is published by assigning
 * that list back to it. Lens moves and self-checks go through checkPtzStatus, which polls the
 * device every two seconds. That polling works with isTimeOut, whose background timer raises
 * timedOut about ten seconds after the first poll and is stopped by resetting canStartTimer.
 * Watch-position changes go through replaceWatchedPtz, which first removes the device's current
 * watch position and only then sets the new one.
 */
package com.torrelia.care.viewer.preset.viewmodle

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.preset.PresetManager
import com.evlevio.smarthome.viewer.bean.config.PresetBean
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback
import com.evlevio.smarthome.viewer.callback.IPTZStatusCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.EmojiInputFilter
import com.torrelia.framwork.utiles.KdToast
import com.torrelia.framwork.utiles.SpannableTextUtil
import com.torrelia.framwork.utiles.ToastUtils
import com.torrelia.framwork.view.WheelView
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel
import com.torrelia.hubiotmodule.camera_device.viewModel.BasePresetPositionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref
import ui.listener.ValueCallback
import ui.listener.BroadcastTaskSwitchListener
import ui.listener.DialogActionListener
import ui.listener.SuccessErrorCallback

class PresetViewModel : BasePresetPositionViewModel() {
    /**
     * True when no timeout timer is counting, so the next isTimeOut call may start one. Setting it
     * back to true also makes a running timer thread exit at its next one-second tick without
     * raising timedOut.
     */
    var canStartTimer = false

    init {
        presetManager = ZJViewerSdk.getInstance().getPresetInstance(BaseApplication.getInstance())
        canStartTimer = true
    }

    /**
     * Raised by the timer thread after ten ticks. Cleared again when a poll reports status 0 or a
     * timeout of 12 is reported.
     */
    var timedOut = false  //是否超时

    var selectedPollTime = 0
    fun showAddPresetDialog(
        context: Activity,
        pointZ: String,
        bitmap: Bitmap,
        callback: SuccessErrorCallback<PresetModel?>,
        isAPMode: Boolean
    ) {
        // The loading indicator and the input dialog are both obtained from
        // DialogHelper.getInstance(). The save handler closes the input dialog at once, while the
        // add callbacks close the loading indicator.
        val dialogHelper = DialogHelper.getInstance()
        val loadingDialog = DialogHelper.getInstance()
        val view = LayoutInflater.from(context).inflate(R.layout.add_preset_dialog_layout, null)
        dialogHelper.showViewDialog(context, false, view)
        val presetName = view.findViewById<EditText>(R.id.preset_name)
        val clearBtn = view.findViewById<ImageView>(R.id.clear_name)
        val presetImage = view.findViewById<ImageView>(R.id.preset_image)
        val presetLayout = view.findViewById<View>(R.id.preset_name_layout)
        val watchBtn = view.findViewById<TextView>(R.id.set_watch_ptz_tv)
        val presetInstance = ZJViewerSdk.getInstance().getPresetInstance(context)
        // The watch button appears only when the SDK returns a preset instance and that instance
        // reports watch-position support for this view model's deviceId.
        if (presetInstance != null &&
            presetInstance.isSupportWatchPresetPos(deviceId)
        ) {
            watchBtn.visibility = View.VISIBLE
        } else {
            watchBtn.visibility = View.GONE
        }
        // Tapping anywhere on the name row makes the field focusable, focuses it and asks the
        // input method to show the keyboard.
        presetLayout.setOnClickListener {
            presetName.setFocusable(true)
            presetName.setFocusableInTouchMode(true)
            presetName.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                imm.showSoftInput(presetName, 0)
            }
        }
        // Mutable holders shared between the watch button's listener and the save handler, which
        // reads them when it sends the add request. Until set, they stay false and 0, so the
        // preset is added without a watch position.
        val isWatched = Ref.BooleanRef()
        val watchedPollTime = Ref.IntRef()
        watchBtn.setOnClickListener(
            PresetActionClickListener(this, context, isWatched, watchedPollTime, watchBtn)
        )
        presetImage.setImageBitmap(bitmap)
        val saveBtn = view.findViewById<TextView>(R.id.save_btn)
        EmojiInputFilter.setNoSpaceFilter(presetName)
        presetName.addTextChangedListener(object : TextWatcher {
            @Override
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            @Override
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The no-space filter is applied again on every change, as well as once before the
                // watcher is attached.
                EmojiInputFilter.setNoSpaceFilter(presetName)
                val length = s.length
                // The save button is enabled and tinted with the theme color only while the field
                // holds at least one character. When the field is empty, save is disabled and the
                // clear button is hidden.
                if (length > 0) {
                    clearBtn.visibility = View.VISIBLE
                    saveBtn.isEnabled = true
                    saveBtn.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.theme_color
                        )
                    )
                } else {
                    clearBtn.visibility = View.GONE
                    saveBtn.isEnabled = false
                    saveBtn.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_adadad
                        )
                    )
                }
                // The watcher detaches itself before calling setText. Without this, setText would
                // call onTextChanged again and loop.
                presetName.removeTextChangedListener(this)
                var sText = s.toString()
                // The name is capped at six characters. For example, pasting "abcdefgh" leaves
                // "abcdef" in the field.
                if (sText.length > 6) {
                    sText = sText.substring(0, 6)
                    presetName.setText(sText)
                } else if (sText.length > 0) {
                    presetName.setText(sText)
                }
                // The cursor is placed at the length of SpannableTextUtil.truncateText's result
                // for the kept text.
                presetName.setSelection(
                    SpannableTextUtil.truncateText(sText, 18).length
                )
                presetName.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        val cancelBtn = view.findViewById<TextView>(R.id.cancel_btn)
        cancelBtn.setOnClickListener { view1: View? -> dialogHelper.dismiss() }
        saveBtn.setOnClickListener { view1: View? ->
            loadingDialog.showLoading(context)
            // The keyboard is hidden before the request, since the dialog is closed right after it
            // is sent.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(presetName.windowToken, 0)
            // The new preset's ID is the current time in whole seconds.
            val presetID = currentTimeSeconds()
            // AP mode is passed to the preset manager only when isAPMode is set; otherwise the
            // connection type is sent as UNKNOWN.
            val netType = if (isAPMode) NetWorkTypeEnum.AP else NetWorkTypeEnum.UNKNOWN
            presetManager?.setConnectMode(netType)
            ZJLog.d("getPresetID", "presetID = $presetID")
            val name = presetName.text.toString()
            presetManager?.addOnePreset(
                deviceId!!, presetID, name,
                bitmap,
                pointZ.toDouble(),
                isWatched.element, watchedPollTime.element,
                object : PresetManager.IAddPresetCallback {
                    override fun onError(errorCode: Int) {
                        callback.onError(errorCode)
                        loadingDialog.dismiss()
                    }

                    override fun onSuccess(presetBean: PresetBean?) {
                        val model = PresetModel()
                        // If the SDK returns no bean, an empty PresetModel is still passed to
                        // callback.onSuccess.
                        presetBean?.let {
                            model.name = presetBean.name
                            model.presetID = presetBean.presetId
                            model.fileID = presetBean.picId
                            // The focal length is taken from the z value of the returned preset
                            // point and stored as a string.
                            model.focalLength = presetBean.presetPoint.z.toString()
                            model.deviceID = deviceId!!
                            model.isWatched = isWatched.element
                            model.watchedPollTime = watchedPollTime.element

                        }
                        callback.onSuccess(model)
                        loadingDialog.dismiss()
                    }
                })
            // The input dialog closes as soon as the request is sent, without waiting for the
            // result.
            dialogHelper.dismiss()
        }
        clearBtn.setOnClickListener { view1: View? ->
            presetName.setText("")
            clearBtn.visibility = View.GONE
        }
    }

    fun addPreset(context: Context?, model: PresetModel) {
        // If the shared list has no value yet, a new list is created and becomes the LiveData
        // value.
        var currentList: MutableList<PresetModel>? = presetList.value
        if (presetList.value == null) {
            currentList = ArrayList()
        }
        currentList?.add(model)
        if (model.isWatched) {
            // The new model is left out by reference because its own isWatched flag is already
            // true. This way replaceWatchedPtz finds and removes the preset that was watched
            // before, not the new one.
            replaceWatchedPtz(context,
                currentList?.filter { it !== model }, model.deviceID, model.presetID,
                model.watchedPollTime, object : IResultCallback {
                    override fun onError(errorCode: Int) {
                        ToastUtils.showShortBottom("看守位添加失败")
                    }

                    override fun onSuccess() {
                        updateWatchedFlag(model.presetID, true)
                    }
                }
            )
        }
        // The list is published right away. The watched flags are corrected later by
        // updateWatchedFlag, once the device confirms the watch position.
        presetList.setValue(currentList)
        refreshEmptyState(currentList)
    }

    fun addWatchPoint(context: Activity, deviceID: String, presetId: Int) {
        // The wheel dialog's cancel action does nothing here, so cancelling leaves the current
        // watch position untouched.
        showWatchTimeDialog(context, { timeValue ->
            val loading =
                DialogHelper.getInstance().showLoading(context)
            // With no list yet, an empty list is used, so no old watch position is deleted before
            // the new one is set.
            val viewModel = presetList.value ?: ArrayList()
            replaceWatchedPtz(context, viewModel,
                deviceID, presetId, timeValue!!, object : IResultCallback {
                    override fun onError(errorCode: Int) {
                        loading.dismiss()
                        ToastUtils.showShortBottom("添加看守位失败!")
                    }

                    override fun onSuccess() {
                        loading.dismiss()
                        updateWatchedFlag(presetId, true)
                    }
                })
        }, { })
    }

    fun deleteAllPreset(callback: IResultCallback) {
        val presets = presetList.value
        val itr = presets?.iterator()
        // Deletions run one after another on the IO dispatcher, and each waits for its SDK
        // callback before the next starts. If presetList has no value, the loop is skipped and
        // success is reported.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                while (itr != null && itr.hasNext()) {
                    val currentPreset = itr.next()
                    deletePresetAndWait(itr, currentPreset)
                }
            } catch (e: Exception) {
                ZJLog.d("PresetPositionViewModle", "message = " + e.message)
                callback.onError(0)
                return@launch
            }
            withContext(Dispatchers.Main) {
                // The same list is assigned back because removals were made in place through the
                // iterator. The assignment is what notifies observers, and it happens on Main
                // before onSuccess.
                presetList.value = presetList.value
                callback.onSuccess()
            }
        }
    }

    fun deletePreset(model: PresetModel, callback: IResultCallback) {
        // The preset's watched flag is passed along with the delete request.
        presetManager?.deletePreset(model.deviceID, model.presetID, model.isWatched, callback)
    }

    fun showDeleteWatchDialog(
        context: Activity,
        deviceID: String,
        presetId: Int,
        callback: () -> Unit
    ) {
        val dialogHelper = DialogHelper.getInstance()
        // When confirmed, the watch position is deleted on the device and the preset's flag is
        // cleared locally. The caller's callback runs after both a failure and a success, but not
        // when the user cancels.
        dialogHelper.showDefaultLayout(context, object : DialogActionListener {
            override fun onPositive() {
                dialogHelper.dismiss()
                val loading = DialogHelper.getInstance().showLoading(context)
                val presetManager = ZJViewerSdk.getInstance().getPresetInstance(context)
                presetManager.deleteWatchedPtz(context, deviceID, presetId, object : IResultCallback {
                    override fun onError(errorCode: Int) {
                        loading.dismiss()
                        ToastUtils.showShortBottom("删除看守位失败!")
                        callback()
                    }

                    override fun onSuccess() {
                        loading.dismiss()
                        updateWatchedFlag(presetId, false)
                        callback()
                    }
                })
            }

            override fun onNegative() {
                dialogHelper.dismiss()
            }
        })
        dialogHelper.setTitleVisible(false)
        dialogHelper.setContentText(context.getString(R.string.del_guard_confirm_tittle))
        dialogHelper.setLeftButtonText(context.getString(R.string.cancel_btn))
        dialogHelper.setRightButtonText(context.getString(R.string.camera_tips_confirm))
        dialogHelper.setLeftButtonColor(R.color.theme_color)
        dialogHelper.setRightButtonColor(R.color.theme_color)
    }

    fun clearPresets() {
        // The list is emptied in place without a new value being assigned, so observers are not
        // notified by this call.
        initialLoad = false
        presetList.getValue()?.clear()
    }

    fun downloadPresetImage(
        deviceID: String,
        fileID: String,
        iImageLocalCallback: IImageLocalCallback
    ) {
        presetManager?.downloadPresetImage(deviceID, fileID, iImageLocalCallback)
    }

    fun moveToPreset(model: PresetModel, callback: IPTZStatusCallback) {
        // loading is false while the lens moves. It becomes true again on a failed move, or when
        // the status poll reports 0 or the timeout 12.
        loading.set(false)
        // Marking the model and passing it to the listener's onBind lets the bound item show that
        // a move is in progress. Both the failure path and status 0 clear the mark.
        model.isBeingPerformed = true
        if (itemClickListener != null) {
            itemClickListener?.onBind(model)
        }
        KdToast.showNotImgToast(R.string.preset_motion_tips)
        val instance =
            ZJViewerSdk.getInstance().getPresetInstance(BaseApplication.getInstance())
        instance.ctrlPtzToPresetPoint(
            model.deviceID, model.presetID,
            object : IResultCallback {
                override fun onError(errorCode: Int) {
                    loading.set(true)
                    model.isBeingPerformed = false
                    KdToast.showToast(R.string.lens_switch_faild)
                    callback.onError(errorCode)
                }

                override fun onSuccess() {
                    checkPtzStatus(model.deviceID, object : IPTZStatusCallback {
                        override fun onSuccess(status: Int) {
                            ZJLog.d("registerPtzStausLis11111", "onSuccess p0 = $status")
                            // Only status 0 counts as arrival and 12 as a timeout. Other statuses,
                            // such as 1 during polling, leave the caller waiting for a later report.
                            model.isBeingPerformed = status != 0 && status != 12
                            if (status == 0) {
                                KdToast.showNotImgToast(R.string.preset_arrive_tips)
                                loading.set(true)
                                model.isBeingPerformed = false
                                callback.onSuccess(status)
                            } else if (status == 12) {
                                loading.set(true)
                                callback.onError(status)
                            }
                        }

                        override fun onError(errorCode: Int) {
                            ZJLog.d("registerPtzStausLis11111", " onError p0 = $errorCode")
                            model.isBeingPerformed = false
                            callback.onError(errorCode)
                        }
                    })
                }
            })
    }

    fun correctPosition(deviceID: String, callback: IPTZStatusCallback) {
        loading.set(false)
        // The self-check uses a new device instance for the given ID rather than the preset
        // manager.
        val instance = ZJViewerSdk.getInstance().newDeviceInstance(deviceID)
        instance.setPTZSelfCheck(object : IResultCallback {
            override fun onError(errorCode: Int) {
                loading.set(true)
                ZJLog.d("positionCorrection", "errorCode = $errorCode")
                KdToast.showToast(R.string.self_check_failed)
                callback.onError(errorCode)
            }


            override fun onSuccess() {
                KdToast.showNotImgToast(R.string.preset_position_correction_tips)
                ZJLog.d("positionCorrection", "success")
                checkPtzStatus(deviceID, object : IPTZStatusCallback {
                    override fun onSuccess(status: Int) {
                        // Only status 0 sets loading back to true here. Every polled status,
                        // including 12, is passed on to the caller.
                        if (status == 12) {
                            //位置矫正超时
                        } else if (status == 0) {
                            //位置矫正成功
                            loading.set(true)
                            KdToast.showNotImgToast(R.string.location_been_repaired)
                        }
                        callback.onSuccess(status)
                    }

                    override fun onError(errorCode: Int) {
                        // If polling fails, the caller receives status 0 through onSuccess.
                        callback.onSuccess(0)
                    }
                })
            }

        })
    }

    /**
     * Setting a watch position keeps only one preset marked. For example, with IDs 5, 7 and 9 and
     * 7 watched, updateWatchedFlag(9, true) leaves only 9 marked, while updateWatchedFlag(9,
     * false) clears 9 and changes nothing else.
     */
    fun updateWatchedFlag(presetId: Int, watched: Boolean) {
        presetList.value?.let {
            for (p in it) {
                if (watched) {
                    if (p.presetID == presetId) {
                        p.isWatched = watched
                    } else {
                        p.isWatched = false
                    }
                } else {
                    if (p.presetID == presetId) {
                        p.isWatched = watched
                    }
                }
            }
        }
        // The list is assigned back to itself so observers see the changed flags.
        presetList.value = presetList.value
    }

    fun checkPtzStatus(deviceID: String?, iptzStatusCallback: IPTZStatusCallback) {
        // An empty or null device ID returns without calling either callback method.
        if (TextUtils.isEmpty(deviceID)) {
            return
        }
        getPtzStatus(deviceID, iptzStatusCallback)
    }

    private fun getPtzStatus(deviceID: String?, callback: IPTZStatusCallback) {
        // This call is made before the request so that the first poll starts the ten-second timer.
        // Later calls only read timedOut.
        val isTimeOut: Boolean = isTimeOut()
        ZJViewerSdk.getInstance().newDeviceInstance(deviceID)
            .getPTZStatus(object : IPTZStatusCallback {
                override fun onSuccess(status: Int) {
                    // Status 1 schedules another poll in two seconds, and status 1 is still
                    // delivered to the caller below. This path never checks the timer, so a
                    // timeout of 12 comes only from the error branch.
                    if (status == 1) {
                        GlobalScope.launch(Dispatchers.IO) {
                            delay(2000)
                            getPtzStatus(deviceID, callback)
                        }
                    }
                    // Status 0 sets canStartTimer back to true, which stops the timer thread and
                    // allows the next move to start a new timer.
                    if (status == 0) {
                        canStartTimer = true
                        if (timedOut) {
                            timedOut = false
                        }
                    }
                    callback.onSuccess(status)
                }

                override fun onError(errorCode: Int) {
                    // Error code 1 is passed on as status 1. It then still goes through the
                    // timeout-or-retry logic below.
                    if (errorCode == 1) {
                        callback.onSuccess(errorCode)
                    }
                    // This uses the value read before the request. If the timer had already fired
                    // by then, the synthetic status 12 is reported and the timer state is reset.
                    if (isTimeOut) {
                        //如果定时器时间到了 表示定位超时
                        callback.onSuccess(12)
                        canStartTimer = true
                        if (timedOut) {
                            timedOut = false
                        }
                    } else {
                        GlobalScope.launch(Dispatchers.IO) {
                            // Checked again after the coroutine starts, so once the timer has
                            // fired the timeout is reported instead of a retry.
                            if (!isTimeOut()) {
                                delay(2000)
                                getPtzStatus(deviceID, callback)
                            } else {
                                callback.onSuccess(12)
                                canStartTimer = true
                                timedOut = false
                            }
                        }
                    }
                    ZJLog.d("getPtzStatus", "getPtzStatus errorCode = $errorCode")
                }
            })
    }

    /**
     * This starts at most one timer at a time, using canStartTimer as the gate. The thread sleeps
     * ten times for one second each, so timedOut becomes true about 10 seconds after the first
     * poll. That happens unless canStartTimer turns true again first, in which case the thread
     * ends quietly. The method returns the flag's value at the moment of the call.
     */
    private fun isTimeOut(): Boolean {
        if (canStartTimer) {
            canStartTimer = false
            object : Thread() {
                override fun run() {
                    for (i in 1..10) {
                        sleep(1000)
                        if (canStartTimer) {
                            return
                        }
                    }
                    timedOut = true
                }
            }.start()
        }
        return timedOut
    }

    /**
     * When set, the listener's onBind is called with a model as soon as moveToPreset starts.
     */
    private var itemClickListener: BroadcastTaskSwitchListener<PresetModel>? = null

    fun setItemClickListener(itemClickListener: BroadcastTaskSwitchListener<PresetModel>) {
        this.itemClickListener = itemClickListener
    }

    fun showWatchTimeDialog(
        context: Activity,
        selectTimeCallback: ValueCallback<Int?>,
        cancelCallBack: Runnable
    ) {
        val dialogHelper = DialogHelper.getInstance()
        val view =
            LayoutInflater.from(context).inflate(R.layout.add_watch_ptz_point_dialog_layout, null)
        dialogHelper.showBottomView(context, view)
        val wheelView = view.findViewById<WheelView>(R.id.set_watch_ptz_wheel_view)
        val cancelBtn = view.findViewById<TextView>(R.id.cancel_btn)
        val confirmBtn = view.findViewById<TextView>(R.id.confirm_btn)
        val items: MutableList<String> = ArrayList()
        // The wheel offers six choices, from "10 s" to "60 s" in steps of 10, and "10 s" is
        // selected by default.
        var i = 10
        while (i <= 60) {
            items.add(i.toString() + " s")
            i = i + 10
        }
        wheelView.setSelectColor(context.resources.getColor(R.color.color_333333))
        wheelView.setLineColor(context.resources.getColor(R.color.color_D1D1D1))
        wheelView.setItems(items)
        wheelView.setSeletion(0)
        confirmBtn.setOnClickListener { view1: View? ->
            val timeStr = wheelView.getSeletedItem()!!
            // The number is read from the text before the space. For example, "30 s" is passed to
            // the callback as 30.
            selectTimeCallback.callback(timeStr.split(" ")[0].toInt())
            dialogHelper.dismiss()
        }
        cancelBtn.setOnClickListener { view1: View? ->
            cancelCallBack.run()
            dialogHelper.dismiss()
        }
    }

    private fun replaceWatchedPtz(
        context: Context?,
        presetList: List<PresetModel>?, deviceID: String, presetId: Int,
        pollTime: Int, callback: IResultCallback
    ) {
        // -1 means no watched preset was found. If several presets are marked, the last one in the
        // list wins.
        var watchedId: Int = -1
        if (presetList != null) {
            for (p in presetList) {
                if (p.isWatched) {
                    watchedId = p.presetID
                }
            }
        }
        // If the old watch position cannot be deleted, the error is reported and the new one is
        // never set.
        if (watchedId > -1) {
            val presetManager = ZJViewerSdk.getInstance().getPresetInstance(context)
            presetManager.deleteWatchedPtz(
                context, deviceID,
                watchedId,
                object : IResultCallback {
                    override fun onError(errorCode: Int) {
                        callback.onError(errorCode)
                    }

                    override fun onSuccess() {
                        //删除后再新增
                        setWatchedPtz2(context, deviceID, presetId, pollTime, callback)
                    }
                })
        } else {  //不存在要删除的看守位，直接新增
            setWatchedPtz2(context, deviceID, presetId, pollTime, callback)
        }
    }

    private fun setWatchedPtz2(
        context: Context?, deviceID: String, presetId: Int,
        pollTime: Int, callback: IResultCallback
    ) {
        // A preset instance is fetched from the SDK for the given context on each call, rather
        // than using the presetManager field.
        val presetManager = ZJViewerSdk.getInstance().getPresetInstance(context)
        presetManager.setWatchedPtz(context, deviceID, presetId, pollTime, callback)
    }

    private suspend fun deletePresetAndWait(iterator: MutableIterator<PresetModel>, presetModel: PresetModel): Int {

        // This turns the callback-based deletePreset into a suspending call. Success resumes with
        // the decremented presetCount. Failure resumes with an exception whose message is the
        // error code, which deleteAllPreset catches.
        return suspendCancellableCoroutine { cancellableContinuation ->
            deletePreset(presetModel, object : IResultCallback {
                override fun onError(errorCode: Int) {
                    ZJLog.d("deletePresetAll", "errorCode = $errorCode")
                    cancellableContinuation.resumeWithException(Exception(errorCode.toString()))
                }

                override fun onSuccess() {
                    presetCount--
                    iterator.remove()  // 使用迭代器移除
                    cancellableContinuation.resume(presetCount)
                }
            })
        }
    }
    private fun currentTimeSeconds(): Int {
        // Milliseconds are divided down to whole seconds and narrowed to Int. For example,
        // 12,345,678 ms becomes 12,345.
        return (System.currentTimeMillis() / 1000).toInt()
    }

    fun getWatchVisibility(deviceId: String?): Int {
        // The watch-position control is hidden for shared devices and shown otherwise.
        if (DeviceManager.getInstance().isDeviceShared(deviceId)) {
            return View.GONE
        }
        return View.VISIBLE
    }

    private fun sortPresets(list: List<PresetModel>) {
        list.sortedBy { it.presetID }
    }

    /**
     * The empty-state flag ends up false only for a device that is not shared, has at least one
     * preset and has cruise disabled. For example, three presets with cruise enabled still set
     * emptyVisible to true, and so does any list on a shared device.
     */
    private fun refreshEmptyState(list: List<PresetModel>?) {
        if (!DeviceManager.getInstance().isDeviceShared(deviceId)) {
            if ((list?.size ?: 0) < 1) {
                emptyVisible.set(true)
            } else if (!cruiseEnabled.get() && (list?.size ?: 0) > 0) {
                emptyVisible.set(false)
            } else {
                emptyVisible.set(true)
            }
        } else {
            emptyVisible.set(true)
        }
    }

    companion object {
        private var instance: PresetViewModel? = null

        @JvmStatic
        fun obtain(context: Activity): PresetViewModel {
            if (instance == null) {
                synchronized(PresetViewModel::class.java) {
                    if (instance == null) {
                        instance = PresetViewModel()
                    }
                }
            }
            return instance!!
        }

        /**
         * This is one LiveData list shared by every instance. The instance methods all read and
         * publish through it.
         */
        var presetList = BasePresetPositionViewModel.createPresetLiveData()

        /**
         * The add dialog's watch button: asks for the watch time; a picked time marks the new
         * preset as the watch position, a cancel clears that mark.
         */
        @JvmStatic
        fun onActionClick(
            presenter: PresetViewModel,
            activity: Activity,
            isWatched: Ref.BooleanRef,
            watchedPollTime: Ref.IntRef,
            watchBtn: TextView,
            v: View
        ) {
            // Cancelling clears only isWatched. watchedPollTime keeps whatever value was picked
            // before.
            presenter.showWatchTimeDialog(activity, { timeValue ->
                isWatched.element = true
                watchedPollTime.element = timeValue!!
                watchBtn.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.watch_pos_checked,
                    0,
                    0,
                    0
                )
            }, {
                isWatched.element = false
                watchBtn.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.watch_pos_unchecked,
                    0,
                    0,
                    0
                )
            })
        }

        /**
         * clearPresets sets this to false.
         */
        private var initialLoad = true
    }
}
