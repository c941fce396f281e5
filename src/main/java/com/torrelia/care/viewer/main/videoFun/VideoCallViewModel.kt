/*
 * Tracks one two-way call with a camera device. Inputs arrive through dispatch, handleAction and
 * the event-bus handler, and each one sets vmCallType. refreshRevStream then turns that type into
 * starting, pausing, resuming or stopping a single push stream, and the stream callbacks
 * registered in startRevStream confirm or end the call. Changes go out either as VideoCallState
 * fields, observed one property at a time by lifecycle owners, or as one-shot CallAction events on
 * a shared flow. Four coroutine timers serve the call: a seconds counter, a five-second label
 * hide, a ten-second stream-open timeout and a thirty-second wait on an incoming call event. A
 * DeviceEvent must reach handleAction before any call starts, because the stream and answer calls
 * use the stored deviceId.
 */
package com.torrelia.care.viewer.main.videoFun

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.impl.BaseTask
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.business.impl.AudioDevice
import com.evlevio.smarthome.viewer.business.impl.NativeInternal
import com.evlevio.smarthome.viewer.callback.IMediaStreamStateCallback
import com.evlevio.smarthome.viewer.constant.AVFlagEnum
import com.evlevio.smarthome.viewer.constant.ErrorEnum
import com.evlevio.smarthome.viewer.constant.VODTypeEnum
import com.hm.base.BaseApplication
import com.torrelia.care.ext.startTimer
import com.torrelia.care.viewer.R
import com.torrelia.framwork.utiles.ToastUtils
import app.videocall.model.AudioSupportUtil
import app.videocall.model.CallAction
import app.videocall.model.EventState
import videocall.CallEvent
import app.videocall.model.ScreenTimeUtils
import app.videocall.model.VideoCallState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.holder.EventMessage
import java.util.function.Consumer
import kotlin.reflect.KProperty1

/**
 * 视频会话生命周期与状态管理类.
 *
 *
 * 主要负责视频会话的各个生命周期及状态的跟踪管理，主要包含以下几点:
 *
 *  1. 相关状态量的初始化、视频会话定时器的启动关闭
 *  1. 视频会话状态的接收和处理、获取
 *  1. 语音对讲远程流的开启关闭
 *  1. 视频会话事件、Event事件的接收、处理及分发
 *  1. 音视频对讲切换、呼叫/接听/挂断/超时/取消等操作的处理
 */
class VideoCallViewModel : ViewModel(), LifecycleEventObserver {
    private val TAG = "VideoCallViewModel"
    /**
     * Every update copies the whole VideoCallState, and observers only receive the single field
     * they chose through observeStateOn.
     */
    private val mutableCallState: MutableStateFlow<VideoCallState> = MutableStateFlow(VideoCallState())
    val videoCallState: StateFlow<VideoCallState> = mutableCallState.asStateFlow()
    /**
     * The flow has no replay and no buffer, so an action emitted while no handleEvent collector is
     * running is lost. emit also suspends until current collectors take the value, which is why
     * sendCallEvent launches a coroutine for each action.
     */
    private val mutableCallEvents: MutableSharedFlow<CallAction> = MutableSharedFlow()
    val videoCallEvents: SharedFlow<CallAction> = mutableCallEvents.asSharedFlow()
    /**
     * Holds collector jobs from observeStateOn and handleEvent; release cancels and clears them
     * all.
     */
    private val callJobs: MutableList<Job> = ArrayList<Job>()
    /**
     * Written only by a DeviceEvent in handleAction, and empty until one arrives.
     */
    private var deviceId: String = ""

    // 0:挂断, 1~4:不同的音视频对讲状态
    private var vmCallType: Int = 0
    /**
     * Holds the callType from the DeviceEvent. The first confirmed stream CREATE resets it to 0
     * and sets whenHangUpNeedStatus.
     */
    private var autoCallType: Int = 0
    /**
     * When true, the next hang-up also sends setAcceptDevCallStatus(0) to the device through
     * clearAutoVideoCall, which then resets it.
     */
    private var whenHangUpNeedStatus: Boolean = false
    private var saveBeforeCallSoundSwitch: Boolean = false

    /**
     * Holds the id returned by startPushStream. 0 means no push stream is open, and checkRevStream
     * only opens a new one in that case.
     */
    private var revStreamId: Int = 0

    //打开远程流10s 超时操作
    private var openRevStreamDelayTimer: Job? = null
    /**
     * Stays false while a startRevStream call waits for its first result. Either the first stream
     * result or the ten-second timeout sets it, after which a later CREATE is ignored.
     */
    private var startRevStreamEnd: Boolean = false

    /**
     * Ticks callingSecond while a confirmed call lasts.
     */
    private var callTimer: Job? = null
    /**
     * Counts the seconds of the current call. It is reset only when a new call starts, so the last
     * duration can still be shown after hang-up.
     */
    private var callingSecond: Int = 0
    /**
     * Hides the duration label five seconds after a call ends.
     */
    private var callDelayTimer: Job? = null
    /**
     * Thirty-second wait for an answer to an incoming call event.
     */
    private var pushDialogTimer: Job? = null

    /**
     * The registration lasts until release unregisters it on ON_DESTROY; handleEventOnMainThread
     * is the subscriber.
     */
    init {
        EventBus.getDefault().register(this)
    }

    private inline fun <T> observeStateOn(
        lifecycleOwner: LifecycleOwner,
        prop: KProperty1<VideoCallState, T>,
        crossinline action: (value: T) -> Unit
    ): Job {
        // The job runs in the owner's lifecycleScope, so it also ends when the owner is destroyed.
        val job = lifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on each return. A StateFlow hands
            // its current value to every new collector, so action receives the current value again
            // on each restart, even if it has not changed.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged compares only the selected property, so changes to other
                // fields do not reach action.
                videoCallState.map { prop.get(it) }.distinctUntilChanged().collect { action(it) }
            }
        }
        callJobs.add(job)

        return job
    }

    private fun release() {
        openRevStreamDelayTimer?.cancel()
        EventBus.getDefault().unregister(this)
        pushDialogTimer?.cancel()
        callJobs.forEach { it.cancel() }
        callJobs.clear();
        // stopCallTimer starts a new five-second label timer through startCallDelayTimer. The next
        // line cancels that timer, so no label timer outlives release.
        stopCallTimer()
        stopCallDelayTimer()
        AudioDevice.getInstance().destroyAudio()
    }

    private fun handlePause() {
        // Only an active call is hung up on pause. With vmCallType 0, refreshRevStream stops the
        // open stream with isFirst false, so a SleepAction is sent as well.
        if (AudioSupportUtil.isCallActive()) {
            vmCallType = 0;
            refreshRevStream();
            ToastUtils.showShortBottom(
                BaseApplication.getInstance().getString(R.string.call_has_ended)
            )
        }
        // This runs even when no call is active, so pausing always cancels the label timer and
        // hides the duration.
        stopCallDelayTimer();
    }

    private fun respondToCall(status: Int, eventBean: EventBean) {
        // status goes to the device unchanged. 0 also marks the cloud event as refused and 1 marks
        // it answered; any other value only updates the device. The device is addressed by the
        // stored deviceId, and the cloud event by the event's own device id.
        ZJViewerSdk.getInstance().newDeviceInstance(this@VideoCallViewModel.deviceId).setAcceptDevCallStatus(
            status,
            null
        )
        if (status == 0) {
            eventBean.setRefusedAnswer(true)
            ZJViewerSdk.getInstance().newMessageInstance(eventBean.getDeviceId()).setCloudEventInfo(
                eventBean,
                null
            )
        } else if (status == 1) {
            eventBean.setAnswered(true);
            ZJViewerSdk.getInstance().newMessageInstance(eventBean.getDeviceId()).setCloudEventInfo(
                eventBean,
                null
            );
        }
    }


    private fun startCallDelayTimer() {
        // While the hide timer runs, a second call neither refreshes the text nor extends the five
        // seconds.
        if (callDelayTimer != null && callDelayTimer!!.isActive) {
            return;
        }
        // Puts the duration prefix before the last callingSecond. After a 75-second call, for
        // example, the text is the call-duration string, a space and formatSeconds(75).
        // showCallingTime is left as it is, so the label is seen only if it was already visible.
        mutableCallState.update {
            it.copy(
                callingTime = BaseApplication.getInstance().getString(R.string.text_call_duration) + " " + ScreenTimeUtils.formatSeconds(
                    callingSecond
                )
            )
        };
        callDelayTimer?.cancel()
        // The timer uses its own Main scope rather than viewModelScope, so only a cancel on the
        // stored job stops it.
        callDelayTimer = CoroutineScope(Dispatchers.Main).async {
            delay(5000L)
            mutableCallState.update { it.copy(showCallingTime = false) };
        }
    }

    private fun startCallTimer() {
        // A second start during a running call keeps the current count instead of resetting it.
        if (callTimer != null && callTimer!!.isActive) {
            return;
        }

        // Cancels any hide timer left from an earlier call, so it cannot hide the new counter.
        this.stopCallDelayTimer()
        callingSecond = 0
        mutableCallState.update {
            it.copy(
                callingTime = ScreenTimeUtils.formatSeconds(
                    callingSecond
                ),
                showCallingTime = true
            )
        }
        callTimer?.cancel()
        // Each run of the block adds one to callingSecond, so after three runs the label reads
        // formatSeconds(3).
        callTimer = CoroutineScope(Dispatchers.Main).startTimer(1000L) {
            callingSecond++
            mutableCallState.update {
                it.copy(
                    callingTime = ScreenTimeUtils.formatSeconds(
                        callingSecond
                    )
                )
            }
        }
    }

    private fun startPushDialogTimer(eventBean: EventBean) {
        // A repeated incoming event is still forwarded by the handler, but it does not restart the
        // thirty-second window.
        if (pushDialogTimer != null && pushDialogTimer!!.isActive) {
            return;
        }
        pushDialogTimer?.cancel()
        pushDialogTimer = CoroutineScope(Dispatchers.Main).launch {
            showPushDialog(eventBean, this@VideoCallViewModel)
        }
    }

    /**
     * An incoming call event waits 30 seconds for an answer (the same window the main page gives a
     * call event). Answering, refusing or a 2079 cancels this job first; otherwise the page is told
     * the call timed out.
     */
    private suspend fun showPushDialog(eventBean: EventBean, viewModel: VideoCallViewModel) {
        delay(30000L)
        ZJLog.i(viewModel.TAG, "push call timeout eventId = " + eventBean.getEventId())
        viewModel.sendCallEvent(CallAction.ShutdownAction)
    }

    /**
     * The push stream opened by startRevStream gave no result within 10 seconds: the progress
     * dialog is dropped and the call is hung up as when the stream closes.
     */
    private fun awaitRevStreamEnd(viewModel: VideoCallViewModel) {
        // The dim is lifted before the flag check, so it ends either way.
        viewModel.sendCallEvent(CallAction.ScreenDimAction(false))
        if (viewModel.startRevStreamEnd) {
            return
        }
        viewModel.startRevStreamEnd = true
        ZJLog.i(viewModel.TAG, "逆向流开启超时 revStreamId = " + viewModel.revStreamId)
        // revStreamId is still nonzero here, so checkRevStream(true) takes its hang-up path and
        // stopPushStream skips the SleepAction.
        viewModel.vmCallType = 0
        viewModel.checkRevStream(true)
        ToastUtils.showShortBottom(
            BaseApplication.getInstance().getString(R.string.curr_video_call_dropped)
        )
    }

    /**
     * 逆向流开启后10秒内未结束时的超时处理
     */
    private fun startRevStreamDelayTimer() {
        // Leaves a running timeout in place, so calling startRevStream again does not push the
        // deadline back.
        if (openRevStreamDelayTimer != null && openRevStreamDelayTimer!!.isActive) {
            return
        }
        openRevStreamDelayTimer?.cancel();
        openRevStreamDelayTimer = CoroutineScope(Dispatchers.Main).async {
            delay(10000L)
            awaitRevStreamEnd(this@VideoCallViewModel)
        }
    }

    private fun stopCallDelayTimer() {
        callDelayTimer?.cancel();
        // Hides the label at once instead of waiting out the five seconds.
        mutableCallState.update { it.copy(showCallingTime = false) };
    }

    private fun stopCallTimer() {
        // callingSecond is not reset here. The delay timer shows the final duration, then hides
        // the label five seconds later.
        callTimer?.cancel()
        this.startCallDelayTimer();
    }

    //开启音频对讲
    private fun startRevStream(streamId: Int, callback: IMediaStreamStateCallback?) {
        // The screen stays dimmed until the first stream result or the timeout lifts it.
        sendCallEvent(CallAction.ScreenDimAction(true))
        // Clearing the flag lets the next CREATE for this stream be acted on.
        startRevStreamEnd = false;
        this@VideoCallViewModel.revStreamId =
            ZJViewerSdk.getInstance().streamInstance.startPushStream(
                this@VideoCallViewModel.deviceId,
                0,
                streamId
            )
        // Started once the stream id is known; every result callback cancels it.
        startRevStreamDelayTimer()
        ZJLog.i(
            TAG,
            "1.开启逆向流 startPushStream 传递的streamId = $streamId 逆向流revStreamId = " + this@VideoCallViewModel.revStreamId
        )
        // The callback is registered under revStreamId, and stopPushStream removes it under the
        // same id.
        val baseTask = BaseTask(
            this@VideoCallViewModel.revStreamId,
            BaseTask.TASK_TYPE_STREAM,
            object : IMediaStreamStateCallback {
                override fun onError(errorCode: Int) {
                }

                override fun onSuccess(id: Int, vodType: VODTypeEnum, errorCode: Int) {
                    // Any result for the stream, whatever its kind, ends the ten-second timeout.
                    openRevStreamDelayTimer?.cancel()
                    sendCallEvent(CallAction.ScreenDimAction(false))
                    // Only the first CREATE after startRevStream is acted on. A later CREATE for
                    // the same stream returns here until startRevStream clears the flag again;
                    // CLOSE or TEARDOWN still ends the call.
                    if (startRevStreamEnd && vodType === VODTypeEnum.CREATE) {
                        return;
                    }
                    startRevStreamEnd = true;
                    ZJLog.i(
                        TAG,
                        "2.MediaStreamState.onSuccess streamID = " + id + " vodType = " + vodType + " errorCode = " + errorCode
                    )
                    // Results carrying another stream id change nothing here, but they are still
                    // forwarded to callback.
                    if (id == this@VideoCallViewModel.revStreamId && vodType === VODTypeEnum.CREATE) {
                        AudioSupportUtil.setCallActive(true);
                        // revStreamId is already set, so checkRevStream(true) only publishes
                        // notifyCallType and the screen actions for the current type, with no
                        // pause or resume. For a voice call, type 1, it sends
                        // ScreenOffAction(false) and TimedAction(true, id).
                        this@VideoCallViewModel.checkRevStream(true);
                        if (this@VideoCallViewModel.autoCallType > 0) {
                            this@VideoCallViewModel.autoCallType = 0;
                            this@VideoCallViewModel.whenHangUpNeedStatus = true;
                        }
                        sendCallEvent(CallAction.WakeAction);
                        // Counting starts only after the device confirms the stream.
                        startCallTimer();
                    } else if (id == this@VideoCallViewModel.revStreamId && (vodType === VODTypeEnum.CLOSE || vodType === VODTypeEnum.TEARDOWN)) {
                        // The device closed the stream, so the call is hung up without a
                        // SleepAction.
                        this@VideoCallViewModel.vmCallType = 0;
                        this@VideoCallViewModel.checkRevStream(true);
                    }
                    if (callback != null) {
                        callback.onSuccess(id, vodType, errorCode);
                    }
                }

                override fun onError(id: Int, vodType: VODTypeEnum, errorCode: Int) {
                    openRevStreamDelayTimer?.cancel()
                    sendCallEvent(CallAction.ScreenDimAction(false))
                    ZJLog.i(TAG, "onMediaStreamState errorCode:" + errorCode)
                    // callback is told about the error before any hang-up below.
                    if (callback != null) {
                        callback.onError(id, vodType, errorCode);
                    }
                    // ERR_FULL hangs up whatever the stream id or the kind of result.
                    if (errorCode == ErrorEnum.ERR_FULL.intValue()) {
                        Toast.makeText(
                            BaseApplication.getInstance(),
                            R.string.someone_on_line,
                            Toast.LENGTH_SHORT
                        ).show()
                        this@VideoCallViewModel.vmCallType = 0;
                        this@VideoCallViewModel.checkRevStream(true);
                        return
                    }
                    // Other errors end the call only when they close or tear down the current
                    // stream; any other error leaves the call as it is.
                    if (id == this@VideoCallViewModel.revStreamId && (vodType === VODTypeEnum.CLOSE || vodType === VODTypeEnum.TEARDOWN)) {
                        this@VideoCallViewModel.vmCallType = 0;
                        this@VideoCallViewModel.checkRevStream(true);
                        ToastUtils.showShortBottom(
                            BaseApplication.getInstance().getString(R.string.curr_video_call_dropped)
                        )
                    }
                }
            }
        )
        NativeInternal.getInstance().addCallback(this@VideoCallViewModel.revStreamId, baseTask)
    }

    /**
     * 关闭音频对讲
     *
     */
    private fun stopPushStream(
        isFirst: Boolean
    ) {
        // With no stream open, nothing is stopped, but the lines below still run.
        if (this.revStreamId != 0) {
            ZJViewerSdk.getInstance().streamInstance.stopPushAudioStream(this.revStreamId)
            NativeInternal.getInstance().removeCallback(this.revStreamId)
            this.revStreamId = 0
        }
        // Runs even without a stream, which starts the five-second label hide.
        stopCallTimer()
        AudioSupportUtil.setCallActive(false)
        // isFirst is true when the stop comes from a stream callback or the timeout, and false
        // when it comes from a user action through refreshRevStream.
        if (!isFirst) {
            sendCallEvent(CallAction.SleepAction)
        }
    }

    private fun clearAutoVideoCall() {
        if (this.whenHangUpNeedStatus) {
            this.whenHangUpNeedStatus = false;
            // Status 0 is the same value respondToCall sends for a refused call.
            ZJViewerSdk.getInstance().newDeviceInstance(this.deviceId).setAcceptDevCallStatus(0, null)
        }
    }

    /**
     * 根据vmCallType 开启或关闭音频或视频对讲
     *
     */
    private fun checkRevStream(isFirst: Boolean) {
        ZJLog.i(TAG, "0.checkRevStream isFirst = ${isFirst}")
        // With no stream open, types 1 to 3 open one, using streamId -1 for type 1 and 0
        // otherwise; types 0 and 4 do nothing. The CREATE callback later comes back here with
        // isFirst true.
        if (this@VideoCallViewModel.revStreamId == 0) {
            if (this@VideoCallViewModel.vmCallType == 1 || this@VideoCallViewModel.vmCallType == 2 || this@VideoCallViewModel.vmCallType == 3) {
                startRevStream(if (vmCallType == 1) -1 else 0, null)
            }
            return;
        }

        mutableCallState.update { it.copy(notifyCallType = vmCallType) };

        // Hang-up path. stopPushStream marks the call inactive, so the check below returns right
        // after.
        if (vmCallType == 0) {
            ZJLog.i(TAG, "挂断操作 stopPushStream")
            sendCallEvent(CallAction.ScreenOffAction(false))
            sendCallEvent(CallAction.TimedAction(false, this@VideoCallViewModel.revStreamId));
            stopPushStream(isFirst)
            clearAutoVideoCall()
        }

        // The stream is switched only while a confirmed call is active.
        if (!AudioSupportUtil.isCallActive()) {
            return;
        }

        // Pause and resume run only when isFirst is false, since a stream that was just confirmed
        // needs no switch. ScreenOffAction gets true for types 2 and 3, and TimedAction gets true
        // for types 1 and 3.
        when (vmCallType) {
            1 -> {
                if (!isFirst) {
                    ZJLog.i(
                        TAG,
                        "关闭视频对讲,开启音频对讲 pauseStream 1 && resumeStream 2"
                    )
                    ZJViewerSdk.getInstance().streamInstance.pauseStream(
                        this@VideoCallViewModel.revStreamId,
                        AVFlagEnum.VIDEO
                    )
                    ZJViewerSdk.getInstance().streamInstance.resumeStream(
                        this@VideoCallViewModel.revStreamId,
                        AVFlagEnum.AUDIO
                    )
                }
                sendCallEvent(CallAction.ScreenOffAction(false))
                sendCallEvent(CallAction.TimedAction(true, this@VideoCallViewModel.revStreamId))
            }
            2 -> {
                if (!isFirst) {
                    ZJLog.i(
                        TAG,
                        "关闭音频对讲,开启视频对讲 pauseStream 2 && resumeStream 1"
                    )
                    ZJViewerSdk.getInstance().streamInstance.pauseStream(
                        this@VideoCallViewModel.revStreamId,
                        AVFlagEnum.AUDIO
                    )
                    ZJViewerSdk.getInstance().streamInstance.resumeStream(
                        this@VideoCallViewModel.revStreamId,
                        AVFlagEnum.VIDEO
                    )
                }
                sendCallEvent(CallAction.ScreenOffAction(true))
                sendCallEvent(CallAction.TimedAction(false, this@VideoCallViewModel.revStreamId));
            }
            3 -> {
                if (!isFirst) {
                    ZJLog.i(TAG, "开启所有对讲 resumeStream 3")
                    ZJViewerSdk.getInstance().streamInstance.resumeStream(
                        this@VideoCallViewModel.revStreamId,
                        AVFlagEnum.VIDEO_AUDIO
                    )
                }

                sendCallEvent(CallAction.ScreenOffAction(true))
                sendCallEvent(CallAction.TimedAction(true, this@VideoCallViewModel.revStreamId));
            }
            4 -> {
                if (!isFirst) {
                    ZJLog.i(TAG, "关闭所有的对讲 pauseStream 3")
                    ZJViewerSdk.getInstance().streamInstance.pauseStream(
                        this@VideoCallViewModel.revStreamId,
                        AVFlagEnum.VIDEO_AUDIO
                    )
                }
                sendCallEvent(CallAction.ScreenOffAction(false))
                sendCallEvent(CallAction.TimedAction(false, this@VideoCallViewModel.revStreamId))
            }
        }
    }

    /**
     * consumer runs on the owner's lifecycleScope each time showCallingTime changes while the
     * owner is at least STARTED.
     */
    fun observeShowCallingTimeOn(lifecycleOwner: LifecycleOwner, consumer: Consumer<Boolean>) {
        observeStateOn(
            lifecycleOwner,
            VideoCallState::showCallingTime,
        ) { showCallingTime: Boolean -> consumer.accept(showCallingTime) }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(messageEvent: EventMessage<EventBean>) {
        // Codes other than these two are ignored.
        when (messageEvent.code) {
            2079 -> {
                pushDialogTimer?.cancel()
                val eventBean: EventBean = messageEvent.value
                // Marks the bean from the message itself before it is sent to the cloud.
                eventBean.setRefusedAnswer(true)
                ZJViewerSdk.getInstance().newMessageInstance(eventBean.getDeviceId()).setCloudEventInfo(
                    eventBean,
                    null
                )
                sendCallEvent(CallAction.ResetAction);
            }
            2078 -> {
                sendCallEvent(CallAction.EventAction(messageEvent.value));
                // The event goes to the page first, then the thirty-second wait starts; a 2079, an
                // EventDetail or the timeout ends that wait.
                startPushDialogTimer(messageEvent.value)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only pause and destroy are handled; release runs nowhere else.
        when (event) {
            Lifecycle.Event.ON_PAUSE ->
                this.handlePause()

            Lifecycle.Event.ON_DESTROY ->
                this.release()
            else -> {}
        }
    }

    /**
     * The live screen's call buttons as the call states they lead to: a voice call (type 1), a
     * video call (type 3), hanging up (also when the call has ended) and the mic mute switch.
     */
    fun dispatch(event: CallEvent) {
        when (event) {
            CallEvent.StartVoiceCall -> handleAction(EventState.CancelEvent)
            CallEvent.StartVideoCall -> handleAction(EventState.TimeoutEvent)
            CallEvent.HangUp, CallEvent.Ended -> handleAction(EventState.ResumeEvent)
            CallEvent.ToggleMute -> handleAction(EventState.PauseEvent)
        }
    }

    fun handleAction(eventState: EventState) {
        // Stores the device and the auto-call type used by every later call.
        if (eventState is EventState.DeviceEvent) {
            deviceId = eventState.deviceId
            autoCallType = eventState.callType;
            saveBeforeCallSoundSwitch = eventState.showing
        } else if (eventState is EventState.StartEvent) {
            // With no call active, StartEvent unlocks. During a call it hangs up instead, and no
            // unlock is sent.
            if (vmCallType == 0) {
                sendCallEvent(CallAction.UnlockAction)
            } else {
                vmCallType = 0;
                refreshRevStream();
            }
        } else if (eventState is EventState.StopEvent) {
            // Same as StartEvent, but the idle case locks.
            if (vmCallType == 0) {
                sendCallEvent(CallAction.LockAction);
            } else {
                vmCallType = 0;
                refreshRevStream();
            }
        } else if (eventState is EventState.TimeoutEvent) {
            // Goes to type 3 from any type. With an open stream and an active call this resumes
            // both audio and video; with no stream it opens one.
            vmCallType = 3
            refreshRevStream()
        } else if (eventState is EventState.CancelEvent) {
            vmCallType = 1
            refreshRevStream()
        } else if (eventState is EventState.PauseEvent) {
            // Pause toggles the mic: 1→4, 2→3, 3→2 and 4→1. ScreenOnAction gets true exactly when
            // the new type is 1 or 3. Type 0 stays as it is.
            when (vmCallType) {
                1 -> {
                    sendCallEvent(CallAction.ScreenOnAction(false));
                    vmCallType = 4;
                }
                2 -> {
                    sendCallEvent(CallAction.ScreenOnAction(true));
                    vmCallType = 3;
                }
                3 -> {
                    sendCallEvent(CallAction.ScreenOnAction(false));
                    vmCallType = 2;
                }
                4 -> {
                    sendCallEvent(CallAction.ScreenOnAction(true));
                    vmCallType = 1;
                }
            }
            refreshRevStream();
        } else if (eventState is EventState.IdleEvent) {
            // Idle switches the camera and keeps the mic: 1→3, 2→4, 3→1 and 4→2. With vmCallType
            // 0 only the refresh runs.
            when (vmCallType) {
                1 -> {
                    // ToggleAction gets true exactly when the new type is 3 or 2.
                    sendCallEvent(CallAction.ToggleAction(true));
                    vmCallType = 3;
                }
                2 -> {
                    vmCallType = 4;
                    sendCallEvent(CallAction.ToggleAction(false));
                }
                3 -> {
                    vmCallType = 1;
                    sendCallEvent(CallAction.ToggleAction(false))
                }
                4 -> {
                    sendCallEvent(CallAction.ToggleAction(true));
                    vmCallType = 2;
                }
            }
            refreshRevStream();
        } else if (eventState is EventState.ResumeEvent) {
            // Hangs up. stopCallTimer runs again even when no stream was open, so the last
            // duration is still shown for five seconds.
            vmCallType = 0
            refreshRevStream();
            stopCallTimer();
        } else if (eventState is EventState.EventDetail) {
            // The thirty-second wait is cancelled first, so no ShutdownAction follows an answer or
            // a refusal.
            pushDialogTimer?.cancel()
            respondToCall(eventState.eventType, eventState.eventBean)
        }
    }

    fun handleEvent(consumer: Consumer<CallAction>) {
        // The collector runs in viewModelScope, not in a lifecycle. Each call adds one more
        // collector, so after two calls every action reaches a consumer twice.
        val job = viewModelScope.launch {
            videoCallEvents.collect {
                consumer.accept(it)
            }
        }
        callJobs.add(job)
    }

    fun observeCallTimeOn(lifecycleOwner: LifecycleOwner, consumer: Consumer<String>) {
        observeStateOn(
            lifecycleOwner,
            VideoCallState::callingTime
        ) { callTime: String -> consumer.accept(callTime) }
    }

    fun observeCallTypeOn(
        lifecycleOwner: LifecycleOwner,
        consumer: Consumer<Int>
    ) {
        observeStateOn(
            lifecycleOwner,
            VideoCallState::notifyCallType,
        ) { notifyCallType: Int -> consumer.accept(notifyCallType) }
    }

    private fun sendCallEvent(callEvent: CallAction) {
        // Each action is emitted from its own coroutine, so a slow collector does not block the
        // caller.
        viewModelScope.launch {
            mutableCallEvents.emit(callEvent)
        }
    }

    private fun refreshRevStream() {
        // The user-driven path: isFirst is false, so stream switches take place and a hang-up
        // sends a SleepAction.
        checkRevStream(false);
    }
}
