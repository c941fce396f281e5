/*
 * Shows a device's live or recorded video inside a FrameLayout, handing stream control, recording,
 * talk and zoom to an IPlayerView built in init and placing its own child views by their string
 * tags. onLayout picks a placement routine from videoScreenMode and the last reported orientation,
 * so setVideoScreenMode, orientationChanged, showInnerVideo and showLand3DPosition work by
 * changing fields and asking for a new layout. Each touch goes through the pinch detector, the
 * two-finger tracker, the small-window and 3D-marker handler, and only then the render view.
 * initStream must run before the stream-start methods because it creates the request timeout task
 * and the pinch detector. RxJava timers drive manual and automatic PTZ movement and the marker's
 * five-second auto-hide, and two static counters shared by every instance feed the bitrate report.
 */
package com.evlevio.smarthome.viewer.api.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.LensBean;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.business.impl.BottomGLRenderer;
import com.evlevio.smarthome.viewer.business.impl.frame.VideoFrameControl;
import com.evlevio.smarthome.viewer.callback.Callback;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.callback.IResultValueCallback;
import com.evlevio.smarthome.viewer.callback.LensSwitchCallback;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;
import com.evlevio.smarthome.viewer.util.ScaleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ZJPlayerView extends FrameLayout {

    /**
     * Limits videoScreenMode and setVideoScreenMode to the five constants below for lint checks;
     * with SOURCE retention the annotation is not kept in compiled classes.
     */
    @IntDef({SINGLE_VIDEO_MODE, DOUBLE_VIDEO_MODE, LAND_DOUBLE_INNER_MODE, PORT_SINGLE_INNER_MODE, PORT_SINGLE_LAND_INNER_MODE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ZJVideoScreenMode {
    }

    /**
     * SINGLE_VIDEO_MODE and any unknown value both lay out through orientationPortSingleOnLayout;
     * it is also the only mode in which setVideoScreenMode removes every child after the first.
     */
    public static final int SINGLE_VIDEO_MODE = 0;           //单镜头
    public static final int DOUBLE_VIDEO_MODE = 1;           //双镜头，横竖切换效果有区别
    public static final int LAND_DOUBLE_INNER_MODE = 2;      //双镜头画中画
    public static final int PORT_SINGLE_INNER_MODE = 3;      //单镜头画中画
    public static final int PORT_SINGLE_LAND_INNER_MODE = 4; //单镜头，横屏是画中画，竖屏是全屏

    /**
     * Period in milliseconds of the automatic cruise interval in startAutoPtzMove; each tick calls
     * the renderer's auto-move once, so one second of cruising is 50 calls.
     */
    public static final int EACH_CRUISE_STEP_TIME = 20;

    /**
     * Delay in milliseconds after stopPtzMove before automatic cruising starts again, applied only
     * while isOpenAutoPtzMove is still set.
     */
    public static final int EACH_CRUISE_TIME = 5000;

    /**
     * Created once in initStream; until then onTouchEvent skips pinch detection.
     */
    private ScaleGestureDetector scaleGestureListener;
    /**
     * Running pinch zoom factor, seeded from the device's current zoom in initStream and from
     * setLenFocalLenth, then multiplied by each scale factor and clamped in onScale.
     */
    private float currentScale = 1.0F;
    /**
     * Device id for every ZJViewerSdk lookup in this view; set by the two-argument constructor or
     * by the full initStream.
     */
    private String deviceid;
    /**
     * Receives a CREATE state with TIME_OUT from MyTimeOutRunnable when no first frame arrives
     * before the timeout.
     */
    private PlayCallback playCallback;
    /**
     * Render view built in init; most public methods forward to it, and it supplies the primary
     * GLSurfaceView and the current stream id.
     */
    private IPlayerView mediaRenderView;

    /**
     * Read by onLayout and the touch handler to choose placement and behaviour; changed only
     * through setVideoScreenMode.
     */
    private @ZJVideoScreenMode int videoScreenMode = SINGLE_VIDEO_MODE;//视频模式
    /**
     * Set by orientationChanged rather than read from resources, so layout follows whatever the
     * caller last reported.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Returned as-is from onInterceptTouchEvent: when true this view takes touches away from its
     * children.
     */
    private boolean interceptEvent;
    /**
     * Small-window dragging and 3D marker handling in innerVideoOnTouchEvent run only when this is
     * true and one of the three inner modes is active.
     */
    private boolean isGunAndBallCamera;
    //画中画 第二个镜头的对应背景
    private View innerVideoBgView;

    /**
     * Taken from mediaRenderView at the end of the full initStream; trades places with
     * secondGLSurfaceView when innerVideoTag changes.
     */
    private GLSurfaceView firstGLSurfaceView;
    /**
     * Second stream surface; touch and layout code read its bounds, and changeGLRendererCamId and
     * resetGLRenderCamId do nothing while it or the first surface is null.
     */
    private GLSurfaceView secondGLSurfaceView;
    /**
     * Renderer for the second stream; startRender gives it the current stream id, and PTZ, auto
     * cruise and GL zoom call it when their isUseGL flag is set.
     */
    private BottomGLRenderer bottomGLRenderer;
    /**
     * White divider tagged line, placed between the two surfaces in portrait; created lazily and
     * re-added whenever it has no parent.
     */
    private TextView view;
    /**
     * Holds the tag of the surface shown in the small window; changeGLRendererCamId flips it
     * between the two tags and resetGLRenderCamId restores the default.
     */
    private String innerVideoTag = "二"; //标记为二的放在右下角
    /**
     * When false, innerVideoOnLayout reorders the surfaces so the full-size one covers the small
     * one and hides the border; a drag can start only while it is true.
     */
    private boolean isShowInnerVideo = true;

    /**
     * Small-window size recomputed by innerVideoOnLayout; the drag code keeps the window at this
     * size while clamping it inside the view.
     */
    private int innerVideoWidth;
    private int innerVideoHeight;
    /**
     * Set on a down inside the small window and cleared once the finger moves 5 px or more, so an
     * up with it still set counts as a tap that swaps the two surfaces.
     */
    private boolean isClickDoubleScreenView;
    /**
     * True between a down on the small window and the next up; while set, moves drag the window
     * instead of the marker.
     */
    private boolean canMoveVideo;
    /**
     * Last touch point of a drag; it advances after each applied move so deltas are incremental,
     * and checkCanMove3DPosition reuses the down point.
     */
    private float innerDownX;
    private float innerDownY;

    /**
     * Set by showLand3DPosition; lets the 3D overlay show and take touches in landscape, while
     * portrait always allows it.
     */
    private boolean isShowLand3DPosition;
    /**
     * Set when the five-second hide fires; layouts keep the overlay hidden until a touch on the
     * second surface or showLand3DPosition(true) clears it.
     */
    private boolean isAutoHide3DPosition;
    /**
     * Marker image and its four guide lines inside the overlay inflated by addThreeDCenterView;
     * all stay null until then.
     */
    private ImageView threeDCenterIv;
    /**
     * Marker size in pixels, measured from the image's bounds in _3DViewInMiddle and used as both
     * width and height by _3DViewInXY.
     */
    private int centerIvWidth;
    private View threeBottomLine;
    private View threeTopLine;
    private View threeLeftLine;
    private View threeRightLine;
    private View threeDCenterView;
    /**
     * Pending five-second hide; every show or drag disposes the previous one first, so the overlay
     * hides five seconds after the last interaction.
     */
    private Disposable hide3DPositionDisposable;
    /**
     * True when the down landed on the visible marker; while set, moves drag the marker and the up
     * sends the 3D position command.
     */
    private boolean canMove3DPosition;
    /**
     * After a marker release, the release point as a fraction of the second surface, where 0.5 is
     * its middle; -1 means none yet, so reset3DPositionView centres the marker instead.
     */
    private float up3DXPercent = -1;
    private float up3DYPercent = -1;

    /**
     * Child index where the tag 二 surface sat at the first innerVideoOnLayout; the small surface
     * is moved back to this index on every layout.
     */
    private int defaultChangeVideoIndex = -1;
    /**
     * Small window's last dragged position, or -1 for none; resetInnerVideoPoint clears it on
     * rotation and swaps so the window returns to its default corner.
     */
    private int innerVideoLastTop = -1, innerVideoLastLeft = -1;
    /**
     * Set while automatic cruising is on; stopPtzMove uses it to restart cruising after
     * EACH_CRUISE_TIME, and switchStream to restart it after the new stream's first frame.
     */
    private boolean isOpenAutoPtzMove;
    /**
     * Returned by isPtzMoving(); true from startPtzMove until stopPtzMove, stopAutoPtzMove or
     * startAutoPtzMove clears it.
     */
    private boolean isPtzMoving;
    /**
     * One disposable holds both the manual and the automatic movement interval, so starting either
     * cancels the other.
     */
    private Disposable fishEyePtzDisposable;
    /**
     * Delayed cruise restart scheduled by stopPtzMove; cancelled by every stop path and by
     * destroy.
     */
    private Disposable openAutoPtzMoveDisposable;
    /**
     * Two-finger midpoint captured when the second finger lands, passed to the render view as the
     * zoom anchor.
     */
    private float oldCenterX, oldCenterY;
    /**
     * Set when switchStream interrupts cruising; the next first-frame callback clears it and
     * restarts cruising with the same GL choice.
     */
    private boolean isSwitchStream;
    /**
     * Last stream id requested; the private startRealTimeStream starts it together with
     * talkVolumeCallback.
     */
    private int streamIndex;
    private TalkVolumeCallback talkVolumeCallback;
    /**
     * Camera id shown full size after a swap; -1 until the first swap, when getCurrMainCamId falls
     * back to the device's main camera.
     */
    private int currMainCamIdOnLand = -1;
    /**
     * True only for the first tick after startAutoPtzMove, telling the chosen renderer to
     * recompute its step once.
     */
    private boolean isRecalculateAutoStep;

    //推流超时检测
    private MyTimeOutRunnable timeOutTask;
    // 请求推流超时时间15秒
    private static final int RTL_REQUOEST_TIME = 15000;

    /**
     * Counters shared by every instance: the static setters add to them, and VideoRateTask reports
     * their sum and then zeroes both every two seconds.
     */
    private static volatile long videoRate = 0;
    private static volatile long audeoRate = 0;
    /**
     * Receives the combined rate; VideoRateTask stops re-posting itself once this is null.
     */
    private VideoRateLisener videoRateLisener;
    private VideoFrameControl videoFrameControl;
    /**
     * Lets the first-frame callback start rate reporting once per stream; stopStream clears it.
     */
    private boolean isVideoRate = false;

    /**
     * Timeout used by startRealTimeStream(int, TalkVolumeCallback): 15000 ms, or 20000 ms after
     * the full initStream sees an energy-saving device.
     */
    private int mDelayTime = RTL_REQUOEST_TIME;
    private VideoRateTask videoRateTask;

    private OnMainGLSurfaceChangedListener onMainGLSurfaceChangedListener;
    /**
     * Run on every ACTION_UP this view receives, before any mode check.
     */
    private Runnable clickListener;

    private OnAutoPtzListener onAutoPtzListener;

    /**
     * The only constructor that sets deviceid before initStream is called.
     */
    public ZJPlayerView(Context context, String dev) {
        super(context);
        this.deviceid = dev;
        init(context);
    }

    public ZJPlayerView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Used for XML inflation; like every constructor it builds the render view immediately, so
     * forwarding methods work before initStream.
     */
    public ZJPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZJPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        // Posted so the keep-screen-on flag is set on the UI thread once the view is attached; a
        // non-Activity context skips it.
        post(() -> {
            if (context instanceof Activity) {
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
        // The same frame control is handed to the render view created next, which receives the
        // application context rather than the Activity.
        videoFrameControl = new VideoFrameControl();
        mediaRenderView = new PlayerView(context.getApplicationContext(), this, videoFrameControl);
    }

    public void set3DPositionSwitch(boolean is3DPositionSwitch) {
        if (mediaRenderView != null) {
            mediaRenderView.set3DPositionSwitch(is3DPositionSwitch);
        }
    }

    /**
     * Delegates with assignCamId false, so the stream opens on the device's main camera id.
     */
    public void initStream(String devid, VRMode mode, StreamChannelCreatedCallback callback, FirstVideoFrameShowCallback firstVideoFrameShowCallback, PlayCallback playCallback) {
        initStream(devid, mode, false, callback, firstVideoFrameShowCallback, playCallback);
    }

    public void initStream(Activity context, String devid, VRMode mode, StreamChannelCreatedCallback callback, FirstVideoFrameShowCallback firstVideoFrameShowCallback, PlayCallback playCallback) {
        // Sets keep-screen-on right away instead of waiting for the posted call in init.
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initStream(devid, mode, callback, firstVideoFrameShowCallback, playCallback);
    }

    public void initStream(String devid, FirstVideoFrameShowCallback callback, PlayCallback playCallback) {
        // Opens camera 0 through the render view's shorter initStream, which skips the timeout,
        // pinch and extra-view setup of the full overload.
        initStream(devid, 0, callback, playCallback);
    }

    public void initStream(String devid, int camId, FirstVideoFrameShowCallback callback, PlayCallback playCallback) {
        mediaRenderView.initStream(devid, camId, callback, playCallback);
    }

    public void setInterceptEvent(boolean interceptEvent) {
        this.interceptEvent = interceptEvent;
    }

    public void setGunAndBallCamera(boolean gunAndBallCamera) {
        isGunAndBallCamera = gunAndBallCamera;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event reaches the pinch detector and the two-finger tracker first; the event is
        // consumed only if the small-window handler or the render view claims it.
        if (scaleGestureListener != null) {
            scaleGestureListener.onTouchEvent(event);
        }
        twoFingerDrag(event);
        if (innerVideoOnTouchEvent(event)) {
            return true;
        } else {
            if (mediaRenderView != null) {
                if (mediaRenderView.handleTouch(event)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        /**
         * 当横竖屏切换时，系统会调用此方法
         */
        int orientation = newConfig.orientation;
        orientationChanged(orientation);
    }

    public void orientationChanged(int orientation) {
        // Also forgets the dragged small-window position so the next layout uses the default
        // corner; changeOri makes the next portrait double layout re-add the tag 二 surface.
        changeOri = true;
        this.orientation = orientation;
        resetInnerVideoPoint();
        mediaRenderView.orientationChanged(orientation);
        invalidate();
    }

    public void orientationChanged(int orientation, boolean flag) {
        // Unlike the one-argument form, keeps the dragged small-window position and passes the
        // flag on to the render view.
        changeOri = true;
        this.orientation = orientation;
        mediaRenderView.orientationChanged(orientation, flag);
        invalidate();
    }

    /**
     * Set on every orientation change and cleared only by orientationPortOnLayout after it re-adds
     * the second surface.
     */
    private boolean changeOri;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are placed by the routines below rather than by FrameLayout's own pass. In the
        // two-way modes an orientation that is neither portrait nor landscape lays out nothing;
        // for example DOUBLE_VIDEO_MODE in landscape fills the view with tag 一 and parks every
        // other child below the bottom edge.
        switch (videoScreenMode) {
            case DOUBLE_VIDEO_MODE://双镜头横竖屏幕切换效果有区别
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                    orientationLandOnLayout();
                } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                    orientationPortOnLayout();
                }
                break;
            case LAND_DOUBLE_INNER_MODE://竖屏上下排列，横屏画中画
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                    orientationPortInnerVideoOnLayout();
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                    innerVideoOnLayout();
                }
                break;
            case PORT_SINGLE_INNER_MODE://横竖屏都是画中画
                innerVideoOnLayout();
                break;
            case PORT_SINGLE_LAND_INNER_MODE://单镜头横竖屏，横屏是画中画，竖屏是全屏
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                    orientationPortSingleOnLayout();
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                    innerVideoOnLayout(); //显示画中画
                }
                break;
            case SINGLE_VIDEO_MODE://单镜头横竖屏幕切换不变化，都是全屏
            default:
                orientationPortSingleOnLayout();
                break;
        }
    }

    /**
     * 画中画的点击和移动事件处理
     *
     * @param ev
     * @return true 表示事件已处理，不用再进行手势等其他操作
     */
    private boolean innerVideoOnTouchEvent(MotionEvent ev) {
        int distance;
        float moveX, moveY;
        // Runs on every up, including ones that end a drag, a swap or a marker move.
        if (ev.getAction() == MotionEvent.ACTION_UP && clickListener != null) {
            clickListener.run();
        }
        // Everything below applies only to a gun-and-ball camera in one of the three modes that
        // can show a small window.
        if (isGunAndBallCamera && (videoScreenMode == LAND_DOUBLE_INNER_MODE || videoScreenMode == PORT_SINGLE_INNER_MODE || videoScreenMode == PORT_SINGLE_LAND_INNER_MODE)) {
            // Bounds of whichever surface currently sits in the small window, chosen by
            // innerVideoTag; they stay zero if the tag is neither value.
            int secondGLSurfaceViewLeft = 0, secondGLSurfaceViewTop = 0, secondGLSurfaceViewRight = 0, secondGLSurfaceViewBottom = 0;
            if (innerVideoTag.equals("二")) {
                secondGLSurfaceViewLeft = secondGLSurfaceView.getLeft();
                secondGLSurfaceViewTop = secondGLSurfaceView.getTop();
                secondGLSurfaceViewRight = secondGLSurfaceView.getRight();
                secondGLSurfaceViewBottom = secondGLSurfaceView.getBottom();
            } else if (innerVideoTag.equals("一")) {//和二的位置对应
                secondGLSurfaceViewLeft = firstGLSurfaceView.getLeft();
                secondGLSurfaceViewTop = firstGLSurfaceView.getTop();
                secondGLSurfaceViewRight = firstGLSurfaceView.getRight();
                secondGLSurfaceViewBottom = firstGLSurfaceView.getBottom();
            }
            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    innerDownX = ev.getX();
                    innerDownY = ev.getY();
                    // Strict comparisons, so a touch exactly on an edge counts as outside.
                    boolean isClickInnerVideo = (ev.getX() < secondGLSurfaceViewRight && ev.getX() > secondGLSurfaceViewLeft
                            && ev.getY() < secondGLSurfaceViewBottom && ev.getY() > secondGLSurfaceViewTop);
                    //控制能否拖动画中画
                    canMoveVideo = ((secondGLSurfaceViewRight - secondGLSurfaceViewLeft) < getWidth()) && isClickInnerVideo && isShowInnerVideo;
                    ZJLog.d("ZjMediaRenderView12", "isClickInnerVideo:" + isClickInnerVideo + "   isShowInnerVideo:" + isShowInnerVideo + "  canMoveVideo:" + canMoveVideo);
                    // canMoveVideo also needs the surface narrower than this view, so a surface
                    // spanning the full width is never dragged; the press is consumed so the
                    // render view never sees a drag or tap on the small window.
                    if (canMoveVideo) {
                        isClickDoubleScreenView = true;
                        return true;
                    }
                    // The marker responds in portrait always, but in landscape only after
                    // showLand3DPosition(true).
                    if (isShowLand3DPosition || (orientation == Configuration.ORIENTATION_PORTRAIT)) {
                        if (is3DPosition()) {
                            // Hit-tests the second surface itself rather than the small-window
                            // bounds, since the marker overlay lies over that surface.
                            boolean isClick3DPosition = (innerDownX < secondGLSurfaceView.getRight() && innerDownX > secondGLSurfaceView.getLeft()
                                    && innerDownY < secondGLSurfaceView.getBottom() && innerDownY > secondGLSurfaceView.getTop());
                            if ((((videoScreenMode == LAND_DOUBLE_INNER_MODE
                                    || videoScreenMode == PORT_SINGLE_INNER_MODE
                                    || videoScreenMode == PORT_SINGLE_LAND_INNER_MODE)) && isClick3DPosition)) {
                                // A tap on the surface while the overlay is hidden brings it back
                                // at its last position and then checks whether the same press
                                // landed on the marker.
                                if (threeDCenterView.getVisibility() == GONE) {
                                    reset3DPositionView(); //重新显示
                                    checkCanMove3DPosition();
                                    return true;
                                } else if (threeDCenterView.getVisibility() == VISIBLE) {
                                    // With the overlay visible the press is consumed only if it
                                    // lands on the marker; other presses fall through to the
                                    // render view's gestures.
                                    checkCanMove3DPosition();
                                    if (canMove3DPosition) { //置位可以移动
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (canMoveVideo) {
                        moveX = ev.getX() - innerDownX;
                        moveY = ev.getY() - innerDownY;
                        // Moves under 5 px on both axes are swallowed, so a slightly shaky tap
                        // still counts as a click that swaps surfaces.
                        if (Math.abs(moveX) < 5 && Math.abs(moveY) < 5) {
                            return true;
                        }
                        isClickDoubleScreenView = false;
                        // The reference point advances with every applied move, so moveX and moveY
                        // are deltas since the previous event, not since the down.
                        innerDownX = ev.getX();
                        innerDownY = ev.getY();

                        int left, top, right, bottom;
                        // Example in a 1920 px wide view at the parent's left edge: window left
                        // 1231, width 689 and moveX 300 give left 1531 and right 2220, so right
                        // clamps to 1920 and left back to 1231; a left below this view's left
                        // becomes 0.
                        distance = (int) (moveX + secondGLSurfaceViewLeft);
                        left = distance >= getLeft() ? distance : 0;
                        distance = (int) (moveY + secondGLSurfaceViewTop);
                        top = distance >= getTop() ? distance : 0;
                        right = (left + innerVideoWidth);
                        bottom = top + innerVideoHeight;

                        if (right > getRight()) {
                            right = getRight();
                            left = right - innerVideoWidth;
                        }
                        if (bottom > getBottom()) {
                            bottom = getBottom();
                            top = bottom - innerVideoHeight;
                        }
                        // Remembered so the next innerVideoOnLayout keeps the window where the
                        // drag left it instead of the default corner.
                        innerVideoLastTop = top;
                        innerVideoLastLeft = left;
                        if (innerVideoTag.equals("二")) {
                            secondGLSurfaceView.layout(left, top, right, bottom);
                        } else if (innerVideoTag.equals("一")) {
                            firstGLSurfaceView.layout(left, top, right, bottom);
                        }
                        if (innerVideoBgView != null) {
                            // The border follows the window with the same half-dip offset used in
                            // innerVideoOnLayout.
                            int dip2px = ScaleUtils.dip2px(getContext(), 0.5f);
                            innerVideoBgView.layout(left - dip2px, top - dip2px, right - dip2px, bottom - dip2px);
                        }
                        return true;
                    } else if (canMove3DPosition) {
                        if (is3DPosition()) {
                            move3DPositionView(ev.getX(), ev.getY());
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    break;
                case MotionEvent.ACTION_UP:
                    innerDownX = 0;
                    innerDownY = 0;
                    if (canMoveVideo) {
                        canMoveVideo = false;
                        // A release with no move of 5 px or more is a tap: the two surfaces trade
                        // places.
                        if (isClickDoubleScreenView) {//切换镜头方向
                            changeGLRendererCamId();
                        }
                        isClickDoubleScreenView = false;
                        return true;
                    } else if (canMove3DPosition) {
                        // Raw pixels first; they are replaced by fractions below when the surface
                        // has a size.
                        this.up3DXPercent = ev.getX();
                        this.up3DYPercent = ev.getY();
                        if (secondGLSurfaceView != null) {
                            float x = ev.getX(), y = ev.getY();
                            // y is clamped into the second surface and, in portrait, made relative
                            // to its top. Example: portrait surface top 608, height 1312, width
                            // 1080, release at x 540 and y 1264 gives 0.5 and 0.5, so 50 and 50
                            // are sent.
                            y = (y < secondGLSurfaceView.getTop()) ? secondGLSurfaceView.getTop() : y;
                            y = y > secondGLSurfaceView.getBottom() ? secondGLSurfaceView.getBottom() : y;
                            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                                y -= secondGLSurfaceView.getTop();
                            }
                            int surfaceViewWidth = secondGLSurfaceView.getWidth();
                            int surfaceViewHeight = secondGLSurfaceView.getHeight();
                            if (surfaceViewWidth != 0 && surfaceViewHeight != 0) {
                                this.up3DXPercent = x / surfaceViewWidth;
                                this.up3DYPercent = y / surfaceViewHeight;
                                // Percentages are truncated, not rounded, so 0.499 becomes 49.
                                int xSurfacePercent = (int) (this.up3DXPercent * 100);
                                int ySurfacePercent = (int) (this.up3DYPercent * 100);
                                if (!TextUtils.isEmpty(deviceid)) {
                                    // The command goes out only when a device id is set, the
                                    // device returns a main camera bean and its bottom camera
                                    // still reports 3D support; no result callback is passed.
                                    if (ZJViewerSdk.getInstance().newDeviceInstance(deviceid).getCameraBean(true) != null) {
                                        if (is3DPosition()) {
                                            ZJViewerSdk.getInstance().newDeviceInstance(deviceid).startPeer3DPosition(1, xSurfacePercent, ySurfacePercent, null);
                                            if (mediaRenderView != null) {
                                                mediaRenderView.runPtzFlagChange();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Every up that ended a marker drag clears it and restores the unselected
                        // colours, whether or not a command was sent.
                        canMove3DPosition = false;
                        set3DPositionChildColor(false);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    break;
            }
        }
        // Events not handled here fall through to the render view in onTouchEvent.
        return false;
    }

    /**
     * 判断按下的位置能否拖动3D定位标记
     */
    private void checkCanMove3DPosition() {
        // The down point's y is made relative to the second surface's top because the marker is
        // laid out in overlay coordinates; x is used unchanged since the overlay starts at this
        // view's left edge.
        boolean isClick3DPosition = false;
        float glSurfaceOffsetTop = secondGLSurfaceView.getTop();
        float moveY = innerDownY - glSurfaceOffsetTop;
        if (innerDownX < threeDCenterIv.getRight() && innerDownX > threeDCenterIv.getLeft()
                && moveY < threeDCenterIv.getBottom() && moveY > threeDCenterIv.getTop()) {
            isClick3DPosition = true;
        }
        // Needs a visible overlay, so a press on a hidden marker's old bounds does not start a
        // drag.
        canMove3DPosition = ((threeDCenterView.getVisibility() == VISIBLE) && isClick3DPosition);
    }

    /**
     * 是否支持3D定位
     *
     * @return
     */
    private boolean is3DPosition() {
        // Checks the bit with value 2 in the bottom camera's 3D support flags and ignores other
        // bits; for example 3 or 6 give true, 1 or 4 give false.
        return (ZJViewerSdk.getInstance().newDeviceInstance(deviceid).getCamInfo(getBottomCamId()).getSupport3dpositon() & 2) == 2;
    }

    /**
     * 获取底部镜头号
     *
     * @return
     */
    private int getBottomCamId() {
        // A zoom device reports its non-main camera id; any other device is treated as having its
        // bottom camera at id 1.
        IZJViewerDevice dev = ZJViewerSdk.getInstance().newDeviceInstance(deviceid);
        if (dev.isZoomDevice()) {
            //双镜头获取底部镜头
            return getCamId(false);
        } else {
            //单镜头就是底部镜头
            return 1;
        }
    }

    /**
     * 获取镜头号
     *
     * @param isMainCamId 是否主镜头
     * @return
     */
    private int getCamId(boolean isMainCamId) {
        // Returns 0 when the SDK gives no device, otherwise the device's main or non-main camera
        // id.
        IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(deviceid);
        if (device == null) {
            return 0;
        }
        return device.getCameraID(isMainCamId);
    }

    /**
     * 横屏情况下,画中画处理
     */
    private void orientationLandOnLayout() {
        // Tag 一 fills the view and joins the media overlay layer; every other child, including the
        // second surface and divider, is hidden and parked below the bottom edge at half the
        // view's height.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            String tag = (String) childAt.getTag();
            if ("一".equals(tag)) {//一 铺满全屏
                childAt.layout(0, 0, getWidth(), getHeight());
                if (childAt instanceof GLSurfaceView) {
                    ((GLSurfaceView) childAt).setZOrderMediaOverlay(true);
                }
            } else {
                childAt.setVisibility(GONE);
                childAt.layout(0, getHeight(), getWidth(), getHeight() + (getHeight() / 2));
            }
        }
    }

    /**
     * 画中画布局
     * innerVideoTag 对应的镜头显示在小窗，另一个镜头铺满全屏
     */
    private void innerVideoOnLayout() {
        View childAt;
        String tag;
        int childCount = getChildCount();

        int innerVideoLeft;
        int innerVideoTop;
        int innerVideoRight = 0;
        int innerVideoBottom = 0;
        // Window height is 36% of this view and width keeps 16:9; a 1080 px tall view gives 388 by
        // 689 px.
        innerVideoHeight = (int) (getHeight() * 0.36f);
        innerVideoWidth = (innerVideoHeight * 16) / 9;
        // Reuses the last dragged spot only when both coordinates were recorded.
        if (innerVideoLastTop > -1 && innerVideoLastLeft > -1) {
            innerVideoLeft = innerVideoLastLeft;
            innerVideoTop = innerVideoLastTop;
            innerVideoRight = innerVideoLastLeft + innerVideoWidth;
            innerVideoBottom = innerVideoHeight + innerVideoLastTop;
        } else {//第一次
            // Default spot sits flush with the right edge and 20% down; a 1920 by 1080 view gives
            // left 1231 and top 216.
            innerVideoLeft = getWidth() - innerVideoWidth;
            innerVideoRight = getWidth();
            innerVideoTop = (int) (getHeight() * 0.2f);
            innerVideoBottom = innerVideoTop + innerVideoHeight;
        }

        int currInnerIndex = -1;
        int currMainChildIndex = -1;
        for (int i = 0; i < childCount; i++) {
            childAt = getChildAt(i);
            tag = (String) childAt.getTag();
            if ("一".equals(tag) || "二".equals(tag)) {

                // Only the first layout records where tag 二 sat; later layouts keep the small
                // surface at that index.
                if (defaultChangeVideoIndex == -1 && "二".equals(tag)) {
                    defaultChangeVideoIndex = i;
                }

                // The surface whose tag matches innerVideoTag becomes small and the other tag
                // becomes full size; a later matching child replaces an earlier one.
                if (innerVideoTag.equals(tag)) {//放在小窗
                    currInnerIndex = i;
                } else {
                    currMainChildIndex = i;
                }

            } else if ("3D".equals(tag)) { //3D定位层铺满
                // The overlay covers the whole view and is shown only when landscape showing is on
                // and the auto-hide has not fired.
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                layoutParams.height = getHeight();
                layoutParams.width = LayoutParams.MATCH_PARENT;
                childAt.setLayoutParams(layoutParams);
                childAt.layout(0, 0, getWidth(), getHeight());
                boolean isShowing = (isShowLand3DPosition && !isAutoHide3DPosition);
                childAt.setVisibility(isShowing ? VISIBLE : GONE);
                if (isShowing) {
                    reset3DPositionView();
                }
            } else if ("innerBg".equals(tag)) {//白色边框
                int dip2px = ScaleUtils.dip2px(getContext(), 0.5f);
                // Border rectangle is the window shifted half a dip up and left; it is shown or
                // hidden together with the small window.
                childAt.layout(innerVideoLeft - dip2px, innerVideoTop - dip2px, innerVideoRight - dip2px, innerVideoBottom - dip2px);
                childAt.setVisibility(isShowInnerVideo ? VISIBLE : GONE);
            } else {
                // The divider and any other child are hidden and moved off the bottom edge.
                childAt.setVisibility(GONE);
                childAt.layout(0, getHeight(), getWidth(), getHeight() + (getHeight() / 2));
            }
        }
        // Reordering and placement run only when a surface matched innerVideoTag.
        if (currInnerIndex > -1) {
            GLSurfaceView first = (GLSurfaceView) this.getChildAt(currInnerIndex);
            GLSurfaceView second = (GLSurfaceView) this.getChildAt(currMainChildIndex);
            // When the small surface is not at the recorded index, both are removed and re-added,
            // full size at 0 and small at defaultChangeVideoIndex, so the small one is drawn
            // later.
            if (currInnerIndex != defaultChangeVideoIndex) {
                removeView(second);
                removeView(first);
                addView(second, 0);
                addView(first, defaultChangeVideoIndex);
            }
            // With the window shown, only the small surface joins the media overlay layer so it
            // stays above the full-size one.
            if (isShowInnerVideo) {
                second.setZOrderMediaOverlay(false);
                first.setZOrderMediaOverlay(true);
            } else {//显示第二个镜头
                // With the window hidden, order and overlay flags are flipped so the full-size
                // surface covers the small one, which keeps its small bounds.
                removeView(second);
                removeView(first);
                addView(first, 0);
                addView(second, 1);
                second.setZOrderMediaOverlay(true);
                first.setZOrderMediaOverlay(false);
            }
            // Placement is set last, after any reordering above.
            first.layout(innerVideoLeft, innerVideoTop, innerVideoRight, innerVideoBottom);
            second.layout(0, 0, getWidth(), getHeight());
            second.setVisibility(VISIBLE);
        }
    }

    private void resetInnerVideoPoint() {
        // Setting both to -1 makes the next innerVideoOnLayout fall back to the default corner.
        this.innerVideoLastTop = -1;
        this.innerVideoLastLeft = -1;
    }

    /**
     * 切换GlsurfaceView位置
     */
    private void changeGLRendererCamId() {
        // Moving tag 一 into the window puts the bottom camera (non-main id, or 1) full size, and
        // the reverse restores the main camera (main id, or 0); that id is stored for landscape
        // and sent to the listener.
        if (firstGLSurfaceView == null || secondGLSurfaceView == null) {
            return;
        }
        int defaultCamId = 0;
        IZJViewerDevice devInstance = ZJViewerSdk.getInstance().newDeviceInstance(deviceid);
        if (innerVideoTag.equals("二")) {//当前镜头号为1  1是底部镜头
            innerVideoTag = "一";
            defaultCamId = devInstance.isZoomDevice() ? getCamId(false) : 1;
        } else if (innerVideoTag.equals("一")) { //当前镜头号为0  0是主镜头
            innerVideoTag = "二";
            defaultCamId = devInstance.isZoomDevice() ? getCamId(true) : 0;
        }
        // The window returns to its default corner after every swap.
        resetInnerVideoPoint();

        currMainCamIdOnLand = defaultCamId;
        if (onMainGLSurfaceChangedListener != null) {
            onMainGLSurfaceChangedListener.onMainGLSurfaceChanged(defaultCamId);
        }
        // The new arrangement appears in the next innerVideoOnLayout.
        requestLayout();
    }

    public void resetGLRenderCamId() {
        // Puts tag 二 back in the small window without telling the listener or changing
        // currMainCamIdOnLand.
        if (firstGLSurfaceView != null && secondGLSurfaceView != null) {
            innerVideoTag = "二";
            requestLayout();
        }
    }

    public interface OnMainGLSurfaceChangedListener {
        //当主屏发生改变的时候
        void onMainGLSurfaceChanged(int mainCamId);
    }

    public int getCurrMainCamId() {
        // In portrait always 0. In landscape the last swapped-in camera, or before any swap the
        // device's main camera id when a device id is set; with no swap and no id it returns -1.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (currMainCamIdOnLand == -1 && !TextUtils.isEmpty(deviceid)) {
                return ZJViewerSdk.getInstance().newDeviceInstance(deviceid).getCameraBean(true).getCamid();
            } else {
                return currMainCamIdOnLand;
            }
        }
        return 0;
    }

    public void setOnInnerGLSurfaceViewChangedListener(OnMainGLSurfaceChangedListener onMainGLSurfaceChangedListener) {
        this.onMainGLSurfaceChangedListener = onMainGLSurfaceChangedListener;
    }

    public void showLand3DPosition(boolean shows) {
        // Showing also cancels an earlier auto-hide so the next layout displays the overlay;
        // hiding only clears the flag and lets layout hide it.
        if (shows) {
            isAutoHide3DPosition = false;
        }
        this.isShowLand3DPosition = shows;
        requestLayout();
    }

    /**
     * 处理3D定位View显示或移动后的位置状态和中心点
     *
     * @param x
     * @param y
     */
    private void move3DPositionView(float x, float y) {
        if (threeDCenterView == null || threeDCenterIv == null) {
            return;
        }
        // Converts y into overlay coordinates, restarts the five-second hide and draws the marker
        // centred on the finger in the selected colours.
        float glSurfaceOffsetTop = secondGLSurfaceView.getTop();
        y = y - glSurfaceOffsetTop;
        hide3DPositionViewAfter5Second();
        threeDCenterView.setVisibility(VISIBLE);
        _3DViewInXY(x, y);
        set3DPositionChildColor(true);
    }

    private void _3DViewInXY(float x, float y) {
        // Centres the marker on (x, y) and clamps it inside the overlay, top-left first, then
        // bottom-right. Example: a 60 px marker in a 1080 by 608 overlay at point (1070, 20) gives
        // left 1020, top 0, right 1080, bottom 60.
        int offsetParentWidth = threeDCenterView.getWidth();
        int offsetParentHeight = threeDCenterView.getHeight();
        int halfIvViewWidth = centerIvWidth / 2;

        int left, top, right, bottom;
        left = (int) (x - halfIvViewWidth);
        top = (int) (y - halfIvViewWidth);
        if (left < 0) {
            left = 0;
        }
        if (top < 0) {
            top = 0;
        }
        right = left + centerIvWidth;
        bottom = top + centerIvWidth;
        if (right > offsetParentWidth) {
            right = offsetParentWidth;
            left = right - centerIvWidth;
        }
        if (bottom > offsetParentHeight) {
            bottom = offsetParentHeight;
            top = bottom - centerIvWidth;
        }
        threeDCenterIv.layout(left, top, right, bottom);
        layout3DPositionLines(halfIvViewWidth, offsetParentWidth, offsetParentHeight);
    }

    private void set3DPositionChildColor(boolean canMove) {
        // The selected look uses the highlight drawable and a fixed highlight colour on all four
        // lines; the unselected look uses white lines. Dragging passes true, a release passes
        // false.
        if (canMove) {
            threeDCenterIv.setImageResource(R.drawable.three_d_center_selected);
            threeTopLine.setBackgroundColor(Color.parseColor("#30A4FF"));
            threeBottomLine.setBackgroundColor(Color.parseColor("#30A4FF"));
            threeLeftLine.setBackgroundColor(Color.parseColor("#30A4FF"));
            threeRightLine.setBackgroundColor(Color.parseColor("#30A4FF"));
        } else {
            threeDCenterIv.setImageResource(R.drawable.three_d_center_unselected);
            threeTopLine.setBackgroundColor(Color.WHITE);
            threeBottomLine.setBackgroundColor(Color.WHITE);
            threeLeftLine.setBackgroundColor(Color.WHITE);
            threeRightLine.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * 3D定位，重新显示时
     */
    private void reset3DPositionView() {
        if (threeDCenterView == null || threeDCenterIv == null) {
            return;
        }
        // Clears auto-hide and restarts the timer. The marker goes to the last release fraction
        // scaled by the second surface's size, or the middle when there was none; 0.25 and 0.5 on
        // a 1080 by 608 surface put its centre at 270, 304.
        isAutoHide3DPosition = false;
        hide3DPositionViewAfter5Second();
        threeDCenterView.setVisibility(VISIBLE);

        if (up3DXPercent >= 0 || up3DYPercent >= 0) {
            _3DViewInXY(up3DXPercent * secondGLSurfaceView.getWidth(), up3DYPercent * secondGLSurfaceView.getHeight());
        } else {
            _3DViewInMiddle();
        }
        set3DPositionChildColor(canMove3DPosition);
    }

    private void _3DViewInMiddle() {
        // Re-measures the marker from its current bounds before centring it; a 60 px marker in a
        // 1080 by 608 overlay gets left 510 and top 274.
        centerIvWidth = threeDCenterIv.getRight() - threeDCenterIv.getLeft();
        int offsetParentWidth = threeDCenterView.getWidth();
        int offsetParentHeight = threeDCenterView.getHeight();
        //当View为GONE状态时，宽高为0， 重新设置到中间位置
        int halfIvViewWidth = centerIvWidth / 2;
        int left, top, right, bottom;
        left = (offsetParentWidth / 2) - halfIvViewWidth;
        top = (offsetParentHeight / 2) - halfIvViewWidth;
        right = left + centerIvWidth;
        bottom = top + centerIvWidth;
        threeDCenterIv.layout(left, top, right, bottom);
        layout3DPositionLines(halfIvViewWidth, offsetParentWidth, offsetParentHeight);
    }

    /**
     * 3D定位辅助线
     *
     * @param halfIvViewWidth
     * @param offsetParentWidth
     * @param offsetParentHeight
     */
    private void layout3DPositionLines(int halfIvViewWidth, int offsetParentWidth, int offsetParentHeight) {
        // Lines are one dip thick and run from the overlay's edges to the marker's sides through
        // its centre, shifted back by about half their thickness with at least 1 px. If dip2px
        // gives 3, the offset is 1, and a marker at left 510 with half width 30 puts the vertical
        // lines at x 539 to 542.
        int dp1 = ScaleUtils.dip2px(getContext(), 1f);
        int dp1Div = dp1 / 2;
        int lineOffset = dp1Div < 1 ? 1 : dp1Div;
        int x, y;
        x = (threeDCenterIv.getLeft() + halfIvViewWidth) - lineOffset;
        threeTopLine.layout(x, 0, x + dp1, threeDCenterIv.getTop());
        threeBottomLine.layout(x, threeDCenterIv.getBottom(), x + dp1, offsetParentHeight);
        y = (threeDCenterIv.getTop() + halfIvViewWidth) - lineOffset;
        threeLeftLine.layout(0, y, threeDCenterIv.getLeft(), y + dp1);
        threeRightLine.layout(threeDCenterIv.getRight(), y, offsetParentWidth, y + dp1);
    }

    /**
     * 一直移动3D定位，延迟5秒后需要隐藏
     */
    private void hide3DPositionViewAfter5Second() {
        // Cancels any pending hide before scheduling the next on the main thread, so only the
        // latest countdown fires; when it does it marks the overlay auto-hidden and ends any
        // marker drag.
        reHide3DPositionView();
        hide3DPositionDisposable = AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            isAutoHide3DPosition = true;
            canMove3DPosition = false;
            if (threeDCenterView != null) {
                threeDCenterView.setVisibility(GONE);
            }
        }, 5, TimeUnit.SECONDS);
    }

    /**
     * Only disposes the pending hide without changing visibility; destroy calls it so no hide
     * fires after teardown.
     */
    private void reHide3DPositionView() {
        if (hide3DPositionDisposable != null && !hide3DPositionDisposable.isDisposed()) {
            hide3DPositionDisposable.dispose();
        }
    }

    /**
     * 3d 坐标添加，先添加，显示5秒后隐藏内容可以移动
     */
    private void addThreeDCenterView() {
        // Inflates the overlay once and tags it 3D so the layout routines find it;
        // setVideoScreenMode re-adds it after it has been removed.
        if (threeDCenterView == null) {
            threeDCenterView = View.inflate(getContext(), R.layout.three_d_position_view, null);
            threeDCenterView.setTag("3D");
            threeDCenterIv = threeDCenterView.findViewById(R.id.three_d_center_iv);
            threeBottomLine = threeDCenterView.findViewById(R.id.three_d_bottom_line);
            threeTopLine = threeDCenterView.findViewById(R.id.three_d_top_line);
            threeLeftLine = threeDCenterView.findViewById(R.id.three_d_left_line);
            threeRightLine = threeDCenterView.findViewById(R.id.three_d_right_line);
            addView(threeDCenterView);
        }
    }

    /**
     * 画中画边框
     */
    private void addInnerVideoBgView() {
        // Same one-time pattern for the border, tagged innerBg.
        if (innerVideoBgView == null) {
            innerVideoBgView = View.inflate(getContext(), R.layout.second_screen_top_bg, null);
            innerVideoBgView.setTag("innerBg");
            addView(innerVideoBgView);
        }
    }

    public void showInnerVideo(boolean shows) {
        // Takes effect in the next innerVideoOnLayout, which reorders the surfaces and toggles the
        // border.
        this.isShowInnerVideo = shows;
        requestLayout();
    }

    /**
     * 竖屏情况下，一在上，二在下，3D定位层覆盖在二上
     */
    private void orientationPortInnerVideoOnLayout() {
        View childAt;
        String tag;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            childAt = getChildAt(i);
            tag = (String) childAt.getTag();
            // Tag 一 gets a 16:9 band at the top, a one-dip divider follows, and tag 二 and the
            // overlay share the rest. A 1080 by 1920 view with a 3 px dip gives 一 from 0 to 607,
            // divider 607 to 610 and 二 610 to 1920.
            int top = (int) ((getWidth() / 16.0f) * 9);
            int bottom = getHeight();
            int roundHeight = ScaleUtils.dip2px(getContext(), 1);
            if ("一".equals(tag)) {//一放在上面
                childAt.setVisibility(VISIBLE);
                childAt.layout(0, 0, getWidth(), top);
                if (childAt instanceof GLSurfaceView) {
                    ((GLSurfaceView) childAt).setZOrderMediaOverlay(true);
                }
            } else if ("二".equals(tag)) {//二放在下面
                childAt.setVisibility(VISIBLE);
                childAt.layout(0, top + roundHeight, getWidth(), bottom);
                if (childAt instanceof GLSurfaceView) {
                    ((GLSurfaceView) childAt).setZOrderMediaOverlay(true);
                }
            } else if ("3D".equals(tag)) { //3D定位层覆盖在二上
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                // The params height is taken from the overlay's bounds before layout() below sets
                // its new frame.
                layoutParams.height = childAt.getBottom() - childAt.getTop();
                layoutParams.width = LayoutParams.MATCH_PARENT;
                childAt.setLayoutParams(layoutParams);
                childAt.layout(0, top + roundHeight, getWidth(), bottom);
                // Portrait shows the marker whatever isShowLand3DPosition holds.
                if (!isAutoHide3DPosition) { //没自动隐藏才显示
                    reset3DPositionView();
                }
            } else if ("line".equals(tag)) {//中间分割线
                childAt.layout(0, top, getWidth(), top + roundHeight);
            } else {
                // The small-window border and any other child are hidden in this split layout.
                childAt.setVisibility(GONE);
            }
        }
    }

    /**
     * 竖屏情况下，一在上，二在下，中间是分割线
     */
    private void orientationPortOnLayout() {
        View childAt;
        String tag;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            childAt = getChildAt(i);
            tag = (String) childAt.getTag();
            int roundHeight = ScaleUtils.dip2px(getContext(), 1);
            // Splits the view into equal halves around a divider of about one dip. With height
            // 1920 and a 3 px dip, 一 spans 0 to 959, the divider 959 to 963 and 二 963 to 1920.
            int middle = getHeight() / 2;
            int top = middle - roundHeight / 2;
            int bottom = getHeight();
            if ("一".equals(tag)) {//一放在上面
                childAt.layout(0, 0, getWidth(), top);
                if (childAt instanceof GLSurfaceView) {
                    ((GLSurfaceView) childAt).setZOrderMediaOverlay(true);
                }
            } else if ("二".equals(tag)) {//二放在下面
                // After an orientation change the second surface is removed and added back once,
                // at the end of the child list, and changeOri is cleared.
                if (changeOri) {
                    removeView(childAt);
                }
                childAt.setVisibility(VISIBLE);
                childAt.layout(0, middle + roundHeight, getWidth(), bottom);
                if (changeOri) {
                    addView(childAt);
                    changeOri = false;
                }
                if (childAt instanceof GLSurfaceView) {
                    ((GLSurfaceView) childAt).setZOrderMediaOverlay(true);
                }
            } else if ("line".equals(tag)) {//中间分割线
                childAt.layout(0, top, getWidth(), top + roundHeight + 1);
            } else {
                childAt.setVisibility(GONE);
            }
        }
    }

    /**
     * 竖屏情况下
     * <p>
     * 单镜头情况下的UI处理, 全屏
     */
    private void orientationPortSingleOnLayout() {
        View childAt;
        String tag;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            childAt = getChildAt(i);
            tag = (String) childAt.getTag();
            // Only tag 一 is placed, filling the view; all other children are hidden and keep their
            // old bounds.
            if ("一".equals(tag)) {//一铺满全屏
                childAt.layout(0, 0, getWidth(), getHeight());
                if (childAt instanceof GLSurfaceView) {
                    ((GLSurfaceView) childAt).setZOrderMediaOverlay(true);
                }
            } else {
                childAt.setVisibility(GONE);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptEvent;
    }

    public void initStream(String devId, VRMode mode, boolean assignCamId, StreamChannelCreatedCallback callback,
                           FirstVideoFrameShowCallback firstVideoFrameShowCallback, PlayCallback playCallback) {
        // Records the device and callbacks, lengthens the timeout for energy-saving devices,
        // builds the timeout task and pinch detector once, then opens the stream with a
        // first-frame callback that completes setup.
        this.playCallback = playCallback;
        this.deviceid = devId;


        IZJViewerDevice devInstance = ZJViewerSdk.getInstance().newDeviceInstance(devId);
        //节能设备加长超时时间
        if (devInstance.isSaveEnergyDevice()) {
            // Energy-saving devices get 20000 ms instead of 15000 ms.
            mDelayTime = RTL_REQUOEST_TIME + 5000;
        }

        if (timeOutTask == null) {
            timeOutTask = new MyTimeOutRunnable();
        }
        // The pinch detector and starting zoom are set only on the first call; later calls keep
        // the current scale.
        if (scaleGestureListener == null) {
            currentScale = (float) ZJViewerSdk.getInstance().newDeviceInstance(deviceid).getCameraBean(true).getCurZoom();
            scaleGestureListener = new ScaleGestureDetector(getContext(), new MyScaleGestureListener());
        }
        int camId = getCamId(true);
        // With assignCamId true, the fixed value 65535 is passed in place of the main camera id.
        int assignCamIdWithDefault = assignCamId ? 65535 : camId;
        // Runs when the first frame shows: binds the bottom renderer in multi-surface modes, tells
        // the caller, cancels the request timeout, and starts rate reporting once.
        mediaRenderView.initStream(devId, assignCamIdWithDefault, mode, callback, () -> {
            if (videoScreenMode != SINGLE_VIDEO_MODE) {
                startRender();
            }
            firstVideoFrameShowCallback.onFirstVideoFrameShow();
            if (timeOutTask != null) { //首帧已显示，取消超时任务
                removeCallbacks(timeOutTask);
            }

            if (getHandler() != null && videoRateLisener != null) {
                if (!isVideoRate) {
                    isVideoRate = true;
                    // On this view's first report the listener also gets whatever the counters
                    // already hold; after that reports come every 2000 ms.
                    if (videoRateTask == null) {
                        videoRateTask = new VideoRateTask();
                        videoRateLisener.onVideoRate(videoRate + audeoRate);
                    }
                    // Removing before posting keeps a single rate task queued.
                    getHandler().removeCallbacks(videoRateTask);
                    getHandler().postDelayed(videoRateTask, 2000);
                }
            }
            // Resumes cruising that switchStream interrupted, with the GL choice it had.
            if (isSwitchStream) {
                isSwitchStream = false;
                startAutoPtzMove(autoPtzUseBottomGL);
            }
        }, playCallback);
        // The primary surface is available only after the render view's initStream.
        firstGLSurfaceView = mediaRenderView.getGlSurfaceView();
        // Multi-surface modes also need the divider, the second surface, the 3D overlay when the
        // bottom camera supports it, and the border.
        if (videoScreenMode != SINGLE_VIDEO_MODE) {//非单一模式需要添加第二个View
            if (this.view == null) {
                view = new TextView(getContext());
                view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                view.setTag("line");
                addView(view);
            } else {
                if (view.getParent() == null) {
                    addView(view);
                }
            }
            addSecondGLSurfaceView();
            if (is3DPosition()) {
                addThreeDCenterView();
            }
            addInnerVideoBgView();
        }
        invalidate();
    }

    private void startRender() {
        // Points the bottom renderer at the render view's current stream id; does nothing until
        // both the second surface and the renderer exist.
        if (secondGLSurfaceView != null && bottomGLRenderer != null) {
            int secondStreamId = mediaRenderView.getCurrentStreamId();
            bottomGLRenderer.setStreamId(secondStreamId);
        }
    }

    private void addSecondGLSurfaceView() {
    }

    private LensSwitchCallback newBottomScaleCallback() {
        // Lens switches requested by the bottom renderer's zoom are carried out by the render
        // view's switchShot.
        return new LensSwitchCallback() {
            @Override
            public void startSwitch(int lensIndex) {
                mediaRenderView.switchShot(lensIndex);
            }
        };
    }

    public void glSurfaceViewHide() {
        // Takes both surfaces out of the on-top window layer without changing their visibility.
        if (firstGLSurfaceView != null) {
            firstGLSurfaceView.setZOrderOnTop(false);
        }
        if (secondGLSurfaceView != null) {
            secondGLSurfaceView.setZOrderOnTop(false);
        }
    }

    public void setVideoScreenMode(@ZJVideoScreenMode int videoScreenMode) {
        // Multi-surface modes add or re-add the divider and second surface, plus the overlay and
        // border when 3D positioning is supported; other values pause and remove every child after
        // index 0.
        this.videoScreenMode = videoScreenMode;
        int childCount = getChildCount();
        if (videoScreenMode == LAND_DOUBLE_INNER_MODE
                || videoScreenMode == PORT_SINGLE_INNER_MODE
                || videoScreenMode == PORT_SINGLE_LAND_INNER_MODE
                || videoScreenMode == DOUBLE_VIDEO_MODE) {
            if (view == null) {
                view = new TextView(getContext());
                view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                view.setTag("line");
                addView(view);
            } else {
                if (view.getParent() == null) {
                    addView(view);
                }
            }
            // New extra views are built only once the render view reports a stream id above 0;
            // ones built earlier and detached are simply re-added.
            if (secondGLSurfaceView == null && mediaRenderView.getCurrentStreamId() > 0) {
                addSecondGLSurfaceView();
                startRender();
            } else {
                if (secondGLSurfaceView != null && secondGLSurfaceView.getParent() == null) {
                    addView(secondGLSurfaceView);
                }
            }
            if (is3DPosition()) {
                if (threeDCenterView == null && mediaRenderView.getCurrentStreamId() > 0) {
                    addThreeDCenterView();
                } else {
                    if (threeDCenterView != null && threeDCenterView.getParent() == null) {
                        addView(threeDCenterView); //需要显示3D定位
                    }
                }
                if (innerVideoBgView == null && mediaRenderView.getCurrentStreamId() > 0) {
                    addInnerVideoBgView();
                } else {
                    if (innerVideoBgView != null && innerVideoBgView.getParent() == null) {
                        addView(innerVideoBgView); //添加画中画背景View
                    }
                }
            }
        } else {
            // 只保留第一个子View，从后往前移除其余的
            while (childCount > 1) {
                // Walks from the last index down so a removal never shifts a child still to be
                // visited; GL surfaces are paused before removal.
                int index = --childCount;
                View childAt = getChildAt(index);
                if (childAt instanceof GLSurfaceView) {
                    ((GLSurfaceView) getChildAt(index)).onPause();
                }
                removeView(childAt);
            }
        }
        invalidate();
    }

    public void setNotFrameCountCallback(com.evlevio.smarthome.viewer.callback.Callback callback) {
        mediaRenderView.setNotFrameCountCallback(callback);
    }

    public void setTimeStampChangedCallback(TimeStampChangedCallback callback) {
        mediaRenderView.setTimeStampChangedCallback(callback);
    }

    public void setTimeStampChangedCallback(DoubleFlowTimeStampChangedCallback callback) {
        mediaRenderView.setTimeStampChangedCallback(callback);
    }

    public void setVisibleState() {
        mediaRenderView.setVisibleState();
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        if (firstGLSurfaceView != null) {
            firstGLSurfaceView.setZOrderMediaOverlay(isMediaOverlay);
        }

    }

    public void setSurfaceCallback(SurfaceHolder.Callback callback) {
        if (mediaRenderView != null) {
            mediaRenderView.setSurfaceCallback(callback);
        }

    }

    public void clearDataAndCallback() {

        // Also stops the rate task; unlike stopStream it leaves isVideoRate unchanged.
        if (mediaRenderView != null) {

            mediaRenderView.clearDataAndCallback();

        }
        if (getHandler() != null && videoRateTask != null) {
            getHandler().removeCallbacks(videoRateTask);
        }
    }

    public void destroy() {
        // Releases the render view and cancels the PTZ interval, the pending cruise restart, the
        // marker hide and the rate task.
        if (mediaRenderView != null) {
            mediaRenderView.destroy();
        }
        if (fishEyePtzDisposable != null && !fishEyePtzDisposable.isDisposed()) {
            fishEyePtzDisposable.dispose();
        }
        if (openAutoPtzMoveDisposable != null && !openAutoPtzMoveDisposable.isDisposed()) {
            openAutoPtzMoveDisposable.dispose();
        }
        reHide3DPositionView();
        if (getHandler() != null && videoRateTask != null) {
            getHandler().removeCallbacks(videoRateTask);
        }

    }

    /**
     * A stream id above 0 is what setVideoScreenMode waits for before building extra views.
     */
    public int getCurrentStreamId() {
        return mediaRenderView.getCurrentStreamId();
    }

    @Override
    public void setVisibility(int visibility) {
        // The render view changes visibility before this view does.
        mediaRenderView.setVisibility(visibility);
        super.setVisibility(visibility);
    }

    @Override
    public void setBackgroundResource(int resid) {
        // The same background is applied to this view and the render view.
        super.setBackgroundResource(resid);
        mediaRenderView.setBackgroundResource(resid);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The render view gets the same params object before this view.
        mediaRenderView.setLayoutParams(params);
        super.setLayoutParams(params);
    }

    public void switchVRMode(VRMode mode) {
        mediaRenderView.switchVRMode(mode);
    }

    public void startRealTimeStream(int streamId, TalkVolumeCallback callback) {
        // Restarts the request timeout with mDelayTime before asking for the stream; if no first
        // frame cancels it, MyTimeOutRunnable stops the stream and reports TIME_OUT.
        this.streamIndex = streamId;
        this.talkVolumeCallback = callback;
        removeCallbacks(timeOutTask);
        postDelayed(timeOutTask, mDelayTime);
        startRealTimeStream();
    }

    public void startRealTimeStream(int streamId, int delayTime, TalkVolumeCallback callback) {
        // Same as the overload above, but with a timeout in milliseconds chosen by the caller.
        this.streamIndex = streamId;
        this.talkVolumeCallback = callback;
        removeCallbacks(timeOutTask);
        postDelayed(timeOutTask, delayTime);
        startRealTimeStream();
    }

    private void startRealTimeStream() {
        if (getContext() == null) {
            return;
        }
        // Starts the stored stream index with the stored talk callback, then marks the render view
        // visible.
        mediaRenderView.startRealTimeStream(streamIndex, talkVolumeCallback);
        mediaRenderView.setVisibleState();
    }

    public void seekStream(String nt) {
        mediaRenderView.seekStream(nt);
    }

    public void setElectronicZoom(double electronicZoom) {
        if (mediaRenderView != null) {
            mediaRenderView.setElectronicZoom(electronicZoom);
        }
    }

    public double getElectronicZoom() {
        return mediaRenderView != null ? mediaRenderView.getElectronicZoom() : 1.0;
    }

    public void startPtzMove(PTZCtrlTypeEnum ptzCtrlType, int speed, int time, boolean isUseGL) {
        // Cancels any move or pending cruise restart, then every time milliseconds shifts the
        // bottom renderer or the render view by speed in the given direction until stopped; errors
        // end the interval silently.
        _stopPtzDisposable();
        isPtzMoving = true;
        fishEyePtzDisposable = Observable.interval(time, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((x) -> {
                    if (isUseGL) {
                        bottomGLRenderer.setOffset(ptzCtrlType, speed);
                    } else {
                        mediaRenderView.videoMove(ptzCtrlType, speed);
                    }
                }, (x) -> {
                });
    }

    public void stopPtzMove() {
        // Restarts cruising after EACH_CRUISE_TIME only when it was on before the manual move.
        isPtzMoving = false;
        _stopPtzDisposable();
        if (isOpenAutoPtzMove) {
            openAutoPtzMoveDisposable = AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                startAutoPtzMove(autoPtzUseBottomGL);
            }, EACH_CRUISE_TIME, TimeUnit.MILLISECONDS);
        }
    }

    private void _stopPtzDisposable() {
        // Shared by every start and stop path; it reports cruising off to the listener each time,
        // even when nothing was running.
        if (fishEyePtzDisposable != null) {
            if (!fishEyePtzDisposable.isDisposed()) {
                fishEyePtzDisposable.dispose();
            }
        }
        if (openAutoPtzMoveDisposable != null) {
            if (!openAutoPtzMoveDisposable.isDisposed()) {
                openAutoPtzMoveDisposable.dispose();
            }
        }
        if (onAutoPtzListener != null) {
            onAutoPtzListener.onAutoPtzChanged(false);
        }
    }

    public boolean isPtzMoving() {
        return isPtzMoving;
    }

    public void startTalk() {
        mediaRenderView.startTalk();
    }

    public void stopTalk() {
        mediaRenderView.stopTalk();
    }

    public void startMute() {
        mediaRenderView.startMute();
    }

    public void setPlaySpeed(boolean nvrPlayBack, int speed) {
        mediaRenderView.setPlaySpeed(nvrPlayBack, speed);
    }

    public void setSoundType(int soundType) {
        this.mediaRenderView.setSoundType(soundType);
    }

    public void stopMute() {
        mediaRenderView.stopMute();
    }

    public void enableGesturePtz(boolean enable) {
        mediaRenderView.enableGesturePtz(enable);
    }

    public void enableGestureZoom(boolean enable) {
        mediaRenderView.enableGestureZoom(enable);
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        mediaRenderView.setGestureDetector(gestureDetector);
    }

    public void setZoomScale(double zoom, boolean isTemp) {
        mediaRenderView.setZoomScale(zoom, isTemp);
    }

    public void setZoomUseBottomGLRenderer(boolean isUseGL) {
        // Resets electronic zoom to 1.0 before switching which renderer pinch gestures drive.
        if (mediaRenderView != null) {
            mediaRenderView.setElectronicZoom(1.0);
            mediaRenderView.setGestureUseBottomGLRenderer(isUseGL);
        }
    }

    public void setZoomScale(boolean isUseGL, double zoom) {
        // GL zoom goes to the bottom renderer with a lens-switch callback and is dropped while
        // there is no renderer; otherwise the render view zooms with isTemp false.
        if (isUseGL) {
            if (bottomGLRenderer != null) {
                LensSwitchCallback lensSwitchCallback = newBottomScaleCallback();
                bottomGLRenderer.setZoomScale(zoom, false, lensSwitchCallback);
            }
        } else {
            mediaRenderView.setZoomScale(zoom, false);
        }
    }

    public void setFailureLisener(IFailureLisener lisener) {
        if (mediaRenderView != null)
            mediaRenderView.setFailureLisener(lisener);
    }

    public void setDeviceZoomCallback(IResultValueCallback<Float> callback) {
        if (mediaRenderView != null)
            mediaRenderView.setDeviceZoomCallback(callback);
    }

    public void stopDecoderCatch() {
        mediaRenderView.stopDecoderCatch();
    }

    public void changeTimeOSDSize(float timeOsdLableSize) {
        mediaRenderView.changeTimeOSDSize(timeOsdLableSize);
    }

    public void startCloudStream(String nt, TimeStampChangedCallback callback) {
        // Stops the current stream and restarts the timeout with RTL_REQUOEST_TIME itself rather
        // than mDelayTime.
        mediaRenderView.stopStream();
        removeCallbacks(timeOutTask);
        postDelayed(timeOutTask, RTL_REQUOEST_TIME);
        mediaRenderView.startCloudStream(nt, callback);
    }

    public void startRecordStream(String nt, TimeStampChangedCallback callback) {
        // Same timeout handling as startCloudStream, for recorded playback.
        mediaRenderView.stopStream();
        removeCallbacks(timeOutTask);
        postDelayed(timeOutTask, RTL_REQUOEST_TIME);
        mediaRenderView.startRecordStream(nt, callback);
    }

    public Bitmap captureVideoImage() {
        return mediaRenderView.captureVideoImage();
    }

    public List<Bitmap> captureVideoImages() {
        return mediaRenderView.captureVideoImages();
    }


    /**
     * Posted on this view by each stream start and removed by the first-frame callback; if it
     * runs, it stops the render view and bottom renderer and reports CREATE with TIME_OUT.
     */
    private class MyTimeOutRunnable implements Runnable {
        /**
         * While true, a fired timeout does nothing.
         */
        private boolean isFirstVideo = false;

        public void isFirstVideoFrameShow(boolean flag) {
            isFirstVideo = flag;
        }

        @Override
        public void run() {
            if (!isFirstVideo) {
                if (mediaRenderView != null) {
                    mediaRenderView.stopStream();
                    if (bottomGLRenderer != null) {
                        bottomGLRenderer.stop();
                    }
                }
                if (playCallback != null) {
                    playCallback.onPlayState(VODTypeEnum.CREATE, ErrorEnum.TIME_OUT.intValue());
                }
            }

        }
    }

    public void startStreamPlayScale(int w, int h) {
        mediaRenderView.startStreamPlayScale(w, h);
    }

    public void stopStream() {
        if (mediaRenderView != null) {
            // Clearing isVideoRate lets the next first frame start rate reporting again.
            mediaRenderView.stopStream();
        }
        if (getHandler() != null && videoRateTask != null) {
            isVideoRate = false;
            getHandler().removeCallbacks(videoRateTask);
        }
    }

    public void setOnVideoClickListener(Runnable clickListener) {
        // Runs on every ACTION_UP this view receives, including the ends of drags.
        this.clickListener = clickListener;
    }

    public static void setVideoRate(long videoRate) {
        // Adds to the shared counter instead of replacing it; VideoRateTask reports the sum and
        // clears it.
        ZJPlayerView.videoRate += videoRate;
    }

    public static void setAudeoRate(long audeoRate) {
        ZJPlayerView.audeoRate += audeoRate;
    }

    private class VideoRateTask implements Runnable {

        @Override
        public void run() {
            // Reports both counters' sum, zeroes them and re-posts itself every 2000 ms, stopping
            // once the listener is null or the view has no handler; 300000 and 20000 added within
            // two seconds report 320000.
            if (videoRateLisener != null) {
                videoRateLisener.onVideoRate(videoRate + audeoRate);
                videoRate = 0;
                audeoRate = 0;
                if (getHandler() != null) {
                    getHandler().postDelayed(this, 2000);
                }
            }
        }
    }

    /**
     * 绑定码率回调
     *
     * @param videoRateLisener
     */
    public void setVideoRateLisener(VideoRateLisener videoRateLisener) {
        this.videoRateLisener = videoRateLisener;
    }

    /**
     * 描述：开启录像
     */
    public void startLocalRecord(String fileName, IRecordMP4Listener listener) {
        mediaRenderView.startLocalRecord(fileName, listener);
    }

    /**
     * 描述：停止录像
     */
    public void stopLocalRecord() {
        mediaRenderView.stopLocalRecord();
    }

    /**
     * 获取回放文件头
     *
     * @param fileName
     * @return
     */
    public LocalFileParam getLocalFileParam(String fileName) {
        return mediaRenderView.getLocalFileParam(fileName);
    }

    /**
     * 描述：启动播放本地录像文件
     */
    public void startLocalFileStream(TimeStampChangedCallback callback) {
        mediaRenderView.startLocalFileStream(callback);
    }

    /**
     * 描述：设置文件快进快退
     */
    public boolean seekLocalFileStream(int time) {
        return mediaRenderView.seekLocalFileStream(time);
    }

    public void setTimeLIneMode(int timelinemode) {
        mediaRenderView.setTimeLIneMode(timelinemode);
    }

    private boolean autoPtzUseBottomGL;

    public void startAutoPtzMove(boolean isUseGL) {
        // Stops any cruise, reports it on and stores the GL choice for later restarts, then drives
        // the chosen renderer every 20 ms; only the first tick passes the recalculate flag as
        // true.
        stopAutoPtzMove();
        if (onAutoPtzListener != null) {
            onAutoPtzListener.onAutoPtzChanged(true);
        }
        this.autoPtzUseBottomGL = isUseGL;
        isOpenAutoPtzMove = true;
        isRecalculateAutoStep = true;
        fishEyePtzDisposable = Observable.interval(EACH_CRUISE_STEP_TIME, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((x) -> {
                    if (isUseGL) {
                        bottomGLRenderer.setAutoMove(true, isRecalculateAutoStep);
                    } else {
                        mediaRenderView.setAutoVideoMove(true, isRecalculateAutoStep);
                    }
                    if (isRecalculateAutoStep) {
                        isRecalculateAutoStep = false;
                    }
                }, (x) -> {
                });
    }


    public void setLayoutParam(ViewGroup.LayoutParams params) {
        mediaRenderView.setLayoutParams(params);
    }

    public void switchStream(int streamId) {
        // If cruising, stops it and marks it to restart after the new stream's first frame.
        if (isOpenAutoPtzMove) {
            isSwitchStream = true;
            stopAutoPtzMove();
        }
        this.streamIndex = streamId;
        mediaRenderView.switchStream(streamId);
    }

    public void simulatorVirtualJoysticControl(VRVirtualJoysticDirection direction) {
        mediaRenderView.simulatorVirtualJoysticControl(direction);
    }

    /**
     * 设置录像文件流暂停
     */
    public void pauseRecordStream() {
        mediaRenderView.pauseRecordStream();
    }

    /**
     * 设置录像文件流重新开始
     */
    public void resumeRecordStream() {
        mediaRenderView.resumeRecordStream();
    }

    /**
     * 设置播放器类型
     *
     * @param videoRenderType
     */
    public void setVideoRenderType(VideoRenderType videoRenderType) {
        mediaRenderView.setVideoRenderType(videoRenderType);
    }

    /**
     * 自动云台开关
     *
     * @param enable true 打开 false 关闭
     */
    public void enableAutoCruise(boolean enable) {
        mediaRenderView.enableAutoCruise(enable);
    }

    public void setLenFocalLenth(String selectId, int lensId, int mXaxis, int mYaxis, int width, double curZoom) {
        // The pinch scale becomes curZoom so the next pinch continues from it; the request goes to
        // the device named by selectId with no callback.
        this.currentScale = (float) curZoom;//放大倍数
        ZJViewerSdk.getInstance().newDeviceInstance(selectId).setLenFocalLenth(selectId, lensId, mXaxis, mYaxis, width, curZoom, null);

    }


    private void twoFingerDrag(MotionEvent event) {
        // Tells the render view the zoom phase: 1 when a second finger lands, with the finger
        // midpoint as anchor, 2 for moves with two fingers, and 3 on ACTION_UP.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN://第一根手指着地
                break;
            case MotionEvent.ACTION_POINTER_DOWN://第二根手指着地
                if (event.getPointerCount() == 2) {
                    oldCenterX = calculateCenter(event, true);
                    oldCenterY = calculateCenter(event, false);
                    float h = getHeight() / 2f;
                    // A midpoint still below half the height is shifted up by that half, keeping
                    // it in the same range calculateCenter uses.
                    if (oldCenterY > h) {
                        oldCenterY = oldCenterY - h;
                    }
                    mediaRenderView.setZoomActionType(1);
                    mediaRenderView.setPositionXY(oldCenterX, oldCenterY);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 2) {
                    mediaRenderView.setZoomActionType(2);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_UP://第一根手指抬起
                mediaRenderView.setZoomActionType(3);
                break;
        }
    }

    /**
     * 计算两点的距离
     *
     * @param event
     * @return
     */
    private float calculateDistance(MotionEvent event) {
        // Straight-line distance between pointers 0 and 1.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 计算两个手指的中心点
     *
     * @param event
     * @param isX   true x轴
     * @return
     */
    private float calculateCenter(MotionEvent event, boolean isX) {
        // Each finger's y is folded into the upper half by subtracting half the height when below
        // it, then averaged; x is a plain average. Height 1920 with fingers at y 300 and 1300
        // gives 300 and 340, so 320.
        float h = getHeight() / 2f;
        float y1 = event.getY(1);
        float y0 = event.getY(0);
        y1 = y1 > h ? y1 - h : y1;
        y0 = y0 > h ? y0 - h : y0;
        return isX ? (event.getX(1) + event.getX(0)) / 2 : (y1 + y0) / 2;
    }

    public void userHardDecoder(boolean flag) {
        mediaRenderView.userHardDecoder(flag);

    }

    public void setReadFrameVideo(boolean flag) {

        mediaRenderView.setReadFrameVideo(flag);

    }


    public void setSmoothMode(boolean flag) {

        mediaRenderView.setSmoothMode(flag);

    }

    public void activateVoice() {
        mediaRenderView.activateVoice();
    }

    public void setSupportGestureDetector(boolean flag) {
        mediaRenderView.setSupportGestureDetector(flag);
    }

    public boolean isOpenAutoPtzMove() {
        return isOpenAutoPtzMove;
    }

    public void stopAutoPtzMove() {
        // Clears every movement flag and cancels both timers, so no delayed cruise restart
        // remains.
        isOpenAutoPtzMove = false;
        isRecalculateAutoStep = false;
        isPtzMoving = false;
        _stopPtzDisposable();
    }

    public interface OnAutoPtzListener {
        void onAutoPtzChanged(boolean isOpen);
    }

    public void setOnAutoPtzListener(OnAutoPtzListener onAutoPtzListener) {
        this.onAutoPtzListener = onAutoPtzListener;
    }

    private class MyScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {


        private int maxZoom = 0;

        /**
         * 先获取有光变的镜头最大放大倍数
         *
         * @return
         */
        private int getMaxZoom() {
            // Cached after the first nonzero result: the truncated max focal length of the first
            // lens whose range is not a single value. With no such lens it stays 0 and is looked
            // up again; lenses 4-4 and 4-12.5 give 12.
            if (maxZoom == 0) {
                List<LensBean> lensList = ZJViewerSdk.getInstance().newDeviceInstance(deviceid).getCameraBean(true).getLensList();
                if (lensList != null && lensList.size() > 0) {
                    for (LensBean lensBean : lensList) {
                        double minfocalLength = lensBean.getMinfocalLength();
                        double maxfocalLength = lensBean.getMaxfocalLength();
                        if (minfocalLength < maxfocalLength) {
                            maxZoom = (int) maxfocalLength;
                            break;
                        }
                    }
                }
            }
            return maxZoom;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            int maxZoom = getMaxZoom();
            // Scale factors compound across events, so 2.0 followed by a factor of 1.5 becomes 3.0
            // before clamping.
            currentScale *= detector.getScaleFactor();
            // The scale is clamped to [1, maxZoom]; when maxZoom is 0 the upper bound is taken as
            // 1.
            currentScale = Math.min(Math.max(currentScale, 1.0f), Math.max(maxZoom, 1));
            // Sent with true during the pinch and once with false in onScaleEnd.
            mediaRenderView.setZoomValue(currentScale, true);
            return true;
        }

        @Override
        public void onScaleEnd(@NonNull ScaleGestureDetector detector) {
            mediaRenderView.setZoomValue(currentScale, false);
        }
    }

    /**
     * Passed straight through to the render view's initStream.
     */
    public interface StreamChannelCreatedCallback {
        void onStreamChannelCreated();
    }

    public interface PlayCallback {
        /**
         * 播放状态
         *
         * @param playTypeEnum 0:创建 1：请求流，2：接收流，3：操作，4：其他
         * @param errorCode    参照常量errorCode. 0 正常操作
         */

        void onPlayState(VODTypeEnum playTypeEnum, int errorCode);
    }

    /**
     * Used by the cloud, record and local file playback starts.
     */
    public interface TimeStampChangedCallback {
        void onTimeStampChanged(long timeStamp);
    }

    /**
     * Two-stream form, handed to the render view's matching setTimeStampChangedCallback overload.
     */
    public interface DoubleFlowTimeStampChangedCallback {
        void onTimeStampChanged(int frameStreamId, long firstStreamTimeStamp, int secondStreamId, long secondStreamTimeStamp);
    }

    public interface TalkVolumeCallback {

        /**
         * @param progress 0-100;
         */
        void onProgressChange(int progress);
    }

    public enum VideoRenderType {

        FIT_CENTER, //不变形，适中
        FIT_XY, //全屏拉伸
        FIT_XY_WITH_RATIO, //根据屏幕宽高比缩放宽or高
        CENTER_CROP //沉浸模式（中心点放大满屏）


    }

    /**
     * Called from the first-frame wrapper in the full initStream, after the bottom renderer is
     * bound and before the timeout is cancelled.
     */
    public interface FirstVideoFrameShowCallback {
        void onFirstVideoFrameShow();
    }
}
