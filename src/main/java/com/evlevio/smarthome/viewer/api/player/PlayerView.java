/*
 * Ties the SDK's stream API to the on-screen video views, covering live, record, cloud and
 * local-file playback. Each open call yields a stream id that is kept in mStreamId and registered
 * with NativeInternal through a BaseTask. Status then comes back through mediaStreamStateCallback,
 * where CREATE runs creatHartDecode to push the stream description into the renderers.
 * initRenderView picks a MultiScreenImagePlayView for JPEG or a GLSurfaceView with
 * MultiScreenGLRenderer otherwise, and a RenderCtrlThread keeps requesting repaints. handleTouch
 * and gestureListener turn pinches into digital zoom and drags into picture offsets or PTZ
 * commands. The start methods use viewerDevice and the views that initStream sets up, so
 * initStream comes first.
 */
package com.evlevio.smarthome.viewer.api.player;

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
import android.view.ScaleGestureDetector;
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
import com.evlevio.smarthome.viewer.bean.config.AppSettingBean;
import com.evlevio.smarthome.viewer.bean.config.AudioParamBean;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.bean.config.StreamBean;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.bean.config.VideoCircleBean;
import com.evlevio.smarthome.viewer.bean.config.VideoParamBean;
import com.evlevio.smarthome.viewer.business.impl.AudioDevice;
import com.evlevio.smarthome.viewer.business.impl.BottomGLRenderer;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeMedia;
import com.evlevio.smarthome.viewer.business.impl.QueueHandler;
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
 * 视频视图的实现类
 */
public final class PlayerView implements IPlayerView, IRecordMP4Listener {
    private final String TAG = "MediaRenderViewImpl";
    /**
     * Values kept in streamType. pauseRecordStream and resumeRecordStream refuse the realtime
     * value, while startLocalRecord and switchStream accept only it. The device status listener
     * reopens only realtime and record streams.
     */
    private final int STREAM_TYPE_REALTIME = 0;
    private final int STREAM_TYPE_RECORD = 1;
    private final int STREAM_TYPE_CLOUD = 2;
    private final int STREAM_TYPE_LOCAL = 3;
    private String mDeviceId;
    /**
     * The BaseTask registered with NativeInternal for the current live stream id. setLiveStream
     * cancels it and drops its audio id before replacing it, so only one live task stays
     * registered through this field.
     */
    private BaseTask liveStreamTask;
    /**
     * creatHartDecode reads only its liveStreamId, and only to fill mStreamId while that is still
     * 0.
     */
    private MultiScreenGLRenderer renderer;
    /**
     * Main GL renderer, built in initRenderView only when vrMode is None. Most public methods
     * null-check it, but a few setters call it directly and need the GL path to exist.
     */
    private MultiScreenGLRenderer hmGLRenderer;
    private GLSurfaceView glSurfaceView;
    /**
     * Optional extra surface supplied from outside. RenderCtrlThread calls requestRender on it
     * next to glSurfaceView on each non-JPEG tick.
     */
    private GLSurfaceView doubleScreenSurfaceView;
    /**
     * External surface listener. The holder callback added in initRenderView reads this field at
     * event time, so a listener set after the view exists still receives later surface events.
     */
    private SurfaceHolder.Callback callback;
    private ZJPlayerView.StreamChannelCreatedCallback streamChannelCreatedCallback;
    private ZJPlayerView.FirstVideoFrameShowCallback firstVideoFrameShowCallback;
    private ZJPlayerView.PlayCallback playCallback;
    private QueueHandler queueHandler;
    /**
     * 0 means no stream is open, and stopStream resets it to 0. -1 is what the open call returned
     * on failure. initRenderView opens a new live stream only when the value is 0 or below, so a
     * failed -1 is retried on the next attempt.
     */
    private int mStreamId = 0;
    /**
     * Passed unchanged as the audio argument of openLiveStreamEx.
     */
    private int audioFlag = 1;
    /**
     * Created lazily on the main looper for the single delayed retry in initRenderView.
     */
    private Handler handler;
    private MultiScreenImagePlayView imagePlayView;
    private Context mContext;
    /**
     * Starts as 1, the value of Configuration.ORIENTATION_PORTRAIT. Every bottom-view check
     * compares against that constant to choose between the portrait rule and the landscape rule.
     */
    private int orientation = 1;
    private CameraBean cameraBean;
    private boolean enableGestureZoom = true;
    private boolean useHardDecoder = true;
    /**
     * Almost every rendering and touch path acts only when this is VRMode.None.
     */
    private VRMode vrMode = VRMode.None;
    /**
     * Stays UNKNOWN until getEncType or getVideoEncType resolves it. JPEG selects the image-view
     * path and any other known value selects the GL path.
     */
    private VideoEncTypeEnum videoEncType = VideoEncTypeEnum.UNKNOWN;
    private GestureDetector mGestureDetector;
    /**
     * Passed to every open call. The value 0xffff makes hasMultipleStreams true, which brings in
     * the second renderer.
     */
    private int openLiveCamIdTag;
    /**
     * videoMove carries offsets between move events in these two fields, and ACTION_UP resets both
     * to 0.
     */
    private float videoMoveX;
    private float videoMoveY;
    private boolean enableGesturePtz = true;
    /**
     * Gates pinch zoom in handleTouch and optical zoom in setZoomValue. The one-argument
     * set3DPositionSwitch sets it to the opposite of the 3D flag.
     */
    private boolean isTempIsGsture = true;
    //手势是否使用副屏缩放
    private boolean isGestureUseBottomGLRenderer;
    // 本地文件播放
    private String mLocalFilePath;
    private RenderCtrlThread renderCtrlThread;
    private IRecordMP4Listener recordMP4Listener;
    private IMediaStreamStateListener mediaStreamStateListener;
    private final static int NONE = 0;
    private final static int MOVE = 1;
    private final static int ZOOM = 2;
    /**
     * handleTouch sets this to NONE on down, ZOOM on a second pointer and MOVE during a pinch
     * move.
     */
    int mode = NONE;
    /**
     * Remembered so that TEARDOWN handling, device recovery and switchStream can reopen the same
     * live stream.
     */
    private int streamIndex;
    /**
     * Kept together with recordTimeStampCallback so the device status listener can call
     * startRecordStream again with the same arguments.
     */
    private String recordStartTime;
    private ZJPlayerView.TimeStampChangedCallback recordTimeStampCallback;
    private ZJPlayerView.TalkVolumeCallback talkVolumeCallback;
    private VideoFrameControl videoFrameControl;
    private ZJPlayerView zjMediaRenderView;
    /**
     * Pinch sensitivity factor in the range 0 to 1, derived at the second finger's down event from
     * the finger spacing against a third of the view height.
     */
    private float downPointRatio = 1.0f;
    /**
     * Finger spacing at the previous two-finger event. twoFingerDrag divides by it to grow scale.
     */
    private float oldDistance;
    private float newDistance;
    /**
     * Device status read when a live or record stream starts. The listener reopens the stream only
     * when this value was OFFLINE.
     */
    private int initStatus;// 设备状态
    /**
     * Set by the device status listener whenever an event for this device arrives.
     */
    private boolean statusChanged;
    JNISoundTouch soundTouch;
    /**
     * Setting ids handed to JNISoundTouch.setSetting in setupSoundTouch. The values passed with
     * them are milliseconds.
     */
    int SETTING_SEQUENCE_MS = 3;
    int SETTING_SEEKWINDOW_MS = 4;
    int SETTING_OVERLAP_MS = 5;
    /**
     * Static, so it is shared by every PlayerView instance. It holds the last stream id that
     * reached setPlayState, and onSuccess skips repeated events for that same id.
     */
    private static int currenStreamID;
    private IZJViewerDevice viewerDevice;
    //执行云台计时器
    private Disposable runPtzFlagDisposable;
    //双指缩放等待计时器
    private Disposable waitTouchZoomDisposable;
    // 双指缩放后1秒内不响应单指移动画面
    private boolean isTouchZoom = false;
    private ScaleGestureDetector scaleGestureListener;
    /**
     * Finger spacing at the last pinch step. Each move replaces it, so every zoom step is measured
     * against the previous step and not against the first touch. A single-finger down resets it to
     * 0.
     */
    private float downPointDistance;
    /**
     * Pinch midpoints from twoFingerDrag. The old pair is taken at pointer-down only, so each
     * translation is measured from where the pinch began.
     */
    private float oldCenterX, oldCenterY, newCenterX, newCenterY;
    private float translationX, translationY;
    private float scalePoint;
    /**
     * Accumulated pinch scale, starting at 1.0f and changed only by twoFingerDrag.
     */
    private float scale = 1.0f;
    private boolean is3DOpen;
    /**
     * Receives optical zoom results from setZoomValue.
     */
    private IResultValueCallback<Float> zooCallback;
    /**
     * Retry counter for the stopCtrlPtz error callback on finger lift, reset to 0 on success or
     * when the retries run out.
     */
    private int count;
    private boolean isMovePtz;//判断是否正在执行云台转动中
    private BottomGLRenderer secondScreenGLRenderer;//手势副屏放大
    /**
     * Receives failure alerts such as IN_CRUISE and THREE_D_NOT_SUPPORTED_ZOOM when a gesture
     * cannot act.
     */
    private IFailureLisener cruiseLisener;
    /**
     * Set through setSupportGestureDetector. On finger lift, PTZ is stopped only when this is true
     * or a PTZ move is already running.
     */
    private boolean isGestureDetector;
    /**
     * Set once onScroll has started a PTZ move so later scroll events in the same drag send
     * nothing more. It clears only when stopCtrlPtz succeeds or its retries are used up.
     */
    private boolean tempIsGsturePtz = false;
    private int streamType = STREAM_TYPE_REALTIME;


    /**
     * Field initializers run before this body, so gestureListener already exists when the detector
     * is built. The record listener added here is removed again in onDestroy.
     */
    public PlayerView(Context context, ZJPlayerView zjMediaRenderView, VideoFrameControl videoFrameControl) {
        this.mContext = context;
        this.zjMediaRenderView = zjMediaRenderView;
        mGestureDetector = new GestureDetector(context, gestureListener);
        NativeInternal.getInstance().addRecordMP4Listener(this);
        this.videoFrameControl = videoFrameControl;

    }

    /**
     * Starts live playback while resolving the device status. A missing entry counts as OFFLINE,
     * and a non-Integer value or an exception counts as ONLINE. The stream opens only for ONLINE,
     * CANUSE or SLEEP, or for any status when the id contains an underscore. The status listener
     * is always registered, so an offline device is reopened once it recovers.
     */
    private void _startRealTimeStream(int streamIndex, ZJPlayerView.TalkVolumeCallback talkVolumeCallback, boolean isRetryWhenNotGetVideoType) {
        if (renderCtrlThread != null) {
            // Lets an existing render thread resume requesting frames before the stream is
            // reopened.
            renderCtrlThread.isDrawFrame = true;
        }
        this.streamIndex = streamIndex;
        this.talkVolumeCallback = talkVolumeCallback;
        // 判断设备是否是离线状态
        Map<String, Integer> deviceStatusMap = NativeInternal.getInstance().getDeviceStatusMap();
        if (!TextUtils.isEmpty(mDeviceId) && deviceStatusMap != null && deviceStatusMap.containsKey(mDeviceId)) {
            Object status = deviceStatusMap.get(mDeviceId);
            try {
                if (status instanceof Integer) {
                    initStatus = (Integer) status;
                } else {
                    initStatus = DeviceStatusEnum.ONLINE.intValue();
                }
            } catch (Exception e) {
                initStatus = DeviceStatusEnum.ONLINE.intValue();
            }
        } else {
            initStatus = DeviceStatusEnum.OFFLINE.intValue();
        }
        ZJLog.i(TAG, "startRealTimeStream deviceId:" + mDeviceId + ",streamIndex:" + streamIndex + ",initStatus:" + initStatus + "  videoEncType = " + videoEncType);
        streamType = STREAM_TYPE_REALTIME;
        // Registered before the status test, because for an offline device this listener is the
        // only thing that later starts the stream.
        NativeInternal.getInstance().addDeviceStatusListener(deviceStatusListener);

        if (initStatus == DeviceStatusEnum.ONLINE.intValue() || initStatus == DeviceStatusEnum.CANUSE.intValue() || initStatus == DeviceStatusEnum.SLEEP.intValue()) {
            initRenderView(streamIndex, talkVolumeCallback, isRetryWhenNotGetVideoType);
            ZJLog.i(TAG, "startRealTimeStream FLAG3 setLiveStream streamIndex = " + streamIndex);
            setLiveStream(streamIndex);

        } else {
            // Device ids containing an underscore open the stream even when the status is not
            // usable.
            if (!TextUtils.isEmpty(mDeviceId) && mDeviceId.contains("_")) {
                initRenderView(streamIndex, talkVolumeCallback, isRetryWhenNotGetVideoType);
                ZJLog.i(TAG, "startRealTimeStream FLAG3 setLiveStream streamIndex = " + streamIndex);
                setLiveStream(streamIndex);

            }
        }
    }

    /**
     * 计算两点的距离
     */
    private float calculateDistance(@NonNull MotionEvent event) {
        // Reads pointers 0 and 1, so it needs two pointers down. twoFingerDrag calls it only when
        // the pointer count is exactly 2.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 多点触控计算两点的距离
     */
    private float calculateDoublePointDistance(@NonNull MotionEvent event) {
        // Same spacing formula, but MotionEvent throws IllegalArgumentException for a bad pointer
        // index. In that case it returns 1, and that value then acts as the spacing or divisor in
        // the pinch maths.
        try {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * 只有实时流缩放图片才处理
     */
    private Bitmap checkBitmapAppSetting(Bitmap bitmap) {
        // 只有实时流缩放图片才处理
        if (bitmap != null && streamIndex == 0) {
            // Only live sub-stream 0 with a JPG resample flag of 1 is stretched. Any other bitmap,
            // including null, comes back unchanged.
            AppSettingBean appSetting = viewerDevice.getPeerAppSetting();
            if (appSetting.getJpgReSampleFlag() == 1) {
                bitmap = proportionTensile(bitmap, appSetting);
            }
        }
        return bitmap;
    }

    /**
     * 设置码流的基本宽高
     */
    private void creatHartDecode() {
        // Runs when a stream reports CREATE. It fills mStreamId from the renderer if it is still
        // 0, reads the main camera's description and passes video and audio parameters on. It then
        // prepares the render thread and, for multi-stream ids, reads the second camera's
        // description. Without a main description no renderer is configured and drawing is not
        // re-enabled here.
        if (mStreamId == 0 && renderer != null) {
            mStreamId = renderer.liveStreamId;
        }
        IZJViewerStream videoStream = ZJViewerSdk.getInstance().getStreamInstance();
        // The encoding is handed to the stream instance before getStreamDesc is called for that
        // stream.
        videoStream.setVideoEncType(videoEncType);
        StreamDescBean streamDescBean = videoStream.getStreamDesc(mStreamId, getCamId(true));
        if (streamDescBean != null) {
            setStreamDesc(streamDescBean);

            AudioParamBean audioParamBean = streamDescBean.getAudioParam();
            // Audio parameters go to the shared AudioDevice, so the latest stream described sets
            // them for every view.
            AudioDevice.getInstance().setAudioParam(audioParamBean);

            if (renderCtrlThread == null) {
                renderCtrlThread = new RenderCtrlThread(this, videoFrameControl);
                renderCtrlThread.setVideoEncType(videoEncType);
            }

            // Resets frame timing so pacing for the new stream does not continue from the previous
            // stream's timestamps.
            videoFrameControl.resetTimeStamp();
            renderCtrlThread.isDrawFrame = true;

            if (streamType == STREAM_TYPE_LOCAL) {
                activateVoice();
            }
        }

        // The second description uses the same stream id with the camera id returned for the false
        // flag, and it goes to secondScreenGLRenderer.
        if (hasMultipleStreams()) {
            int cameraID = getCamId(false);
            StreamDescBean streamDescBean2 = videoStream.getStreamDesc(mStreamId, cameraID);
            ZJLog.d(TAG, "dddddmediaStreamId2222  getStreamDesc mStreamId:" + mStreamId + "   camId:" + cameraID);
            if (streamDescBean2 != null) {
                setSecondStreamDesc(streamDescBean2);
            }
        }
    }

    /**
     * Creates viewerDevice on first use and returns 0 when no device instance can be made.
     * Otherwise it passes the flag straight to getCameraID.
     */
    private int getCamId(boolean isOpenMainCamId) {
        ZJViewerSdk zjViewerSdk = ZJViewerSdk.getInstance();
        if (viewerDevice == null) {
            viewerDevice = zjViewerSdk.newDeviceInstance(mDeviceId);
        }
        if (viewerDevice == null) return 0;

        return viewerDevice.getCameraID(isOpenMainCamId);
    }

    private boolean getEncType(int mStreamId, int camid) {
        // Queries only while the type is UNKNOWN. Once a type is known it is kept, and later calls
        // return true without asking again. The native stream description is tried first and the
        // camera's first stream is the fallback.
        if (videoEncType == VideoEncTypeEnum.UNKNOWN) {
            StreamDescBean streamDesc = new StreamDescBean();
            NativeMedia.getInstance().getStreamDesc(camid, mStreamId, streamDesc);
            videoEncType = streamDesc.getVideoParam().getEncodeType();
            if (videoEncType == VideoEncTypeEnum.UNKNOWN) {
                getVideoEncType();
            }
            ZJLog.d("mediaRenderViewImpl", "dddddmediaStreamId3333  getEncType2 streamId = " + mStreamId + "  videoEncType = " + videoEncType + " camId:" + camid);
        }
        return videoEncType != VideoEncTypeEnum.UNKNOWN;
    }

    // 获得时区
    private void getTimeZone() {
        // A local-file player has an empty device id and skips the lookup. On success the device's
        // zone strings go to the image view's time display. Errors are ignored, so the display
        // keeps its previous zone.
        if (TextUtils.isEmpty(mDeviceId)) {
            return;
        }
        viewerDevice.getZoneAndTime(new IGetTimeZoneCallback() {
            @Override
            public void onError(int errorCode) {
            }

            @Override
            public void onSuccess(boolean debugEnable, String tzStrValue, int offsetMinutes, String timeZoneValue, String timeZoneFullInfo) {
                imagePlayView.setTimeZone(timeZoneValue, timeZoneFullInfo);
            }
        });
    }

    private void getVideoEncType() {
        // Takes the encode type of the first stream in the camera info. An empty or missing list,
        // or a null first entry, leaves videoEncType as it was.
        if (viewerDevice == null) {
            viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        }
        CameraBean cameraBean = viewerDevice.getCamInfo();
        List<StreamBean> streamList = cameraBean.getStreamerList();
        if (streamList == null || streamList.size() == 0) {
            ZJLog.e(TAG, "getVideoEncType streamList is null");
            return;
        }

        StreamBean stream = streamList.get(0);
        if (stream == null) {
            ZJLog.e(TAG, "getVideoEncType stream is null");
            return;
        }

        videoEncType = stream.getVideoParam().getEncodeType();
        ZJLog.e(TAG, "getVideoEncType videoEncType:" + videoEncType);
    }

    /**
     * Builds the display for an encoding, using the argument when it is known and the camera's
     * stream list otherwise. Each view is created only once, since existing views are reused. A
     * JPEG view or a GL surface replaces all children of the container. The render thread is
     * started if none exists and always receives the final encoding.
     */
    private void initRenderView(VideoEncTypeEnum videoEncType) {
        //当context为null的时候，拿zjMediaRenderView重新获取一次
        if (mContext == null && zjMediaRenderView != null) {
            mContext = zjMediaRenderView.getContext();
        }

        if (mContext == null) {
            return;
        }
        if (videoEncType != null && videoEncType != VideoEncTypeEnum.UNKNOWN) {
            this.videoEncType = videoEncType;
        } else {
            getVideoEncType();
        }
        ZJLog.d(TAG, " initRenderView   videoEncType = " + this.videoEncType + "  vrMode = " + vrMode + "   glSurfaceView = " + glSurfaceView);

        if (this.videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView == null) {
                imagePlayView = new MultiScreenImagePlayView(mContext);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imagePlayView.setLayoutParams(layoutParams);
                getTimeZone();
                // Clearing the container first leaves exactly one player view inside it.
                zjMediaRenderView.removeAllViews();
                imagePlayView.setTag("一");
                zjMediaRenderView.addView(imagePlayView);

                imagePlayView.setFirstVideoFrameShowCallback(firstVideoFrameShowCallback);
                // Taps on the image view are forwarded so the container's own click listener still
                // fires.
                imagePlayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (zjMediaRenderView != null) {
                            zjMediaRenderView.performClick();
                        }
                    }
                });
            }

        } else {
            if (glSurfaceView == null) {
                glSurfaceView = new GLSurfaceView(mContext);
                // Surface sizing follows the layout, and each holder event is forwarded to the
                // externally set callback.
                glSurfaceView.getHolder().setSizeFromLayout();
                glSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(@NonNull SurfaceHolder holder) {
                        if (callback != null)
                            callback.surfaceCreated(holder);
                    }

                    @Override
                    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                        if (callback != null)
                            callback.surfaceChanged(holder, format, width, height);
                    }

                    @Override
                    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                        if (callback != null)
                            callback.surfaceDestroyed(holder);
                    }
                });
                // OpenGL ES 2 with 8-bit RGBA and a 16-bit depth buffer, the configuration the
                // renderer is created under.
                glSurfaceView.setEGLContextClientVersion(2);
                glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);

                if (vrMode == VRMode.None) {
                    int camid = 0;
                    //兼容长焦设备
                    if (viewerDevice.isZoomDevice()) {
                        camid = getCamId(true);
                    }
                    ZJLog.d("initRenderView", "set camId deviceId:" + mDeviceId + "  camId:" + camid);
                    // The app setting's screen split is passed into the renderer when it is
                    // constructed.
                    AppSettingBean appSetting = viewerDevice.getPeerAppSetting();
                    hmGLRenderer = new MultiScreenGLRenderer(mContext, glSurfaceView, mDeviceId, camid
                            , videoFrameControl, appSetting.getScreenSplit());
                    glSurfaceView.setRenderer(hmGLRenderer);
                    //设置监听
                    hmGLRenderer.setFirstVideoFrameShowCallback(firstVideoFrameShowCallback);
                    glSurfaceView.setTag("一");
                }

                // Frames are drawn only when requestRender is called, which RenderCtrlThread does
                // every 25 ms while drawing is enabled.
                glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
                glSurfaceView.setZOrderOnTop(false);
                glSurfaceView.setZOrderMediaOverlay(false);
                zjMediaRenderView.removeAllViews();
                zjMediaRenderView.addView(glSurfaceView);
            }
        }

        Log.e(TAG, "initRenderView: renderCtrlThread = " + renderCtrlThread);
        // The thread is created and started only once per player. A later call only updates its
        // encoding.
        if (renderCtrlThread == null) {
            renderCtrlThread = new RenderCtrlThread(this, videoFrameControl);
            renderCtrlThread.start();
        }
        Log.e(TAG, "initRenderView: renderCtrlThread.setVideoEncType = " + this.videoEncType);
        renderCtrlThread.setVideoEncType(this.videoEncType);
    }

    /**
     * Opens the live stream when none is open, then builds views once the encoding is known. If
     * the open failed (-1) or the type is still UNKNOWN, one retry is posted 1 s later with retry
     * turned off, so there are at most two attempts. For example, a failed open is retried, and
     * because -1 is at or below 0 the stream is opened again.
     */
    private void initRenderView(int streamIndex, ZJPlayerView.TalkVolumeCallback talkVolumeCallback, boolean isRetryWhenNotGetVideoType) {
        if (mStreamId <= 0) {
            mStreamId = ZJViewerSdk.getInstance().getStreamInstance().openLiveStreamEx(mDeviceId, audioFlag, openLiveCamIdTag, streamIndex);
        }
        if (mStreamId != -1 && getEncType(mStreamId, viewerDevice.getCameraID(true))) {
            ZJLog.i(TAG, "startRealTimeStream FLAG1 mStreamId = " + mStreamId + " videoEncType = " + videoEncType);
            initRenderView(videoEncType);
        } else if (isRetryWhenNotGetVideoType && (mStreamId == -1 || videoEncType == VideoEncTypeEnum.UNKNOWN)) {
            ZJLog.i(TAG, "startRealTimeStream FLAG2 mStreamId = " + mStreamId + " videoEncType = " + videoEncType);
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            // 未打开码流或未取到编码类型时，1秒后再试一次
            handler.postDelayed(() -> {
                ZJLog.i(TAG, "startRealTimeStream FLAG_RETRY mDeviceId = " + mDeviceId + " mStreamId = " + mStreamId + " streamIndex = " + streamIndex);
                initRenderView(streamIndex, talkVolumeCallback, false);
            }, 1000L);
        }
    }

    /**
     * 判断按下的位置是否在画面下半部分
     */
    private boolean isDownBottomVideo() {
        // Uses y from the last ACTION_DOWN, so the answer depends on where the finger first
        // touched, not where it is now.
        if (zjMediaRenderView != null && y > (zjMediaRenderView.getHeight() / 2f)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Tears down this player. Listeners and the stream callback are removed first so no events
     * arrive during cleanup. The render thread is then stopped and joined before the views it
     * touches are released. The join can throw InterruptedException, which is why everything sits
     * in one try block.
     */
    private void onDestroy(boolean release) {
        try {
            ZJLog.i(TAG, "RenderView destroy enter");
            NativeInternal.getInstance().removeDeviceStatusListener(deviceStatusListener);
            NativeInternal.getInstance().removeRecordMP4Listener(this);
            NativeInternal.getInstance().removeCallback(mStreamId);

            if (runPtzFlagDisposable != null && !runPtzFlagDisposable.isDisposed()) {
                runPtzFlagDisposable.dispose();
            }


            if (renderCtrlThread != null) {
                // renderFlag ends the loop and interrupt wakes a sleeping thread. The thread
                // catches the interrupt itself, so clearing renderFlag first is what lets join
                // return.
                renderCtrlThread.renderFlag = false;
                renderCtrlThread.isDrawFrame = false;
                renderCtrlThread.interrupt();
                renderCtrlThread.join();
                renderCtrlThread.destory();
                renderCtrlThread = null;
            }

            // Only the view matching the current encoding is destroyed, and the second renderer is
            // destroyed whenever one was set.
            if (videoEncType == VideoEncTypeEnum.JPEG) {
                if (imagePlayView != null) {
                    imagePlayView.destroy();
                }
            } else {
                if (vrMode == VRMode.None) {
                    if (hmGLRenderer != null) {
                        hmGLRenderer.destroy();
                    }
                }
            }
            if (secondScreenGLRenderer != null) {
                secondScreenGLRenderer.destroy();
            }

            runPtzFlagDisposable = null;
            // Dropping the context, views and listeners releases what this object holds once
            // teardown is finished.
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
     * 将图像拉伸到设置的重采样宽高
     */
    private Bitmap proportionTensile(Bitmap source, AppSettingBean appSetting) {
        // 原始图像的宽
        int sourceW = source.getWidth();
        // 原始图像的高
        int sourceH = source.getHeight();
        // Scales each axis on its own to hit the configured size exactly, so the aspect ratio can
        // change. For example, 640x360 with a 1280x720 setting gives factors 2.0 and 2.0, and
        // 640x480 with 1280x720 gives 2.0 and 1.5.
        int resampleWidth = appSetting.getResamplewidth();
        int resampleHeight = appSetting.getResampleHeight();
        float multiplesW = (float) resampleWidth / sourceW;
        float multiplesH = (float) resampleHeight / sourceH;
        Matrix matrix = new Matrix();
        matrix.postScale(multiplesW, multiplesH);
        Bitmap target = Bitmap.createBitmap(source, 0, 0, sourceW,
                sourceH, matrix, true);
        return target;
    }

    private void setLiveStream(int streamIndex) {
        // Cancels the old task and drops its audio id so results for a previous stream id stop
        // reaching this player.
        if (liveStreamTask != null) {
            AudioDevice.getInstance().removeStreamId(liveStreamTask.getTaskId());
            liveStreamTask.cancelRequest();
        }
        // 增加结果返回监听
        liveStreamTask = new BaseTask(mStreamId, BaseTask.TASK_TYPE_STREAM, mediaStreamStateCallback);
        NativeInternal.getInstance().addCallback(mStreamId, liveStreamTask);

        if (videoEncType == VideoEncTypeEnum.JPEG) {
            // 开始点播
            if (imagePlayView != null) {
                imagePlayView.startRealTimeStream(mDeviceId);
            }
        } else {
            // The true flag marks a live stream. The record, cloud and local paths pass false for
            // the same call.
            if (vrMode == VRMode.None) {
                if (hmGLRenderer != null) {
                    hmGLRenderer.setStreamIndex(streamIndex);
                    hmGLRenderer.setLiveStreamId(mStreamId, true);
                }
                if (secondScreenGLRenderer != null && hasMultipleStreams()) {
                    secondScreenGLRenderer.setLiveStreamId(mStreamId, true);
                }
            }
        }
        // Registers the stream id with the shared audio device. stopStream removes it again.
        AudioDevice.getInstance().addStreamId(mStreamId);
        ZJLog.e(TAG, "startRealTimeStream: mStreamId: " + mStreamId);
    }

    private void setStreamDesc(StreamDescBean streamDescBean) {
        // A missing video parameter leaves every view untouched.
        VideoParamBean videoParamBean = streamDescBean.getVideoParam();
        if (videoParamBean == null) {
            ZJLog.e(TAG, "setStreamDesc videoParam null");
            return;
        }

        // On the JPEG path the whole description goes to the image view, which initRenderView
        // created for that encoding.
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            imagePlayView.setMediaDescribe(mStreamId,streamDescBean);
        } else {
            if (vrMode == VRMode.None) {
                if (hmGLRenderer != null) {
                    // The H265 flag comes from the described encoding, and the decoder choice
                    // comes from userHardDecoder.
                    hmGLRenderer.setVideoParam(videoParamBean.getVideoWidth(), videoParamBean.getVideoHeight(),
                            videoParamBean.getEncodeType() == VideoEncTypeEnum.H265,
                            videoParamBean.getFrameRate(), videoParamBean.getFrameInterval(), useHardDecoder);
                }
            } else {
                //鱼眼相机分辨率需要调整
                if (streamDescBean.getVideoCircle() != null) {
                    // In VR modes a description whose C2y exceeds 10000 has its circle replaced
                    // with fixed values written into the returned bean.
                    if (streamDescBean.getVideoCircle().getC2y() > 10000) {
                        VideoCircleBean videoCircleBean = streamDescBean.getVideoCircle();
                        videoCircleBean.setC1X(896);
                        videoCircleBean.setC1y(528);
                        videoCircleBean.setC2x(0);
                        videoCircleBean.setC2y(0);
                        videoCircleBean.setAngle(54.07918);
                        videoCircleBean.setRadius(900);
                    }

                }
            }
        }
    }

    private void setSecondStreamDesc(StreamDescBean streamDescBean) {
        // Same handling as setStreamDesc, but only for the GL second renderer in non-VR mode. JPEG
        // streams get nothing here.
        VideoParamBean videoParamBean = streamDescBean.getVideoParam();
        if (videoParamBean == null) {
            ZJLog.e("setStreamDescSecond", "setStreamDesc videoParam null");
            return;
        }
        if (videoEncType != VideoEncTypeEnum.JPEG) {
            if (vrMode == VRMode.None) {
                if (secondScreenGLRenderer != null) {
                    ZJLog.e("setStreamDescSecond", "second setVideoParam");
                    secondScreenGLRenderer.setVideoParam(videoParamBean.getVideoWidth(), videoParamBean.getVideoHeight(),
                            videoParamBean.getEncodeType() == VideoEncTypeEnum.H265,
                            videoParamBean.getFrameRate(), videoParamBean.getFrameInterval(), useHardDecoder);
                }
            }
        }
    }

    private void setupSoundTouch() {
        // Mono at 8000 Hz with no tempo, pitch or rate change. Sequence, seek-window and overlap
        // are set to 40, 16 and 8 ms through the setting ids declared above.
        soundTouch = new JNISoundTouch();
        soundTouch.setSampleRate(8000);
        soundTouch.setChannels(1);
        soundTouch.setTempoChange(0);
        soundTouch.setPitchSemiTones(0);
        soundTouch.setRateChange(0);
        soundTouch.setSetting(SETTING_SEQUENCE_MS, 40);
        soundTouch.setSetting(SETTING_SEEKWINDOW_MS, 16);
        soundTouch.setSetting(SETTING_OVERLAP_MS, 8);
    }


    /**
     * 销毁双指缩放的定时器
     */
    private void stopTouchZoomDisposable() {
        // Cancels the pending one-second reset so a newer pinch can restart it.
        if (waitTouchZoomDisposable != null && !waitTouchZoomDisposable.isDisposed()) {
            waitTouchZoomDisposable.dispose();
        }
    }

    /**
     * handleTouch calls this for every event before its own switch. A second pointer records the
     * base spacing and midpoint. Moves then send the renderer the total shift of the midpoint
     * since that down event. For example, a midpoint moving from (100,100) to (130,90) sends a
     * translation of (30,-10).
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
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 2) {
                    //只有同时触屏两个点的时候才执行  
                    newDistance = calculateDistance(event);
                    // Scale builds up by the relative change in finger distance against the
                    // distance at the previous move event (or at pointer-down). For example,
                    // fingers going from 200 px to 300 px apart add (300-200)/200 = 0.5, so 1.0
                    // becomes 1.5. Other code treats scale == 1 as "not zoomed" to allow PTZ.
                    scale = scale + (newDistance - oldDistance) / oldDistance;
                    oldDistance = newDistance;
                    newCenterX = calculateCenter(event, true);
                    newCenterY = calculateCenter(event, false);
                    translationX = newCenterX - oldCenterX;
                    translationY = newCenterY - oldCenterY;
                    if (hmGLRenderer != null) {
                        hmGLRenderer.setTwoFingerDrag(translationX, translationY);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            default:
                break;
        }
    }

    private void videoMove(MotionEvent event) {
        // Single-finger pan of the picture, active only with a renderer and gesture PTZ enabled.
        // Moves within 10 px of the down point on both axes are ignored, and any running PTZ move
        // is stopped first.
        if (hmGLRenderer == null) return;
        if (!enableGesturePtz) return;
        if (Math.abs(event.getX() - x) < 10 && Math.abs(event.getY() - y) < 10)
            return;
        if (zjMediaRenderView != null) {
            zjMediaRenderView.stopPtzMove();
        }
        // 触屏滑动
        float offset_x = (event.getX() - x) / 2.0f;
        float offset_y = (event.getY() - y) / 2.0f;

        if (offset_x < 0) {
            // The first step sends the offset itself, and later steps send the value stored by the
            // previous step. For example, with down x=100: at x=60 the offset is -20 and 20 is
            // sent, storing -20. At x=40 the offset is -30, 20 is sent and -10 is stored.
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


    /**
     * 双指缩放时等待所有的手指抬起，持续1秒后，表示可以移动画面
     */
    private void waitTouchZoom() {
        // Each pinch move restarts a one-second timer on the main thread, so single-finger panning
        // stays blocked until one second after the last pinch movement.
        stopTouchZoomDisposable();
        isTouchZoom = true;
        waitTouchZoomDisposable = AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            isTouchZoom = false;
        }, 1L, TimeUnit.SECONDS);
    }

    @Override
    public void activateVoice() {
        ZJLog.i(TAG, "activateVoice");
    }

    @Override
    public Bitmap captureVideoImage() {
        // Captures from the view matching the encoding. VR modes and missing views give null,
        // which then skips resampling.
        Bitmap bitmap = null;
        if (videoEncType == VideoEncTypeEnum.JPEG && imagePlayView != null) {
            bitmap = imagePlayView.captureVideoImage();
        } else {
            if (vrMode == VRMode.None) {
                if (hmGLRenderer != null) {
                    bitmap = hmGLRenderer.captureVideoImage();
                }
            }
        }
        return checkBitmapAppSetting(bitmap);
    }

    @Override
    public List<Bitmap> captureVideoImages() {

        // A JPEG player always yields one entry. The GL path yields the main frame, then the
        // second screen's frame when the device reports more than one camera.
        List<Bitmap> list = new ArrayList<>();
        if (videoEncType == VideoEncTypeEnum.JPEG && imagePlayView!=null) {
            Bitmap bitmap = imagePlayView.captureVideoImage();
            bitmap = checkBitmapAppSetting(bitmap);
            list.add(bitmap);
            return list;
        }

        // A device instance is requested on each call only to read the camera count.
        IZJViewerDevice iZJViewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        int camCount = iZJViewerDevice.getDeviceCamCount();


        if (vrMode == VRMode.None) {
            if (hmGLRenderer != null) {
                Bitmap bitmap = hmGLRenderer.captureVideoImage();
                bitmap = checkBitmapAppSetting(bitmap);
                list.add(bitmap);
            }
            //支持双摄,截图副屏
            if (secondScreenGLRenderer != null && camCount > 1) {
                Bitmap bitmap = secondScreenGLRenderer.captureVideoImage();
                bitmap =checkBitmapAppSetting(bitmap);
                list.add(bitmap);
            }
        }

        return list;
    }

    @Override
    public void changeTimeOSDSize(float fontSize) {
        if (imagePlayView != null) {
            imagePlayView.changeTimeOSDSize(fontSize);
        }
    }

    public int getDecodeType(int audioDecodeType) {
        // Tests the bit mask in a fixed priority: G711A, then G711U, PCM16 and AAC, with PCM16 as
        // the default when no bit matches. For example, a mask holding both the G711U and AAC bits
        // gives G711U.
        int decodeType = AudioEncTypeEnum.PCM16.intValue();
        if ((audioDecodeType & AudioEncTypeEnum.G711A.intValue()) == AudioEncTypeEnum.G711A.intValue()) {
            decodeType = AudioEncTypeEnum.G711A.intValue();
        } else if ((audioDecodeType & AudioEncTypeEnum.G711U.intValue()) == AudioEncTypeEnum.G711U.intValue()) {
            decodeType = AudioEncTypeEnum.G711U.intValue();
        } else if ((audioDecodeType & AudioEncTypeEnum.PCM16.intValue()) == AudioEncTypeEnum.PCM16.intValue()) {
            decodeType = AudioEncTypeEnum.PCM16.intValue();
        } else if ((audioDecodeType & AudioEncTypeEnum.AAC.intValue()) == AudioEncTypeEnum.AAC.intValue()) {
            decodeType = AudioEncTypeEnum.AAC.intValue();
        }
        return decodeType;
    }

    public int getStatusBarHeight() {
        // Reads the platform dimension named status_bar_height and returns 0 when that resource is
        // missing. onSingleTapUp subtracts it from the view width.
        int statusBarHeight = 0;
        //获取status_bar_height资源的ID
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Position of the last ACTION_DOWN. videoMove measures offsets from it, and the portrait
     * bottom-half checks in several zoom methods compare its y value.
     */
    float x;
    float y;

    /**
     * Works only for non-VR views and otherwise returns false. Every event first updates
     * twoFingerDrag. Single-pointer events are then handed to mGestureDetector, and its result is
     * returned. Because onDown returns true, a first touch is consumed and the rest of the gesture
     * keeps arriving.
     */
    @Override
    public boolean handleTouch(MotionEvent event) {
        // 下面的操作都是需要VR mode模式是NOne的样子，即非VR
        if (vrMode == VRMode.None) {
            twoFingerDrag(event);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    mode = NONE;
                    x = event.getX();
                    y = event.getY();

                    // A primary down always has one pointer, so pinch spacing restarts from 0 at
                    // each new touch.
                    if (event.getPointerCount() < 2) {
                        downPointDistance = 0.0f;
                    }

                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    mode = ZOOM;
                    if (event.getPointerCount() > 1) {
                        // The ratio scales pinch speed. For example, a view 600 px high gives a
                        // reference of 200 px, fingers 150 px apart give 0.75, and 300 px apart
                        // gives 1.5, which is clamped to 1.
                        downPointDistance = calculateDoublePointDistance(event);
                        if (zjMediaRenderView != null && hmGLRenderer != null) {
                            float videoViewHeight = zjMediaRenderView.getBottom() - zjMediaRenderView.getTop();
                            // 以画面高度的三分之一换算两指距离的比例
                            downPointRatio = downPointDistance / (videoViewHeight / 3.0f);
                        }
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
                        // While the device is cruising, two-finger moves are ignored entirely.
                        boolean isCruise = DeviceAbilityTools.INSTANCE.isCruise(mContext,mDeviceId);
                        if (isCruise) {
                            break;
                        }

                        mode = MOVE;
                        if (isTempIsGsture) {
                            // Pinch zoom is gated by isTempIsGsture, and each step restarts the
                            // one-second block on single-finger panning.
                            waitTouchZoom();
                            if (isGestureUseBottomGLRenderer || enableGestureZoom) {
                                float zoomPointDistance = calculateDoublePointDistance(event);
                                // Relative spacing change since the last step, scaled by
                                // downPointRatio. For example, spacing going from 150 to 165 with
                                // a ratio of 0.75 gives (15/150)*0.75 = 0.075.
                                float pointRatio = ((zoomPointDistance - downPointDistance) / downPointDistance) * downPointRatio;
                                boolean isCurShotBottom = false;

                                // Chooses which screen the pinch targets. In portrait the down
                                // point must be in the lower half. In landscape the container's
                                // current main camera must equal the camera id returned for the
                                // false flag.
                                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                                    // 竖屏 且 为下半部分的画面
                                    isCurShotBottom = y > (zjMediaRenderView != null ? zjMediaRenderView.getHeight() / 2f : 0);
                                }

                                if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                                    int currMainCamid = zjMediaRenderView != null ? zjMediaRenderView.getCurrMainCamId() : 0;
                                    // 横屏画面 且 非主镜头画面
                                    isCurShotBottom = currMainCamid == getCamId(false);
                                }

                                // The second renderer zooms only when bottom-view gestures are
                                // enabled and it is the target. Otherwise the main renderer zooms,
                                // except on zoom-capable devices.
                                if (isGestureUseBottomGLRenderer && secondScreenGLRenderer != null && isCurShotBottom) {
                                    secondScreenGLRenderer.setZoomDiffValue(pointRatio);
                                } else if (hmGLRenderer != null && enableGestureZoom) {
                                    if (!viewerDevice.isZoomDevice()) {
                                        hmGLRenderer.setZoomDiffValue(pointRatio);
                                    }
                                }


                                // Storing the new spacing makes the next step incremental rather
                                // than measured from the first touch.
                                downPointDistance = zoomPointDistance;
                            }

                        }
                    } else {
                        // Single-finger moves pan the picture unless a pinch happened within the
                        // last second.
                        if (event.getPointerCount() == 1 && !isTouchZoom) {
                            videoMove(event);
                        }
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    // After a lift the main renderer's state is refreshed when gesture zoom is on
                    // and 3D positioning is off.
                    if (hmGLRenderer != null) {
                        if (enableGestureZoom) {
                            if (!is3DOpen){
                                hmGLRenderer.refreshState();
                            }

                        }
                    }
                    boolean isCruise1 = DeviceAbilityTools.INSTANCE.isCruise(mContext,mDeviceId);
                    // PTZ is stopped for a gesture-capable, non-cruising, non-3D view when the
                    // picture is not digitally zoomed (scale == 1); a PTZ move that was started is
                    // always stopped.
                    if (((!isCruise1 && isGestureDetector && !is3DOpen) && scale == 1) || isMovePtz) {
                        //控制转动停下来
                        viewerDevice.stopCtrlPtz(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                tempIsGsturePtz = false;
                                count = 0;
                            }

                            @Override
                            public void onError(int errorCode) {
                                if (count<=3){
                                    count++;
                                    viewerDevice.stopCtrlPtz(this);
                                }else {
                                    tempIsGsturePtz = false;
                                    count = 0;
                                }
                            }
                        });
                        // The running-PTZ flag is cleared right away without waiting for the stop
                        // result.
                        isMovePtz = false;

                    }else {
                        // When 3D positioning is on and the device is cruising, the lift raises
                        // the 3D-not-supported alert.
                        if (is3DOpen){
                            if (cruiseLisener!=null&&isCruise1&& isGestureDetector){
                                cruiseLisener.failureAlert(FunctionFailureEnum.THREE_D_NOT_SUPPORTED_ZOOM);
                            }
                        }
                    }

                    // Clearing the pan carry-overs makes the next drag start with the plain offset
                    // again.
                    videoMoveX = 0;
                    videoMoveY = 0;
                    break;
                // 处理多点触屏
                case MotionEvent.ACTION_POINTER_UP:
                    // The pointer count of a POINTER_UP still includes the lifting finger, so this
                    // test passes whenever two or more fingers were down.
                    if (event.getPointerCount() > 1) {
                        if (hmGLRenderer != null && enableGestureZoom) {
                            hmGLRenderer.refreshState();
                        }
                    }
                    // Warns that zoom is unavailable when 3D positioning has turned pinch zoom
                    // off.
                    if (is3DOpen && cruiseLisener != null && hmGLRenderer != null && enableGestureZoom
                            && event.getPointerCount() > 1 && !isTempIsGsture) {
                        cruiseLisener.failureAlert(FunctionFailureEnum.THREE_D_NOT_SUPPORTED_ZOOM);
                    }
                    break;
                default:
                    break;
            }

            if (mGestureDetector != null && event.getPointerCount() <= 1) {
                return mGestureDetector.onTouchEvent(event);
            }
        }
        return false;
    }

    /**
     * Binds a device, then builds views with the encoding left to the camera's stream list. The
     * camera bean kept here supplies the camera and lens ids that setZoomValue sends.
     */
    @Override
    public void initStream(String deviceId, int openLiveCamIdTag, VRMode vrMode, ZJPlayerView.StreamChannelCreatedCallback streamChannelCreatedCallback,
                           ZJPlayerView.FirstVideoFrameShowCallback firstVideoFrameShowCallback, ZJPlayerView.PlayCallback playCallback) {
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
        cameraBean = viewerDevice.getCameraBean(true);
        mDeviceId = deviceId;
        this.streamChannelCreatedCallback = streamChannelCreatedCallback;
        this.firstVideoFrameShowCallback = firstVideoFrameShowCallback;
        this.playCallback = playCallback;
        this.vrMode = vrMode;
        this.openLiveCamIdTag = openLiveCamIdTag;
        initRenderView(null);
    }

    /**
     * Local playback uses an empty device id, so device-status and timezone logic do not apply.
     * The encoding comes from the file's parameters, and vrMode keeps whatever value it already
     * had.
     */
    @Override
    public void initStream(String filePath, int openLiveCamIdTag, ZJPlayerView.FirstVideoFrameShowCallback firstVideoFrameShowCallback, ZJPlayerView.PlayCallback playCallback) {
        mDeviceId = "";
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        mLocalFilePath = filePath;
        this.firstVideoFrameShowCallback = firstVideoFrameShowCallback;
        this.playCallback = playCallback;
        this.openLiveCamIdTag = openLiveCamIdTag;

        LocalFileParam localFileParam = getLocalFileParam(filePath);
        ZJLog.i(TAG, "initLocalFileStream filePath = " + filePath + ", localFileParam = " + localFileParam.toString());
        initRenderView(localFileParam.getEncType());
    }

    @Override
    public void onRecordResult(int result, String recordFilePath) {
        // Results arrive from NativeInternal for any recording and are dropped unless
        // startLocalRecord stored a listener.
        if (recordMP4Listener == null) {
            return;
        }
        recordMP4Listener.onRecordResult(result, recordFilePath);
    }

    @Override
    public void orientationChanged(int orientation) {
        if (vrMode != VRMode.None) {
            return;
        }
        this.orientation = orientation;
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView != null) {
                imagePlayView.orientationChanged(this.orientation);
            }
        } else {
            if (hmGLRenderer != null) {
                hmGLRenderer.orientationChanged(this.orientation);
            }
            if (secondScreenGLRenderer != null) {
                secondScreenGLRenderer.orientationChanged(this.orientation);
            }

        }
    }

    @Override
    public void pauseRecordStream() {
        if (streamType == STREAM_TYPE_REALTIME) {
            ZJLog.e(TAG, "pauseRecordStream only support record streaming & cloud streaming");
            return;
        }
        ZJLog.i(TAG, "pauseRecordStream mStreamId:" + mStreamId);
        if (mStreamId > 0) {
            ZJViewerSdk zjViewerSdk = ZJViewerSdk.getInstance();
            IZJViewerStream streamInstance = zjViewerSdk.getStreamInstance();
            streamInstance.pauseStream(mStreamId);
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
            ZJViewerSdk zjViewerSdk = ZJViewerSdk.getInstance();
            IZJViewerStream streamInstance = zjViewerSdk.getStreamInstance();
            streamInstance.resumeStream(mStreamId);
        }
    }


    private float calculateCenter(MotionEvent event, boolean calculateX) {
        // Midpoint of the first two pointers on one axis, chosen by the flag.
        float value;
        if (calculateX) {
            value = ((event.getX(1) + event.getX(0)) / 2);
        } else {
            value = ((event.getY(1) + event.getY(0)) / 2);
        }
        return value;
    }

    /**
     * 手势执行云台控制转动flag置为1
     */
    @Override
    public void runPtzFlagChange() {
        // Sets the static PTZ flag to 1 on both renderer classes and schedules a reset to 2 after
        // two seconds on an io worker. The worker itself is kept as the disposable, so a new tap
        // cancels the pending reset and the two seconds restart. Being static, the flag affects
        // every renderer instance.
        if (runPtzFlagDisposable != null && !runPtzFlagDisposable.isDisposed()) {
            runPtzFlagDisposable.dispose();
        }
        MultiScreenGLRenderer.isRunPtz = 1;
        BottomGLRenderer.isRunPtz = 1;
        Scheduler.Worker ptzWorker = Schedulers.io().createWorker();
        runPtzFlagDisposable = ptzWorker;
        ptzWorker.schedule(() -> {
            MultiScreenGLRenderer.isRunPtz = 2;
            BottomGLRenderer.isRunPtz = 2;
        }, 2L, TimeUnit.SECONDS);

    }

    /**
     * onDown and onFling return true so the detector keeps tracking the gesture. onScroll turns a
     * drag into a PTZ move, and onSingleTapUp forwards the click and may trigger 3D positioning.
     */
    GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Taps are forwarded to the container's click handling before any 3D positioning.
            if (zjMediaRenderView != null) {
                zjMediaRenderView.performClick();
            }
            //手势轻击触发3D云台
            if (!TextUtils.isEmpty(mDeviceId) && is3DOpen) {
                CameraBean camInfo = viewerDevice.getCamInfo();
                // Bit 0 of the 3D position ability must be set. The tap is sent as percentages of
                // the view: for example, a width of 1080 minus an 80 px status bar gives 1000, so
                // x=250 becomes 25, and y=300 in a 600 px height becomes 50.
                if (camInfo != null && (camInfo.getSupport3dpositon() & 1) == 1 && zjMediaRenderView != null) {
                    float x = e.getX();
                    float y = e.getY();
                    int surfaceViewWidth = zjMediaRenderView.getWidth() - getStatusBarHeight();
                    int surfaceViewHeight = zjMediaRenderView.getHeight();
                    if (surfaceViewWidth != 0 && surfaceViewHeight != 0) {
                        int relativeX = (int) ((x / surfaceViewWidth) * 100);
                        int relativeY = (int) ((y / surfaceViewHeight) * 100);
                        viewerDevice.startPeer3DPosition(relativeX, relativeY, null);
                        runPtzFlagChange();
                    }
                }
            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Drags drive PTZ only while the picture is not digitally zoomed, and only once per
            // drag, through tempIsGsturePtz.
            if (scale == 1){
                boolean isCruise1 = DeviceAbilityTools.INSTANCE.isCruise(mContext,mDeviceId);
                if (!isCruise1 &&!tempIsGsturePtz &&enableGesturePtz){
                    if (e1 == null || e2 == null) {
                        return false;
                    }
                    tempIsGsturePtz = true;
                    float targetx = e2.getX() - e1.getX();
                    float targety = e2.getY() - e1.getY();

                    if (viewerDevice == null){
                        viewerDevice =  ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
                    }

                    // The larger axis picks the direction. For example, a drag of +120 in x and
                    // -40 in y sends RIGHT. The flag set below lets finger lift send the stop
                    // command.
                    if (Math.abs(targetx) > Math.abs(targety)) {
                        if (targetx > 0) {
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.RIGHT, 360, 7, null);
                        } else {
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.LEFT, 360, 7, null);
                        }
                    } else {
                        if (targety > 0) {
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.DOWN, 360, 7, null);
                        } else {
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.UP, 360, 7, null);
                        }
                    }
                    isMovePtz = true;
                    return true;
                }else {
                    // While cruising, a drag raises the IN_CRUISE alert instead of moving PTZ.
                    if (cruiseLisener != null&&enableGesturePtz && isCruise1){
                        cruiseLisener.failureAlert(FunctionFailureEnum.IN_CRUISE);
                    }
                }

            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }

    };

    private boolean hasMultipleStreams() {
        // The code treats the tag value 0xffff as the multi-stream case. In that case the second
        // renderer receives stream ids and stopStream also closes mStreamId + 1.
        return openLiveCamIdTag == 0xffff;
    }

    @Override
    public void videoMove(PTZCtrlTypeEnum direction, int scalePointNum) {
        if (isGestureUseBottomGLRenderer) {
            if (secondScreenGLRenderer != null && isDownBottomVideo()) {
                secondScreenGLRenderer.setOffset(direction, scalePointNum);
            }
        } else {
            if (hmGLRenderer != null) {
                hmGLRenderer.setOffset(direction, scalePointNum);
            }
        }
    }


    IMediaStreamStateCallback mediaStreamStateCallback = new IMediaStreamStateCallback() {
        @Override
        public void onError(int errcode) {
            ZJLog.i(TAG, "onMediaStreamState onError errorCode = " + errcode);
        }

        @Override
        public void onSuccess(int streamID, VODTypeEnum status, int errorCode) {
            getVideoEncType();
            // Events for the audio receive stream are treated as talk events and never change play
            // state or restart the stream.
            boolean isKillTalk = streamID == AudioDevice.getInstance().getRevStreamId();
            // setPlayState runs only when the stream id differs from the static last id, so
            // repeated events for one stream are handled once.
            if (currenStreamID != streamID && !isKillTalk) {
                currenStreamID = streamID;
                setPlayState(status);
            }

            // A teardown of the current live stream closes it and opens a new one with the same
            // sub-stream index and talk callback.
            if (status == VODTypeEnum.TEARDOWN
                    && streamType == STREAM_TYPE_REALTIME
                    && currenStreamID == streamID && !isKillTalk
            ) {
                ZJLog.i(TAG, "teradown wait startRealTime");
                if (mStreamId > 0)
                    stopStream();
                startRealTimeStream(streamIndex, talkVolumeCallback);
            }
            if (mediaStreamStateListener != null) {
                mediaStreamStateListener.onMediaStreamState(mStreamId, status);
            }
            // Each branch ends in the same onPlayState call, so any non-null playCallback receives
            // every status with its error code.
            if (playCallback != null && isKillTalk && (ErrorEnum.ERR_SPEAK_LIMIT.intValue() == errorCode || ErrorEnum.ERR_FULL.intValue() == errorCode)) {
                playCallback.onPlayState(status, errorCode);
            } else if (playCallback != null && VODTypeEnum.CREATE == status && ErrorEnum.SUCCESS.intValue() == errorCode) {
                playCallback.onPlayState(status, errorCode);
            } else if (playCallback != null) {
                playCallback.onPlayState(status, errorCode);
            }
        }

        @Override
        public void onError(int streamID, VODTypeEnum status, int errorCode) {
            ZJLog.i(TAG, "onMediaStreamState errorCode:" + errorCode);
            // Talk-limit errors on the audio receive stream reach playCallback, and any error is
            // reported to the listener as CLOSE.
            int revStreamId = AudioDevice.getInstance().getRevStreamId();
            if (playCallback != null && streamID == revStreamId && (ErrorEnum.ERR_SPEAK_LIMIT.intValue() == errorCode || ErrorEnum.ERR_FULL.intValue() == errorCode)) {
                playCallback.onPlayState(status, errorCode);
            }
            if (mediaStreamStateListener != null) {
                mediaStreamStateListener.onMediaStreamState(mStreamId, VODTypeEnum.CLOSE);
            }
        }
    };

    public void setPlayState(VODTypeEnum status) {
        // CREATE notifies the channel callback, then configures decoding through creatHartDecode.
        // Any other status is reported with SUCCESS.
        if (status == VODTypeEnum.CREATE) {
            if (streamChannelCreatedCallback != null) {
                streamChannelCreatedCallback.onStreamChannelCreated();
            }
            creatHartDecode();

        } else {
            if (playCallback != null) {
                playCallback.onPlayState(status, ErrorEnum.SUCCESS.intValue());
            }
        }
    }

    public void setPlayState(int streamId, VODTypeEnum status) {
        // Same as setPlayState(status), but it first adopts the given stream id, and non-CREATE
        // statuses are reported with ERR_CLOSE.
        mStreamId = streamId;
        if (status == VODTypeEnum.CREATE) {
            if (streamChannelCreatedCallback != null) {
                streamChannelCreatedCallback.onStreamChannelCreated();
            }
            creatHartDecode();

        } else {
            if (playCallback != null) {
                playCallback.onPlayState(status, ErrorEnum.ERR_CLOSE.intValue());
            }
        }
    }

    /**
     * 设备从离线恢复可用时重新打开码流
     */
    IDeviceStatusListener deviceStatusListener = new IDeviceStatusListener() {

        // Reopens only when the stream started while the device was OFFLINE and the device now
        // reports ONLINE or CANUSE. The restart methods re-read the status map, so initStatus is
        // refreshed there. Cloud and local streams are not reopened.
        @Override
        public void onDeviceStatusChange(String type, String deviceId, DeviceStatusEnum status) {
            if (!TextUtils.isEmpty(deviceId) && deviceId.equals(mDeviceId)) {
                if (initStatus == DeviceStatusEnum.OFFLINE.intValue() && (status == DeviceStatusEnum.ONLINE || status == DeviceStatusEnum.CANUSE)) {
                    if (mStreamId > 0) {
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


    @Override
    public void seekStream(String time) {
        // Passes the time string unchanged to the SDK for the current stream id.
        ZJViewerSdk.getInstance().getStreamInstance().seekStream(mStreamId, time);
    }


    @Override
    public void setTimeStampChangedCallback(ZJPlayerView.DoubleFlowTimeStampChangedCallback timeStampChangedCallback) {
        hmGLRenderer.setTimeStampChangedCallback(new ZJPlayerView.TimeStampChangedCallback() {
            @Override
            public void onTimeStampChanged(long timestamp) {
                int camID = hmGLRenderer.getCamId();
                if (secondScreenGLRenderer != null) {
                    int camID2 = secondScreenGLRenderer.getCamId();
                    if (camID != camID2) {
                        long timestamp2 = secondScreenGLRenderer.getTimestamp();
                        timeStampChangedCallback.onTimeStampChanged(camID, timestamp, camID2, timestamp2);
                    }
                } else if (timeStampChangedCallback != null) {
                    timeStampChangedCallback.onTimeStampChanged(camID, timestamp, 0, 0);
                }

            }
        });
    }

    @Override
    public void setTimeStampChangedCallback(ZJPlayerView.TimeStampChangedCallback timeStampChangedCallback) {
        hmGLRenderer.setTimeStampChangedCallback(timeStampChangedCallback);
    }

    @Override
    public void enableGestureZoom(boolean zoomSwitch) {
        enableGestureZoom = zoomSwitch;
    }

    @Override
    public void enableGesturePtz(boolean enable) {
        enableGesturePtz = enable;
    }

    @Override
    public void setGestureDetector(GestureDetector gestureDetector) {
        mGestureDetector = gestureDetector;
    }

    @Override
    public void setSoundType(int type) {
        ZJLog.i(TAG, "setSoundType:" + type);
    }

    @Override
    public void switchShot(int cameraIndex) {
        if (hmGLRenderer != null) {
            hmGLRenderer.switchShot(cameraIndex);
        }
    }

    @Override
    public void switchVRMode(VRMode mode) {
        if (vrMode == VRMode.None) {
            return;
        }

        vrMode = mode;
        if (queueHandler != null) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                }
            };
            queueHandler.post(runnable);
        }
    }

    @Override
    public void simulatorVirtualJoysticControl(VRVirtualJoysticDirection fire) {
    }

    @Override
    public int getCurrentStreamId() {
        return mStreamId;
    }

    public MultiScreenGLRenderer getGLRenderer() {
        return hmGLRenderer;
    }

    @Override
    public void startCloudStream(String recordId, ZJPlayerView.TimeStampChangedCallback recordTimeStampCallback) {
        streamType = STREAM_TYPE_CLOUD;
        ZJLog.i(TAG, "startCloudStream deviceId:" + mDeviceId + ",startTime:" + recordId);
        ZJViewerSdk zjViewerSdk = ZJViewerSdk.getInstance();
        IZJViewerStream streamInstance = zjViewerSdk.getStreamInstance();
        mStreamId = streamInstance.openCloudStream(mDeviceId, openLiveCamIdTag, recordId);

        getEncType(mStreamId, 0);
        // 增加结果返回监听
        BaseTask task = new BaseTask(mStreamId, BaseTask.TASK_TYPE_STREAM, mediaStreamStateCallback);
        NativeInternal.getInstance().addCallback(mStreamId, task);

        if (videoEncType == VideoEncTypeEnum.JPEG) {
            // 开始点播
            imagePlayView.startRecordStream(mDeviceId, recordId);
            imagePlayView.setTimeStampChangedCallback(recordTimeStampCallback);

        } else {
            if (vrMode == VRMode.None) {
                hmGLRenderer.setTimeStampChangedCallback(recordTimeStampCallback);
                hmGLRenderer.setLiveStreamId(mStreamId, false);
                if (secondScreenGLRenderer != null && hasMultipleStreams()) {
                    secondScreenGLRenderer.setLiveStreamId(mStreamId, false);
                }
            }
        }
        AudioDevice.getInstance().addStreamId(mStreamId);
    }

    @Override
    public void startLocalFileStream(ZJPlayerView.TimeStampChangedCallback recordTimeStampCallback) {
        ZJLog.i(TAG, "startLocalFileStream filePath: " + mLocalFilePath);
        streamType = STREAM_TYPE_LOCAL;
        mStreamId = ZJViewerSdk.getInstance().getStreamInstance().openLocalFileStream(mLocalFilePath);

        getEncType(mStreamId, 0);
        // 增加结果返回监听
        BaseTask task = new BaseTask(mStreamId, BaseTask.TASK_TYPE_STREAM, mediaStreamStateCallback);
        NativeInternal.getInstance().addCallback(mStreamId, task);

        if (videoEncType == VideoEncTypeEnum.JPEG) {
            imagePlayView.setTimeStampChangedCallback(recordTimeStampCallback);
        } else {
            if (vrMode == VRMode.None) {
                hmGLRenderer.setTimeStampChangedCallback(recordTimeStampCallback);
                hmGLRenderer.setLiveStreamId(mStreamId, false);
                if (secondScreenGLRenderer != null && hasMultipleStreams()) {
                    secondScreenGLRenderer.setLiveStreamId(mStreamId, false);
                }
            }
        }
        AudioDevice.getInstance().addStreamId(mStreamId);
    }

    @Override
    public void startRealTimeStream(int streamIndex, ZJPlayerView.TalkVolumeCallback talkVolumeCallback) {
        _startRealTimeStream(streamIndex, talkVolumeCallback, true);
    }

    @Override
    public void startRecordStream(String startTime, ZJPlayerView.TimeStampChangedCallback recordTimeStampCallback) {
        // 先关闭当前流
        stopStream();

        recordStartTime = startTime;
        this.recordTimeStampCallback = recordTimeStampCallback;
        // 判断设备是否是离线状态
        Map<String, Integer> deviceStatusMap = NativeInternal.getInstance().getDeviceStatusMap();
        String statusDid = "";
        if (!TextUtils.isEmpty(mDeviceId)) {
            String[] split = mDeviceId.split("_");
            ZJLog.d(TAG, "lenths:" + split.length);
            if (split.length > 1) {
                statusDid = split[0];
            } else {
                statusDid = mDeviceId;
            }
            ZJLog.d(TAG, "statusDid:" + statusDid);
        }

        if (!TextUtils.isEmpty(statusDid) && deviceStatusMap != null && deviceStatusMap.containsKey(statusDid)) {
            Object status = deviceStatusMap.get(statusDid);
            try {
                if (status instanceof Integer) {
                    initStatus = (Integer) status;
                } else {
                    initStatus = DeviceStatusEnum.ONLINE.intValue();
                }
            } catch (Exception e) {
                initStatus = DeviceStatusEnum.ONLINE.intValue();
            }
        } else {
            initStatus = DeviceStatusEnum.OFFLINE.intValue();
        }
        streamType = STREAM_TYPE_RECORD;

        NativeInternal.getInstance().addDeviceStatusListener(deviceStatusListener);
        // Record playback is opened only when the device status is ONLINE or CANUSE. Otherwise only
        // the status listener is registered, so the stream can be reopened on recovery.
        if (initStatus == DeviceStatusEnum.ONLINE.intValue() || initStatus == DeviceStatusEnum.CANUSE.intValue()) {
            ZJViewerSdk zjViewerSdk = ZJViewerSdk.getInstance();
            IZJViewerStream streamInstance = zjViewerSdk.getStreamInstance();
            // The record stream is opened from the start time with the same camera tag as live
            // playback.
            mStreamId = streamInstance.openRecordStream(mDeviceId, openLiveCamIdTag, startTime);
            ZJLog.writeLogToFile(TAG, "startRecordStream deviceId:" + mDeviceId + ",startTime:" + startTime + ",streamId:" + mStreamId + " openLiveCamIdTag = " + openLiveCamIdTag);
            // 增加结果返回监听
            BaseTask task = new BaseTask(mStreamId, BaseTask.TASK_TYPE_STREAM, mediaStreamStateCallback);
            NativeInternal.getInstance().addCallback(mStreamId, task);

            if (videoEncType == VideoEncTypeEnum.JPEG) {
                // 开始点播
                imagePlayView.startRecordStream(mDeviceId, startTime);
                imagePlayView.setTimeStampChangedCallback(recordTimeStampCallback);

            } else {
                if (vrMode == VRMode.None) {
                    hmGLRenderer.setTimeStampChangedCallback(recordTimeStampCallback);
                    hmGLRenderer.setLiveStreamId(mStreamId, false);
                    if (secondScreenGLRenderer != null && hasMultipleStreams()) {
                        secondScreenGLRenderer.setLiveStreamId(mStreamId, false);
                    }
                }
            }
            AudioDevice.getInstance().addStreamId(mStreamId);
        }


    }

    @Override
    public void setDeviceZoomCallback(IResultValueCallback<Float> zooCallback) {
        this.zooCallback = zooCallback;
    }

    @Override
    public double getElectronicZoom() {

        if (isGestureUseBottomGLRenderer) {
            if (secondScreenGLRenderer != null) {
                return secondScreenGLRenderer.getZoomRate();
            }
        }

        if (hmGLRenderer != null) {
            return hmGLRenderer.getZoomRate();
        }
        return 1f;
    }

    @Override
    public void setElectronicZoom(double zoom) {

        if (isGestureUseBottomGLRenderer) {
            if (secondScreenGLRenderer != null) {
                secondScreenGLRenderer.setZoomRate(zoom);
                return;
            }
        }

        if (hmGLRenderer != null) {
            hmGLRenderer.setZoomRate(zoom);
        }
    }

    @Override
    public void setLenFocalLenth(String deviceId, int cameraId, int lensId, int type, double val, IResultCallback resultCallback) {
        viewerDevice.setLenFocalLenth(deviceId, cameraId, lensId, type, val, resultCallback);
    }

    @Override
    public void setZoomValue(float value, final boolean update) {
        final boolean isCruise = DeviceAbilityTools.INSTANCE.isCruise(mContext,mDeviceId);
        final boolean isLFVideo = viewerDevice.isZoomDevice();
        boolean isCurShotBottom = false;

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏 且 为下半部分的画面
            isCurShotBottom = y > (zjMediaRenderView != null ? zjMediaRenderView.getHeight() / 2f : 0);
        }

        // In landscape this can only turn the bottom flag on, which happens when the current main
        // camera equals the second camera id.
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            int currMainCamid = zjMediaRenderView != null ? zjMediaRenderView.getCurrMainCamId() : 0;
            // 横屏画面 且 非主镜头画面
            if (currMainCamid == getCamId(false)) {
                isCurShotBottom = true;
            }
        }

        if (!isCruise && isLFVideo && isTempIsGsture && hmGLRenderer != null && enableGestureZoom && !isCurShotBottom) {
            if (!update) {
                viewerDevice.setLenFocalLenth(mDeviceId, cameraBean.getCamid(), cameraBean.getZoomLensId(), 1, 1, value, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        double curZoom = viewerDevice.getCameraBean(true).getCurZoom();
                        if (zooCallback != null) {
                            zooCallback.onResult((float) curZoom);
                        }
                        ZJLog.d("setLenFocalLenth", "curZoom:" + curZoom + "  isStart:" + update);
                    }

                    @Override
                    public void onError(int i) {

                    }
                });
            } else {
                if (zooCallback != null) {
                    zooCallback.onResult(value);
                    ZJLog.d("setLenFocalLenth", "curZoom:" + value + "  isStart:" + update);
                }
            }
        }
    }

    @Override
    public void startLocalRecord(String filePath, IRecordMP4Listener recordMP4Listener) {
        if (streamType != STREAM_TYPE_REALTIME) {
            ZJLog.e(TAG, "startRecord fail streamType:" + streamType);
            return;
        }
        this.recordMP4Listener = recordMP4Listener;

        ZJLog.i(TAG, "startRecord streamId:" + mStreamId + ",filePath:" + filePath);
        ZJViewerSdk zjViewerSdk = ZJViewerSdk.getInstance();
        IZJViewerStream streamInstance = zjViewerSdk.getStreamInstance();
        streamInstance.startRecordMP4(mStreamId, filePath);
    }

    @Override
    public void setPositionXY(float x, float y) {
        if (zjMediaRenderView != null) {
            boolean isCurShotBottom = false;

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 竖屏 且 为下半部分的画面
                isCurShotBottom = this.y > (zjMediaRenderView.getHeight() / 2f);
            }

            if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                int currMainCamid = zjMediaRenderView.getCurrMainCamId();
                // 横屏画面 且 非主镜头画面
                isCurShotBottom = currMainCamid == getCamId(false);
            }


            if (isGestureUseBottomGLRenderer && secondScreenGLRenderer != null && isCurShotBottom) {
                secondScreenGLRenderer.setPositionXY(x, y);
            }
        }
    }

    @Override
    public void setZoomActionType(int zoomActionType) {
        if (zjMediaRenderView != null) {
            int height = zjMediaRenderView.getHeight();
            int currMainCamid = zjMediaRenderView.getCurrMainCamId();

            boolean isCurShotBottom = false;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 竖屏 且 为下半部分的画面
                isCurShotBottom = y > (height / 2f);
            }

            if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                // 横屏画面 且 非主镜头画面
                isCurShotBottom = currMainCamid == getCamId(false);
            }


            if (isGestureUseBottomGLRenderer && secondScreenGLRenderer != null && isCurShotBottom) {
                secondScreenGLRenderer.setZoomActionType(zoomActionType);
            }
        }
    }

    @Override
    public void setSupportGestureDetector(boolean supportGestureDetector) {
        isGestureDetector = supportGestureDetector;
    }

    //手势是否使用副屏缩放
    @Override
    public void setGestureUseBottomGLRenderer(boolean isGestureUseBottomGLRenderer) {
        // When true, pinch, pan and electronic zoom go to the second renderer whenever the touched
        // screen is the bottom one.
        this.isGestureUseBottomGLRenderer = isGestureUseBottomGLRenderer;
    }

    @Override
    public void stopLocalRecord() {
        ZJLog.i(TAG, "stopRecord streamId:" + mStreamId);
        ZJViewerSdk zjViewerSdk = ZJViewerSdk.getInstance();
        IZJViewerStream streamInstance = zjViewerSdk.getStreamInstance();
        streamInstance.stopRecordMP4(mStreamId);
    }

    @Override
    public void startTalk() {
        ZJLog.i(TAG, "startTalk");
    }

    @Override
    public void startMute() {
        ZJLog.i(TAG, "startMute");
    }

    @Override
    public void stopTalk() {
        ZJLog.i(TAG, "stopTalk");
    }

    @Override
    public void stopMute() {
        ZJLog.i(TAG, "stopMute");
    }

    @Override
    public boolean seekLocalFileStream(int seekTime) {
        return ZJViewerSdk.getInstance().getStreamInstance().seekLocalFileStream(mStreamId, seekTime);
    }


    @Override
    public void startStreamPlayScale(int speedScale, int scaleBase) {
        ZJViewerSdk.getInstance().getStreamInstance().setStreamPlayScale(mStreamId, speedScale, scaleBase);
    }


    @Override
    public LocalFileParam getLocalFileParam(String localFilePath) {
        return ZJViewerSdk.getInstance().getStreamInstance().getLocalFileParam(localFilePath);
    }

    @Override
    public void setNotFrameCountCallback(Callback notFrameCountCallback) {
        hmGLRenderer.setNotFrameCountCallback(notFrameCountCallback);
    }

    @Override
    public void setFailureLisener(IFailureLisener cruiseLisener) {
        this.cruiseLisener = cruiseLisener;
    }

    @Override
    public void setPlaySpeed(boolean isSpeed, int value) {
        hmGLRenderer.setPlaySpeed(isSpeed, value);
    }

    @Override
    public void setReadFrameVideo(boolean startReadFrame) {
        hmGLRenderer.setReadFrameVideo(startReadFrame);
    }

    @Override
    public void setDoubleScreenSurfaceView(GLSurfaceView doubleScreenSurfaceView) {
        this.doubleScreenSurfaceView = doubleScreenSurfaceView;
    }

    @Override
    public void setSecondScreenGLRenderer(GLSurfaceView.Renderer renderer) {
        this.secondScreenGLRenderer = (BottomGLRenderer) renderer;
    }

    @Override
    public void set3DPositionSwitch(boolean value) {
        is3DOpen = value;
        isTempIsGsture = !value;

        if (hmGLRenderer != null && value) {
            hmGLRenderer.restoreZoomRate();
        }
    }

    @Override
    public void set3DPositionSwitch(boolean is3DOpen, boolean isTempIsGsture) {
        this.is3DOpen = is3DOpen;
        this.isTempIsGsture = isTempIsGsture;

        if (hmGLRenderer != null && is3DOpen) {
            hmGLRenderer.restoreZoomRate();
        }
    }

    @Override
    public void userHardDecoder(boolean useHardDecoder) {
        this.useHardDecoder = useHardDecoder;
    }

    @Override
    public void orientationChanged(int currOrientation, boolean resetFullWindow) {
        if (vrMode != VRMode.None) {
            return;
        }
        orientation = currOrientation;
        if (videoEncType == VideoEncTypeEnum.JPEG && !resetFullWindow) {
            if (imagePlayView != null) {
                imagePlayView.orientationChanged(this.orientation);
            }
        } else {
            if (hmGLRenderer != null) {
                hmGLRenderer.orientationChanged(this.orientation);
            }
            if (secondScreenGLRenderer != null) {
                secondScreenGLRenderer.orientationChanged(this.orientation);
            }

        }
    }

    @Override
    public void setZoomScale(double zoomValue, boolean isBottomView) {
        if (hmGLRenderer != null) {
            hmGLRenderer.setZoomScale(zoomValue, isBottomView);
        }
    }

    @Override
    public void setAutoVideoMove(boolean isMoveX, boolean isMoveY) {
        if (hmGLRenderer != null) {
            hmGLRenderer.setAutoMove(isMoveX, isMoveY);
        }
    }

    @Override
    public void setSmoothMode(boolean isSmoothMode) {
        if (vrMode != VRMode.None) {
            return;
        }

        // Only the GL renderer supports smooth mode, so JPEG players ignore it.
        if (videoEncType != VideoEncTypeEnum.JPEG) {
            hmGLRenderer.setSmoothMode(isSmoothMode);
        }
    }

    @Override
    public void setVideoRenderType(ZJPlayerView.VideoRenderType videoRenderType) {
        if (vrMode != VRMode.None) {
            return;
        }

        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView != null) {
                imagePlayView.setRenderType(videoRenderType);
            }
        } else {
            MultiScreenGLRenderer.VideoRenderType renderType;
            // Maps each player render type to the renderer's own enum, with any unmatched value
            // becoming FIT_CENTER.
            if (videoRenderType == ZJPlayerView.VideoRenderType.FIT_XY) {
                renderType = MultiScreenGLRenderer.VideoRenderType.FIT_XY;
            } else if (videoRenderType == ZJPlayerView.VideoRenderType.FIT_XY_WITH_RATIO) {
                renderType = MultiScreenGLRenderer.VideoRenderType.FIT_XY_WITH_RATIO;
            } else if (videoRenderType == ZJPlayerView.VideoRenderType.CENTER_CROP) {
                renderType = MultiScreenGLRenderer.VideoRenderType.CENTER_CROP;
            } else {
                renderType = MultiScreenGLRenderer.VideoRenderType.FIT_CENTER;
            }

            if (hmGLRenderer != null) {
                hmGLRenderer.setVideoRenderType(renderType);
            }
        }
    }

    @Override
    public void setTimeLIneMode(int timeLineMode) {
        if (hmGLRenderer != null) {
            hmGLRenderer.setTimeLIneMode(timeLineMode);
        }
    }

    @Override
    public void enableAutoCruise(boolean enable) {
        if (vrMode != VRMode.None) {
            return;
        }
    }

    @Override
    public void setVisibility(int view) {
        // Applies to whichever view the current encoding uses.
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView != null) {
                imagePlayView.setVisibility(view);
            }
        } else {
            if (glSurfaceView != null) {
                glSurfaceView.setVisibility(view);
            }
        }
    }

    @Override
    public void setVisibleState() {
        // Refreshes the image view's timezone, since the device zone may have changed while it was
        // hidden.
        if (imagePlayView != null) {
            getTimeZone();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView != null) {
                // Only width and height are copied, so other fields of the view's existing params
                // are kept before the container lays out again.
                ViewGroup.LayoutParams layoutParams = imagePlayView.getLayoutParams();
                layoutParams.width = params.width;
                layoutParams.height = params.height;
                imagePlayView.setLayoutParams(layoutParams);
            }
        } else {
            if (glSurfaceView != null) {
                ViewGroup.LayoutParams layoutParams = glSurfaceView.getLayoutParams();
                layoutParams.width = params.width;
                layoutParams.height = params.height;
                glSurfaceView.setLayoutParams(layoutParams);
            }
        }

        zjMediaRenderView.requestLayout();
    }

    @Override
    public void setBackgroundResource(int resid) {
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView != null) {
                imagePlayView.setBackgroundResource(resid);
            }
        } else {
            if (glSurfaceView != null) {
                glSurfaceView.setBackgroundResource(resid);
            }
        }
    }

    public void setMediaStreamStateListener(IMediaStreamStateListener listener) {
        mediaStreamStateListener = listener;
    }

    @Override
    public GLSurfaceView getGlSurfaceView() {
        return glSurfaceView;
    }

    @Override
    public void switchStream(int streamIndex) {
        ZJLog.i(TAG, "switchStream streamIndex:" + streamIndex);
        if (streamType != STREAM_TYPE_REALTIME) {
            ZJLog.e(TAG, "switchStream only support realtime streaming");
            return;
        }
        // 切换码流前先停止播放
        stopStream();
        this.streamIndex = streamIndex;
        if (videoEncType != VideoEncTypeEnum.JPEG) {
            if (vrMode == VRMode.None) {
                hmGLRenderer.setStreamIndex(streamIndex);
                hmGLRenderer.changeQuality();
                if (hasMultipleStreams() && secondScreenGLRenderer != null) {
                    secondScreenGLRenderer.changeQuality();
                }
            }
        }

        // 重新开启码流
        startRealTimeStream(streamIndex, talkVolumeCallback);
    }

    @Override
    public void stopStream() {
        if (mStreamId > 0) {
            if (renderCtrlThread != null) {
                renderCtrlThread.isDrawFrame = false;
            }
            ZJLog.i(TAG, "RenderView stopStream enter streamId: " + mStreamId);
            NativeInternal.getInstance().removeCallback(mStreamId);
            NativeInternal.getInstance().removeDeviceStatusListener(deviceStatusListener);
            ZJLog.i(TAG, "removeDeviceStatusListener: " + deviceStatusListener);
            AudioDevice.getInstance().removeStreamId(mStreamId);
            AudioDevice.getInstance().releaseAudio();
            if (hasMultipleStreams()) {
                ZJViewerSdk zjViewerSdk = ZJViewerSdk.getInstance();
                IZJViewerStream streamInstance = zjViewerSdk.getStreamInstance();
                streamInstance.closeStream(mStreamId + 1);
            }

            if (imagePlayView != null && videoEncType == VideoEncTypeEnum.JPEG) {
                imagePlayView.stop();
            } else {
                if (vrMode == VRMode.None) {
                    if (hmGLRenderer != null) {
                        hmGLRenderer.stop();
                    }
                }
            }
            ZJViewerSdk zjViewerSdk = ZJViewerSdk.getInstance();
            IZJViewerStream streamInstance = zjViewerSdk.getStreamInstance();
            streamInstance.closeStream(mStreamId);
            mStreamId = 0;
            ZJLog.i(TAG, "RenderView stopStream return");
        }
    }

    @Override
    public void stopDecoderCatch() {
        hmGLRenderer.stopDecoderCatch();
    }

    @Override
    public void destroy() {
        onDestroy(true);
    }

    @Override
    public void clearDataAndCallback() {
        onDestroy(false);
    }


    @Override
    public void setSurfaceCallback(SurfaceHolder.Callback callback) {
        this.callback = callback;
    }

    @Override
    public VideoEncTypeEnum getMediaVideoEncType() {
        return videoEncType;
    }

    /**
     * Static so it holds the player only through a weak reference. While renderFlag is set it
     * loops, and when isDrawFrame is on it requests a render every 50 ms for JPEG or 25 ms
     * otherwise, followed by frame-time comparison. Both flags are volatile because the player
     * thread writes them.
     */
    public static class RenderCtrlThread extends Thread {
        private WeakReference<PlayerView> renderView;
        private volatile boolean renderFlag = true;
        private volatile boolean isDrawFrame = false;
        private VideoEncTypeEnum videoEncType;
        private VideoFrameControl videoFrameControl;

        public RenderCtrlThread(PlayerView mediaRenderViewImpl, VideoFrameControl videoFrameControl) {
            this.renderView = new WeakReference<>(mediaRenderViewImpl);
            this.videoFrameControl = videoFrameControl;
        }

        public void destory() {
            // After the reference is cleared, the loop skips drawing and exits once renderFlag is
            // false.
            renderView.clear();
            renderView = null;
        }

        @Override
        public void run() {
            while (renderFlag) {
                if (isDrawFrame) {
                    try {
                        WeakReference<PlayerView> reference = renderView;
                        if (reference != null) {
                            PlayerView playerView = reference.get();
                            // A player that has been garbage-collected ends the thread.
                            if (playerView == null) {
                                return;
                            }

                            if (videoEncType == VideoEncTypeEnum.JPEG) {
                                playerView.imagePlayView.requestRender();
                                Thread.sleep(50);
                            } else {
                                playerView.glSurfaceView.requestRender();
                                if (playerView.doubleScreenSurfaceView != null) {
                                    playerView.doubleScreenSurfaceView.requestRender();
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

        public void setVideoEncType(VideoEncTypeEnum videoEncType) {
            // Chooses which view gets render requests and the sleep interval between them.
            this.videoEncType = videoEncType;
        }
    }

}
