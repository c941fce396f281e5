package com.evlevio.smarthome.viewer.api.player;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.evlevio.smarthome.viewer.business.impl.GLRenderer;
import com.evlevio.smarthome.viewer.business.impl.frame.VideoFrameControl;

/**
 * The renderer of PlayerView's live picture. isRunPtz is shared with PlayerView's PTZ calls: 1
 * while a PTZ move runs, 2 after it stopped.
 * <p>
 * Renderer stand-in like GLRenderer: it keeps the state the view sets and draws nothing; this
 * class takes ZJPlayerView's callbacks.
 */
public class MultiScreenGLRenderer extends GLRenderer {

    public static volatile int isRunPtz;

    private ZJPlayerView.FirstVideoFrameShowCallback playerFirstFrameCallback;
    private ZJPlayerView.TimeStampChangedCallback playerTimeStampCallback;

    public MultiScreenGLRenderer(Context context, GLSurfaceView view, String deviceId, int camId, VideoFrameControl videoFrameControl, int screenSplit) {
        super(context, view, deviceId, camId, videoFrameControl, screenSplit);
    }

    public void setFirstVideoFrameShowCallback(ZJPlayerView.FirstVideoFrameShowCallback callback) {
        this.playerFirstFrameCallback = callback;
    }

    public void setTimeStampChangedCallback(ZJPlayerView.TimeStampChangedCallback callback) {
        this.playerTimeStampCallback = callback;
    }

    @Override
    public void destroy() {
        super.destroy();
        playerFirstFrameCallback = null;
        playerTimeStampCallback = null;
    }
}
