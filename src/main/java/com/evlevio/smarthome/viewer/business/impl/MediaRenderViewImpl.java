/*
 * Plays one camera device's video inside a host ZJMediaRenderView. It opens a live, record, cloud
 * or local-file stream through the SDK stream instance, then picks a view by the stream's video
 * encoding: an ImagePlayView for JPEG, otherwise a GLSurfaceView with either a plain GLRenderer or
 * a VR renderer. Stream events arrive through mediaStreamStateCallback; a CREATE event leads to
 * creatHartDecode, which hands video and audio parameters to the renderer and to AudioDevice. A
 * device status listener restarts the stream when an offline device comes online. A background
 * RenderCtrlThread keeps asking the surfaces to redraw, and handleTouch turns finger input into
 * digital zoom, image panning, lens zoom or camera PTZ moves.
 */
package com.evlevio.smarthome.viewer.business.impl;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.amoment.audio.JNISoundTouch;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerStream;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.BaseTask;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.AppSettingBean;
import com.evlevio.smarthome.viewer.bean.config.AudioParamBean;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.bean.config.StreamBean;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.bean.config.VideoCircleBean;
import com.evlevio.smarthome.viewer.bean.config.VideoParamBean;
import com.evlevio.smarthome.viewer.business.impl.frame.VideoFrameControl;
import com.evlevio.smarthome.viewer.callback.Callback;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;
import com.evlevio.smarthome.viewer.callback.IMediaStreamStateCallback;
import com.evlevio.smarthome.viewer.callback.IMediaStreamStateListener;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.IResultValueCallback;
import com.evlevio.smarthome.viewer.constant.AudioEncTypeEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.FunctionFailureEnum;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;
import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Also acts as an IRecordMP4Listener: the constructor registers it with NativeInternal, and
 * onRecordResult passes MP4 recording results on to the listener given to startLocalRecord.
 */
public final class MediaRenderViewImpl implements IMediaRenderView, IRecordMP4Listener {

    private final String TAG = "MediaRenderViewImpl";

    /**
     * The streamType codes decide which calls are allowed. Pause and resume refuse REALTIME, while
     * startLocalRecord and switchStream accept only REALTIME. A TEARDOWN event restarts the stream
     * only for REALTIME, and the status listener can reopen REALTIME and RECORD streams.
     */
    private final int STREAM_TYPE_REALTIME = 0;
    private final int STREAM_TYPE_RECORD = 1;
    private final int STREAM_TYPE_CLOUD = 2;
    private final int STREAM_TYPE_LOCAL = 3;

    /**
     * Id of the open SDK stream. Zero means no stream: stopStream acts only when the id is
     * positive and then resets it to 0. The live open path opens a new stream only when the id is
     * zero or less, and treats -1 as a failed open.
     */
    private int mStreamId = 0;
    private int audioFlag = 1; // 标记变量，0表示仅查看视频，1表示查看视频和音频
    private String mDeviceId, recordStartTime, mLocalFilePath;
    private GLRenderer renderer;
    private BottomGLRenderer secondScreenGLRenderer;
    private GLSurfaceView glSurfaceView,doubleScreenSurfaceView;
    private int streamType = STREAM_TYPE_REALTIME; // 流类型，0表示实时流，1表示录像流，2表示云录流
    private int orientation = Configuration.ORIENTATION_PORTRAIT; // 屏幕方向
    private boolean enableGestureZoom = true,enableGesturePtz = true;
    private boolean useHardDecoder = true;
    private VRMode vrMode = VRMode.None;
    private VideoEncTypeEnum videoEncType = VideoEncTypeEnum.UNKNOWN;

    /**
     * Setting keys for JNISoundTouch.setSetting. setupSoundTouch gives these three keys the values
     * 40, 16 and 8.
     */
    int SETTING_SEQUENCE_MS = 3;
    int SETTING_SEEKWINDOW_MS = 4;
    int SETTING_OVERLAP_MS = 5;
    /**
     * Static, so every instance shares it. mediaStreamStateCallback compares each event's stream
     * id against it, so setPlayState runs only for the first event of a stream id that differs
     * from the last one seen by any instance.
     */
    private static int currenStreamID = 0;
    private float videoMoveX,videoMoveY;
    private boolean isTempIsGsture = true;//是否使用手势变焦和移动
    JNISoundTouch soundTouch;

    private GLRenderer hmGLRenderer;
    private GLRendererVR hmGLRendererVR;
    /**
     * Callback task registered with NativeInternal for the current live stream. setLiveStream
     * cancels the previous task and drops its audio stream id before it registers a new one.
     */
    private BaseTask liveStreamTask;
    private Context mContext;
    private int streamIndex;
    /**
     * The one redraw thread. initRenderView creates and starts it once and then reuses it for
     * every stream; onDestroy stops it, joins it and clears it.
     */
    private RenderCtrlThread renderCtrlThread;
    /**
     * These callbacks are stored by initStream and used later by the stream state callback,
     * setPlayState and the views.
     */
    private ZJMediaRenderView.StreamChannelCreatedCallback streamChannelCreatedCallback;
    private ZJMediaRenderView.PlayCallback playCallback;
    private ZJMediaRenderView.TalkVolumeCallback talkVolumeCallback;
    private ImagePlayView imagePlayView;
    private IRecordMP4Listener recordMP4Listener;
    private ZJMediaRenderView.TimeStampChangedCallback recordTimeStampCallback;
    /**
     * Set only in VR mode. switchVRMode posts projection changes through it so they are applied by
     * the VR renderer.
     */
    private QueueHandler queueHandler;
    private IMediaStreamStateListener mediaStreamStateListener;

    private ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback;

    /**
     * DeviceStatusEnum value captured when a live or record stream starts. deviceStatusListener
     * reopens the stream only when this value was OFFLINE.
     */
    private int initStatus;
    /**
     * Created on the main looper the first time a failed live open has to be retried one second
     * later.
     */
    private Handler handler;
    private IZJViewerDevice viewerDevice;
    private CameraBean cameraBean;
    /**
     * Receives failure alerts, such as IN_CRUISE and THREE_D_NOT_SUPPORTED_ZOOM, raised from
     * gesture handling.
     */
    private IFailureLisener cruiseLisener;
    /**
     * Values for mode. handleTouch sets NONE on the first finger down, ZOOM when a second finger
     * lands, and MOVE while two fingers move with no cruise running.
     */
    private static final  int  NONE = 0;
    private static final  int  MOVE = 1;
    private static final  int  ZOOM = 2;

    int mode = NONE;//根据落点个数标示是移动还是缩放

    //移动
    float x,y;
    /**
     * Pinch centers. twoFingerDrag sets the old center only when the second finger lands, so the
     * translation it sends is measured from where the pinch began.
     */
    private float oldCenterX,oldCenterY,newCenterX,newCenterY;
    // 定义第一个按下的点，和两个手指落下的点之间的距离
    private float downPointDistance, downPointRatio = 1;
    // 两个手指的开始距离
    private float oldDistance,newDistance,translationX,translationY;
    //放大的比值
    private float scale = 1f;
    /**
     * True for one second after the last two-finger move (see waitTouchZoom). While it is true, a
     * one-finger move does not pan, so lifting one finger at the end of a pinch does not jump the
     * image.
     */
    private boolean isTouchZoom = false;

    /**
     * Set when onScroll starts a PTZ move, so that ACTION_UP sends stopCtrlPtz whatever the other
     * conditions are.
     */
    private boolean isMovePtz; //是否拖动结束标记
    /**
     * Set to true by deviceStatusListener on any status event for this device id.
     */
    private boolean statusChanged;
    /**
     * Pending timers: one clears isTouchZoom, the other resets the renderers' isRunPtz flags. Each
     * is disposed before it is replaced.
     */
    private Disposable waitTouchZoomDisposable, runPtzFlagDisposable;
    /**
     * Counts stopCtrlPtz retries after errors. It is reset to 0 on success or when the retries run
     * out.
     */
    private int count = 0;
    /**
     * Makes sure only one PTZ start is sent per scroll gesture. It stays true until a stopCtrlPtz
     * succeeds or its retries run out.
     */
    private boolean tempIsGsturePtz = false;

    /**
     * Single-finger gestures passed on by handleTouch. A tap becomes a click and, when 3D
     * positioning is on, a 3D position request; a scroll on an unzoomed image starts a camera PTZ
     * move.
     */
    GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true means handleTouch returns true for a single-finger ACTION_DOWN, so
            // the host keeps receiving the rest of the gesture.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (zjMediaRenderView != null) {
                zjMediaRenderView.performClick();
            }
            // 3D positioning needs a device id, the 3D switch on, and bit 0x01 of the camera's
            // Support3dpositon mask. Without camera info it returns false before any request is
            // sent.
            if (!TextUtils.isEmpty(mDeviceId) && is3DOpen) {
                CameraBean camInfo = viewerDevice.getCamInfo();
                if (camInfo == null || (camInfo.getSupport3dpositon() & 0x01) != 0x01) {
                    return false;
                }
                if (zjMediaRenderView != null) {
                    float x = e.getX();
                    float y = e.getY();
                    // The tap is turned into a percentage of the view. The width is reduced by the
                    // status bar height. Example: a view 1080 wide with a 60 px status bar gives a
                    // width of 1020, and a tap at x = 510 sends 50.
                    int width = zjMediaRenderView.getWidth() - getStatusBarHeight();
                    int height = zjMediaRenderView.getHeight();
                    // A zero-sized view would divide by zero, so in that case no position request
                    // is sent.
                    if (width != 0 && height != 0) {
                        x = (x / (float) width) * 100;
                        y = (y / (float) height) * 100;
                        viewerDevice.startPeer3DPosition((int) x, (int) y, null);
                        // Marks the PTZ as running for two seconds while the camera moves to the
                        // tapped point.
                        runPtzFlagChange();
                    }
                }

            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scroll PTZ is allowed only when the pinch scale is exactly 1. Once twoFingerDrag has
            // changed the scale, dragging no longer moves the camera.
            if (scale == 1f) {

                boolean isCruise = DeviceAbilityTools.INSTANCE.isCruise(mContext, mDeviceId);

                // The direction comes from the total displacement between the first down event e1
                // and the current event e2. The incremental distances passed in are overwritten,
                // and tempIsGsturePtz lets only one start through per gesture.
                if (!isCruise && !tempIsGsturePtz && enableGesturePtz && e1 != null && e2 != null) {
                    tempIsGsturePtz = true;
                    distanceX = e2.getX() - e1.getX();
                    distanceY = e2.getY() - e1.getY();

                    if (viewerDevice == null) {
                        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
                    }

                    // The larger axis wins. Example: dx = +80 and dy = -30 gives RIGHT, while dx =
                    // 10 and dy = -50 gives UP. The arguments 360 and 7 are passed unchanged.
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        if (distanceX > 0) {
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.RIGHT, 360, 7, null);
                        } else {
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.LEFT, 360, 7, null);
                        }
                    } else {
                        if (distanceY > 0) {
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.DOWN, 360, 7, null);
                        } else {
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.UP, 360, 7, null);
                        }
                    }
                    isMovePtz = true;
                    return true;
                } else if (cruiseLisener != null && enableGesturePtz && isCruise) {
                    cruiseLisener.failureAlert(FunctionFailureEnum.IN_CRUISE);
                }
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings are consumed and cause no PTZ or pan action.
            return true;
        }
    };

    private GestureDetector mGestureDetector;
    /**
     * True when the last ACTION_DOWN y lies in the lower half of the host view. videoMove uses it
     * to send panning to the second-screen renderer.
     */
    private boolean isDownBottomVideo() {
        return (zjMediaRenderView != null&&(y>zjMediaRenderView.getHeight()/2.0f));
    }

    /**
     * Set by set3DPositionSwitch. When true, taps request 3D positioning and finger-up skips the
     * main renderer's refreshState.
     */
    private boolean is3DOpen;
    /**
     * When true, zoom, pan and position changes go to secondScreenGLRenderer instead of the main
     * renderer, for touches on the bottom half in portrait or on the secondary camera in
     * landscape.
     */
    private boolean isGestureUseBottomGLRenderer;
    /**
     * Receives lens zoom values from setZoomValue: the raw ratio while a gesture starts, and the
     * device's current zoom once a focal length request succeeds.
     */
    private IResultValueCallback<Float> zooCallback;
    private ZJMediaRenderView zjMediaRenderView;
    /**
     * Shared with RenderCtrlThread, which calls compareTime after each non-JPEG redraw.
     * creatHartDecode resets its timestamp for every new stream.
     */
    private VideoFrameControl videoFrameControl;
    /**
     * Passed to every stream open call. The value 65535 makes hasMultipleStreams true, which turns
     * on all the second-stream handling.
     */
    private int openLiveCamIdTag;
    /**
     * Set through setSupportGestureDetector. It allows the ACTION_UP PTZ stop and the 3D cruise
     * alert.
     */
    private boolean isGestureDetector;
    /**
     * External surface callback. Surface events from glSurfaceView are forwarded to it if it is
     * set at the time the event arrives.
     */
    private SurfaceHolder.Callback callback;

    /**
     * Registers this object as an MP4 record listener on the NativeInternal singleton at
     * construction; onDestroy removes it again.
     */
    public MediaRenderViewImpl(Context mContext, ZJMediaRenderView effectView, VideoFrameControl videoFrameControl) {
        this.mContext = mContext;
        this.zjMediaRenderView = effectView;
        mGestureDetector = new GestureDetector(mContext, gestureListener);
        NativeInternal nativeInternal = NativeInternal.getInstance();
        nativeInternal.addRecordMP4Listener(this);
        this.videoFrameControl = videoFrameControl;
    }

    /**
     * Looks up the device's online state, registers for status changes, and then opens and binds
     * the live stream. It does this when the state is ONLINE, CANUSE or SLEEP, or when the device
     * id contains an underscore. isRetry allows one delayed retry if the open or the encoding
     * lookup fails.
     */
    private void _startRealTimeStream(int streamIndex, ZJMediaRenderView.TalkVolumeCallback talkVolumeCallback, boolean isRetry) {
        // Turns drawing back on, since stopStream turned it off.
        if(renderCtrlThread != null){
            renderCtrlThread.isDrawFrame = true;
        }
        this.streamIndex = streamIndex;
        this.talkVolumeCallback = talkVolumeCallback;
        AudioDevice.getInstance().setTalkVolumeCallback(mDeviceId, talkVolumeCallback);
        NativeInternal nativeInternal = NativeInternal.getInstance();
        Map<String, Integer> devStatus = nativeInternal.getDeviceStatusMap();
        Object isOnline = null;
        // An empty id, a missing map or a missing key gives OFFLINE. A value that is not an
        // Integer, including a null stored under the key, counts as ONLINE.
        if (!(TextUtils.isEmpty(mDeviceId) || devStatus == null)  && devStatus.containsKey(mDeviceId)) {
            isOnline = devStatus.get(mDeviceId);
            try {
                if (isOnline instanceof Integer) {
                    initStatus = (int) isOnline;
                } else {
                    initStatus = DeviceStatusEnum.ONLINE.intValue();
                }
            } catch (Exception e) {
                initStatus = DeviceStatusEnum.ONLINE.intValue();
            }
        } else {
            initStatus = DeviceStatusEnum.OFFLINE.intValue();
        }

        ZJLog.i(TAG, "startRealTimeStream deviceId:" + mDeviceId +
                ",streamIndex:" + streamIndex + ",initStatus:" + initStatus + "  videoEncType = " + videoEncType);
        streamType = STREAM_TYPE_REALTIME;
        // Registered even when the device is offline, so the listener can start this stream once
        // the device comes online.
        nativeInternal.addDeviceStatusListener(deviceStatusListener);
        if (initStatus == DeviceStatusEnum.ONLINE.intValue() || initStatus == DeviceStatusEnum.CANUSE.intValue() || initStatus == DeviceStatusEnum.SLEEP.intValue()) {
            initRenderView(streamIndex, talkVolumeCallback, isRetry);
            ZJLog.i(TAG, "startRealTimeStream FLAG3 setLiveStream streamIndex = " + streamIndex);
            setLiveStream(streamIndex);
        } else if (!TextUtils.isEmpty(mDeviceId) && mDeviceId.contains("_")) {
            initRenderView(streamIndex, talkVolumeCallback, isRetry);
            ZJLog.i(TAG, "startRealTimeStream FLAG3 setLiveStream streamIndex = " + streamIndex);
            setLiveStream(streamIndex);
        }
    }

    /**
     * Distance between the first two pointers. Example: (0,0) and (30,40) give 50. The event must
     * carry at least two pointers.
     */
    private float calculateDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Same distance, but an invalid pointer index (IllegalArgumentException from getX or getY)
     * gives 1 instead of throwing.
     */
    private float calculateDoublePointDistance(MotionEvent event) {
        try {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return 1f;
    }

    /**
     * Resamples a captured frame when the peer app setting's JpgReSampleFlag is 1. A null bitmap
     * is returned as it is.
     */
    private Bitmap checkBitmapAppSetting(Bitmap bitmap) {
        if (bitmap != null) {
            AppSettingBean appSettingBean = viewerDevice.getPeerAppSetting();
            if (appSettingBean.getJpgReSampleFlag() == 1) {
                bitmap = proportionTensile(bitmap, appSettingBean);
            }
        }
        return bitmap;
    }

    /**
     * Runs when a stream reports CREATE. It takes the stream id from the renderer if none is
     * stored, reads the main camera's stream description, and passes its video parameters to the
     * view and its audio parameters to AudioDevice. It also makes sure the redraw thread exists
     * and draws. For multi-stream devices it also fetches and applies the secondary camera's
     * description.
     */
    private void creatHartDecode() {
        // A zero stream id here falls back to the id the renderer already holds, so the
        // description lookup still has a stream to query.
        if (mStreamId == 0 && renderer != null) {
            mStreamId = renderer.liveStreamId;
        }
        //在这里创建解码器
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        IZJViewerStream stream = sdk.getStreamInstance();
        stream.setVideoEncType(videoEncType);
        StreamDescBean streamDesc = stream.getStreamDesc(mStreamId, getCamId(true));

        if (streamDesc != null) {
            setStreamDesc(streamDesc);
            AudioParamBean audioParamBean = streamDesc.getAudioParam();
            AudioDevice.getInstance().setAudioParam(audioParamBean);
            if (null == renderCtrlThread) {
                renderCtrlThread = new RenderCtrlThread(this, videoFrameControl);
                renderCtrlThread.setVideoEncType(videoEncType);
            }
            // Clears the frame timing so the new stream's timestamps start fresh in compareTime.
            videoFrameControl.resetTimeStamp();
            renderCtrlThread.isDrawFrame = true;
            // Only local-file playback turns audio on at this point.
            if (streamType == STREAM_TYPE_LOCAL) {
                activateVoice();
            }
        }

        if (hasMultipleStreams()) {
            int secondCamId = getCamId(false);
            // The secondary description uses the same stream id together with the second camera
            // id.
            StreamDescBean secondStreamDesc = stream.getStreamDesc(mStreamId, secondCamId);
            ZJLog.d(TAG, "dddddmediaStreamId2222  getStreamDesc mStreamId:" + mStreamId + "   camId:" + secondCamId);
            if (secondStreamDesc != null) {
                setSecondStreamDesc(secondStreamDesc);
            }
        }
    }

    /**
     * Creates the device instance on first use. It returns 0 when no instance can be made;
     * otherwise it returns the main or secondary camera id.
     */
    private int getCamId(boolean isMainStream) {
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        if (viewerDevice == null) {
            viewerDevice = sdk.newDeviceInstance(mDeviceId);
        }
        return viewerDevice == null ? 0 : viewerDevice.getCameraID(isMainStream);
    }

    /**
     * 该方法用于比较视频编码类型，先获取当前设备所支持的编码类型，再对其编码类型进行比较
     */
    private boolean getEncType(int streamID, int camID) {
        // The encoding is looked up only while it is still UNKNOWN. Once found it is kept, and
        // later streams reuse it without asking again.
        if (videoEncType == VideoEncTypeEnum.UNKNOWN) {
            StreamDescBean bean = new StreamDescBean();
            // NativeMedia takes the camera id first and the stream id second. If the result is
            // still UNKNOWN, the camera info's first streamer is consulted.
            NativeMedia.getInstance().getStreamDesc(camID, streamID, bean);
            videoEncType = bean.getVideoParam().getEncodeType();
            if (videoEncType == VideoEncTypeEnum.UNKNOWN) {
                getVideoEncType();
            }
            ZJLog.d("mediaRenderViewImpl", "dddddmediaStreamId3333  getEncType2 streamId = " + streamID + "  videoEncType = " + videoEncType+" camId:"+camID);
        }
        return videoEncType != VideoEncTypeEnum.UNKNOWN;
    }

    /**
     * Sends the device's time zone name and offset to the JPEG image view. It is skipped for an
     * empty device id, as with local files, and errors are ignored.
     */
    private void getTimeZone() {
        if (TextUtils.isEmpty(mDeviceId)) {
            return;
        }
        viewerDevice.getZoneAndTime(new IGetTimeZoneCallback() {
            @Override
            public void onSuccess(boolean autoSummerTime, String zoneId, int millisecond, String timeZoneName, String timeZone) {
                imagePlayView.setTimeZone(timeZoneName, timeZone);
            }

            @Override
            public void onError(int errorCode) {

            }
        });
    }

    /**
     * Reads the encoding of the first streamer in the camera info. An empty list or a null first
     * entry leaves videoEncType unchanged.
     */
    private void getVideoEncType() {
        if (viewerDevice == null) {
            viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        }

        CameraBean cameraBean = viewerDevice.getCamInfo();
        List<StreamBean> streamerList = cameraBean.getStreamerList();
        if (streamerList == null || streamerList.size() == 0) {
            ZJLog.e(TAG, "getVideoEncType streamList is null");
            return;
        }

        StreamBean stream = streamerList.get(0);
        if (stream == null) {
            ZJLog.e(TAG, "getVideoEncType stream is null");
            return;
        }
        videoEncType = stream.getVideoParam().getEncodeType();
        ZJLog.e(TAG, "getVideoEncType videoEncType:" + videoEncType);
    }

    /**
     * 准备GLSurfaceView 或者 ImagePlayView
     */
    private void initRenderView(VideoEncTypeEnum videoEncType) {
        // Falls back to the host view's context. With no context at all, no view is built.
        if (mContext == null && zjMediaRenderView != null) {
            mContext = zjMediaRenderView.getContext();
        }

        if (mContext == null) {
            return;
        }

        // A null or UNKNOWN argument makes the method read the encoding from the camera info; any
        // other value is adopted as given.
        if (videoEncType == null || videoEncType == VideoEncTypeEnum.UNKNOWN) {
            getVideoEncType();
        } else {
            this.videoEncType = videoEncType;
        }
        ZJLog.d(TAG, " initRenderView   videoEncType = " + this.videoEncType + "  vrMode = " + vrMode + "   glSurfaceView = " + glSurfaceView);
        // JPEG frames are shown in an ImagePlayView. It is built once, replaces every child of the
        // host view, and fills it.
        if (this.videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView == null) {
                imagePlayView = new ImagePlayView(mContext);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                imagePlayView.setLayoutParams(params);
                getTimeZone();
                zjMediaRenderView.removeAllViews();
                imagePlayView.setTag("一");
                zjMediaRenderView.addView(imagePlayView);
                imagePlayView.setFirstVideoFrameShowCallback(firstVideoFrameShowCallback);
                // A click on the image view is passed on to the host as both a click and a video
                // click.
                imagePlayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (zjMediaRenderView != null) {
                            zjMediaRenderView.performClick();
                            zjMediaRenderView.performVideoClick();
                        }
                    }
                });
            }
        } else {
            // The GL surface is built only once per glSurfaceView. onDestroy clears the field, so
            // a later call would build a new one.
            if (glSurfaceView == null) {
                glSurfaceView = new GLSurfaceView(mContext);
                glSurfaceView.getHolder().setSizeFromLayout();
                // Surface events are relayed to the callback set through setSurfaceCallback. The
                // null check happens at event time, so that callback may be set after this point.
                glSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(@NonNull SurfaceHolder holder) {
                        if (callback != null) {
                            callback.surfaceCreated(holder);
                        }
                    }

                    @Override
                    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                        if (callback != null) {
                            callback.surfaceChanged(holder, format, width, height);
                        }
                    }

                    @Override
                    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                        if (callback != null) {
                            callback.surfaceDestroyed(holder);
                        }
                    }
                });
                // GLSurfaceView needs the client version and the config chooser set before
                // setRenderer. The config asks for 8-bit RGBA, a 16-bit depth buffer and no
                // stencil.
                glSurfaceView.setEGLContextClientVersion(2);
                glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
                // Plain mode uses GLRenderer. Its camera id is the main camera id only for zoom
                // devices and 0 otherwise, and it gets the peer's screen split setting. VR mode
                // uses GLRendererVR with a QueueHandler that switchVRMode posts to.
                if (vrMode == VRMode.None) {
                    int camId = 0;
                    if (viewerDevice.isZoomDevice()) {
                        camId = getCamId(true);
                    }
                    ZJLog.d("initRenderView", "set camId deviceId:" + mDeviceId + "  camId:" + camId);
                    AppSettingBean appSettingBean = viewerDevice.getPeerAppSetting();
                    hmGLRenderer = new GLRenderer(mContext, glSurfaceView, mDeviceId, camId, videoFrameControl,appSettingBean.getScreenSplit());
                    glSurfaceView.setRenderer(hmGLRenderer);
                    hmGLRenderer.setFirstVideoFrameShowCallback(firstVideoFrameShowCallback);
                    glSurfaceView.setTag("一");
                } else {
                    hmGLRendererVR = new GLRendererVR(mContext, glSurfaceView, mDeviceId, vrMode);
                    glSurfaceView.setRenderer(hmGLRendererVR);
                    queueHandler = new QueueHandler();
                    (hmGLRendererVR).setQueueHandler(queueHandler);
                    hmGLRendererVR.setFirstVideoFrameShowCallback(firstVideoFrameShowCallback);
                    glSurfaceView.setTag("一");
                }
                // With RENDERMODE_WHEN_DIRTY, frames are drawn only on requestRender, which
                // RenderCtrlThread issues every 25 ms. Android requires this call after
                // setRenderer.
                glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
                glSurfaceView.setZOrderOnTop(false);
                glSurfaceView.setZOrderMediaOverlay(false);
                zjMediaRenderView.removeAllViews();
                zjMediaRenderView.addView(glSurfaceView);
            }
        }
        Log.e(TAG, "initRenderView: renderCtrlThread = " + renderCtrlThread);
        // The redraw thread is started only once. Its encoding is updated on every call so it
        // picks which view to redraw.
        if (null == renderCtrlThread) {
            renderCtrlThread = new RenderCtrlThread(this, videoFrameControl);
            renderCtrlThread.start();
        }
        Log.e(TAG, "initRenderView: renderCtrlThread.setVideoEncType = " + this.videoEncType);
        renderCtrlThread.setVideoEncType(this.videoEncType);
    }

    /**
     * Shared teardown. isStop is true for destroy and false for clearDataAndCallback, and it only
     * decides whether the VR renderer is destroyed or just stopped. Any exception is printed and
     * swallowed, which skips the remaining steps.
     */
    private void onDestroy(boolean isStop) {
        try {
            ZJLog.i(TAG, "RenderView destroy enter");
            NativeInternal.getInstance().removeDeviceStatusListener(deviceStatusListener);
            NativeInternal.getInstance().removeRecordMP4Listener(this);
            NativeInternal.getInstance().removeCallback(mStreamId);
            if (runPtzFlagDisposable != null && !runPtzFlagDisposable.isDisposed()) {
                runPtzFlagDisposable.dispose();
            }
            // The flags stop the loop, interrupt wakes it from sleep, and join waits for it to end
            // before its weak reference is cleared. join blocks the calling thread until the loop
            // exits.
            if (renderCtrlThread != null) {
                renderCtrlThread.renderFlag = false;
                renderCtrlThread.isDrawFrame = false;
                renderCtrlThread.interrupt();
                renderCtrlThread.join();
                renderCtrlThread.destory();
                renderCtrlThread = null;
            }
            // The audio device is released for the stream just stopped.
            AudioDevice.getInstance().destroyAudio();
            if (videoEncType == VideoEncTypeEnum.JPEG) {
                if (imagePlayView != null) {
                    imagePlayView.destroy();
                }
            } else {
                if (vrMode == VRMode.None) {
                    if (hmGLRenderer != null) {
                        hmGLRenderer.destroy();
                    }
                } else {
                    if (hmGLRendererVR != null) {
                        (hmGLRendererVR).stop();
                        if (isStop) {
                            hmGLRendererVR.destroy();
                        }
                    }
                }
            }
            // The second-screen renderer is destroyed in both teardown modes.
            if (secondScreenGLRenderer != null) {
                secondScreenGLRenderer.destroy();
            }

            // After these fields are cleared, initRenderView finds neither a context nor a host
            // view and returns at once, so this instance cannot build views again.
            runPtzFlagDisposable = null;
            mContext = null;
            glSurfaceView = null;
            soundTouch = null;
            talkVolumeCallback = null;
            recordMP4Listener = null;
            zjMediaRenderView = null;
            ZJLog.i(TAG, "RenderView destroy return");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales up when either resample size is larger than the bitmap, with each axis scaled on its
     * own. Example: 640x360 with a 1280x720 target gives ratios 2.0 and 2.0. A 800x300 target
     * gives 1.25 and about 0.83, so the height shrinks. A bitmap at least as large on both axes is
     * returned unchanged.
     */
    private Bitmap proportionTensile(Bitmap bitmap, AppSettingBean appSettingBean) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int resamplewidth = appSettingBean.getResamplewidth();
        int resampleHeight = appSettingBean.getResampleHeight();
        if (resamplewidth > bitmapWidth || resampleHeight > bitmapHeight) {
            float widthRatio = (float) resamplewidth / bitmapWidth;
            float heightRatio = (float) resampleHeight / bitmapHeight;
            Matrix matrix = new Matrix();
            matrix.postScale(widthRatio, heightRatio);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        }
        return bitmap;
    }

    /**
     * Replaces the live stream task registered with NativeInternal and AudioDevice, then binds
     * mStreamId to the active view. The true flag marks the stream as live, and the second
     * renderer is bound only for multi-stream devices.
     */
    private void setLiveStream(int streamIndex) {
        if (liveStreamTask != null) {
            AudioDevice.getInstance().removeStreamId(liveStreamTask.getTaskId());
            liveStreamTask.cancelRequest();
        }
        liveStreamTask = new BaseTask(mStreamId, BaseTask.TASK_TYPE_STREAM, mediaStreamStateCallback);
        NativeInternal.getInstance().addCallback(mStreamId, liveStreamTask);

        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView != null) {
                imagePlayView.startRealTimeStream(mDeviceId);
            }
        } else {
            if (vrMode == VRMode.None) {
                if (hmGLRenderer != null) {
                    hmGLRenderer.setStreamIndex(streamIndex);
                    hmGLRenderer.setLiveStreamId(mStreamId, true);
                }
                if ((secondScreenGLRenderer != null ) && hasMultipleStreams()) {
                    secondScreenGLRenderer.setLiveStreamId(mStreamId, true);
                }
            } else {
                if (hmGLRendererVR != null) {
                    (hmGLRendererVR).setLiveStreamId(mStreamId);
                }
            }
        }
        AudioDevice.getInstance().addStreamId(mStreamId);
        ZJLog.e(TAG, "startRealTimeStream: mStreamId: "+mStreamId);
    }

    /**
     * The secondary camera's parameters are applied only for non-JPEG plain rendering. The H265
     * flag comes from the stream's encode type.
     */
    private void setSecondStreamDesc(StreamDescBean streamDesc) {
        VideoParamBean videoParam = streamDesc.getVideoParam();
        if (videoParam == null) {
            ZJLog.e("setStreamDescSecond", "setStreamDesc videoParam null");
        } else if (videoEncType != VideoEncTypeEnum.JPEG && vrMode == VRMode.None) {
            if (secondScreenGLRenderer != null) {
                ZJLog.e("setStreamDescSecond", "second setVideoParam");
                secondScreenGLRenderer.setVideoParam(videoParam.getVideoWidth(), videoParam.getVideoHeight(), videoParam.getEncodeType() == VideoEncTypeEnum.H265, videoParam.getFrameRate(), videoParam.getFrameInterval(), useHardDecoder);
            }
        }
    }

    /**
     * Sends the main description to whichever view is active: the image view for JPEG, GLRenderer
     * in plain mode, or the VR renderer with its fisheye circle otherwise.
     */
    private void setStreamDesc(StreamDescBean streamDesc) {
        VideoParamBean videoParam = streamDesc.getVideoParam();
        if (videoParam == null) {
            ZJLog.e(TAG, "setStreamDesc videoParam null");
        } else if (videoEncType == VideoEncTypeEnum.JPEG) {
            imagePlayView.setMediaDescribe(mStreamId, streamDesc);
        } else if (vrMode == VRMode.None) {
            if (hmGLRenderer != null) {
                hmGLRenderer.setVideoParam(videoParam.getVideoWidth(), videoParam.getVideoHeight(), videoParam.getEncodeType() == VideoEncTypeEnum.H265, videoParam.getFrameRate(), videoParam.getFrameInterval(), useHardDecoder);
            }
        } else {
            //C2y 超出范围时改用固定的圆参数
            if (streamDesc.getVideoCircle() != null && streamDesc.getVideoCircle().getC2y() > 10000) {
                // The fixed values are written into the description object itself, so the VR
                // renderer receives them below.
                VideoCircleBean bean = streamDesc.getVideoCircle();
                bean.setC1X(896);
                bean.setC1y(528);
                bean.setC2x(0);
                bean.setC2y(0);
                bean.setAngle(54.07918);
                bean.setRadius(900);
            }
            if (hmGLRendererVR != null) {
                VideoCircleBean videoCircle = streamDesc.getVideoCircle();
                // The field of view is the circle's angle, or 0 when the description has no
                // circle.
                float fov = videoCircle == null ? 0 : (float) streamDesc.getVideoCircle().getAngle();
                (hmGLRendererVR).setMediaDescribe(videoParam.getVideoWidth(), videoParam.getVideoHeight(), fov, streamDesc);
            }
        }
    }

    /**
     * 8000 Hz mono with neutral tempo, pitch and rate. setSoundType then sets the preset values.
     */
    private void setupSoundTouch() {
        soundTouch = new JNISoundTouch();
        soundTouch.setSampleRate(8000);
        soundTouch.setChannels(1);
        soundTouch.setTempoChange(0.0f);
        soundTouch.setPitchSemiTones(0);
        soundTouch.setRateChange(0.0f);

        soundTouch.setSetting(SETTING_SEQUENCE_MS, 40);
        soundTouch.setSetting(SETTING_SEEKWINDOW_MS, 16);
        soundTouch.setSetting(SETTING_OVERLAP_MS, 8);
    }

    /**
     * Cancels a pending reset of isTouchZoom so that a new one can replace it.
     */
    private void stopTouchZoomDisposable(){
        if (waitTouchZoomDisposable != null && !waitTouchZoomDisposable.isDisposed()) {
            waitTouchZoomDisposable.dispose();
        }
    }

    /**
     * On the second finger down it records the starting spacing and center. On each two-finger
     * move it adds the relative spacing change to scale and sends the offset from the starting
     * center to the main renderer.
     */
    private void twoFingerDrag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    oldDistance = calculateDistance(event);
                    oldCenterX = calculateCenter(event, true);
                    oldCenterY = calculateCenter(event, false);
                }
                break;
            // Scale grows by the relative change from the previous sample (or the pinch start):
            // e.g. going from 100 px to 150 px adds 0.5 once.
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 2) {
                    // 当有两个手指按在屏幕上时，计算两指之间的距离
                    newDistance = calculateDistance(event);
                    //计算前后两次两指之间的距离差
                    float scaleChange = (newDistance - oldDistance) / oldDistance;
                    //修改当前的缩放比例
                    scale += scaleChange;
                    oldDistance = newDistance;
                    // 计算新的中心点
                    newCenterX = calculateCenter(event, true);
                    newCenterY = calculateCenter(event, false);
                    // 计算需要平移的量
                    translationX = newCenterX - oldCenterX;
                    translationY = newCenterY - oldCenterY;
                    if (hmGLRenderer != null) {
                        hmGLRenderer.setTwoFingerDrag(translationX, translationY);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * One-finger panning of the picture. Moves within 10 px of the down point on both axes are
     * ignored, any camera PTZ move is stopped, and half the displacement is used. A negative
     * offset moves RIGHT or DOWN and a positive one moves LEFT or UP.
     */
    private void videoMove(MotionEvent event) {
        if (hmGLRenderer != null && enableGesturePtz) {
            if (Math.abs(event.getX() - x) < 10 && Math.abs(event.getY() - y) < 10){
                return;
            }
            if (zjMediaRenderView != null) {
                zjMediaRenderView.stopPtzMove();
            }
            float offset_x = (event.getX() - x) / 2;
            float offset_y = (event.getY() - y) / 2;
            if (offset_x < 0) {
                // The first step sends the offset itself; later steps send the stored difference.
                // Example: offsets -20 then -30 send 20 then 20, and leave videoMoveX at -10.
                videoMove(PTZCtrlTypeEnum.RIGHT, (int) Math.abs(videoMoveX == 0 ? offset_x : videoMoveX));
            } else {
                videoMove(PTZCtrlTypeEnum.LEFT, (int) Math.abs(videoMoveX == 0 ? offset_x : videoMoveX));
            }
            videoMoveX = offset_x - videoMoveX;
            if (offset_y < 0) {
                videoMove(PTZCtrlTypeEnum.DOWN, (int) Math.abs(videoMoveY == 0 ? offset_y : videoMoveY));
            } else {
                videoMove(PTZCtrlTypeEnum.UP, (int) Math.abs(videoMoveY == 0 ? offset_y : videoMoveY));
            }
            videoMoveY = offset_y - videoMoveY;
        }
    }

    /**
     * Each two-finger move restarts a one-second timer on the main thread. isTouchZoom therefore
     * stays true until a second after the last pinch sample.
     */
    private void waitTouchZoom() {
        stopTouchZoomDisposable();
        isTouchZoom = true;
        waitTouchZoomDisposable = AndroidSchedulers.mainThread().createWorker().schedule(() -> isTouchZoom = false, 1, TimeUnit.SECONDS);
    }


    /**
     * Starts audio for the current stream and passes the talk volume callback on to AudioDevice.
     */
    @Override
    public void activateVoice() {
        ZJLog.i(TAG, "activateVoice");
        AudioDevice.getInstance().activateVoice(mContext, mDeviceId, mStreamId);
        AudioDevice.getInstance().setTalkVolumeCallbackToFiled(talkVolumeCallback);
    }


    /**
     * Grabs a frame from the active view. A plain-mode instance with no GLRenderer falls back to
     * the VR renderer. The result goes through the resample check and may be null.
     */
    @Override
    public Bitmap captureVideoImage() {
        Bitmap bitmap = null;
        if (videoEncType == VideoEncTypeEnum.JPEG && imagePlayView != null) {
            bitmap = imagePlayView.captureVideoImage();
        } else {
            if (vrMode == VRMode.None) {
                if (hmGLRenderer != null) {
                    bitmap = hmGLRenderer.captureVideoImage();
                } else if (hmGLRendererVR != null) {
                    bitmap = (hmGLRendererVR).captureVideoImage();
                }
            } else {
                if (hmGLRendererVR != null) {
                    bitmap = (hmGLRendererVR).captureVideoImage();
                }
            }
        }
        return checkBitmapAppSetting(bitmap);
    }

    /**
     * Returns the main frame first, then the second-screen frame; the second one is added only
     * when the device reports more than one camera. The list is empty when no view exists.
     */
    @Override
    public List<Bitmap> captureVideoImages() {
        List<Bitmap> bitmaps = new ArrayList<>();
        if (videoEncType == VideoEncTypeEnum.JPEG&& imagePlayView != null) {
            bitmaps.add(checkBitmapAppSetting(imagePlayView.captureVideoImage()));
        } else {
            IZJViewerDevice iZJViewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
            int deviceCamCount = iZJViewerDevice.getDeviceCamCount();
            if (vrMode == VRMode.None) {
                if (hmGLRenderer != null) {
                    bitmaps.add(checkBitmapAppSetting(hmGLRenderer.captureVideoImage()));
                }
                if (secondScreenGLRenderer != null&&deviceCamCount>1){
                    bitmaps.add(checkBitmapAppSetting(secondScreenGLRenderer.captureVideoImage()));
                }
            } else {
                if (hmGLRendererVR != null) {
                    bitmaps.add(checkBitmapAppSetting(hmGLRendererVR.captureVideoImage()));
                }
            }
        }
        return bitmaps;
    }

    @Override
    public void changeTimeOSDSize(float osdSize) {
        if(imagePlayView!=null)
            imagePlayView.changeTimeOSDSize(osdSize);
    }


    /**
     * Auto cruise applies only to the VR renderer and is ignored in plain mode.
     */
    @Override
    public void enableAutoCruise(boolean auto) {
        if (vrMode == VRMode.None) {
            return;
        }
        (hmGLRendererVR).enableAutoCruise(auto);
    }

    /**
     * Picks one codec from a bit mask, in the order G711A, G711U, PCM16, AAC. Example: a mask
     * holding both the G711A and AAC bits gives G711A. A mask with none of these bits gives PCM16.
     */
    public int getDecodeType(int audioDecodeType) {
        int decodeType = AudioEncTypeEnum.PCM16.intValue();
        if ((AudioEncTypeEnum.G711A.intValue() & audioDecodeType) == AudioEncTypeEnum.G711A.intValue()) {
            decodeType = AudioEncTypeEnum.G711A.intValue();
        } else if ((AudioEncTypeEnum.G711U.intValue() & audioDecodeType) == AudioEncTypeEnum.G711U.intValue()) {
            decodeType = AudioEncTypeEnum.G711U.intValue();
        } else if ((AudioEncTypeEnum.PCM16.intValue() & audioDecodeType) == AudioEncTypeEnum.PCM16.intValue()) {
            decodeType = AudioEncTypeEnum.PCM16.intValue();
        } else if ((AudioEncTypeEnum.AAC.intValue() & audioDecodeType) == AudioEncTypeEnum.AAC.intValue()) {
            decodeType = AudioEncTypeEnum.AAC.intValue();
        }
        return decodeType;
    }

    /**
     * Reads the zoom from the renderer that gestures target. It returns 1 when neither renderer
     * exists.
     */
    @Override
    public double getElectronicZoom() {
        if (isGestureUseBottomGLRenderer && secondScreenGLRenderer != null) {
            return secondScreenGLRenderer.getZoomRate();
        } else if (hmGLRenderer != null) {
            return hmGLRenderer.getZoomRate();
        }
        return 1;
    }

    /**
     * Looks up the system status bar dimension by name and returns 0 when the resource is not
     * found. Tap positions subtract it from the width.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * In plain mode each event first goes to twoFingerDrag, then through the action switch, and
     * finally to the gesture detector when only one pointer is down. In VR mode the event goes to
     * the VR library's TouchHelper, whose click listener forwards taps to the host view.
     */
    @Override
    public boolean handleTouch(MotionEvent event) {
        if (vrMode == VRMode.None) {
            twoFingerDrag( event);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // 主点按下
                case MotionEvent.ACTION_DOWN:
                    // The down point is stored in x and y. Panning, bottom-half detection,
                    // setPositionXY, setZoomActionType and setZoomValue all read it later.
                    mode = NONE;
                    x = event.getX();
                    y = event.getY();
                    if (event.getPointerCount() < 2) {
                        downPointDistance = 0;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    mode = ZOOM;
                    if (event.getPointerCount() > 1) {
                        // Example: with a view 900 px tall the base is 300. Fingers 150 px apart
                        // give a ratio of 0.5, while 450 px apart gives 1.5, clamped to 1. Without
                        // a host view or renderer the previous ratio is kept.
                        downPointDistance = calculateDoublePointDistance(event);
                        if (zjMediaRenderView != null && hmGLRenderer != null) {
                            float height = zjMediaRenderView.getBottom() - zjMediaRenderView.getTop();
                            //以视图高度的三分之一为基准
                            downPointRatio = downPointDistance / (height / 3.0f);
                        }
                        //比例限制在0到1之间
                        if (downPointRatio > 1) {
                            downPointRatio = 1;
                        }
                        if (downPointRatio < 0) {
                            downPointRatio = 0;
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() > 1) {
                        boolean isCruise = DeviceAbilityTools.INSTANCE.isCruise(mContext, mDeviceId);
                        // Pinch zoom is skipped entirely while the device is cruising.
                        if (!isCruise) {
                            mode = MOVE;
                            if (isTempIsGsture) {
                                waitTouchZoom();
                                boolean useBottomGlRenderer = false;
                                if (isGestureUseBottomGLRenderer || enableGestureZoom) {
                                    // Each step is the relative spacing change since the last
                                    // sample, scaled by downPointRatio. Example: 200 px growing to
                                    // 220 px with a ratio of 0.5 gives 0.05. The new spacing then
                                    // becomes the reference.
                                    float mPointDistance = calculateDoublePointDistance(event);
                                    float pointDistance = mPointDistance - downPointDistance;
                                    float pointRatio = pointDistance / downPointDistance;
                                    pointRatio = pointRatio * downPointRatio;
                                    // The bottom renderer is targeted in portrait when the finger
                                    // went down in the lower half, and in landscape when the
                                    // host's current main camera is the secondary camera.
                                    if (orientation == Configuration.ORIENTATION_PORTRAIT && y > (zjMediaRenderView != null ? zjMediaRenderView.getHeight() / 2.0f : 0) || (orientation != Configuration.ORIENTATION_PORTRAIT && (zjMediaRenderView != null ? zjMediaRenderView.getCurrMainCamId() : 0) == getCamId(false))) {
                                        useBottomGlRenderer = true;
                                    }
                                    if (isGestureUseBottomGLRenderer && secondScreenGLRenderer != null
                                            && useBottomGlRenderer) {
                                        secondScreenGLRenderer.setZoomDiffValue(pointRatio);
                                    } else if (hmGLRenderer != null && enableGestureZoom) {
                                        // Zoom-capable devices are not zoomed digitally here;
                                        // their lens zoom goes through setZoomValue.
                                        if (!viewerDevice.isZoomDevice()) {
                                            hmGLRenderer.setZoomDiffValue(pointRatio);
                                        }
                                    }
                                    downPointDistance = mPointDistance;
                                }
                            }
                        }
                    } else if (event.getPointerCount() == 1 && !isTouchZoom) {
                        videoMove(event);
                    }
                    break;
                // 将主点拿起
                case MotionEvent.ACTION_UP:
                    // While 3D positioning is on, finger-up does not refresh the main renderer's
                    // zoom state.
                    if (hmGLRenderer != null && enableGestureZoom&&!is3DOpen) {
                        hmGLRenderer.refreshState();
                    }

                    boolean isCruise = DeviceAbilityTools.INSTANCE.isCruise(mContext, mDeviceId);
                    // Stops PTZ at finger-up when a gesture PTZ may be running while the image is
                    // unzoomed, matching onScroll which starts PTZ only at scale 1; a PTZ move that
                    // was started is always stopped.
                    if (((!isCruise  && isGestureDetector && !is3DOpen) && scale == 1f) || isMovePtz) {
                        // Up to four retries follow a failed stop, five attempts in all. Success
                        // or giving up clears tempIsGsturePtz so the next scroll can start PTZ
                        // again.
                        viewerDevice.stopCtrlPtz(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                tempIsGsturePtz = false;
                                count = 0;
                            }

                            @Override
                            public void onError(int errorCode) {
                                if (count <= 3) {
                                    count++;
                                    viewerDevice.stopCtrlPtz(this);
                                } else {
                                    tempIsGsturePtz = false;
                                    count = 0;
                                }
                            }
                        });
                        isMovePtz = false;
                    } else if (is3DOpen && cruiseLisener != null && isCruise && isGestureDetector) {
                        cruiseLisener.failureAlert(FunctionFailureEnum.THREE_D_NOT_SUPPORTED_ZOOM);
                    }
                    // Clears the pan bookkeeping so the next drag starts from its own offset.
                    videoMoveX = 0;
                    videoMoveY = 0;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // The pointer count still includes the finger being lifted, so this runs when
                    // a pinch ends.
                    if (event.getPointerCount() > 1) {
                        if (hmGLRenderer != null && enableGestureZoom) {
                            hmGLRenderer.refreshState();
                        }
                    }
                    if (is3DOpen && cruiseLisener != null && hmGLRenderer != null && enableGestureZoom && event.getPointerCount() > 1 && !isTempIsGsture) {
                        cruiseLisener.failureAlert(FunctionFailureEnum.THREE_D_NOT_SUPPORTED_ZOOM);
                    }
                    break;
                default:
                    break;
            }
            // Multi-finger events are kept from the detector, so a pinch never starts a scroll PTZ
            // move.
            if (mGestureDetector != null && event.getPointerCount()<=1) {
                return mGestureDetector.onTouchEvent(event);
            }
            return false;
        }

        TouchHelper touchHelper = hmGLRendererVR.getHMVRLibrary().getTouchHelper();
        if (touchHelper == null) {
            return false;
        }
        touchHelper.setClickListener(new TouchHelper.IGestureListener() {
            @Override
            public void onClick(MotionEvent e) {
                if (zjMediaRenderView != null) {
                    zjMediaRenderView.performClick();
                }
            }
        });
        return touchHelper.handleTouchEvent(event, 0);
    }

    /**
     * Binds this view to a device. It stores the device instance, its main camera bean, the
     * callbacks, the VR mode and the camera tag, then builds a view whose encoding is read from
     * the camera info.
     */
    @Override
    public void initStream(String uid,
                           int openLiveCamIdTag,
                           VRMode fishEyeMode,
                           ZJMediaRenderView.StreamChannelCreatedCallback streamChannelCreatedCallback,
                           ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback,
                           ZJMediaRenderView.PlayCallback playCallback) {
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(uid);
        cameraBean = viewerDevice.getCameraBean(true);
        this.mDeviceId = uid;
        this.streamChannelCreatedCallback = streamChannelCreatedCallback;
        this.firstVideoFrameShowCallback = firstVideoFrameShowCallback;
        this.playCallback = playCallback;
        this.vrMode = fishEyeMode;
        this.openLiveCamIdTag = openLiveCamIdTag;
        initRenderView(null);

    }

    @Override
    public void onRecordResult(int code, String msg) {
        // 录像结果回调
        if (recordMP4Listener == null) {
            return;
        }
        recordMP4Listener.onRecordResult(code, msg);
    }

    /**
     * Orientation changes matter only in plain mode. The stored orientation also decides which
     * renderer zoom and pan gestures target.
     */
    @Override
    public void orientationChanged(int orientation) {
        if (vrMode != VRMode.None) {
            return;
        }
        this.orientation = orientation;
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView != null) {
                imagePlayView.orientationChanged(orientation);
            }
        } else {
            if (hmGLRenderer != null) {
                hmGLRenderer.orientationChanged(orientation);
            }
            if (secondScreenGLRenderer != null) {
                secondScreenGLRenderer.orientationChanged(orientation);
            }
        }
    }

    /**
     * Pausing applies to record, cloud and local streams, and it needs an open stream id.
     */
    @Override
    public void pauseRecordStream() {
        if (streamType == STREAM_TYPE_REALTIME) {
            ZJLog.e(TAG, "pauseRecordStream only support record streaming & cloud streaming");
            return;
        }
        ZJLog.i(TAG, "pauseRecordStream mStreamId:" + mStreamId);
        if (mStreamId > 0) {
            ZJViewerSdk sdk = ZJViewerSdk.getInstance();
            IZJViewerStream stream = sdk.getStreamInstance();
            stream.pauseStream(mStreamId);
        }
    }

    @Override
    public void resumeRecordStream() {
        if (streamType == STREAM_TYPE_REALTIME) {
            ZJLog.e(TAG, "resumeRecordStream only support record streaming & cloud streaming");
            return;
        }
        ZJLog.i(TAG, "resumeRecordStream mStreamId:" + mStreamId);
        if (mStreamId > 0) {
            ZJViewerSdk sdk = ZJViewerSdk.getInstance();
            IZJViewerStream stream = sdk.getStreamInstance();
            stream.resumeStream(mStreamId);
        }
    }
    /**
     * Marks PTZ as running for two seconds. The static isRunPtz flags on both renderer classes are
     * set to 1 and go back to 2 on an IO worker. A new call disposes the previous worker, which
     * cancels its pending reset and restarts the two seconds.
     */
    @Override
    public void runPtzFlagChange() {
        if (runPtzFlagDisposable != null && !runPtzFlagDisposable.isDisposed()) {
            runPtzFlagDisposable.dispose();
        }
        GLRenderer.isRunPtz = 1;
        BottomGLRenderer.isRunPtz = 1;
        Scheduler.Worker ptzWorker = Schedulers.io().createWorker();
        runPtzFlagDisposable = ptzWorker;
        ptzWorker.schedule(() -> {
            GLRenderer.isRunPtz = 2;
            BottomGLRenderer.isRunPtz = 2;
        }, 2, TimeUnit.SECONDS);
    }

    /**
     * Turning 3D on switches gesture zoom and move off and restores the main renderer's zoom rate.
     * Turning it off switches them back on.
     */
    @Override
    public void set3DPositionSwitch(boolean is3D) {
        this.is3DOpen = is3D;
        this.isTempIsGsture = !is3D;
        if (hmGLRenderer != null && is3D) {
            hmGLRenderer.restoreZoomRate();
        }
    }

    @Override
    public void setAutoVideoMove(boolean xAuto, boolean yAuto) {
        if (hmGLRenderer != null) {
            hmGLRenderer.setAutoMove(xAuto, yAuto);
        }
    }

    /**
     * The background is set on whichever view matches the current encoding.
     */
    @Override
    public void setBackgroundResource(int resId) {
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView != null) {
                imagePlayView.setBackgroundResource(resId);
            }
        } else {
            if (glSurfaceView != null) {
                glSurfaceView.setBackgroundResource(resId);
            }
        }
    }

    /**
     * Uses the same renderer choice as getElectronicZoom.
     */
    @Override
    public void setElectronicZoom(double range) {
        if (isGestureUseBottomGLRenderer && secondScreenGLRenderer != null) {
            secondScreenGLRenderer.setZoomRate(range);
        } else if (hmGLRenderer != null) {
            hmGLRenderer.setZoomRate(range);
        }
    }

    /**
     * Only the width and height are copied into the active view's existing params, and then the
     * host view is laid out again.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView != null) {
                ViewGroup.LayoutParams params = imagePlayView.getLayoutParams();
                params.width = layoutParams.width;
                params.height = layoutParams.height;
                imagePlayView.setLayoutParams(params);
            }
        } else {
            if (glSurfaceView != null) {
                ViewGroup.LayoutParams params = glSurfaceView.getLayoutParams();
                params.width = layoutParams.width;
                params.height = layoutParams.height;
                glSurfaceView.setLayoutParams(params);
            }
        }
        zjMediaRenderView.requestLayout();
    }

    /**
     * CREATE notifies that the channel was created and then sets up decoding; any other state is
     * reported to playCallback with the success code.
     */
    public void setPlayState(VODTypeEnum state) {
        if (state == VODTypeEnum.CREATE) {
            if (streamChannelCreatedCallback != null) {
                streamChannelCreatedCallback.onStreamChannelCreated();
            }
            creatHartDecode();
        } else if (playCallback != null) {
            playCallback.onPlayState(state, ErrorEnum.SUCCESS.intValue());
        }
    }

    /**
     * Only the second-screen renderer is moved, and only when bottom gestures are on and the touch
     * selects the bottom or secondary view.
     */
    @Override
    public void setPositionXY(float offsetX, float offsetY) {
        if (zjMediaRenderView != null) {
            boolean useBottomGlRender = false;
            if (orientation == Configuration.ORIENTATION_PORTRAIT && this.y > zjMediaRenderView.getHeight() / 2.0f || ((orientation != Configuration.ORIENTATION_PORTRAIT && (zjMediaRenderView.getCurrMainCamId() == getCamId(false))))) {
                useBottomGlRender = true;
            }
            if (secondScreenGLRenderer != null && isGestureUseBottomGLRenderer && useBottomGlRender) {
                secondScreenGLRenderer.setPositionXY(offsetX, offsetY);
            }
        }
    }

    /**
     * Smooth mode applies only to non-JPEG plain rendering.
     */
    @Override
    public void setSmoothMode(boolean isSmooth) {
        if (vrMode != VRMode.None) {
            return;
        }
        if (videoEncType != VideoEncTypeEnum.JPEG) {

            hmGLRenderer.setSmoothMode(isSmooth);
        }
    }

    /**
     * Type 0 stops the voice change. Any other type creates SoundTouch on first use and starts it
     * on AudioDevice, then applies preset pitch, rate and tempo for types 1 to 5. Unknown non-zero
     * types keep all three at 0.
     */
    @Override
    public void setSoundType(int type) {
        if (type == 0) {
            AudioDevice.getInstance().stopChangeSound();
            return;
        }
        if (null == soundTouch) {
            setupSoundTouch();
        }
        AudioDevice.getInstance().startChangeSound(soundTouch);
        float rateChange = 0.0f;
        float tempoChange = 0.0f;
        int pitch = 0;
        // Java matches case labels whatever their position, so default coming first does not catch
        // types 1 to 5.
        switch (type) {
            default:
                break;
            case 1:
                pitch = 12;
                tempoChange = -0.7f;
                rateChange = 0.5f;
                break;
            case 2:
                pitch = -7;
                tempoChange = -0.7f;
                rateChange = 0.5f;
                break;
            case 3:
                pitch = -10;
                tempoChange = -10f;
                rateChange = 50f;
                break;
            case 4:
                pitch = 8;
                tempoChange = -10f;
                rateChange = -30f;
                break;
            case 5:
                pitch = 10;
                rateChange = 50f;
                tempoChange = -10f;
                break;
        }
        soundTouch.setPitchSemiTones(pitch);
        soundTouch.setRateChange(rateChange);
        soundTouch.setTempoChange(tempoChange);
        ZJLog.i(TAG, "setSoundType:" + type);
    }

    @Override
    public void setTimeLIneMode(int mode) {
        if (hmGLRenderer != null) {
            hmGLRenderer.setTimeLIneMode(mode);
        }
    }

    /**
     * The timestamp callback is attached only to the main GL renderer.
     */
    @Override
    public void setTimeStampChangedCallback(final ZJMediaRenderView.TimeStampChangedCallback callback) {
        hmGLRenderer.setTimeStampChangedCallback(callback);
    }

    /**
     * Maps the host's render type onto the GL enum, and any type not listed becomes FIT_CENTER.
     * For multi-stream devices the second renderer gets the same type.
     */
    @Override
    public void setVideoRenderType(ZJMediaRenderView.VideoRenderType renderType) {
        if (vrMode != VRMode.None) {
            return;
        }
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView == null) {
                return;
            }
            imagePlayView.setRenderType(renderType);
        } else {
            GLRenderer.VideoRenderType mRenderType = GLRenderer.VideoRenderType.FIT_CENTER;
            if (renderType == ZJMediaRenderView.VideoRenderType.FIT_XY) {
                mRenderType = GLRenderer.VideoRenderType.FIT_XY;
            } else if (renderType == ZJMediaRenderView.VideoRenderType.FIT_XY_WITH_RATIO) {
                mRenderType = GLRenderer.VideoRenderType.FIT_XY_WITH_RATIO;
            } else if (renderType == ZJMediaRenderView.VideoRenderType.CENTER_CROP) {
                mRenderType = GLRenderer.VideoRenderType.CENTER_CROP;
            }
            if (hmGLRenderer != null) {
                hmGLRenderer.setVideoRenderType(mRenderType);
            }
            if (hasMultipleStreams()) {
                if (secondScreenGLRenderer != null) {
                    secondScreenGLRenderer.setVideoRenderType(mRenderType);
                }
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView != null) {
                imagePlayView.setVisibility(visibility);
            }
        } else {
            if (glSurfaceView != null) {
                glSurfaceView.setVisibility(visibility);
            }
        }
    }

    /**
     * Only a JPEG image view is refreshed, by fetching the time zone again.
     */
    @Override
    public void setVisibleState() {
        if (imagePlayView != null) {
            getTimeZone();
        }
    }

    /**
     * Only the second-screen renderer is changed, under the same bottom-or-secondary test as
     * setPositionXY.
     */
    @Override
    public void setZoomActionType(int zoomFlag) {
        if (zjMediaRenderView != null) {
            int height = zjMediaRenderView.getHeight();
            int currMainCamId = zjMediaRenderView.getCurrMainCamId();
            boolean useBottomGlRender = false;
            if (orientation == Configuration.ORIENTATION_PORTRAIT && y > height / 2.0f || ((orientation != Configuration.ORIENTATION_PORTRAIT && (currMainCamId == getCamId(false))))) {
                useBottomGlRender = true;
            }
            if (secondScreenGLRenderer != null && isGestureUseBottomGLRenderer && useBottomGlRender) {
                secondScreenGLRenderer.setZoomActionType(zoomFlag);
            }
        }
    }

    @Override
    public void setZoomScale(double scale, boolean isLayout) {
        if (hmGLRenderer != null) {
            hmGLRenderer.setZoomScale(scale, isLayout);
        }
    }

    /**
     * Lens zoom for zoom-capable devices. It acts only when no cruise is running, gestures are
     * enabled, a renderer exists and the touch is on the main camera. While a gesture starts it
     * reports the ratio directly; at the end it sends the focal length and then reports the zoom
     * the device returns.
     */
    @Override
    public void setZoomValue(float pointRatio, boolean isStart) {
        boolean isCruise = DeviceAbilityTools.INSTANCE.isCruise(mContext, mDeviceId);
        boolean zoomDevice = viewerDevice.isZoomDevice();
        boolean isGestrueChangeCamera = false;
        if (orientation == Configuration.ORIENTATION_PORTRAIT && this.y > (zjMediaRenderView != null ? zjMediaRenderView.getHeight() / 2.0f : 0) || ((orientation != Configuration.ORIENTATION_PORTRAIT && (zjMediaRenderView != null ? zjMediaRenderView.getCurrMainCamId() : 0) == getCamId(false)))) {
            isGestrueChangeCamera = true;
        }
        if (!isCruise && zoomDevice&&isTempIsGsture && hmGLRenderer != null && enableGestureZoom && !isGestrueChangeCamera) {
            if (!isStart) {
                // Uses the main camera bean captured by initStream for the camera and zoom lens
                // ids; the values 1 and 1 are passed unchanged.
                viewerDevice.setLenFocalLenth(mDeviceId, cameraBean.getCamid(), cameraBean.getZoomLensId(), 1, 1, pointRatio, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        // The camera bean is fetched again here so that the zoom reported is the
                        // device's value after the change.
                        final CameraBean cameraBean = viewerDevice.getCameraBean(true);
                        double curZoom = cameraBean.getCurZoom();
                        if (zooCallback != null) {
                            zooCallback.onResult((float) curZoom);
                        }
                        ZJLog.d("setLenFocalLenth", "curZoom:" + curZoom + "  isStart:" + isStart);
                    }

                    @Override
                    public void onError(int errorCode) {
                    }
                });
            } else {
                if (zooCallback != null) {
                    zooCallback.onResult(pointRatio);
                    ZJLog.d("setLenFocalLenth", "curZoom:" + pointRatio + "  isStart:" + isStart);
                }
            }
        }
    }

    /**
     * The virtual joystick drives only the VR renderer.
     */
    @Override
    public void simulatorVirtualJoysticControl(VRVirtualJoysticDirection direction) {
        if (vrMode == VRMode.None) {
            return;
        }
        (hmGLRendererVR).simulatorVirtualJoysticControl(direction);
    }

    /**
     * Closes any current stream and opens cloud playback at beginTime. It then resolves the
     * encoding with camera id 0 and registers the state callback. The stream is bound as non-live
     * (false) to the active renderer, and also to the second renderer for multi-stream devices.
     */
    @Override
    public void startCloudStream(String beginTime, ZJMediaRenderView.TimeStampChangedCallback callback) {
        stopStream();
        streamType = STREAM_TYPE_CLOUD;
        ZJLog.i(TAG, "startCloudStream deviceId:" + mDeviceId +
                ",startTime:" + beginTime);
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        IZJViewerStream stream = sdk.getStreamInstance();

        mStreamId = stream.openCloudStream(mDeviceId,openLiveCamIdTag,beginTime);
        getEncType(mStreamId, 0);
        BaseTask cloudStreamTask = new BaseTask(mStreamId, BaseTask.TASK_TYPE_STREAM, mediaStreamStateCallback);
        NativeInternal.getInstance().addCallback(mStreamId, cloudStreamTask);
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            imagePlayView.startRecordStream(mDeviceId, beginTime);
            imagePlayView.setTimeStampChangedCallback(callback);
        } else {
            if (vrMode == VRMode.None) {
                hmGLRenderer.setTimeStampChangedCallback(callback);
                hmGLRenderer.setLiveStreamId(mStreamId, false);
                if (secondScreenGLRenderer != null&& hasMultipleStreams()) {
                    secondScreenGLRenderer.setLiveStreamId(mStreamId, false);
                }
            } else {
                hmGLRendererVR.setTimeStampChangedCallback(callback);
                hmGLRendererVR.setLiveStreamId(mStreamId);
            }
        }
        AudioDevice.getInstance().addStreamId(mStreamId);
    }

    /**
     * Opens the file path stored by the local-file initStream and binds it like a recorded stream.
     * The encoding was already set from the file's parameters.
     */
    @Override
    public void startLocalFileStream(ZJMediaRenderView.TimeStampChangedCallback callback) {
        ZJLog.i(TAG, "startLocalFileStream filePath: " + mLocalFilePath);
        streamType = STREAM_TYPE_LOCAL;
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        IZJViewerStream stream = sdk.getStreamInstance();
        mStreamId = stream.openLocalFileStream(mLocalFilePath);
        getEncType(mStreamId, 0);
        BaseTask cloudStreamTask = new BaseTask(mStreamId, BaseTask.TASK_TYPE_STREAM, mediaStreamStateCallback);
        NativeInternal.getInstance().addCallback(mStreamId, cloudStreamTask);
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            imagePlayView.setTimeStampChangedCallback(callback);
        } else {
            if (vrMode == VRMode.None) {
                hmGLRenderer.setTimeStampChangedCallback(callback);
                hmGLRenderer.setLiveStreamId(mStreamId, false);
                if (secondScreenGLRenderer != null&&hasMultipleStreams()) {
                    secondScreenGLRenderer.setLiveStreamId(mStreamId, false);
                }
            } else {
                hmGLRendererVR.setTimeStampChangedCallback(callback);
                hmGLRendererVR.setLiveStreamId(mStreamId);
            }
        }
        AudioDevice.getInstance().addStreamId(mStreamId);
    }

    /**
     * MP4 recording is allowed only on a live stream. The listener is kept for onRecordResult.
     */
    @Override
    public void startLocalRecord(String filepath, IRecordMP4Listener listener) {
        if (streamType != STREAM_TYPE_REALTIME) {
            ZJLog.e(TAG, "startRecord fail streamType:" + streamType);
            return;
        }
        recordMP4Listener = listener;
        ZJLog.i(TAG, "startRecord streamId:" + mStreamId + ",filePath:" + filepath);
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        IZJViewerStream stream = sdk.getStreamInstance();
        stream.startRecordMP4(mStreamId, filepath);
    }

    @Override
    public void startMute() {
        ZJLog.i(TAG, "startMute");
        AudioDevice.getInstance().pauseAudioPlay();
    }

    /**
     * Closes any open stream and starts live playback with one delayed retry allowed.
     */
    @Override
    public void startRealTimeStream(int streamIndex, ZJMediaRenderView.TalkVolumeCallback callback) {
        stopStream();
        _startRealTimeStream(streamIndex, callback, true);
    }

    /**
     * Stores beginTime and the callback so the status listener can reopen record playback later.
     * The device status is read under the id part before any underscore.
     */
    @Override
    public void startRecordStream(String beginTime, ZJMediaRenderView.TimeStampChangedCallback timeStampCallback) {
        stopStream();
        recordStartTime = beginTime;
        recordTimeStampCallback = timeStampCallback;
        NativeInternal nativeInternal = NativeInternal.getInstance();
        Map<String, Integer> devStatus = nativeInternal.getDeviceStatusMap();
        Object isOnline = null;
        String statusDid = "";
        if (!TextUtils.isEmpty(mDeviceId)) {
            String[] msg = mDeviceId.split("_");
            ZJLog.d(TAG, "lenths:" + msg.length);
            // Example: "abc_2" looks up status under "abc", while an id without an underscore is
            // used whole.
            if (msg.length > 1) {
                statusDid = msg[0];
            } else {
                statusDid = mDeviceId;
            }
            ZJLog.d(TAG, "statusDid:" + statusDid);
        }
        if (TextUtils.isEmpty(statusDid) || devStatus == null || !devStatus.containsKey(statusDid)) {
            initStatus = DeviceStatusEnum.OFFLINE.intValue();
        } else {
            isOnline = devStatus.get(statusDid);
            try {
                if (isOnline instanceof Integer) {
                    initStatus = (int) isOnline;
                } else {
                    initStatus = DeviceStatusEnum.ONLINE.intValue();
                }
            } catch (Exception e) {
                initStatus = DeviceStatusEnum.ONLINE.intValue();
            }
        }
        streamType = STREAM_TYPE_RECORD;
        nativeInternal.addDeviceStatusListener(deviceStatusListener);
        // Record playback opens only when the device status is ONLINE or CANUSE; any other state
        // leaves it unopened, and the status listener may retry it after the device comes online.
        if (initStatus == DeviceStatusEnum.ONLINE.intValue() || initStatus == DeviceStatusEnum.CANUSE.intValue()) {
            ZJViewerSdk sdk = ZJViewerSdk.getInstance();
            IZJViewerStream stream = sdk.getStreamInstance();
            mStreamId = stream.openRecordStream(mDeviceId,openLiveCamIdTag,beginTime);
            ZJLog.writeLogToFile(TAG, "startRecordStream deviceId:" + mDeviceId +
                    ",startTime:" + beginTime + ",streamId:" + mStreamId + " openLiveCamIdTag = " + openLiveCamIdTag);
            BaseTask recordStreamTask = new BaseTask(mStreamId, BaseTask.TASK_TYPE_STREAM, mediaStreamStateCallback);
            nativeInternal.addCallback(mStreamId, recordStreamTask);
            if (videoEncType == VideoEncTypeEnum.JPEG) {
                imagePlayView.startRecordStream(mDeviceId, beginTime);
                imagePlayView.setTimeStampChangedCallback(timeStampCallback);
            } else {
                if (vrMode == VRMode.None) {
                    hmGLRenderer.setTimeStampChangedCallback(timeStampCallback);
                    hmGLRenderer.setLiveStreamId(mStreamId, false);
                    if (secondScreenGLRenderer != null && hasMultipleStreams()) {
                        secondScreenGLRenderer.setLiveStreamId(mStreamId, false);
                    }
                } else {
                    hmGLRendererVR.setTimeStampChangedCallback(timeStampCallback);
                    hmGLRendererVR.setLiveStreamId(mStreamId);
                }
            }
            AudioDevice.getInstance().addStreamId(mStreamId);
        }
    }

    /**
     * Resumes talk capture. Talk permission errors come back through mediaStreamStateCallback.
     */
    @Override
    public void startTalk() {
        ZJLog.i(TAG, "startTalk");
        AudioDevice.getInstance().resumeAudioRecord(mediaStreamStateCallback);
    }

    @Override
    public void stopLocalRecord() {
        ZJLog.i(TAG, "stopRecord streamId:" + mStreamId);
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        IZJViewerStream stream = sdk.getStreamInstance();
        stream.stopRecordMP4(mStreamId);
    }

    @Override
    public void stopMute() {
        ZJLog.i(TAG, "stopMute");
        AudioDevice.getInstance().resumeAudioPlay();
    }

    /**
     * Does nothing when no stream is open. Otherwise it stops drawing, unregisters the stream
     * callback and the status listener, and releases audio. It closes the secondary stream for
     * multi-stream devices, stops the active view, closes the main stream and resets the id to 0.
     */
    @Override
    public void stopStream() {
        if (mStreamId > 0) {
            if (renderCtrlThread != null) {
                renderCtrlThread.isDrawFrame = false;
            }
            ZJLog.i(TAG, "RenderView stopStream enter streamId: "+mStreamId);
            NativeInternal.getInstance().removeCallback(mStreamId);
            NativeInternal.getInstance().removeDeviceStatusListener(deviceStatusListener);
            ZJLog.i(TAG, "removeDeviceStatusListener: "+deviceStatusListener);
            AudioDevice.getInstance().removeStreamId(mStreamId);
            AudioDevice.getInstance().releaseAudio();
            if (hasMultipleStreams()) {
                // The secondary camera's stream is closed as id mStreamId + 1.
                ZJViewerSdk.getInstance().getStreamInstance().closeStream(mStreamId + 1);
            }
            if (imagePlayView != null && videoEncType == VideoEncTypeEnum.JPEG) {
                imagePlayView.stop();
            } else {
                if (vrMode == VRMode.None) {
                    if (hmGLRenderer != null) {
                        hmGLRenderer.stop();
                    }
                } else {
                    if (hmGLRendererVR != null) {
                        (hmGLRendererVR).stop();
                    }
                }
            }
            ZJViewerSdk.getInstance().getStreamInstance().closeStream(mStreamId);
            mStreamId = 0;
            ZJLog.i(TAG, "RenderView stopStream return");
        }
    }

    @Override
    public void stopTalk() {
        ZJLog.i(TAG, "stopTalk");
        AudioDevice.getInstance().pauseAudioRecord();
    }

    @Override
    public void switchShot(int shot) {
        if (hmGLRenderer != null) {
            hmGLRenderer.switchShot(shot);
        }
    }

    /**
     * Live streams only. It closes the stream, stores the new index, tells the renderers to change
     * quality and reopens live playback. Inside that restart stopStream finds id 0 and does
     * nothing.
     */
    @Override
    public void switchStream(int streamIndex) {
        ZJLog.i(TAG, "switchStream streamIndex:" + streamIndex);
        if (streamType != STREAM_TYPE_REALTIME) {
            ZJLog.e(TAG, "switchStream only support realtime streaming");
            return;
        }
        stopStream();
        this.streamIndex = streamIndex;
        if (videoEncType != VideoEncTypeEnum.JPEG) {
            if (vrMode == VRMode.None) {
                hmGLRenderer.setStreamIndex(streamIndex);
                hmGLRenderer.changeQuality();
                if(hasMultipleStreams()) {
                    if (secondScreenGLRenderer != null){
                        secondScreenGLRenderer.changeQuality();
                    }
                }
            } else {
                hmGLRendererVR.changeQuality();
            }
        }
        startRealTimeStream(streamIndex, talkVolumeCallback);
    }

    /**
     * Switching is ignored while in plain mode. In VR mode the projection change is posted to the
     * QueueHandler set up in initRenderView.
     */
    @Override
    public void switchVRMode(final VRMode mode) {
        if (vrMode == VRMode.None) {
            return;
        }
        this.vrMode = mode;
        if (queueHandler != null) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    hmGLRendererVR.setProjectionMode(mode);
                }
            };
            queueHandler.post(runnable);
        }
    }

    @Override
    public void enableGesturePtz(boolean isEnableGesturePtz) {
        this.enableGesturePtz = isEnableGesturePtz;
    }
    @Override
    public void enableGestureZoom(boolean isEnableGestureZoom) {
        this.enableGestureZoom = isEnableGestureZoom;
    }

    /**
     * Wraps the two-flow callback as a single-flow one on the main renderer. With a second
     * renderer, both cameras' stamps are reported only when their camera ids differ. Without one,
     * the main stamp is reported with zeros for the second camera.
     */
    @Override
    public void setTimeStampChangedCallback(final ZJMediaRenderView.DoubleFlowTimeStampChangedCallback callback) {
        hmGLRenderer.setTimeStampChangedCallback(new ZJMediaRenderView.TimeStampChangedCallback() {
            @Override
            public void onTimeStampChanged(long timeStamp) {
                int mainCamId = hmGLRenderer.getCamId();
                if (secondScreenGLRenderer != null) {
                    int curCamId = secondScreenGLRenderer.getCamId();
                    if (mainCamId != curCamId) {
                        long curStamp = secondScreenGLRenderer.getTimestamp();
                        callback.onTimeStampChanged(mainCamId, timeStamp, curCamId, curStamp);
                    }
                } else if (callback != null) {
                    callback.onTimeStampChanged(mainCamId, timeStamp, 0, 0);
                }
            }
        });
    }

    /**
     * Unlike the one-argument form, this sets the gesture flag separately from the 3D switch.
     */
    @Override
    public void set3DPositionSwitch(boolean isOpen, boolean isGsture) {
        this.is3DOpen = isOpen;
        this.isTempIsGsture = isGsture;
        if (hmGLRenderer != null && isOpen) {
            hmGLRenderer.restoreZoomRate();
        }
    }

    /**
     * The stream id is stored first so that creatHartDecode reads this stream. States other than
     * CREATE are reported with ERR_CLOSE.
     */
    public void setPlayState(int streamId ,VODTypeEnum state) {
        this.mStreamId = streamId;
        if (state == VODTypeEnum.CREATE) {
            if (streamChannelCreatedCallback != null) {
                streamChannelCreatedCallback.onStreamChannelCreated();
            }
            creatHartDecode();
        } else if (playCallback != null) {
            playCallback.onPlayState(state, ErrorEnum.ERR_CLOSE.intValue());
        }
    }

    /**
     * Local-file setup. The device id is set to an empty string, and the file's own parameters
     * give the encoding that builds the view.
     */
    @Override
    public void initStream(String mLocalFilePath,
                           int openLiveCamIdTag,
                           ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback,
                           ZJMediaRenderView.PlayCallback playCallback) {
        mDeviceId = "";
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        this.mLocalFilePath = mLocalFilePath;
        this.firstVideoFrameShowCallback = firstVideoFrameShowCallback;
        this.playCallback = playCallback;
        this.openLiveCamIdTag = openLiveCamIdTag;
        LocalFileParam param = getLocalFileParam(mLocalFilePath);
        ZJLog.i(TAG,"initLocalFileStream filePath = "+mLocalFilePath +", localFileParam = "+param.toString());
        initRenderView(param.getEncType());
    }

    /**
     * With is2UseBottomGLRenderer set, JPEG playback also updates the GL renderers instead of the
     * image view.
     */
    @Override
    public void orientationChanged(int orientation, boolean is2UseBottomGLRenderer) {
        if (vrMode != VRMode.None) {
            //只做普通渲染的时候才做
            return;
        }
        this.orientation = orientation;
        if (videoEncType == VideoEncTypeEnum.JPEG && !is2UseBottomGLRenderer) {
            if (imagePlayView != null) {
                imagePlayView.orientationChanged(orientation);
            }
        } else {
            if (hmGLRenderer != null) {
                hmGLRenderer.orientationChanged(orientation);
            }
            if (secondScreenGLRenderer != null) {
                secondScreenGLRenderer.orientationChanged(orientation);
            }
        }
    }

    /**
     * Panning goes to the second renderer when bottom gestures are on and the touch is in the
     * lower half. The main renderer is moved only when bottom gestures are off.
     */
    @Override
    public void videoMove(PTZCtrlTypeEnum direction, int offset) {
        if (isGestureUseBottomGLRenderer && secondScreenGLRenderer != null && isDownBottomVideo()) {
            secondScreenGLRenderer.setOffset(direction, offset);
        } else {
            if (hmGLRenderer != null && !isGestureUseBottomGLRenderer) {
                hmGLRenderer.setOffset(direction, offset);
            }
        }
    }

    /**
     * Opens a live stream if none is open, then builds the view once the encoding is known. On a
     * failed open or an unknown encoding, and only when isRetry is true, it schedules a single
     * retry one second later with isRetry false, so each start tries at most twice.
     */
    private void initRenderView(int streamIndex, ZJMediaRenderView.TalkVolumeCallback talkVolumeCallback, boolean isRetry) {
        if (mStreamId <= 0) {
            ZJViewerSdk sdk = ZJViewerSdk.getInstance();
            IZJViewerStream stream = sdk.getStreamInstance();
            mStreamId = stream.openLiveStreamEx(mDeviceId, audioFlag, openLiveCamIdTag, streamIndex);
        }
        // -1 means the SDK failed to open the stream.
        if (mStreamId != -1) {
            if (getEncType(mStreamId, viewerDevice.getCameraID(true))) {
                ZJLog.i(TAG, "startRealTimeStream FLAG1 mStreamId = " + mStreamId + " videoEncType = " + videoEncType);
                initRenderView(videoEncType);
            } else {
                // mStreamId cannot be -1 in this branch, so the retry here hinges on the encoding
                // still being unknown.
                if (isRetry && (mStreamId == -1 || videoEncType == VideoEncTypeEnum.UNKNOWN)) {
                    ZJLog.i(TAG, "startRealTimeStream FLAG2 mStreamId = " + mStreamId + " videoEncType = " + videoEncType);
                    if (handler == null) {
                        handler = new Handler(Looper.getMainLooper());
                    }
                    handler.postDelayed(() -> {
                        ZJLog.i(TAG, "startRealTimeStream FLAG_RETRY " + "mDeviceId = " + mDeviceId + " mStreamId = " + mStreamId + " streamIndex = " + streamIndex);
                        initRenderView(streamIndex, talkVolumeCallback, false);
                    }, 1000);
                }
            }
        } else {
            if (isRetry) {
                ZJLog.i(TAG, "startRealTimeStream FLAG2 mStreamId = " + mStreamId + " videoEncType = " + videoEncType);
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                handler.postDelayed(() -> {
                    ZJLog.i(TAG, "startRealTimeStream FLAG_RETRY " + "mDeviceId = " + mDeviceId + " mStreamId = " + mStreamId + " streamIndex = " + streamIndex);
                    initRenderView(streamIndex, talkVolumeCallback, false);
                }, 1000);
            }
        }
    }

    /**
     * Midpoint of the first two pointers. Example: (100,200) and (300,400) give x = 200 or y =
     * 300.
     */
    private float calculateCenter(MotionEvent event, boolean isX) {
        if (isX) {
            return (event.getX(1) + event.getX(0)) / 2;
        } else {
            return (event.getY(1) + event.getY(0)) / 2;
        }
    }

    /**
     * True only when openLiveCamIdTag is 65535. It gates the secondary stream description, the
     * second renderer's binding, its render type and the closing of stream mStreamId + 1.
     */
    private boolean hasMultipleStreams() {
        return openLiveCamIdTag == 65535;
    }

    /**
     * Clears listeners and views but only stops the VR renderer; destroy also destroys it.
     */
    @Override
    public void clearDataAndCallback() {
        onDestroy(false);
    }

    @Override
    public void destroy() {
        onDestroy(true);
    }

    @Override
    public int getCurrentStreamId() {
        return mStreamId;
    }

    public GLRenderer getGLRenderer() {
        return hmGLRenderer;
    }

    @Override
    public GLSurfaceView getGlSurfaceView() {
        return glSurfaceView;
    }

    @Override
    public LocalFileParam getLocalFileParam(String filePath) {
        return ZJViewerSdk.getInstance().getStreamInstance().getLocalFileParam(filePath);
    }

    @Override
    public VideoEncTypeEnum getMediaVideoEncType() {
        return videoEncType;
    }

    /**
     * Seeks the open local-file stream and returns the SDK's result.
     */
    @Override
    public boolean seekLocalFileStream(int timestamp) {
        return ZJViewerSdk.getInstance().getStreamInstance().seekLocalFileStream(mStreamId,timestamp);
    }

    @Override
    public void seekStream(String beginTime) {
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        IZJViewerStream stream = sdk.getStreamInstance();
        stream.seekStream(mStreamId, beginTime);
    }

    @Override
    public void setDeviceZoomCallback(IResultValueCallback<Float> callback) {
        zooCallback = callback;
    }

    /**
     * The redraw thread also calls requestRender on this second surface every cycle when it is
     * set.
     */
    @Override
    public void setDoubleScreenSurfaceView(GLSurfaceView surfaceView) {
        this.doubleScreenSurfaceView = surfaceView;
    }

    @Override
    public void setFailureLisener(IFailureLisener cruiseLisener) {
        this.cruiseLisener = cruiseLisener;
    }

    /**
     * Replaces the built-in detector, so gestureListener's tap and scroll handling runs only if
     * the given detector uses it.
     */
    @Override
    public void setGestureDetector(GestureDetector detector) {
        mGestureDetector = detector;
    }

    @Override
    public void setGestureUseBottomGLRenderer(boolean enable) {
        this.isGestureUseBottomGLRenderer = enable;

    }
    @Override
    public void setLenFocalLenth(String DeviceId, int camid, int lenid, int z, double value, IResultCallback callback) {
        // The callback is passed on so the result is reported to the caller.
        viewerDevice.setLenFocalLenth(DeviceId,camid,lenid,z,value,callback);
    }

    public void setMediaStreamStateListener(IMediaStreamStateListener listener) {
        mediaStreamStateListener = listener;
    }

    @Override
    public void setNotFrameCountCallback(Callback callback) {
        hmGLRenderer.setNotFrameCountCallback(callback);
    }

    @Override
    public void setPlaySpeed(boolean isForwards,int speed) {
        hmGLRenderer.setPlaySpeed(isForwards, speed);
    }


    @Override
    public void setReadFrameVideo(boolean isReadFrame) {
        hmGLRenderer.setReadFrameVideo(isReadFrame);
    }

    /**
     * Stores the renderer used for the second screen. Any renderer that is not a BottomGLRenderer
     * fails this cast with a ClassCastException.
     */
    @Override
    public void setSecondScreenGLRenderer(GLSurfaceView.Renderer glRenderer) {
        secondScreenGLRenderer = (BottomGLRenderer) glRenderer;
    }

    @Override
    public void setSupportGestureDetector(boolean supportGestureDetector) {
        this.isGestureDetector = supportGestureDetector;
    }

    @Override
    public void setSurfaceCallback(SurfaceHolder.Callback callback) {
        this.callback = callback;
    }

    /**
     * Asks the SDK to scale playback of the current stream to the given size.
     */
    @Override
    public void startStreamPlayScale(int width, int height) {
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        IZJViewerStream stream = sdk.getStreamInstance();
        stream.setStreamPlayScale(mStreamId, width, height);
    }

    @Override
    public void stopDecoderCatch() {
        hmGLRenderer.stopDecoderCatch();
    }

    @Override
    public void userHardDecoder(boolean isUse) {
        this.useHardDecoder = isUse;
    }

    /**
     * Shared by every stream task and by talk capture. It turns SDK stream events into decoder
     * setup, reconnects and caller notifications.
     */
    IMediaStreamStateCallback mediaStreamStateCallback = new IMediaStreamStateCallback() {
        @Override
        public void onError(int errorCode) {
            ZJLog.i(TAG, "onMediaStreamState onError errorCode = " + errorCode);
        }

        @Override
        public void onSuccess(int streamID, VODTypeEnum state, int errorCode) {
            // Re-reads the encoding from the camera info. A stream id not seen before, unless it
            // is the talk stream, goes through setPlayState, where CREATE starts decoder setup.
            getVideoEncType();
            boolean isRevStream = streamID == AudioDevice.getInstance().getRevStreamId();
            if (currenStreamID != streamID && !isRevStream) {
                currenStreamID = streamID;
                setPlayState(state);
            }
            if (state == VODTypeEnum.TEARDOWN) {
                // A TEARDOWN on the current live stream closes it and starts live playback again
                // with the same index and volume callback.
                if (streamType == STREAM_TYPE_REALTIME && currenStreamID == streamID && !isRevStream) {//说明是realtime断流重连
                    ZJLog.i(TAG, "teradown wait startRealTime");
                    if (mStreamId > 0){
                        stopStream();
                    }
                    startRealTimeStream(streamIndex,talkVolumeCallback);
                }
            }
            if (mediaStreamStateListener != null) {
                mediaStreamStateListener.onMediaStreamState(mStreamId, state);
            }

            // Each branch reports the same state and code, so a non-null playCallback receives
            // every event.
            if (playCallback != null && isRevStream && (ErrorEnum.ERR_SPEAK_LIMIT.intValue() == errorCode || (ErrorEnum.ERR_FULL.intValue() == errorCode))) {
                playCallback.onPlayState(state, errorCode);
            } else if (playCallback != null && VODTypeEnum.CREATE == state && ErrorEnum.SUCCESS.intValue() == errorCode) {
                playCallback.onPlayState(state, errorCode);
            } else if (playCallback != null) {
                playCallback.onPlayState(state, errorCode);
            }
        }

        // Talk permission errors (ERR_SPEAK_LIMIT, ERR_FULL) on the talk stream reach
        // playCallback. Every error tells the state listener that the current stream is CLOSE.
        @Override
        public void onError(int streamID, VODTypeEnum state, int errorCode) {
            ZJLog.i(TAG, "onMediaStreamState errorCode:"+errorCode+",streamID:"+streamID+"//vodType:"+state);
            int systemRevStreamId = AudioDevice.getInstance().getRevStreamId();
            //抛出没有讲话权限异常
            if (playCallback != null && streamID == systemRevStreamId
                    && (ErrorEnum.ERR_SPEAK_LIMIT.intValue() == errorCode || (ErrorEnum.ERR_FULL.intValue() == errorCode))) {
                playCallback.onPlayState(state, errorCode);
            }
            if (mediaStreamStateListener != null) {
                mediaStreamStateListener.onMediaStreamState(mStreamId, VODTypeEnum.CLOSE);
            }
        }
    };

    /**
     * Reacts only to the bound device id. If the stream began while the device was OFFLINE and the
     * device is now ONLINE or CANUSE, it closes any stream and reopens live or record playback
     * with the stored arguments.
     */
    IDeviceStatusListener deviceStatusListener = new IDeviceStatusListener() {
        @Override
        public void onDeviceStatusChange(String deviceType, String deviceId, DeviceStatusEnum status) {
            if (!TextUtils.isEmpty(deviceId) && deviceId.equals(mDeviceId)) {
                if (initStatus == DeviceStatusEnum.OFFLINE.intValue() && (status == DeviceStatusEnum.ONLINE || status == DeviceStatusEnum.CANUSE)) {
                    if (mStreamId > 0){
                        stopStream();
                    }
                    if (streamType == STREAM_TYPE_REALTIME) {
                        startRealTimeStream(streamIndex, talkVolumeCallback);
                    } else if (streamType == STREAM_TYPE_RECORD) {
                        startRecordStream(recordStartTime, recordTimeStampCallback);
                    }
                }
                statusChanged = true;
            }
        }
    };

    /**
     * Redraw loop that holds the view only through a weak reference. While drawing is on, JPEG
     * playback requests a redraw every 50 ms; otherwise the GL surface and any double-screen
     * surface are redrawn every 25 ms, followed by frame timing. Exceptions, including the
     * interrupt from onDestroy, are printed and the loop goes on until renderFlag is false.
     */
    public static class RenderCtrlThread extends Thread {

        /**
         * Volatile so that flag changes made on other threads reach the loop.
         */
        private volatile boolean renderFlag = true;
        private volatile boolean isDrawFrame = false;
        /**
         * Weak, so a view that is no longer referenced elsewhere can be collected; the loop ends
         * when that happens.
         */
        private WeakReference<MediaRenderViewImpl> renderView;
        private VideoEncTypeEnum videoEncType;
        private VideoFrameControl videoFrameControl;

        public RenderCtrlThread(MediaRenderViewImpl renderView, VideoFrameControl videoFrameControl) {
            this.renderView = new WeakReference<>(renderView);
            this.videoFrameControl = videoFrameControl;
        }

        /**
         * Drops the view reference, so a loop still running skips drawing.
         */
        public void destory() {
            this.renderView.clear();
            this.renderView = null;
        }

        @Override
        public void run() {
            while (renderFlag) {
                if (isDrawFrame) {
                    try {
                        if (renderView != null) {
                            final MediaRenderViewImpl effectView = renderView.get();
                            if (effectView == null) {
                                return;
                            }
                            if (videoEncType == VideoEncTypeEnum.JPEG) {
                                effectView.imagePlayView.requestRender();
                                Thread.sleep(50);
                            } else {
                                effectView.glSurfaceView.requestRender();
                                if (effectView.doubleScreenSurfaceView != null) {
                                    effectView.doubleScreenSurfaceView.requestRender();
                                }
                                Thread.sleep(25);
                                videoFrameControl.compareTime();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Chooses which branch the loop takes. initRenderView and creatHartDecode set it.
         */
        public void setVideoEncType(VideoEncTypeEnum videoEncType) {
            this.videoEncType = videoEncType;
        }
    }

}
