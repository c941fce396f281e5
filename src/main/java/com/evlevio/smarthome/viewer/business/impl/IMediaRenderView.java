/*
 * Declares the operations a media render view offers to callers. These cover opening a device
 * stream, playing it live, from cloud, from recordings or from a local file, and seeking, pausing
 * and changing speed. They also cover capturing frames, recording to MP4, talk and mute,
 * electronic zoom, gestures, PTZ and VR projection. Results come back through callback interfaces
 * passed as arguments or set beforehand, and only a few methods return a value. Those are the
 * captured bitmaps, the current stream id, the zoom rate, the encoding type, the local file
 * parameters and the boolean answers from seek and touch handling.
 */
package com.evlevio.smarthome.viewer.business.impl;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.callback.Callback;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.IResultValueCallback;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;
import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;

import java.util.List;

public interface IMediaRenderView {

    /**
     * Short form of stream setup that takes a stream number. The overload below instead takes a
     * media type, a VRMode and a StreamChannelCreatedCallback in addition to the first-frame and
     * play callbacks.
     */
    void initStream(String deviceId, int stream, ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback, ZJMediaRenderView.PlayCallback playCallback);

    void initStream(String deviceId,int mediaType, VRMode vrmode, ZJMediaRenderView.StreamChannelCreatedCallback callback
            , ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback, ZJMediaRenderView.PlayCallback playCallback);

    void startStreamPlayScale(int captureInterval,int width);

    void stopStream();

    void stopDecoderCatch();

    void orientationChanged(int orientation);

    /**
     * Same orientation change as the overload above, plus a pause flag.
     */
    void orientationChanged(int orientation, boolean pause);

    void destroy();

    /**
     * Cloud, recorded and local-file playback each report progress through a
     * TimeStampChangedCallback, whereas live playback takes a TalkVolumeCallback instead.
     */
    void startCloudStream( String carInfo, ZJMediaRenderView.TimeStampChangedCallback timeStampChangedCallback);

    void seekStream(String time);

    void switchShot(int shot);

    void switchStream(int stream);

    void setSurfaceCallback(SurfaceHolder.Callback surfaceCallback);

    void startRealTimeStream(int streamType, ZJMediaRenderView.TalkVolumeCallback callback);

    void startRecordStream(String time, ZJMediaRenderView.TimeStampChangedCallback timeStampChangedCallback);

    void runPtzFlagChange();

    void setNotFrameCountCallback( Callback notFrameCountCallback);

    void clearDataAndCallback();

    /**
     * Returns one bitmap, while captureVideoImages further down returns a list of bitmaps.
     */
    Bitmap captureVideoImage();

    void setLayoutParams(ViewGroup.LayoutParams layoutParams);

    void videoMove(PTZCtrlTypeEnum ptzCtrlTypeEnum, int pGrade);

    GLSurfaceView getGlSurfaceView();

    /**
     * Paired with stopLocalRecord, and progress or completion is delivered through the
     * IRecordMP4Listener.
     */
    void startLocalRecord(String filePath, IRecordMP4Listener callback);

    void stopLocalRecord();

    List<Bitmap> captureVideoImages();

    void setDoubleScreenSurfaceView(GLSurfaceView surfaceView);

    void setSecondScreenGLRenderer(GLSurfaceView.Renderer renderer);

    void changeTimeOSDSize(float scale);

    int getCurrentStreamId();

    void startTalk();

    void stopTalk();

    /**
     * The zoom rate is a double and can be read back with getElectronicZoom.
     */
    void setElectronicZoom(double zoomRate);

    double getElectronicZoom();

    void startLocalFileStream(ZJMediaRenderView.TimeStampChangedCallback timeStampChangedCallback);

    //采集到的设备支持的视频格式
    VideoEncTypeEnum getMediaVideoEncType();

    void setSoundType(int soundType);

    void setTimeLIneMode(int timeLIneMode);

    void setAutoVideoMove(boolean open, boolean TimerOpen);

    /**
     * Paired with resumeRecordStream for recorded playback.
     */
    void pauseRecordStream();

    void resumeRecordStream();

    void setVideoRenderType(ZJMediaRenderView.VideoRenderType renderType);

    void setFailureLisener(IFailureLisener failureLisener);

    void startMute();
    void stopMute();
    /**
     * Overloaded by callback type: this form takes the double-flow timestamp callback, and the one
     * further down takes the plain TimeStampChangedCallback.
     */
    void setTimeStampChangedCallback(ZJMediaRenderView.DoubleFlowTimeStampChangedCallback timeStampChangedCallback);

    /**
     * Takes the target position as an int and reports through its boolean result.
     */
    boolean seekLocalFileStream(int currentTime);

    void setTimeStampChangedCallback(ZJMediaRenderView.TimeStampChangedCallback firstCallback);

    boolean handleTouch(MotionEvent event);

    void setZoomActionType(int Type);

    /**
     * The doAction flag is passed along with the value, and setZoomScale below takes the same flag
     * with a double scale.
     */
    void setZoomValue(float zoomValue, boolean doAction);

    void setZoomScale(double zoomScaleValue, boolean doAction);

    void setGestureDetector(GestureDetector gestureDetector);

    void setPositionXY(float x, float y);

    void set3DPositionSwitch(boolean flag);

    /**
     * Adds a needUploadPTZSwitchStatus flag to the single-argument form above.
     */
    void set3DPositionSwitch(boolean flag, boolean needUploadPTZSwitchStatus);

    void enableGesturePtz(boolean enable);

    void enableGestureZoom(boolean enable);

    void setDeviceZoomCallback(IResultValueCallback<Float> deviceZoomCallback);

    void setSupportGestureDetector(boolean isSupportGestureDetector);

    void simulatorVirtualJoysticControl(VRVirtualJoysticDirection direction);

    void setGestureUseBottomGLRenderer(boolean useBottomGLRenderer);

    /**
     * Speed is given as a direction flag plus the current speed, not as an absolute target.
     */
    void setPlaySpeed(boolean isAdd, int currentSpeed);

    void activateVoice();

    void setReadFrameVideo(boolean isReadFrameVideo);

    void userHardDecoder(boolean hardDecoder);

    LocalFileParam getLocalFileParam(String vrProjectionMode);

    void setVisibleState();

    void setVisibility(int visibility);

    void setBackgroundResource(int resource);

    void setSmoothMode( boolean on);

    void enableAutoCruise(boolean on);

    void switchVRMode(VRMode mode);

    /**
     * Declared void, so its outcome is delivered only through the IResultCallback argument.
     */
    void setLenFocalLenth(String deviceId, int gimbleType, int channel, int timestamp, double distance, final IResultCallback callback);
}
