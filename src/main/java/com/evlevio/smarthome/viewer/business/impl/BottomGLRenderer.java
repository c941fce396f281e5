package com.evlevio.smarthome.viewer.business.impl;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.business.impl.frame.VideoFrameControl;
import com.evlevio.smarthome.viewer.callback.LensSwitchCallback;

/**
 * The renderer of the second (bottom) picture of a two-lens camera. isRunPtz is shared with the
 * SDK's PTZ calls: 1 while a PTZ move runs, 2 after it stopped.
 * <p>
 * Renderer stand-in like GLRenderer: it keeps the state the views set and draws nothing.
 */
public class BottomGLRenderer extends GLRenderer {

    public static volatile int isRunPtz;

    private final GLRenderer mainRenderer;
    private final boolean isGunAndBallCamera;
    private ZJMediaRenderView zjMediaRenderView;
    private int zoomActionType;

    public BottomGLRenderer(Context context, GLSurfaceView view, GLRenderer mainRenderer, String deviceId, boolean isGunAndBallCamera,
                            int camId, VideoFrameControl videoFrameControl, int screenSplit) {
        super(context, view, deviceId, camId, videoFrameControl, screenSplit);
        this.mainRenderer = mainRenderer;
        this.isGunAndBallCamera = isGunAndBallCamera;
    }

    public void setZjMediaRenderView(ZJMediaRenderView zjMediaRenderView) {
        this.zjMediaRenderView = zjMediaRenderView;
    }

    public void setStreamId(int streamId) {
        this.liveStreamId = streamId;
    }

    public void setZoomScale(double scale, boolean isLayout, LensSwitchCallback callback) {
        setZoomScale(scale, isLayout);
    }

    public void setPositionXY(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    public void setZoomActionType(int zoomActionType) {
        this.zoomActionType = zoomActionType;
    }
}
