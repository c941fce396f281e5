package com.evlevio.smarthome.viewer.business.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.business.impl.frame.VideoFrameControl;
import com.evlevio.smarthome.viewer.callback.Callback;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The renderer of the live picture. isRunPtz is shared with the SDK's PTZ calls: 1 while a PTZ
 * move runs, 2 after it stopped.
 * <p>
 * Renderer stand-in: the GL drawing of the camera SDK is native and is not had here. This class
 * keeps what the views set on it (stream, video size, zoom, offsets, callbacks) and draws nothing;
 * no frame is decoded, so captureVideoImage() gives null.
 */
public class GLRenderer implements GLSurfaceView.Renderer {

    public static volatile int isRunPtz;

    /** The digital zoom stays between 1 (no zoom) and this. */
    static final double MAX_ZOOM_RATE = 4.0;

    protected final Context context;
    protected final GLSurfaceView glSurfaceView;
    protected final String deviceId;
    protected final VideoFrameControl videoFrameControl;
    protected final int screenSplit;
    protected int camId;

    public volatile int liveStreamId;
    protected boolean isLive;
    protected int streamIndex;
    protected int videoWidth;
    protected int videoHeight;
    protected boolean isH265;
    protected int frameRate;
    protected int frameInterval;
    protected boolean useHardDecode;

    protected double zoomRate = 1.0;
    protected float offsetX;
    protected float offsetY;
    protected boolean autoMoveX;
    protected boolean autoMoveY;
    protected int orientation;
    protected boolean smoothMode;
    protected int timeLineMode;
    protected boolean forwards = true;
    protected int playSpeed = 1;
    protected boolean readFrameVideo;
    protected long timestamp;
    protected VideoRenderType videoRenderType = VideoRenderType.FIT_CENTER;

    protected ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback;
    protected ZJMediaRenderView.TimeStampChangedCallback timeStampChangedCallback;
    protected Callback notFrameCountCallback;

    public GLRenderer(Context context, GLSurfaceView view, String deviceId, int camId, VideoFrameControl videoFrameControl, int screenSplit) {
        this.context = context;
        this.glSurfaceView = view;
        this.deviceId = deviceId;
        this.camId = camId;
        this.videoFrameControl = videoFrameControl;
        this.screenSplit = screenSplit;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    public void setLiveStreamId(int streamId, boolean isLive) {
        this.liveStreamId = streamId;
        this.isLive = isLive;
        // a live stream's first frame counts as shown once it is handed over (nothing is drawn here)
        if (isLive && firstVideoFrameShowCallback != null) {
            ZJMediaRenderView.FirstVideoFrameShowCallback shown = firstVideoFrameShowCallback;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(shown::onFirstVideoFrameShow);
        }
    }

    public void setStreamIndex(int streamIndex) {
        this.streamIndex = streamIndex;
    }

    public void setVideoParam(int width, int height, boolean isH265, int frameRate, int frameInterval, boolean useHardDecode) {
        this.videoWidth = width;
        this.videoHeight = height;
        this.isH265 = isH265;
        this.frameRate = frameRate;
        this.frameInterval = frameInterval;
        this.useHardDecode = useHardDecode;
    }

    public void setFirstVideoFrameShowCallback(ZJMediaRenderView.FirstVideoFrameShowCallback callback) {
        this.firstVideoFrameShowCallback = callback;
    }

    public void setTimeStampChangedCallback(ZJMediaRenderView.TimeStampChangedCallback callback) {
        this.timeStampChangedCallback = callback;
    }

    public void setNotFrameCountCallback(Callback callback) {
        this.notFrameCountCallback = callback;
    }

    /** No frame is decoded by this stand-in, so there is no picture to capture. */
    public Bitmap captureVideoImage() {
        return null;
    }

    public int getCamId() {
        return camId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public double getZoomRate() {
        return zoomRate;
    }

    public void setZoomRate(double zoomRate) {
        this.zoomRate = Math.max(1.0, Math.min(MAX_ZOOM_RATE, zoomRate));
        if (this.zoomRate == 1.0) {
            offsetX = 0;
            offsetY = 0;
        }
    }

    /** A pinch step: the zoom grows by the given share of itself (0.1 is 10 % more). */
    public void setZoomDiffValue(float diff) {
        setZoomRate(zoomRate * (1 + diff));
    }

    public void setZoomScale(double scale, boolean isLayout) {
        setZoomRate(scale);
    }

    public void restoreZoomRate() {
        setZoomRate(1.0);
    }

    public void setTwoFingerDrag(float dx, float dy) {
        offsetX += dx;
        offsetY += dy;
    }

    public void setOffset(PTZCtrlTypeEnum direction, int offset) {
        if (direction == null) {
            return;
        }
        switch (direction) {
            case LEFT:
                offsetX -= offset;
                break;
            case RIGHT:
                offsetX += offset;
                break;
            case UP:
                offsetY -= offset;
                break;
            case DOWN:
                offsetY += offset;
                break;
            default:
                break;
        }
    }

    public void setAutoMove(boolean xAuto, boolean yAuto) {
        this.autoMoveX = xAuto;
        this.autoMoveY = yAuto;
    }

    public void orientationChanged(int orientation) {
        this.orientation = orientation;
    }

    public void refreshState() {
        if (glSurfaceView != null) {
            glSurfaceView.requestRender();
        }
    }

    public void setSmoothMode(boolean smoothMode) {
        this.smoothMode = smoothMode;
    }

    public void setTimeLIneMode(int mode) {
        this.timeLineMode = mode;
    }

    public void setVideoRenderType(VideoRenderType renderType) {
        this.videoRenderType = renderType;
    }

    public void switchShot(int camId) {
        this.camId = camId;
        restoreZoomRate();
    }

    /** A new quality restarts the stream, so the next frame is a first frame again. */
    public void changeQuality() {
        timestamp = 0;
    }

    public void setPlaySpeed(boolean isForwards, int speed) {
        this.forwards = isForwards;
        this.playSpeed = speed;
    }

    public void setReadFrameVideo(boolean readFrameVideo) {
        this.readFrameVideo = readFrameVideo;
    }

    public void stopDecoderCatch() {
        timestamp = 0;
    }

    public void stop() {
        liveStreamId = 0;
        timestamp = 0;
    }

    public void destroy() {
        stop();
        firstVideoFrameShowCallback = null;
        timeStampChangedCallback = null;
        notFrameCountCallback = null;
    }

    /**
     * How the picture fills the view.
     */
    public enum VideoRenderType {
        FIT_XY,
        FIT_XY_WITH_RATIO,
        CENTER_CROP,
        FIT_CENTER
    }
}
