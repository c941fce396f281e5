package com.torrelia.hubiotmodule.nvrDevice.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import callback.VideoGestureCallback
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean

/**
 * The grid of a multi-screen preview page: a video view (LiveVideoView) for each channel of
 * dataList, two to a row, or one of them at full width after a double tap (ZoomGestureCallback).
 * The video views are kept by channel id (getMapMultiplexed), so the grid is built again from them.
 */
class MultiplexedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var parentScrollY = 0
    var gestureCallback: VideoGestureCallback<LiveVideoView>? = null
    var isDoubleTap = false
    var currenZoomVideoView: LiveVideoView? = null
    private val zoomGestureCallback = ZoomGestureCallback(this)

    /** The channels of the page, in their order; setting them lays out a video view for each. */
    var dataList: List<NvrSubDevInfoBean>? = null
        set(value) {
            field = value
            removeAllViews()
            value?.forEach { bean ->
                val videoView = mapMultiplexed.getOrPut(bean.subDevID) { LiveVideoView(context, bean, zoomGestureCallback) }
                setChildLayoutParams(videoView)
                addView(videoView)
            }
        }

    /** A cell of the grid: half the width, 16:9, at its channel's place in dataList. */
    fun setChildLayoutParams(videoView: LiveVideoView?) {
        val index = dataList?.indexOf(videoView?.nvrSudevBean) ?: return
        val width = resources.displayMetrics.widthPixels / 2
        val height = width * 9 / 16
        videoView?.layoutParams = LayoutParams(width, height).apply {
            leftMargin = index % 2 * width
            topMargin = index / 2 * height
        }
    }

    /** The zoomed video: the full width, 16:9, where the page was scrolled to. */
    fun setZoomVideoParams() {
        val width = resources.displayMetrics.widthPixels
        currenZoomVideoView?.layoutParams = LayoutParams(width, width * 9 / 16).apply { topMargin = parentScrollY }
    }

    companion object {
        private val mapMultiplexed = HashMap<String, LiveVideoView>()
        private var uvClick = false

        @JvmStatic
        fun getMapMultiplexed(): MutableMap<String, LiveVideoView> = mapMultiplexed

        /** Whether a video is zoomed to the full width. */
        @JvmStatic
        fun setUVClick(click: Boolean) {
            uvClick = click
        }
    }
}
