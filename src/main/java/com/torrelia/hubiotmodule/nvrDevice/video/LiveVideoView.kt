package com.torrelia.hubiotmodule.nvrDevice.video

import android.content.Context
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import callback.VideoGestureCallback
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean
import com.evlevio.smarthome.viewer.constant.VRMode
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.MultiplexedLiveVideoBinding

/**
 * One channel camera of an NVR in the multi-screen preview: its name over its live picture (the
 * SDK's render view). Its gestures go to the multi-screen view's callback (ZoomGestureCallback).
 */
class LiveVideoView(
    context: Context,
    val nvrSudevBean: NvrSubDevInfoBean?,
    private val gestureCallback: VideoGestureCallback<LiveVideoView>
) : FrameLayout(context), ZJMediaRenderView.FirstVideoFrameShowCallback {

    /** Told of the first picture of a selected channel: whether it plays, and its stream. */
    interface FirstVideoFrameCallback {
        fun onFirstVideoFrame(isVideoPlay: Boolean, streamIndex: Int)
    }

    var dataBinding: MultiplexedLiveVideoBinding? =
        MultiplexedLiveVideoBinding.inflate(LayoutInflater.from(context), this, true)
    val mediaRenderView: ZJMediaRenderView? get() = dataBinding?.videoRenderView
    var firstVideoFrameCallback: FirstVideoFrameCallback? = null
    var isVideoPlay = false
    var streamIndex = 0
    var isQualityBtnVisible = false

    /** The gestures on the picture, whichever child of the render view takes the touch. */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            gestureCallback.onTouchDown(this@LiveVideoView)
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            gestureCallback.onSingleTap(this@LiveVideoView)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            gestureCallback.onDoubleTap(this@LiveVideoView)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            gestureCallback.onLongPress(this@LiveVideoView)
        }
    })

    init {
        // An unnamed channel reads as its default camera name, as in the NVR's other lists.
        dataBinding?.titleText?.text = if (TextUtils.isEmpty(nvrSudevBean?.subDevName))
            context.getString(R.string.title_device_name_smart) + nvrSudevBean?.channelID
        else
            nvrSudevBean?.subDevName
    }

    /** Starts the channel's live stream (the channel is a camera of its own to the SDK). */
    fun play() {
        val deviceId = nvrSudevBean?.subDevID ?: return
        isVideoPlay = false
        mediaRenderView?.initStream(deviceId, VRMode.None, null, this, null)
        mediaRenderView?.startRealTimeStream(streamIndex) { volume ->
            val progress = dataBinding?.loadingProgress ?: return@startRealTimeStream
            if (volume == -2) progress.visibility = View.GONE else if (volume != 0) progress.progress = volume
        }
    }

    /** The channel's camera was turned on: its stream starts. */
    fun cameraOpenSuccess() {
        play()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        super.dispatchTouchEvent(ev)
        return true
    }

    override fun onFirstVideoFrameShow() {
        isVideoPlay = true
        post { firstFrameCallbackCoroutine(this) }
    }
}
