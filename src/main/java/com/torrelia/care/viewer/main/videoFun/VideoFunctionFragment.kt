/*
 * Shows a device's video functions as a four-column grid and carries out the one that is tapped.
 * FunctionViewModel holds the list in an ObservableList. listCallback copies that list into the
 * adapter on every change, so edits such as replaceBean's appear without any other call. The
 * device id comes from the "deviceId" argument or from loadDeviceInfo. refresh loads the list only
 * once an id is set and either a view model exists or the fragment is added. The one-click alarm
 * is sent to the device through the SDK. Once that succeeds, it is counted down on a main-thread
 * handler, and each second updates the alarm's entry and countdownListener.
 */
package com.torrelia.care.viewer.main.videoFun

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import callback.ResultCallback
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.hm.base.BaseApplication
import com.torrelia.care.modelBean.VideoFunctionBean
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.adapter.VideoFunctionAdapter
import com.torrelia.care.viewer.databinding.VideoFunctionBinding
import com.torrelia.care.viewer.main.videoFun.viewModel.FunctionViewModel
import com.torrelia.framwork.bean.output.CommonOutputParam
import com.torrelia.framwork.utiles.EasySpHelper
import com.torrelia.framwork.utiles.KdToast
import com.torrelia.hubiotmodule.camera_device.dailog.PictureFlipDialog
import json.GsonUtils
import ui.listener.OnItemClickListener

/**
 * The function buttons under the live video (one-click alarm, camera switch, cruise, voice
 * change, flip, indicator lamp, AI album), listed by FunctionViewModel for the device in the
 * "deviceId" argument. The live screen hears whether any function is shown, the alarm countdown
 * and the camera's new open state.
 */
class VideoFunctionFragment : Fragment() {

    /** Told the camera's new open state once the device has taken it. */
    fun interface ToggleCallback {
        fun onToggle(value: Boolean)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: VideoFunctionBinding? = null
    private val adapter = VideoFunctionAdapter()
    private var viewModel: FunctionViewModel? = null
    private var deviceId: String = ""
    private var renderView: ZJMediaRenderView? = null
    /**
     * Told after each refresh whether the loaded list has any entries.
     */
    private var deviceInfoListener: ResultCallback<Boolean>? = null
    private var countdownListener: ResultCallback<Int>? = null
    internal var toggleCallback: ToggleCallback? = null
    /**
     * Holds the last open state given to setDeviceOpenFlag, so a repeated value does not trigger a
     * reload.
     */
    private var deviceOpenFlag = true
    /**
     * Bound to the main looper, so buzzerTick and the adapter updates it makes run on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Seconds left on the alarm countdown. -1 means no countdown is running, and toggleBuzzer
     * reads that to decide whether to start or stop.
     */
    private var buzzerSeconds = -1
    /**
     * Runs once a second. Starting from BUZZER_SECONDS = 10, the shown values are 10, 9, …, 0, and
     * one last tick shows -1. It reschedules only while the value is still at least 0, so the
     * countdown ends after 11 ticks.
     */
    private val buzzerTick = object : Runnable {
        override fun run() {
            buzzerSeconds--
            showBuzzerCountdown()
            if (buzzerSeconds > -1) handler.postDelayed(this, 1000)
        }
    }

    /**
     * Every kind of change, whether a single item or a range, rebuilds the whole adapter list
     * through showFunctions.
     */
    private val listCallback =
        object : ObservableList.OnListChangedCallback<ObservableList<VideoFunctionBean>>() {
            override fun onChanged(sender: ObservableList<VideoFunctionBean>) = showFunctions()
            override fun onItemRangeChanged(sender: ObservableList<VideoFunctionBean>, start: Int, count: Int) = showFunctions()
            override fun onItemRangeInserted(sender: ObservableList<VideoFunctionBean>, start: Int, count: Int) = showFunctions()
            override fun onItemRangeMoved(sender: ObservableList<VideoFunctionBean>, from: Int, to: Int, count: Int) = showFunctions()
            override fun onItemRangeRemoved(sender: ObservableList<VideoFunctionBean>, start: Int, count: Int) = showFunctions()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An id already set by loadDeviceInfo before onCreate takes precedence over the argument.
        if (deviceId.isEmpty()) deviceId = arguments?.getString("deviceId") ?: ""
        functionViewModel()
        refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = VideoFunctionBinding.inflate(inflater, container, false)
        binding = b
        adapter.mDeviceId = deviceId
        b.functionList.layoutManager = GridLayoutManager(requireContext(), 4)
        b.functionList.adapter = adapter
        adapter.setListener(object : OnItemClickListener<VideoFunctionBean> {
            override fun onItemClick(result: VideoFunctionBean, position: Int) = onFunctionClick(result)
        })
        // Fills a recreated view from the list the view model already holds.
        showFunctions()
        return b.root
    }

    override fun onDestroyView() {
        // Drops a pending tick so no countdown step runs without a view. buzzerSeconds keeps its
        // value.
        handler.removeCallbacks(buzzerTick)
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the registration in functionViewModel, so the long-lived view model stops
        // calling back into this fragment.
        viewModel?.functions?.removeOnListChangedCallback(listCallback)
        super.onDestroy()
    }

    private fun functionViewModel(): FunctionViewModel {
        // Returns the cached model, so listCallback is registered only once per fragment.
        viewModel?.let { return it }
        val vm = ViewModelProvider(this).get(FunctionViewModel::class.java)
        vm.functions.addOnListChangedCallback(listCallback)
        viewModel = vm
        return vm
    }

    private fun showFunctions() {
        val functions = viewModel?.functions ?: return
        // Hands the adapter a copy, so it never holds the observable list itself.
        adapter.replaceItems(ArrayList(functions))
    }

    fun setRenderView(renderView: ZJMediaRenderView?) {
        this.renderView = renderView
    }

    /** Lists the device's functions; the listener hears whether there is any to show. */
    fun loadDeviceInfo(deviceId: String, listener: ResultCallback<Boolean>) {
        this.deviceId = deviceId
        adapter.mDeviceId = deviceId
        deviceInfoListener = listener
        refresh()
    }

    /** Before the fragment is attached there is no view model yet: onCreate loads the list then. */
    fun refresh() {
        // The second condition lets refresh continue whenever a view model already exists, even if
        // the fragment is not added at that moment.
        if (deviceId.isEmpty() || (viewModel == null && !isAdded)) return
        val vm = functionViewModel()
        vm.loadFunctions(deviceId)
        // Reports the list as it stands right after loadFunctions returns.
        deviceInfoListener?.onResult(vm.functions.isNotEmpty())
    }

    /** Seconds left of the one-click alarm, -1 once it has stopped. */
    fun setOnViewIdChangeListener(listener: ResultCallback<Int>) {
        countdownListener = listener
    }

    fun setOnDeviceOpenListener(listener: ToggleCallback) {
        toggleCallback = listener
    }

    fun setDeviceOpenFlag(isOpen: Boolean) {
        // Reloads only on a real change, for example true to false, not true to true.
        if (deviceOpenFlag == isOpen) return
        deviceOpenFlag = isOpen
        refresh()
    }

    /** After the device wakes up its functions are read again and a running alarm is dropped. */
    fun resetVideoFunctions() {
        stopBuzzerCountdown()
        refresh()
    }

    fun setCruiseEnabled(isOpen: Boolean) {
        val vm = viewModel ?: return
        // Only the icon depends on isOpen: the selected cruise drawable when on, the plain one
        // when off. The function id FUN_CRUISE is what replaceBean uses to find the entry.
        val bean = VideoFunctionBean(
            if (isOpen) R.drawable.video_ic_cruise_select else R.drawable.video_ic_cruise,
            R.string.cruise, 0, false, FunctionViewModel.FUN_CRUISE
        )
        replaceBean(vm, bean)
    }

    /** Starts the device's alarm sound, or stops it while it runs. */
    fun toggleBuzzer(activity: Activity) {
        if (deviceId.isEmpty()) return
        // Decides the direction before the request is sent: no countdown means the alarm is
        // started with "1", a running one is stopped with "0".
        val open = buzzerSeconds < 0
        ZJViewerSdk.getInstance().newIoTInstance(deviceId).ctrlAIIotDevice(
            AIIoTTypeEnum.BUZZER, 0, GsonUtils.toJson(CommonOutputParam(if (open) "1" else "0")),
            object : IResultCallback {
                override fun onSuccess() {
                    // A result that arrives after the screen is finishing leaves the countdown
                    // untouched.
                    if (activity.isFinishing) return
                    if (open) startBuzzerCountdown() else stopBuzzerCountdown()
                }

                override fun onError(errorCode: Int) {
                    KdToast.showFaildToast(R.string.warnning_request_failed)
                }
            })
    }

    private fun startBuzzerCountdown() {
        // Removes any earlier tick so a restart never runs two countdowns at once.
        handler.removeCallbacks(buzzerTick)
        buzzerSeconds = BUZZER_SECONDS
        showBuzzerCountdown()
        handler.postDelayed(buzzerTick, 1000)
    }

    private fun stopBuzzerCountdown() {
        handler.removeCallbacks(buzzerTick)
        // Does nothing more if no countdown is running, so listeners are not told -1 twice.
        if (buzzerSeconds < 0) return
        buzzerSeconds = -1
        showBuzzerCountdown()
    }

    private fun showBuzzerCountdown() {
        viewModel?.let { vm ->
            val index = vm.functions.indexOf(VideoFunctionBean(0, 0, 0, false, FunctionViewModel.FUN_ONE_CLICK_ALARM))
            if (index != -1) {
                val bean = vm.functions[index]
                bean.isStartCountdown = buzzerSeconds > -1
                // A stopped alarm (-1) is shown as 0 with isStartCountdown false. The countdown
                // value is passed as the change payload for that single row.
                bean.countdown = buzzerSeconds.coerceAtLeast(0)
                adapter.notifyItemChanged(index, bean.countdown)
            }
        }
        // The live screen hears the raw value, including -1 once the alarm has stopped.
        countdownListener?.onResult(buzzerSeconds)
    }

    private fun replaceBean(vm: FunctionViewModel, bean: VideoFunctionBean) {
        val index = vm.functions.indexOf(bean)
        if (index != -1) {
            // Removing and then adding at the same index keeps the entry's position. Each of the
            // two steps fires listCallback.
            vm.functions.removeAt(index)
            vm.functions.add(index, bean)
        }
    }

    private fun onFunctionClick(bean: VideoFunctionBean) {
        val host = activity ?: return
        val vm = viewModel ?: return
        when (bean.functionId) {
            FunctionViewModel.FUN_ONE_CLICK_ALARM -> toggleBuzzer(host)
            FunctionViewModel.FUN_CAMERA -> {
                // The requested state is the opposite of what the SDK currently reports for the
                // camera.
                val open = !ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo.isCameraOpenFlag
                ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
                    .setCameraOpenFlag(open, CameraToggleCallback(this, open))
            }
            FunctionViewModel.FUN_CRUISE -> {
                val sp = EasySpHelper.getInstance(BaseApplication.getInstance())
                // The cruise state is kept per device in preferences under the device id followed
                // by "ElectronicCruise", and starts as off.
                val open = !sp.getBoolean("${deviceId}ElectronicCruise", false)
                sp.putBoolean("${deviceId}ElectronicCruise", open)
                if (open) renderView?.startAutoPtzMove(true) else renderView?.stopAutoPtzMove()
                setCruiseEnabled(open)
            }
            FunctionViewModel.FUN_MUTATE_SOUND -> {
                // Preferences here are scoped by the device id together with the user token. The
                // stored sound type defaults to 0.
                val spHelper = EasySpHelper.getInstance(
                    BaseApplication.getInstance(),
                    deviceId + ZJViewerSdk.getInstance().userInstance.userToken
                )
                vm.show(host, spHelper.getInt("current_account_device_mutate", 0), object : ResultCallback<Int> {
                    override fun onResult(soundType: Int) {
                        renderView?.setSoundType(soundType)
                    }
                })
            }
            FunctionViewModel.FUN_FLIP -> PictureFlipDialog().show(host, deviceId)
            FunctionViewModel.FUN_INDICATOR_LAMP -> {
                // A curLedStatus of 1 counts as on, and the request asks for the opposite. Success
                // needs no action.
                val on = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceInfo.curLedStatus == 1
                vm.setIndicatorLamp(deviceId, !on, object : IResultCallback {
                    override fun onSuccess() {}
                    override fun onError(errorCode: Int) {
                        KdToast.showFaildToast(R.string.warnning_request_failed)
                    }
                })
            }
            FunctionViewModel.FUN_AI_ALBUM -> {
                // The album screen is looked up by class name at run time.
                val album = Class.forName("com.torrelia.care.viewer.user.AIAlbumActivity")
                startActivity(Intent(host, album).putExtra("deviceId", deviceId))
            }
        }
    }

    /** The camera switch: on success the list is read again and the live screen is told. */
    private class CameraToggleCallback(
        private val fragment: VideoFunctionFragment,
        value: Boolean
    ) : IResultCallback {
        private val result = ToggleResultCallback(fragment, value)

        override fun onSuccess() {
            // Refreshes the list before telling the wrapped callback, so the list reflects the new
            // camera state.
            fragment.refresh()
            result.onSuccess()
        }

        override fun onError(errorCode: Int) = result.onError(errorCode)
    }

    companion object {
        /** How long the one-click alarm sounds before its countdown ends. */
        private const val BUZZER_SECONDS = 10
    }
}
