/*
 * Relays LiveVideoView gestures to the MultiplexedView's gestureCallback; double tap toggles
 * between the grid of channel views and one zoomed view. currenZoomVideoView holds the zoom state,
 * null meaning the grid. Touch-down and zoom-in save the parent CareScrollView's scrollY in
 * parentScrollY.
 */
package com.torrelia.hubiotmodule.nvrDevice.video

import android.view.ViewGroup
import callback.VideoGestureCallback
import com.torrelia.hubiotmodule.view.CareScrollView

/**
 * 自定义手势回调
 */
class ZoomGestureCallback(private val mvView: MultiplexedView) : VideoGestureCallback<LiveVideoView> {
    override fun onTouchDown(t: LiveVideoView) {
        // The cast throws unless mvView's parent is a CareScrollView.
        mvView.parentScrollY = (mvView.parent as CareScrollView).scrollY
        mvView.gestureCallback?.onTouchDown(t)
    }

    override fun onSingleTap(t: LiveVideoView) {
        mvView.gestureCallback?.onSingleTap(t)
    }

    override fun onDoubleTap(t: LiveVideoView) {
        // Set before the layout changes so gestureCallback sees it during onDoubleTap. It stays
        // true while a view is zoomed.
        mvView.isDoubleTap = true
        // A double tap on the zoomed view restores the grid; on any other view it zooms that one.
        if (mvView.currenZoomVideoView != null && mvView.currenZoomVideoView == t) {  //还原多个videoView小屏模式
            mvView.currenZoomVideoView = null
            mvView.removeAllViews()
            if (mvView.dataList != null) {
                for (i in mvView.dataList!!) {
                    // Rebuilds in dataList order from the shared map, skipping subDevIDs with no
                    // registered view.
                    if (MultiplexedView.getMapMultiplexed().containsKey(i.subDevID)) {
                        val videoView: LiveVideoView? = MultiplexedView.getMapMultiplexed()[i.subDevID]
                        // addView throws if the view still has a parent, so it is detached first.
                        if (videoView?.parent != null) {
                            (videoView.parent as ViewGroup).removeView(videoView)
                        }
                        mvView.setChildLayoutParams(videoView)
                        mvView.addView(videoView)
                    }
                }
            }
            // The quality button shows only on the zoomed view.
            t.isQualityBtnVisible = false
            MultiplexedView.setUVClick(false)
        } else {   //设置单个视频大屏
            MultiplexedView.setUVClick(true)
            mvView.parentScrollY = (mvView.parent as CareScrollView).scrollY
            mvView.currenZoomVideoView = t
            t.isQualityBtnVisible = true
            mvView.removeAllViews()
            if (t.parent != null) {
                (t.parent as ViewGroup).removeView(t)
            }
            mvView.setZoomVideoParams()
            mvView.addView(t)
        }
        mvView.invalidate()
        mvView.gestureCallback?.onDoubleTap(t)
        if (mvView.currenZoomVideoView == null) {
            mvView.isDoubleTap = false
        }
    }

    override fun onLongPress(t: LiveVideoView) {
        mvView.gestureCallback?.onLongPress(t)
    }
}
