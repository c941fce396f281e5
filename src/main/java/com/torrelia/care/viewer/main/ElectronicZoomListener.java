/*
 * Passes each zoom value from the live video zoom control straight to the render view's electronic
 * zoom, and ignores the scale argument.
 */
package com.torrelia.care.viewer.main;

class ElectronicZoomListener extends LiveVideoActivity.PtzZoomListener {
    final LiveVideoActivity activity;

    ElectronicZoomListener(LiveVideoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onZoomChanged(double zoomValue, int scale) {
        activity.hmMediaRenderView.setElectronicZoom(zoomValue);
    }
}
