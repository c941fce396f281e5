/*
 * The fragment can be configured before its view exists. The setters store the device name, call
 * view model and render view in fields, and onCreateView replays them once the layout is inflated.
 * Every lookup goes through find, which returns null while root is null, so calls made before the
 * view exists or after it is destroyed change only the stored state. Button actions reach the
 * activity through host, the activity cast to Host, and do nothing when the activity does not
 * implement it.
 */
package com.torrelia.care.viewer.main.videoFun

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import callback.ResultCallback
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView
import com.torrelia.care.viewer.R
import com.torrelia.framwork.utiles.DecimalFormatUtil
import com.torrelia.framwork.utiles.KdToast
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode

/**
 * The live video in immersion mode: the picture fills the screen under a title bar, with the
 * capture, record, talk, sound and light buttons over it. The buttons act through the live
 * screen that holds this fragment (its [Host]); the title bar's back and setting buttons and the
 * capture prompt go to that screen's click handler, whose ids they carry. A play mode picked here
 * goes to the mode listener.
 */
class ImmersionModeFragment : Fragment() {

    /** What the live screen holding this fragment does for its buttons. */
    interface Host {
        fun captureImage()
        fun isRecording(): Boolean
        fun startRecordVideo()
        fun stopRecordVideo()
        fun soundOfforOn()
        fun isSoundOn(): Boolean
        fun isDuplexTalkOn(): Boolean
        fun startTalk()
        fun stopTalk()
        fun showLightSetting(v: View)
        fun startCall(video: Boolean, view: View)
    }

    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    private var root: ViewGroup? = null
    private var modeChangeListener: ResultCallback<Int>? = null
    private var callViewModel: VideoCallViewModel? = null
    private var renderView: ZJMediaRenderView? = null
    /**
     * The device id stays empty until bindRenderView sets it.
     */
    private var deviceId: String = ""
    private var hasMultipleCamera = false
    /**
     * While this is false, showPicture leaves the picture hidden.
     */
    private var deviceOpenFlag = true
    private var deviceName: String? = null
    /**
     * The selector is created on first use and then reused.
     */
    private var modeSelector: VideoPlayMode? = null

    /**
     * Re-read on each access; it is null when there is no activity or the activity is not a Host.
     */
    private val host: Host?
        get() = activity as? Host

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_immersion_mode_layout, container, false) as ViewGroup
        root = view
        bindClicks(view)
        deviceName?.let { setDeviceName(it) }
        callViewModel?.let { observeCall(it) }
        // The render view's current visibility is passed as play, so a hidden picture stays
        // hidden.
        renderView?.let { bindRenderView(deviceId, it, it.visibility == View.VISIBLE, hasMultipleCamera) }
        return view
    }

    override fun onDestroyView() {
        // Clearing root makes later calls from the live screen skip the destroyed views.
        root = null
        super.onDestroyView()
    }

    private fun <T : View> find(id: Int): T? = root?.findViewById(id)

    @SuppressLint("ClickableViewAccessibility")
    private fun bindClicks(view: View) {
        // The live screen handles these ids in its own click handler.
        val forward = View.OnClickListener { v -> (activity as? View.OnClickListener)?.onClick(v) }
        for (id in intArrayOf(
            R.id.back_ll, R.id.live_video_setting_iv, R.id.electronic_zoom_icon,
            R.id.record_capture_prompt_look, R.id.record_capture_prompt_share
        )) {
            // Ids missing from the layout are skipped.
            view.findViewById<View>(id)?.setOnClickListener(forward)
        }
        view.findViewById<View>(R.id.record_capture_prompt_close)?.setOnClickListener { v ->
            find<View>(R.id.record_capture_prompt_layout)?.visibility = View.GONE
            // The close click hides the prompt here and is then forwarded as well.
            forward.onClick(v)
        }
        view.findViewById<View>(R.id.play_mode_select)?.setOnClickListener { showModeSelector() }
        view.findViewById<View>(R.id.screenshots_icon)?.setOnClickListener { host?.captureImage() }
        view.findViewById<View>(R.id.video_icon)?.setOnClickListener {
            val live = host ?: return@setOnClickListener
            // One button toggles recording, based on the host's current state.
            if (live.isRecording()) live.stopRecordVideo() else live.startRecordVideo()
        }
        view.findViewById<View>(R.id.play_device_sound_icon)?.setOnClickListener { host?.soundOfforOn() }
        view.findViewById<View>(R.id.device_light_mode)?.setOnClickListener { v -> host?.showLightSetting(v) }
        // Talking lasts while the button is held.
        view.findViewById<View>(R.id.intercom_icon)?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> host?.startTalk()
                // ACTION_CANCEL also stops talking, so the talk ends even when the gesture is
                // taken away; the volume bar is hidden again.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    host?.stopTalk()
                    find<View>(R.id.progress_horizontal)?.visibility = View.GONE
                }
            }
            // Returning true consumes the whole touch, so the button keeps receiving events until
            // the up.
            true
        }
        // false starts an audio-only call; true starts a video call.
        view.findViewById<View>(R.id.immMicCallBtn)?.setOnClickListener { v -> host?.startCall(false, v) }
        view.findViewById<View>(R.id.immVideoCallBtn)?.setOnClickListener { v -> host?.startCall(true, v) }
    }

    private fun showModeSelector() {
        val live = activity ?: return
        val selector = modeSelector ?: VideoPlayMode().also { modeSelector = it }
        // The callback is set again on every open and passes the picked mode to the mode listener.
        selector.setCallback { mode -> modeChangeListener?.onResult(mode) }
        selector.attachToDevice(live, deviceId, !hasMultipleCamera)
    }

    private fun observeCall(vm: VideoCallViewModel) {
        // viewLifecycleOwner throws before the view exists, so observation waits for onCreateView.
        if (root == null) return
        // Both observers are tied to the view's lifecycle and stop with the view.
        vm.observeShowCallingTimeOn(viewLifecycleOwner) { show ->
            find<View>(R.id.immCallTimerTv)?.visibility = if (show) View.VISIBLE else View.GONE
        }
        vm.observeCallTimeOn(viewLifecycleOwner) { time -> find<TextView>(R.id.immCallTimerTv)?.text = time }
    }

    fun setModeChangeListener(listener: ResultCallback<Int>) {
        modeChangeListener = listener
    }

    fun setCallViewModel(vm: VideoCallViewModel) {
        callViewModel = vm
        observeCall(vm)
    }

    fun setDeviceName(name: String?) {
        deviceName = name
        // The text is set now if the view exists; otherwise onCreateView applies the stored name.
        find<TextView>(R.id.camera_name)?.text = name
    }

    /**
     * Takes the live picture into this screen. Without play the picture stays hidden until the
     * camera opens or the first frame shows.
     */
    fun bindRenderView(deviceId: String, renderView: ZJMediaRenderView, play: Boolean, hasMultipleCamera: Boolean) {
        this.deviceId = deviceId
        this.renderView = renderView
        this.hasMultipleCamera = hasMultipleCamera
        // INVISIBLE keeps the picture's layout size while hiding it, and the visibility holds even
        // when the layout is not ready.
        renderView.visibility = if (play) View.VISIBLE else View.INVISIBLE
        // Without the layout, only the fields are kept and onCreateView binds the view later.
        val content = find<ViewGroup>(R.id.content_layout) ?: return
        (renderView.parent as? ViewGroup)?.removeView(renderView)
        // The content is emptied so that the render view is its only child.
        content.removeAllViews()
        content.addView(
            renderView,
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun getDisplayRect(): Rect {
        val rect = Rect()
        // The result stays an empty Rect when the view does not exist.
        find<View>(R.id.content_layout)?.getGlobalVisibleRect(rect)
        return rect
    }

    fun setDeviceOpenFlag(isOpen: Boolean) {
        deviceOpenFlag = isOpen
        // A closed device hides the picture, and showPicture does nothing until it is opened
        // again.
        renderView?.visibility = if (isOpen) View.VISIBLE else View.INVISIBLE
    }

    fun onCameraOpened() = showPicture()

    fun onDeviceAwake() = showPicture()

    fun onVideoShow() = showPicture()

    private fun showPicture() {
        if (deviceOpenFlag) renderView?.visibility = View.VISIBLE
    }

    fun showConnectFail() {
        KdToast.showFaildToast(R.string.connection_fail_hint)
    }

    fun setLightSettingView(view: View) = holdView(view)

    fun setQualityView(view: View) = holdView(view)

    fun setQualityLayout(view: View) = holdView(view)

    /** A view of the live screen shown over the picture while this mode is on. */
    private fun holdView(view: View) {
        // Calls made without a view are ignored.
        val parent = root ?: return
        // A view already held is not added twice.
        if (view.parent === parent) return
        (view.parent as? ViewGroup)?.removeView(view)
        // Added last, the view is drawn over the picture.
        parent.addView(view)
    }

    fun setLightIcon(resId: Int) {
        find<ImageView>(R.id.device_light_mode)?.setImageResource(resId)
    }

    fun getZoomTextView(): TextView? = find(R.id.zoom_text)

    fun setZoomScale(scale: Double) = updateZoomScale(scale)

    fun updateZoomScale(scale: Double) {
        // The scale is formatted by DecimalFormatUtil with an x after it.
        find<TextView>(R.id.zoom_text)?.text = DecimalFormatUtil.instance.formatNumber(scale) + "x"
    }

    fun setRecordingTime(time: String) {
        find<View>(R.id.record_capture_prompt_layout)?.visibility = View.VISIBLE
        find<TextView>(R.id.record_capture_prompt_label)?.text = time
    }

    fun refreshRecordState() {
        // With no host, the state counts as not recording.
        val recording = host?.isRecording() == true
        find<View>(R.id.video_icon)?.isSelected = recording
        // The time label is cleared once recording stops.
        if (!recording) find<TextView>(R.id.record_capture_prompt_label)?.text = ""
    }

    fun onCaptureSuccess() {
        find<View>(R.id.record_capture_prompt_layout)?.visibility = View.VISIBLE
    }

    fun refreshSoundState() {
        // The sound icon's selected state mirrors the host's sound state.
        find<View>(R.id.play_device_sound_icon)?.isSelected = host?.isSoundOn() == true
    }

    fun updateDuplexTalkState() {
        find<View>(R.id.duplexing_device_intercomb_prompt)?.visibility =
            if (host?.isDuplexTalkOn() == true) View.VISIBLE else View.GONE
    }

    fun onTalkVolumeChange(progress: Int) {
        val bar = find<ProgressBar>(R.id.progress_horizontal) ?: return
        // The bar shows while volume arrives and is hidden again when the talk button is released.
        bar.visibility = View.VISIBLE
        bar.progress = progress
    }
}
