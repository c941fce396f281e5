/*
 * Turns each zoom change into a lens focal-length command: it fetches the device's camera details
 * through the SDK and, when they exist, passes the camera id, zoom lens id, direction and value to
 * the render view.
 */
package com.torrelia.care.viewer.main;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;

class LensFocalZoomListener extends LiveVideoActivity.PtzZoomListener {
    final LiveVideoActivity activity;

    LensFocalZoomListener(LiveVideoActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onZoomChanged(double zoomValue, int type) {
        new StringBuilder().append("onZoomChanged zoomValue : ").append(zoomValue).append("   direction : ").append(type);
        CameraBean cameraBean = ZJViewerSdk.getInstance().newDeviceInstance(activity.mDeviceId).getCameraBean(true);
        // Without camera details, nothing is sent.
        if (cameraBean != null) {
            activity.hmMediaRenderView.setLenFocalLenth(activity.deviceInfo.getDeviceId(), cameraBean.getCamid(), cameraBean.getZoomLensId(), 1, type, zoomValue);
        }
    }
}
