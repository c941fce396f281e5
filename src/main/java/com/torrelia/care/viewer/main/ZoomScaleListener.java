/*
 * Applies a zoom change to the live view: it records the scale, sets the render view's zoom scale,
 * adjusts the PTZ control speed and a pending scale reset, and shows the value as text in the main
 * and immersion views.
 */
package com.torrelia.care.viewer.main;

import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;

class ZoomScaleListener extends LiveVideoActivity.PtzZoomListener {
    final LiveVideoActivity activity;

    ZoomScaleListener(LiveVideoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onZoomChanged(double zoomValue, int scaleNo) {
        activity.currVideoZoomScale = zoomValue;
        // setZoomScale gets true when the activity's mode differs from VideoPlayMode's current
        // mode; with matching modes it is called with false only when getScaleType returns 1.
        if ((activity.currentMode != VideoPlayMode.getCurrentMode())) {
            activity.hmMediaRenderView.setZoomScale(true, zoomValue);
        } else if ((activity.currentMode == VideoPlayMode.getCurrentMode()) && activity.getScaleType() == 1) {
            activity.hmMediaRenderView.setZoomScale(false, zoomValue);
        }
        // At exactly 1.0 the speed returns to 10 and scaleResetRunnable runs after 2000 ms; above
        // 1.0 the speed drops, e.g. 3.0 gives (10-3+1)/2 = 4, and any pending reset is cancelled;
        // below 1.0 neither changes.
        if (zoomValue == 1.0) {
            activity.ctrlPtzSpeed = 10;
            if (activity.mHandler != null) {
                activity.mHandler.postDelayed(activity.scaleResetRunnable, 2000);
            }
        } else if (zoomValue > 1.0) {
            activity.ctrlPtzSpeed = (10 - (int) zoomValue + 1) / 2;
            if (activity.mHandler != null) {
                activity.mHandler.removeCallbacks(activity.scaleResetRunnable);
            }
        }

        if (activity.mLiveVideoLenText != null) {
            // The label shows the raw double, so 2.5 reads 2.5x and 1.0 reads 1.0x.
            activity.mLiveVideoLenText.setText(String.valueOf(zoomValue).concat("x"));
        }
        if (activity.immersionModeFragment != null && activity.immersionModeFragment.getZoomTextView() != null) {
            activity.immersionModeFragment.getZoomTextView().setText(String.valueOf(zoomValue).concat("x"));
            activity.immersionModeFragment.setZoomScale(zoomValue);
        }
    }
}
