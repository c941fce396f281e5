/*
 * Hosts one or two GLSurfaceView video surfaces for a camera stream inside a FrameLayout, and
 * forwards playback, recording, talk, zoom and PTZ requests to an IMediaRenderView implementation
 * created in init. Child views are told apart by string tags ("一", "二", "line", "3D", "innerBg"),
 * and onLayout places them according to videoScreenMode and orientation: stacked halves, a 16:9
 * top with the second surface below, or a draggable picture-in-picture inset. Touches pass through
 * the scale detector, two-finger zoom tracking, the inset-drag and 3D-positioning handler, and
 * finally the render implementation. The start methods arm a timeout runnable that stops playback
 * and reports TIME_OUT unless the first-frame callback removes it first, and two static byte
 * counters are summed every two seconds for the rate listener.
 */
package com.evlevio.smarthome.viewer.api.ui;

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
import com.evlevio.smarthome.viewer.bean.config.AppSettingBean;
import com.evlevio.smarthome.viewer.bean.config.LensBean;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.business.impl.BottomGLRenderer;
import com.evlevio.smarthome.viewer.business.impl.GLRenderer;
import com.evlevio.smarthome.viewer.business.impl.IMediaRenderView;
import com.evlevio.smarthome.viewer.business.impl.MediaRenderViewImpl;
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

/**
 * Video container view; most public methods delegate to mediaRenderView, which init creates and
 * which therefore exists after every constructor.
 */
public class ZJMediaRenderView extends FrameLayout {
    /**
     * Screen-mode values checked by onLayout and setVideoScreenMode; the ZJVideoScreenMode
     * annotation at the end of the class limits callers to these five ints.
     */
    public static final int SINGLE_VIDEO_MODE = 0;
    public static final int DOUBLE_VIDEO_MODE = 1;
    public static final int LAND_DOUBLE_INNER_MODE = 2;
    public static final int PORT_SINGLE_INNER_MODE = 3;
    public static final int PORT_SINGLE_LAND_INNER_MODE = 4;
    /**
     * Last orientation passed to orientationChanged; it picks the layout branch in onLayout and
     * how touch coordinates are read in the 3D-position code.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    private View innerVideoBgView;
    private GLSurfaceView secondGLSurfaceView;
    private GLSurfaceView firstGLSurfaceView;
    private VideoFrameControl videoFrameControl;
    private IMediaRenderView mediaRenderView;
    private String deviceid;
    private int streamIndex;
    private TalkVolumeCallback talkVolumeCallback;
    private boolean isGunAndBallCamera;
    private int centerIvWidth;
    private Disposable hide3DPositionDisposable;
    private ImageView threeDCenterIv;
    private View threeBottomLine;
    private View threeTopLine;
    private View threeLeftLine;
    private View threeRightLine;
    private View threeDCenterView;
    /**
     * Static and volatile, so every instance adds to the same counters; setVideoRate and
     * setAudeoRate add to them, and VideoRateTask reads and zeroes them.
     */
    private static volatile long videoRate;
    private static volatile long audeoRate;
    /**
     * Interval in milliseconds between auto-cruise ticks in startAutoPtzMove.
     */
    public static final int EACH_CRUISE_TIME = 5000;
    public static final int EACH_CRUISE_STEP_TIME = 20;
    private int videoScreenMode = SINGLE_VIDEO_MODE;
    /**
     * Tag of the surface currently drawn as the small inset; changeGLRendererCamId switches it
     * between "二" and "一", and innerVideoOnLayout treats the other tagged surface as the full-size
     * main one.
     */
    private String innerVideoTag = "二";
    private boolean isShowInnerVideo = true;
    private boolean isShowLand3DPosition;
    private boolean canMove3DPosition;
    /**
     * Last 3D target as fractions of the second surface (0..1); -1 in both means no point has been
     * placed, so reset3DPositionView centres the marker instead.
     */
    private float up3DXPercent = -1;
    private float up3DYPercent = -1;
    private boolean isAutoHide3DPosition;
    private boolean canMoveVideo;
    private boolean isClickDoubleScreenView;
    /**
     * Child index of the first "二" surface found by innerVideoOnLayout; it is cached once and then
     * used as the slot the inset surface is moved back into when the two surfaces swap.
     */
    private int defaultChangeVideoIndex = -1;
    private float innerDownX;
    private float innerDownY;
    /**
     * Position of the inset saved by a drag; -1 in either means no drag since the last reset, so
     * innerVideoOnLayout uses its default right-edge position.
     */
    private int innerVideoLastTop = -1;
    private int innerVideoLastLeft = -1;
    private int innerVideoWidth;
    private int innerVideoHeight;
    private OnMainGLSurfaceChangedListener onMainGLSurfaceChangedListener;
    /**
     * Cam id of the surface shown as main after a tap swap in landscape; -1 until the first swap,
     * when getCurrMainCamId asks the device instead.
     */
    private int currMainCamIdOnLand = -1;
    /**
     * Set by orientationChanged so the next portrait double layout detaches and re-attaches the
     * second surface once.
     */
    private boolean changeOri;
    private BottomGLRenderer bottomGLRenderer;
    private boolean isOpenAutoPtzMove;
    /**
     * True only for the first tick after startAutoPtzMove, so the renderer recalculates its cruise
     * step once and then just advances.
     */
    private boolean isRecalculateAutoStep;
    private boolean isPtzMoving;
    private Disposable fishEyePtzDisposable;
    private Disposable openAutoPtzMoveDisposable;
    private OnAutoPtzListener onAutoPtzListener;
    private boolean autoPtzUseBottomGL;
    /**
     * Timeout in milliseconds for startRealTimeStream; initStream raises it to 20000 for devices
     * reporting energy saving.
     */
    private int mDelayTime = 15000;
    /**
     * Set when switchStream pauses an active auto cruise, so the next first-frame callback
     * restarts the cruise on the new stream.
     */
    private boolean isSwitchStream;
    private MyTimeOutRunnable timeOutTask;
    /**
     * When true, onInterceptTouchEvent keeps every touch for this view instead of letting children
     * receive it.
     */
    private boolean interceptEvent;
    private Runnable clickListener;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning the flag directly means children see touches only while interceptEvent is
        // false.
        return interceptEvent;
    }

    public void setInterceptEvent(boolean interceptEvent) {
        this.interceptEvent = interceptEvent;
    }

    public void setNotFrameCountCallback(Callback notFrameCountCallback) {
        // Passes straight to the render implementation; this view keeps no copy of the callback.
        mediaRenderView.setNotFrameCountCallback(notFrameCountCallback);
    }

    public interface PlayCallback{
        void onPlayState(VODTypeEnum type, int error);
    }

    private PlayCallback playCallback;

    /**
     * 主的GLSurfaceView 切换
     */
    public interface OnMainGLSurfaceChangedListener {
        /**
         * 主的GLSurfaceView 的cam
         *
         * @param mainCamId
         */
        void onMainGLSurfaceChanged(int mainCamId);
    }

    public void setOnInnerGLSurfaceViewChangedListener(OnMainGLSurfaceChangedListener listener) {
        onMainGLSurfaceChangedListener = listener;
    }

    /**
     * Runnable run by performVideoClick and by innerVideoOnTouchEvent on every ACTION_UP.
     */
    public void setOnVideoClickListener(Runnable clickListener) {
        this.clickListener = clickListener;
    }

    /** A tap on the picture, for a picture view that takes its own touches (the JPEG one). */
    public void performVideoClick() {
        if (clickListener != null) {
            clickListener.run();
        }
    }

    /**
     * Positions children by tag only, without calling super, so children are never placed by
     * FrameLayout's own gravity rules. For the three modes that test orientation, a value other
     * than portrait or landscape leaves the children where they were; SINGLE_VIDEO_MODE and any
     * unknown mode use the single layout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        switch (videoScreenMode) {
            case DOUBLE_VIDEO_MODE:
                // Double mode: portrait stacks the two surfaces with a divider, landscape shows
                // only the "一" surface full size.
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    orientationPortOnLayout();
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    orientationLandOnLayout();
                }
                break;
            case LAND_DOUBLE_INNER_MODE:
                // Portrait here gives a 16:9 top surface with the second below; landscape turns
                // the second into an inset.
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    orientationPortInnerVideoOnLayout();
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    innerVideoOnLayout();
                }
                break;
            case PORT_SINGLE_INNER_MODE:
                // This mode always uses the inset layout, whatever the orientation.
                innerVideoOnLayout();
                break;
            case PORT_SINGLE_LAND_INNER_MODE:
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    orientationPortSingleOnLayout();
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    innerVideoOnLayout();
                }
                break;
            default:
                orientationPortSingleOnLayout();
                break;
        }
    }

    /**
     * Landscape double layout: the "一" surface fills the view; every other child is hidden and
     * parked in a half-height box just below the bottom edge.
     */
    private void orientationLandOnLayout() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            String tag = (String) childAt.getTag();
            if ("一".equals(tag)) {
                childAt.layout(0, 0, getWidth(), getHeight());
                if (childAt instanceof GLSurfaceView) {
                    ((GLSurfaceView) childAt).setZOrderMediaOverlay(true);
                }
            } else {
                childAt.setVisibility(GONE);
                childAt.layout(0, getHeight(), getWidth(), getHeight() + getHeight() / 2);
            }
        }
    }

    /**
     * - 竖屏  - 单屏默认样式
     */
    private void orientationPortSingleOnLayout() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            String tag = (String) childAt.getTag();
            // Only the "一" surface is kept and sized to the whole view; every other tagged child
            // becomes GONE but keeps its previous bounds.
            if ("一".equals(tag)) {
                childAt.layout(0, 0, getWidth(), getHeight());
                if (childAt instanceof GLSurfaceView) {
                    ((GLSurfaceView) childAt).setZOrderMediaOverlay(true);
                }
            } else {
                childAt.setVisibility(GONE);
            }
        }
    }

    /**
     * 主屏和次屏  已上下排列  上下无遮挡
     */
    private void orientationPortOnLayout() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            String tag = (String) childAt.getTag();
            int dip2px = ScaleUtils.dip2px(getContext(), 1);
            int mid = getHeight() / 2;
            int top = mid - dip2px / 2;
            if ("一".equals(tag)) {
                childAt.layout(0, 0, getWidth(), top);
                if (childAt instanceof GLSurfaceView) {
                    ((GLSurfaceView) childAt).setZOrderMediaOverlay(true);
                }
            } else if ("二".equals(tag)) {
                // After an orientation change the second surface is removed and added back once,
                // which moves it to the end of the child list; the flag is cleared so later
                // layouts skip this.
                if (changeOri) {
                    removeView(childAt);
                }
                childAt.setVisibility(VISIBLE);
                childAt.layout(0, mid + dip2px, getWidth(), getHeight());
                if (changeOri) {
                    addView(childAt);
                    changeOri = false;
                }
                if (childAt instanceof GLSurfaceView) {
                    ((GLSurfaceView) childAt).setZOrderMediaOverlay(true);
                }
            } else if ("line".equals(tag)) {
                // The divider is one pixel taller than the dp width so it covers the gap between
                // the two surfaces.
                childAt.layout(0, top, getWidth(), top + dip2px + 1);
            } else {
                childAt.setVisibility(GONE);
            }
        }
    }

    /**
     * Portrait layout for LAND_DOUBLE_INNER_MODE: the first surface gets a 16:9 band across the
     * full width and the second takes the rest. Example: width 1080 gives a band of 607 px, so the
     * second starts at 607 plus 1dp.
     */
    private void orientationPortInnerVideoOnLayout() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            String tag = (String) childAt.getTag();
            int height = (int) (getWidth() / 16.0f * 9);
            int dip2px = ScaleUtils.dip2px(getContext(), 1);
            if ("一".equals(tag)) {
                childAt.setVisibility(VISIBLE);
                childAt.layout(0, 0, getWidth(), height);
                if (childAt instanceof GLSurfaceView) {
                    ((GLSurfaceView) childAt).setZOrderMediaOverlay(true);
                }
            } else if ("二".equals(tag)) {
                childAt.setVisibility(VISIBLE);
                childAt.layout(0, height + dip2px, getWidth(), getHeight());
                if (childAt instanceof GLSurfaceView) {
                    ((GLSurfaceView) childAt).setZOrderMediaOverlay(true);
                }
            } else if ("3D".equals(tag)) {
                // The 3D overlay keeps its current height in its layout params and is laid over
                // the second surface's area, so the marker coordinates match that surface.
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int height1 = childAt.getBottom() - childAt.getTop();
                layoutParams.height = height1;
                layoutParams.width = LayoutParams.MATCH_PARENT;
                childAt.setLayoutParams(layoutParams);
                childAt.layout(0, height + dip2px, getWidth(), getHeight());
                // Redraws the marker unless the 5-second auto-hide has already fired.
                if (!isAutoHide3DPosition) {
                    reset3DPositionView();
                }
            } else if ("line".equals(tag)) {
                childAt.layout(0, height, getWidth(), height + dip2px);
            } else {
                childAt.setVisibility(GONE);
            }
        }
    }

    /**
     * Picture-in-picture layout. The inset is 36% of the view height with a 16:9 width; example:
     * height 1000 gives 360 by 640, placed against the right edge with its top at 200, unless a
     * drag saved a position. The loop sorts the two tagged surfaces into main and inset, sizes the
     * 3D overlay to the whole view, and parks every untagged child below the view.
     */
    private void innerVideoOnLayout() {
        int childCount = getChildCount();
        innerVideoHeight = (int) (getHeight() * 0.36f);
        innerVideoWidth = innerVideoHeight * 16 / 9;
        int top = 0;
        int left = 0;
        int right = 0;
        int bottom = 0;
        int currMainChildIndex = -1;
        int currInnerIndex = -1;
        if (innerVideoLastTop > -1 && innerVideoLastLeft > -1) {
            left = innerVideoLastLeft;
            right = left + innerVideoWidth;
            top = innerVideoLastTop;
            bottom = top + innerVideoHeight;
        } else {
            left = getWidth() - innerVideoWidth;
            right = getWidth();
            top = (int) (getHeight() * 0.2f);
            bottom = top + innerVideoHeight;
        }
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            String tag = (String) childAt.getTag();
            if ("一".equals(tag) || "二".equals(tag)) {
                // Remembers the index of the "二" surface the first time this layout runs; the swap
                // below uses it as the inset's slot.
                if (defaultChangeVideoIndex == -1 && "二".equals(tag)) {
                    defaultChangeVideoIndex = i;
                }
                if (innerVideoTag.equals(tag)) {
                    currInnerIndex = i;
                } else {
                    currMainChildIndex = i;
                }
            } else if ("3D".equals(tag)) {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                layoutParams.height = getHeight();
                layoutParams.width = LayoutParams.MATCH_PARENT;
                childAt.setLayoutParams(layoutParams);
                childAt.layout(0, 0, getWidth(), getHeight());
                boolean isShow = false;
                // In this layout the overlay is shown only when landscape 3D positioning is on and
                // its auto-hide has not fired.
                if (isShowLand3DPosition && !isAutoHide3DPosition) {
                    isShow = true;
                }
                childAt.setVisibility(isShow ? VISIBLE : GONE);
                if (isShow) {
                    reset3DPositionView();
                }
            } else if ("innerBg".equals(tag)) {
                int dip2px = ScaleUtils.dip2px(getContext(), 0.5f);
                // The inset frame uses the inset's rectangle shifted up and left by half a dp.
                childAt.layout(left - dip2px, top - dip2px, right - dip2px, bottom - dip2px);
                childAt.setVisibility(isShowInnerVideo ? VISIBLE : GONE);
            } else {
                childAt.setVisibility(GONE);
                childAt.layout(0, getHeight(), getWidth(), getHeight() + getHeight() / 2);
            }
        }
        // Runs only when a surface tagged with innerVideoTag exists, so single-surface states skip
        // the reordering.
        if (currInnerIndex > -1) {
            GLSurfaceView innerGLSurfaceView = (GLSurfaceView) getChildAt(currInnerIndex);
            GLSurfaceView mainGLSurfaceView = (GLSurfaceView) getChildAt(currMainChildIndex);
            // After a swap the main surface is moved to index 0 and the inset back to the
            // remembered slot, so child order matches their roles.
            if (currInnerIndex != defaultChangeVideoIndex) {
                removeView(mainGLSurfaceView);
                removeView(innerGLSurfaceView);
                addView(mainGLSurfaceView, 0);
                addView(innerGLSurfaceView, defaultChangeVideoIndex);
            }
            // While the inset is shown, it is the media overlay above the main surface; when
            // hidden, the inset is put first and the main surface becomes the overlay, so the
            // full-size picture covers it.
            if (isShowInnerVideo) {
                mainGLSurfaceView.setZOrderMediaOverlay(false);
                innerGLSurfaceView.setZOrderMediaOverlay(true);
            } else {
                removeView(mainGLSurfaceView);
                removeView(innerGLSurfaceView);
                addView(innerGLSurfaceView, 0);
                addView(mainGLSurfaceView, 1);
                mainGLSurfaceView.setZOrderMediaOverlay(true);
                innerGLSurfaceView.setZOrderMediaOverlay(false);
            }
            innerGLSurfaceView.layout(left, top, right, bottom);
            mainGLSurfaceView.layout(0, 0, getWidth(), getHeight());
            mainGLSurfaceView.setVisibility(VISIBLE);
        }
    }

    /**
     * Reads bit value 2 of the bottom camera's 3D-position support flags; the device comes from
     * deviceid, so this needs initStream or the two-argument constructor to have set it.
     */
    private boolean is3DPosition() {
        return (ZJViewerSdk.getInstance().newDeviceInstance(deviceid).getCamInfo(getBottomCamId()).getSupport3dpositon() & 2) == 2;
    }

    private void checkCanMove3DPosition() {
        // The down point is in this view's coordinates; subtracting the second surface's top turns
        // Y into the 3D overlay's coordinates, where the centre icon's bounds live.
        float firstX = innerDownX;
        float firstY = innerDownY;
        firstY = firstY - secondGLSurfaceView.getTop();
        boolean isClickInner3D = firstX < threeDCenterIv.getRight()
                && firstX > threeDCenterIv.getLeft() && firstY < threeDCenterIv.getBottom()
                && firstY > threeDCenterIv.getTop();
        // The marker can be dragged only when the overlay is visible and the finger landed inside
        // the icon.
        canMove3DPosition = threeDCenterView.getVisibility() == VISIBLE && isClickInner3D;
    }

    /**
     * Adds to the shared counter instead of replacing it; VideoRateTask zeroes it after each
     * report.
     */
    public static void setAudeoRate(long audeoRate) {
        ZJMediaRenderView.audeoRate += audeoRate;
    }

    public static void setVideoRate(long videoRate) {
        ZJMediaRenderView.videoRate += videoRate;
    }

    /**
     * Handles drags of the inset and the 3D target marker, returning true when it consumes the
     * event. The click listener runs on each ACTION_UP before any other check; after that, only
     * devices marked by setGunAndBallCamera in one of the three inset modes go further.
     */
    private boolean innerVideoOnTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null) {
            clickListener.run();
        }
        if (!isGunAndBallCamera) {
            return false;
        }
        if (videoScreenMode != PORT_SINGLE_INNER_MODE && videoScreenMode != LAND_DOUBLE_INNER_MODE && videoScreenMode != PORT_SINGLE_LAND_INNER_MODE) {
            return false;
        }
        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;
        // Takes the inset's current bounds from whichever surface innerVideoTag names; these are
        // used both for the hit test and as the base for moves.
        if (innerVideoTag.equals("二")) {
            left = secondGLSurfaceView.getLeft();
            top = secondGLSurfaceView.getTop();
            right = secondGLSurfaceView.getRight();
            bottom = secondGLSurfaceView.getBottom();
        } else if (innerVideoTag.equals("一")) {
            left = firstGLSurfaceView.getLeft();
            top = firstGLSurfaceView.getTop();
            right = firstGLSurfaceView.getRight();
            bottom = firstGLSurfaceView.getBottom();
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                innerDownX = event.getX();
                innerDownY = event.getY();
                // A drag starts only when the finger is inside the inset, the inset is narrower
                // than the view (so it is really an inset) and it is shown; it begins as a tap
                // until movement exceeds the threshold.
                boolean isClickInnerVideo = innerDownX < right && innerDownX > left && innerDownY < bottom && innerDownY > top;
                canMoveVideo = right - left < getWidth() && isClickInnerVideo && isShowInnerVideo;
                ZJLog.d("ZjMediaRenderView12", "isClickInnerVideo:" + isClickInnerVideo + "   isShowInnerVideo:" + isShowInnerVideo + "  " +
                        "canMoveVideo:" + canMoveVideo);
                if (canMoveVideo) {
                    isClickDoubleScreenView = true;
                    return true;
                }
                // 3D positioning works in portrait, or in landscape once showLand3DPosition(true)
                // was called, and only when the bottom camera supports it.
                if ((isShowLand3DPosition || orientation == Configuration.ORIENTATION_PORTRAIT) && is3DPosition()) {
                    boolean isClickSecondScreen = innerDownX < secondGLSurfaceView.getRight() && innerDownX > secondGLSurfaceView.getLeft() && innerDownY < secondGLSurfaceView.getBottom() && innerDownY > secondGLSurfaceView.getTop();
                    boolean is3DPosition = (videoScreenMode == PORT_SINGLE_INNER_MODE || videoScreenMode == LAND_DOUBLE_INNER_MODE || videoScreenMode == PORT_SINGLE_LAND_INNER_MODE) && isClickSecondScreen;
                    if (is3DPosition) {
                        // The first tap on a hidden overlay only shows the marker and consumes the
                        // touch; with the overlay visible, the touch is consumed only if it lands
                        // on the marker.
                        if (threeDCenterView.getVisibility() == GONE) {
                            reset3DPositionView();
                            checkCanMove3DPosition();
                            return true;
                        } else if (threeDCenterView.getVisibility() == VISIBLE) {
                            checkCanMove3DPosition();
                            if (canMove3DPosition) {
                                return true;
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (canMoveVideo) {
                    //  计算手指移动的距离
                    float moveX = event.getX() - innerDownX;
                    float moveY = event.getY() - innerDownY;
                    // Moves under 5 px on both axes are ignored, so a slightly shaky tap still
                    // counts as a tap and triggers the swap on ACTION_UP.
                    if (Math.abs(moveX) < 5 && Math.abs(moveY) < 5) {
                        return true;
                    }
                    isClickDoubleScreenView = false;
                    // The reference point moves with the finger, so each MOVE applies only the
                    // step since the previous one.
                    innerDownX = event.getX();
                    innerDownY = event.getY();
                    int leftMargin = (int) (left + moveX);
                    int topMargin = (int) (top + moveY);
                    // Clamps the inset inside the view. Example: view 1080 wide, inset 640 wide,
                    // left 500 plus a 100 px move gives right 1240, so right becomes 1080 and left
                    // 440.
                    leftMargin = leftMargin < 0 ? 0 : leftMargin;
                    topMargin = topMargin < 0 ? 0 : topMargin;
                    int rightMargin = leftMargin + innerVideoWidth;
                    int bottomMargin = topMargin + innerVideoHeight;
                    if (rightMargin > getWidth()) {
                        rightMargin = getWidth();
                        leftMargin = rightMargin - innerVideoWidth;
                    }
                    if (bottomMargin > getHeight()) {
                        bottomMargin = getHeight();
                        topMargin = bottomMargin - innerVideoHeight;
                    }
                    // The clamped position is saved so the next innerVideoOnLayout keeps the inset
                    // where it was dropped.
                    innerVideoLastTop = topMargin;
                    innerVideoLastLeft = leftMargin;
                    if (innerVideoTag.equals("二")) {
                        secondGLSurfaceView.layout(leftMargin, topMargin, rightMargin, bottomMargin);
                    } else if (innerVideoTag.equals("一")) {
                        firstGLSurfaceView.layout(leftMargin, topMargin, rightMargin, bottomMargin);
                    }
                    // The frame view follows the inset with the same half-dp offset used in
                    // innerVideoOnLayout.
                    if (innerVideoBgView != null) {
                        int dip2px = ScaleUtils.dip2px(getContext(), 0.5f);
                        innerVideoBgView.layout(leftMargin - dip2px, topMargin - dip2px, rightMargin - dip2px, bottomMargin - dip2px);
                    }
                    return true;
                } else if (canMove3DPosition) {
                    if (is3DPosition()) {
                        move3DPositionView(event.getX(), event.getY());
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                innerDownX = 0;
                innerDownY = 0;
                // A press on the inset that never moved past the threshold swaps which camera is
                // main and which is the inset.
                if (canMoveVideo) {
                    canMoveVideo = false;
                    if (isClickDoubleScreenView) {
                        changeGLRendererCamId();
                    }
                    isClickDoubleScreenView = false;
                    return true;
                } else if (canMove3DPosition) {
                    up3DXPercent = event.getX();
                    up3DYPercent = event.getY();
                    if (secondGLSurfaceView != null) {
                        float stamp3Dx = event.getX();
                        float stamp3Dy = event.getY();
                        // Y is clamped to the second surface's vertical span before the
                        // conversion; X is used as is.
                        if (stamp3Dy < secondGLSurfaceView.getTop()) {
                            stamp3Dy = secondGLSurfaceView.getTop();
                        }
                        if (stamp3Dy > secondGLSurfaceView.getBottom()) {
                            stamp3Dy = secondGLSurfaceView.getBottom();
                        }
                        // Only portrait subtracts the surface top; in landscape the inset layouts
                        // lay the second surface over the whole view from the top.
                        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                            stamp3Dy -= secondGLSurfaceView.getTop();
                        }
                        int glWidth = secondGLSurfaceView.getWidth();
                        int glHeight = secondGLSurfaceView.getHeight();
                        if (glWidth != 0 && glHeight != 0) {
                            up3DXPercent = stamp3Dx / glWidth;
                            up3DYPercent = stamp3Dy / glHeight;
                            int x = (int) (100 * up3DXPercent);
                            int y = (int) (100 * up3DYPercent);
                            if (!TextUtils.isEmpty(deviceid)) {
                                if (ZJViewerSdk.getInstance().newDeviceInstance(deviceid).getCameraBean(true) != null) {
                                    if (is3DPosition()) {
                                        ZJViewerSdk.getInstance().newDeviceInstance(deviceid).startPeer3DPosition(1, x, y, null);
                                        if (mediaRenderView != null) {
                                            // Tells the render implementation a PTZ move was
                                            // issued right after the request is sent.
                                            mediaRenderView.runPtzFlagChange();
                                        }
                                    }

                                }
                            }
                        }
                    }
                    // Ends the marker drag and restores the unselected icon and line colours.
                    canMove3DPosition = false;
                    set3DPositionChildColor(false);
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Created in the main initStream overload; until then onTouchEvent skips pinch handling.
     */
    private ScaleGestureDetector scaleGestureListener;

    /**
     * Sets the device id up front so methods that look up the device work before initStream is
     * called.
     */
    public ZJMediaRenderView(Context context, String deviceid) {
        super(context);
        this.deviceid = deviceid;
        init(context);
    }

    public ZJMediaRenderView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZJMediaRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZJMediaRenderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private TextView view;

    /**
     * The keep-screen-on flag is posted so it runs on the UI thread once the view is attached, and
     * only when the context is an Activity. The VideoFrameControl created here is shared by the
     * render implementation and later by the bottom renderer; the implementation gets the
     * application context.
     */
    void init(Context context) {
        post(() -> {
            if (context instanceof Activity) {
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
        videoFrameControl = new VideoFrameControl();
        mediaRenderView = new MediaRenderViewImpl(context.getApplicationContext(), this, videoFrameControl);
    }

    public interface StreamChannelCreatedCallback {
        /**
         * 手机APP与SDK通信之间的 数据通道建立成功
         */
        void onStreamChannelCreated();
    }

    public interface FirstVideoFrameShowCallback {
        /**
         * 第一帧流媒体数据加载完成
         */
        void onFirstVideoFrameShow();
    }

    /**
     * Adds the keep-screen-on flag from the given activity, then continues with the same call
     * without the activity.
     */
    public void initStream(Activity activity, String deviceId, VRMode vrMode, StreamChannelCreatedCallback streamCreate, FirstVideoFrameShowCallback firstVideoFrameShow, PlayCallback playCallback) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initStream(deviceId, vrMode, streamCreate, firstVideoFrameShow, playCallback);
    }

    public void initStream(String deviceId, FirstVideoFrameShowCallback firstVideoFrameShow, PlayCallback playCallback) {
        initStream(deviceId, 0, firstVideoFrameShow, playCallback);
    }

    /**
     * Goes straight to the render implementation, so this path does not create the timeout task,
     * the scale detector or the second surface, 3D overlay and frame views.
     */
    public void initStream(String deviceId, int camId, FirstVideoFrameShowCallback firstVideoFrameShow, PlayCallback playCallback) {
        mediaRenderView.initStream(deviceId, camId, firstVideoFrameShow, playCallback);
    }

    public void initStream(String deviceId, VRMode vrMode, StreamChannelCreatedCallback streamCreate, FirstVideoFrameShowCallback firstVideoFrameShow, PlayCallback playCallback){
        initStream(deviceId, vrMode, false, streamCreate,  firstVideoFrameShow,  playCallback);
    }

    /**
     * Main setup: stores the callback and device id, sets up the timeout task and the pinch
     * detector once, starts the implementation's stream, and for multi-surface modes adds the
     * divider, second surface, 3D overlay (when supported) and inset frame.
     */
    public void initStream(String deviceId, VRMode vrMode, boolean isSocketSingle, StreamChannelCreatedCallback streamCreate, FirstVideoFrameShowCallback firstVideoFrameShow, PlayCallback playCallback) {
        this.playCallback = playCallback;
        this.deviceid = deviceId;
        // Energy-saving devices get a 20-second first-frame timeout instead of 15 seconds.
        if (ZJViewerSdk.getInstance().newDeviceInstance(deviceid).isSaveEnergyDevice()) {
            mDelayTime = 20 * 1000;
        }
        if (timeOutTask == null) {
            timeOutTask = new MyTimeOutRunnable();
        }
        if (scaleGestureListener == null) {
            // The pinch scale is seeded from the device's current zoom, so the first gesture
            // continues from it; this expects the main camera bean to be present.
            currentScale = (float) ZJViewerSdk.getInstance().newDeviceInstance(deviceid).getCameraBean(true).getCurZoom();
            scaleGestureListener = new ScaleGestureDetector(getContext(), new MyScaleGestureListener());
        }
        int camId = getCamId(true);
        if (isSocketSingle) {
            // With isSocketSingle the main lens id is replaced by 0xffff before it is passed on.
            camId = 0xffff;
        }
        // Wraps the caller's first-frame callback: it binds the bottom renderer to the stream,
        // runs the caller's callback, cancels the timeout, starts rate reporting once, and resumes
        // an auto cruise that switchStream paused.
        mediaRenderView.initStream(deviceId, camId, vrMode, streamCreate, new FirstVideoFrameShowCallback() {
            @Override
            public void onFirstVideoFrameShow() {
                if (videoScreenMode != SINGLE_VIDEO_MODE) {
                    startRender();
                }
                firstVideoFrameShow.onFirstVideoFrameShow();
                if (timeOutTask != null) {
                    ZJMediaRenderView.this.removeCallbacks(timeOutTask);
                }
                // isVideoRate makes sure only one rate loop runs; stopStream clears it so the next
                // first frame can start a new loop.
                if (getHandler() != null && videoRateLisener != null && !isVideoRate) {
                    isVideoRate = true;
                    if (videoRateTask == null) {
                        videoRateTask = new VideoRateTask();
                        // The immediate report happens only when the task is first created; later
                        // first frames just reschedule it.
                        videoRateLisener.onVideoRate(ZJMediaRenderView.videoRate + ZJMediaRenderView.audeoRate);
                    }
                    getHandler().removeCallbacks(videoRateTask);
                    getHandler().postDelayed(videoRateTask, 2000);
                }
                if (isSwitchStream) {
                    isSwitchStream = false;
                    startAutoPtzMove(autoPtzUseBottomGL);
                }
            }
        }, playCallback);
        // The main surface exists only after the implementation's initStream, so it is read here
        // and not in init.
        firstGLSurfaceView = mediaRenderView.getGlSurfaceView();
        if (videoScreenMode != SINGLE_VIDEO_MODE) {
            // Each helper below checks for an existing view first, so calling initStream again
            // does not add duplicates.
            if (this.view == null) {
                view = new TextView(getContext());
                view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                view.setTag("line");
                addView(view);
            } else if (view.getParent() == null) {
                addView(view);
            }
            addSecondGLSurfaceView();
            if (is3DPosition()) {
                addThreeDCenterView();
            }
            addInnerVideoBgView();
        }
        invalidate();
    }

    /**
     * Adds the frame drawn around the inset, once; innerVideoOnLayout and the drag code position
     * it.
     */
    private void addInnerVideoBgView() {
        if (innerVideoBgView == null) {
            innerVideoBgView = View.inflate(getContext(), R.layout.second_screen_top_bg, null);
            innerVideoBgView.setTag("innerBg");
            addView(innerVideoBgView);
        }
    }

    /**
     * Creates the second surface once: OpenGL ES 2, 8-bit RGBA with a 16-bit depth buffer and no
     * stencil, drawing only when asked. Its BottomGLRenderer gets the main GLRenderer, the shared
     * frame control, the bottom cam id and the device's split setting, and both surface and
     * renderer are registered with the implementation.
     */
    private void addSecondGLSurfaceView() {
        if (secondGLSurfaceView == null) {
            secondGLSurfaceView = new GLSurfaceView(getContext());
            secondGLSurfaceView.getHolder().setSizeFromLayout();
            secondGLSurfaceView.setEGLContextClientVersion(2);
            secondGLSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            // Casts the interface to MediaRenderViewImpl, the implementation init creates, to get
            // the main renderer.
            GLRenderer glRenderer = ((MediaRenderViewImpl) mediaRenderView).getGLRenderer();
            ZJLog.d("addSecondGLSurfaceView", "deviceId:" + deviceid + "  camId:" + getBottomCamId());
            AppSettingBean peerAppSetting = ZJViewerSdk.getInstance().newDeviceInstance(deviceid).getPeerAppSetting();
            bottomGLRenderer = new BottomGLRenderer(getContext(), secondGLSurfaceView, glRenderer, deviceid, isGunAndBallCamera,
                    getBottomCamId(), videoFrameControl, peerAppSetting.getScreenSplit());
            bottomGLRenderer.setZjMediaRenderView(ZJMediaRenderView.this);
            secondGLSurfaceView.setRenderer(bottomGLRenderer);
            secondGLSurfaceView.setTag("二");
            secondGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            secondGLSurfaceView.setZOrderOnTop(false);
            secondGLSurfaceView.setZOrderMediaOverlay(false);
            addView(secondGLSurfaceView);
            mediaRenderView.setDoubleScreenSurfaceView(secondGLSurfaceView);
            mediaRenderView.setSecondScreenGLRenderer(bottomGLRenderer);
        }
    }

    /**
     * Inflates the 3D target overlay once and keeps its centre icon and four crosshair lines,
     * which the marker layout methods move.
     */
    private void addThreeDCenterView() {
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

    public interface TalkVolumeCallback {
        //语音会话音量大小
        void onProgressChange(int progress);
    }

    public interface TimeStampChangedCallback {
        void onTimeStampChanged(long timeStamp);
    }

    public interface DoubleFlowTimeStampChangedCallback {
        void onTimeStampChanged(int firstFlowId, long firstFlowTimeStamp, int secondFlowId, long secondFlowTimeStamp);
    }

    public void setTimeStampChangedCallback(TimeStampChangedCallback timeStampChangedCallback) {
        mediaRenderView.setTimeStampChangedCallback(timeStampChangedCallback);

    }

    public void setTimeStampChangedCallback(DoubleFlowTimeStampChangedCallback timeStampChangedCallback) {
        mediaRenderView.setTimeStampChangedCallback(timeStampChangedCallback);
    }

    public double getElectronicZoom() {
        // Reports 1 when there is no implementation.
        return mediaRenderView == null ? 1f : mediaRenderView.getElectronicZoom();
    }


    public void setSurfaceCallback(SurfaceHolder.Callback surfaceCallback) {
        if (mediaRenderView != null) {
            mediaRenderView.setSurfaceCallback(surfaceCallback);
        }
    }

    public void set3DPositionSwitch(boolean isOpen) {
        if (mediaRenderView != null) {
            mediaRenderView.set3DPositionSwitch(isOpen);
        }
    }


    /**
     * Every event first goes to the pinch detector and to twoFingerDrag, whatever happens next;
     * the inset handler is then tried before the implementation, and false is returned only when
     * neither consumes the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleGestureListener != null) {
            scaleGestureListener.onTouchEvent(event);
        }
        twoFingerDrag(event);
        if (innerVideoOnTouchEvent(event)) {
            return true;
        }
        if (mediaRenderView != null) {
            if (mediaRenderView.handleTouch(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation changes delivered to the view go through the same path as an explicit
        // orientationChanged call.
        orientationChanged(newConfig.orientation);
    }

    /**
     * 通知SDK方向变更
     *
     * @param orientation 方向
     */
    public void orientationChanged(int orientation) {
        // Marks the change for the portrait double layout and forgets the dragged inset position
        // so the inset goes back to its default place; invalidate only redraws, and the new layout
        // comes from the next layout pass.
        changeOri = true;
        this.orientation = orientation;
        resetInnerVideoPoint();
        mediaRenderView.orientationChanged(orientation);
        invalidate();
    }

    /**
     * 切换码流 分辨率
     *
     * @param streamIndex
     */
    public void switchStream(int streamIndex) {
        // An active auto cruise is stopped first and flagged to restart when the new stream shows
        // its first frame.
        if (isOpenAutoPtzMove) {
            isSwitchStream = true;
            stopAutoPtzMove();
        }
        this.streamIndex = streamIndex;
        mediaRenderView.switchStream(streamIndex);
    }

    /**
     * 切换VR模式
     *
     * @param mode
     */
    public void switchVRMode(VRMode mode) {
        mediaRenderView.switchVRMode(mode);
    }

    public void startRecordStream(String filePath, TimeStampChangedCallback timeStampChangedCallback) {
        // The running stream is stopped and a fixed 15-second timeout re-armed before the recorded
        // stream starts.
        mediaRenderView.stopStream();
        removeCallbacks(timeOutTask);
        postDelayed(timeOutTask, 15 * 1000);
        mediaRenderView.startRecordStream(filePath, timeStampChangedCallback);
    }

    public void seekStream(String seekUTCTime) {
        mediaRenderView.seekStream(seekUTCTime);
    }

    public void pauseRecordStream() {
        mediaRenderView.pauseRecordStream();
    }

    public void resumeRecordStream() {
        mediaRenderView.resumeRecordStream();
    }

    public void stopStream() {
        if (mediaRenderView != null) {
            mediaRenderView.stopStream();
        }
        // Also stops the rate loop; clearing isVideoRate lets the next first frame start it again.
        if (getHandler() != null && videoRateTask != null) {
            isVideoRate = false;
            getHandler().removeCallbacks(videoRateTask);
        }
    }

    public LocalFileParam getLocalFileParam(String filePath) {
        return mediaRenderView.getLocalFileParam(filePath);
    }

    public void startLocalFileStream(TimeStampChangedCallback timeStampChangedCallback) {
        mediaRenderView.startLocalFileStream(timeStampChangedCallback);
    }

    public void activateVoice() {
        mediaRenderView.activateVoice();
    }

    public void enableGestureZoom(boolean enable) {
        mediaRenderView.enableGestureZoom(enable);
    }

    public boolean seekLocalFileStream(int toIndex) {
        return mediaRenderView.seekLocalFileStream(toIndex);
    }

    public void startLocalRecord(String filePath, IRecordMP4Listener recordMP4Listener) {
        mediaRenderView.startLocalRecord(filePath, recordMP4Listener);
    }

    public void stopLocalRecord() {
        mediaRenderView.stopLocalRecord();
    }

    public Bitmap captureVideoImage() {
        return mediaRenderView.captureVideoImage();
    }

    public List<Bitmap> captureVideoImages() {
        return mediaRenderView.captureVideoImages();
    }

    public void startTalk() {
        mediaRenderView.startTalk();
    }

    public void stopTalk() {
        mediaRenderView.stopTalk();
    }

    public void simulatorVirtualJoysticControl(VRVirtualJoysticDirection vrVirtualJoysticDirection) {
        mediaRenderView.simulatorVirtualJoysticControl(vrVirtualJoysticDirection);
    }

    public void setSmoothMode(boolean smoothMode) {
        mediaRenderView.setSmoothMode(smoothMode);
    }

    public void setVideoRenderType(VideoRenderType videoRenderType) {
        mediaRenderView.setVideoRenderType(videoRenderType);
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        mediaRenderView.setGestureDetector(gestureDetector);
    }

    @Override
    public void setBackgroundResource(int backgroundImg) {
        // The background goes both to this view and to the implementation.
        super.setBackgroundResource(backgroundImg);
        mediaRenderView.setBackgroundResource(backgroundImg);
    }

    public void enableGesturePtz(boolean enable) {
        mediaRenderView.enableGesturePtz(enable);
    }

    public void enableAutoCruise(boolean enable) {
        mediaRenderView.enableAutoCruise(enable);
    }

    public void changeTimeOSDSize(float scaleTimeOSDSize) {
        mediaRenderView.changeTimeOSDSize(scaleTimeOSDSize);
    }

    public void setTimeLIneMode(int mode) {
        mediaRenderView.setTimeLIneMode(mode);
    }

    public void setGunAndBallCamera(boolean gunAndBallCamera) {
        // Must be set before initStream for the second surface's renderer to see it, since that
        // renderer is created only once.
        isGunAndBallCamera = gunAndBallCamera;
    }

    /**
     * X is the plain midpoint of the two fingers. For Y, each finger is first folded into the
     * upper half: example with height 1000, a Y of 700 becomes 200, and fingers at 700 and 300
     * give a centre of 250.
     */
    private float calculateCenter(MotionEvent event, boolean isX) {
        float height = getHeight() / 2f;
        float y1 = event.getY(1);
        float y0 = event.getY(0);
        y1 = y1 > height ? y1 - height : y1;
        y0 = y0 > height ? y0 - height : y0;
        if (isX) {
            float x1 = event.getX(1);
            float x0 = event.getX(0);
            return (x1 + x0) / 2;
        }
        return (y1 + y0) / 2;
    }

    /**
     * Straight-line distance between pointer 0 and pointer 1.
     */
    private float calculateDistance(MotionEvent event) {
        float x = event.getX(0);
        float x1 = event.getX(1);
        float y = event.getY(0);
        float y1 = event.getY(1);
        float dx = x - x1;
        float dy = y - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private float oldCenterX;
    private float oldCenterY;

    /**
     * 双指滑动电子放大
     *
     * @param event
     */
    private void twoFingerDrag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    oldCenterX = calculateCenter(event, true);
                    oldCenterY = calculateCenter(event, false);
                    float height = getHeight() / 2f;
                    // The centre is folded into the upper half again before being passed as the
                    // zoom anchor.
                    oldCenterY = oldCenterY > height ? oldCenterY - height : oldCenterY;
                    mediaRenderView.setZoomActionType(1);
                    mediaRenderView.setPositionXY(oldCenterX, oldCenterY);
                }
                break;
            case MotionEvent.ACTION_UP:
                mediaRenderView.setZoomActionType(3);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 2) {
                    mediaRenderView.setZoomActionType(2);
                }
                break;
        }
    }

    public void setSoundType(int num) {
        mediaRenderView.setSoundType(num);
    }

    public void setVisibleState() {
        mediaRenderView.setVisibleState();
    }

    public void setZoomScale(double scale, boolean isFirstDown) {
        mediaRenderView.setZoomScale(scale, isFirstDown);
    }

    public void setReadFrameVideo(boolean readFrameVideo) {
        mediaRenderView.setReadFrameVideo(readFrameVideo);
    }

    public void setPlaySpeed(boolean isAdd, int value) {
        mediaRenderView.setPlaySpeed(isAdd, value);
    }

    public void startMute() {
        mediaRenderView.startMute();
    }

    public void stopMute() {
        mediaRenderView.stopMute();
    }

    public void startStreamPlayScale(int width, int height) {
        mediaRenderView.startStreamPlayScale(width, height);
    }

    public void setLayoutParam(ViewGroup.LayoutParams params) {
        mediaRenderView.setLayoutParams(params);
    }

    public void userHardDecoder(boolean hard) {
        mediaRenderView.userHardDecoder(hard);
    }

    /**
     * Pinch zoom level shared by the scale listener, initStream and setLenFocalLenth; the scale
     * listener keeps it at 1 or more.
     */
    private float currentScale = 1f;

    private class MyScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private int maxZoom = 0;

        /**
         * Uses the maximum focal length of the first lens whose range is not empty, truncated to
         * an int. 0 means no limit and is also the "not found" value, so the lookup repeats on
         * each call until a lens gives a value.
         */
        private int getMaxZoom() {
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
            int zoom = getMaxZoom();
            currentScale *= detector.getScaleFactor();
            float scaleMax = Math.max(currentScale, 1);
            currentScale = zoom > 0 ? Math.min(scaleMax, zoom) : scaleMax;
            mediaRenderView.setZoomValue(currentScale, true);
            String tag = "scaleSpeed:" + currentScale + "  maxZoom:" + zoom;
            return true;
        }

        @Override
        public void onScaleEnd(@NonNull ScaleGestureDetector detector) {
            String tag = "onScaleEnd  scaleSpeed:" + currentScale;
            mediaRenderView.setZoomValue(currentScale, false);
        }
    }

    public void setLenFocalLenth(String deviceId, int camId, int lensid, int maxLength, int minLength, double zoomfocalLength) {
        // Stores the new focal length as the pinch level so the next gesture starts from it, then
        // sends it to the device without a callback.
        this.currentScale = (float) zoomfocalLength;
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).setLenFocalLenth(deviceId, camId, lensid, maxLength, minLength, zoomfocalLength, null);
    }

    public void setDeviceZoomCallback(IResultValueCallback<Float> zoomCallback) {
        if (mediaRenderView != null) {
            mediaRenderView.setDeviceZoomCallback(zoomCallback);
        }
    }

    public void stopDecoderCatch() {
        mediaRenderView.stopDecoderCatch();
    }

    public void setFailureLisener(IFailureLisener failureLisener) {
        if (mediaRenderView != null) {
            mediaRenderView.setFailureLisener(failureLisener);
        }
    }

    /**
     * 设置视频屏幕模式
     *
     * @param videoScreenMode ZJVideoScreenMode
     */
    public void setVideoScreenMode(@ZJVideoScreenMode int videoScreenMode) {
        this.videoScreenMode = videoScreenMode;
        if (videoScreenMode == DOUBLE_VIDEO_MODE || videoScreenMode == LAND_DOUBLE_INNER_MODE || videoScreenMode == PORT_SINGLE_INNER_MODE || videoScreenMode == PORT_SINGLE_LAND_INNER_MODE) {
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
            // Creating the second surface also binds its renderer to the current stream right
            // away, since the first-frame callback may already have run.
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
                        addView(threeDCenterView);
                    }
                }
                if (innerVideoBgView == null && mediaRenderView.getCurrentStreamId() > 0) {
                    addInnerVideoBgView();
                } else {
                    if (innerVideoBgView != null && innerVideoBgView.getParent() == null) {
                        addView(innerVideoBgView);
                    }
                }
            }
        } else {
            int childCount = getChildCount();
            if (childCount > 1) {
                // Walks from the last child down to index 1, so removals do not shift the children
                // still to be visited.
                for (int i = childCount - 1; i >= 1; i--) {
                    View childAt = getChildAt(i);
                    if (childAt instanceof GLSurfaceView) {
                        ((GLSurfaceView) getChildAt(i)).onPause();
                    }
                    removeView(childAt);
                }
            }
        }
        invalidate();
    }

    public void setZOrderMediaOverlay(boolean isOverlay) {
        if (firstGLSurfaceView != null) {
            firstGLSurfaceView.setZOrderMediaOverlay(isOverlay);
        }
    }

    public boolean isOpenAutoPtzMove() {
        return isOpenAutoPtzMove;
    }

    public void setOnAutoPtzListener(OnAutoPtzListener onAutoPtzListener) {
        this.onAutoPtzListener = onAutoPtzListener;
    }

    /**
     * Stops any running timer, which sends onAutoPtzChanged(false), then reports true and starts a
     * 20 ms tick on the main thread. Each tick advances either the bottom renderer or the
     * implementation; errors in the tick are dropped.
     */
    public void startAutoPtzMove(boolean useBottomGlRender) {
        stopAutoPtzMove();
        if (onAutoPtzListener != null) {
            onAutoPtzListener.onAutoPtzChanged(true);
        }
        autoPtzUseBottomGL = useBottomGlRender;
        isOpenAutoPtzMove = true;
        isRecalculateAutoStep = true;
        fishEyePtzDisposable =
                Observable.interval(EACH_CRUISE_STEP_TIME, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers
                                .io())
                        .observeOn(AndroidSchedulers
                                .mainThread())
                        .subscribe(aLong -> {
                            if (useBottomGlRender) {
                                // The bottom renderer is dereferenced directly, so this branch
                                // needs the second surface to have been created.
                                bottomGLRenderer.setAutoMove(true, isRecalculateAutoStep);
                            } else {
                                mediaRenderView.setAutoVideoMove(true, isRecalculateAutoStep);
                            }
                            // After the first tick, later ticks only continue the step already
                            // computed.
                            isRecalculateAutoStep = false;
                        }, throwable -> {
                        });
    }

    /**
     * Clearing isOpenAutoPtzMove also keeps stopPtzMove from scheduling a restart.
     */
    public void stopAutoPtzMove() {
        isOpenAutoPtzMove = false;
        isRecalculateAutoStep =
                false;
        isPtzMoving =
                false;
        _stopPtzDisposable();
    }

    /**
     * Replaces any running tick with one that applies the same direction and offset every
     * timeInterval ms. It leaves isOpenAutoPtzMove unchanged, so stopPtzMove can bring the cruise
     * back.
     */
    public void startPtzMove(PTZCtrlTypeEnum typeEnum, int offset, int timeInterval, boolean userBottomGlRender) {
        _stopPtzDisposable();
        isPtzMoving =
                true;
        fishEyePtzDisposable =
                Observable.interval(timeInterval, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers
                                .io())
                        .observeOn(AndroidSchedulers
                                .mainThread())
                        .subscribe(aLong -> {
                            if (userBottomGlRender) {
                                bottomGLRenderer.setOffset(typeEnum, offset);
                            } else {
                                mediaRenderView.videoMove(typeEnum, offset);
                            }
                        }, throwable -> {
                        });

    }

    /**
     * Cancels both the tick timer and a pending cruise restart, and calls onAutoPtzChanged(false)
     * whenever a listener is set, even if nothing was running.
     */
    private void _stopPtzDisposable() {
        if (fishEyePtzDisposable != null && !fishEyePtzDisposable.isDisposed()) {
            fishEyePtzDisposable.dispose();
        }
        if (openAutoPtzMoveDisposable != null && !openAutoPtzMoveDisposable.isDisposed()) {
            openAutoPtzMoveDisposable.dispose();
        }

        if (onAutoPtzListener != null) {
            onAutoPtzListener.onAutoPtzChanged(false);
        }


    }

    public void stopPtzMove() {
        // When auto cruise was on before the manual move, it restarts after 5 seconds; any later
        // call that cancels timers also cancels this restart.
        isPtzMoving =
                false;
        _stopPtzDisposable();
        if (isOpenAutoPtzMove) {
            openAutoPtzMoveDisposable = AndroidSchedulers.mainThread().createWorker().schedule(() -> startAutoPtzMove(autoPtzUseBottomGL), 5, TimeUnit.SECONDS);
        }
    }

    public boolean isPtzMoving() {
        return isPtzMoving;
    }

    public void showInnerVideo(boolean isShow) {
        // The new value takes effect in the next innerVideoOnLayout, which reorders the surfaces
        // and sets which one is the overlay.
        isShowInnerVideo =
                isShow;
        requestLayout();
    }

    public void showLand3DPosition(boolean isShow) {
        // Showing clears the auto-hide flag so the next layout makes the overlay visible; hiding
        // leaves the flag as it is.
        if (isShow) {
            isAutoHide3DPosition = false;
        }
        isShowLand3DPosition =
                isShow;
        requestLayout();
    }

    public void glSurfaceViewHide() {

        if (firstGLSurfaceView != null) {
            firstGLSurfaceView.setZOrderOnTop(false);
        }
        if (secondGLSurfaceView != null) {
            secondGLSurfaceView.setZOrderOnTop(false);
        }

    }

    /**
     * 重置主屏次屏
     */
    public void resetGLRenderCamId() {
        // Makes "二" the inset again; only the tag changes, and the next layout moves the surfaces.
        if (firstGLSurfaceView != null && secondGLSurfaceView != null) {

            innerVideoTag = "二";

            requestLayout();
        }
    }

    /**
     * Swaps which surface is the inset and reports the cam id to the listener as the new main
     * camera. Example on a device that is not a zoom device: tag "二" becomes "一" and the id is 1;
     * switching back gives 0. Zoom devices use the secondary or main lens id from the device
     * instead.
     */
    private void changeGLRendererCamId() {

        if (firstGLSurfaceView != null && secondGLSurfaceView != null) {

            IZJViewerDevice izjViewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(deviceid);
            int newInnerCamId = 0;

            if (innerVideoTag.equals("二")) {
                innerVideoTag = "一";
                newInnerCamId = 1;
                if (izjViewerDevice.isZoomDevice()) {
                    newInnerCamId = getCamId(false);
                }
            } else if (innerVideoTag.equals("一")) {
                innerVideoTag = "二";
                if (izjViewerDevice.isZoomDevice()) {
                    newInnerCamId = getCamId(true);
                }
            }
            // The inset goes back to its default position after each swap instead of staying where
            // it was dragged.
            resetInnerVideoPoint();

            currMainCamIdOnLand = newInnerCamId;

            if (onMainGLSurfaceChangedListener != null) {
                onMainGLSurfaceChangedListener.onMainGLSurfaceChanged(newInnerCamId);
            }

            requestLayout();
        }
    }

    public int getCurrMainCamId() {
        // Portrait always reports 0; landscape reports the last swapped id, or the device's main
        // cam id when no swap happened; -1 is returned when neither is known.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (currMainCamIdOnLand == -1) {
                if (!TextUtils.isEmpty(deviceid)) {
                    return ZJViewerSdk.getInstance().newDeviceInstance(deviceid).getCameraBean(true).getCamid();
                }
            }
            return currMainCamIdOnLand;
        }
        return 0;
    }

    private void resetInnerVideoPoint() {
        innerVideoLastTop = -1;
        innerVideoLastLeft = -1;
    }

    private void startRender() {
        // Binds the bottom renderer to the implementation's current stream id; it does nothing
        // until the second surface and its renderer exist.
        if (secondGLSurfaceView != null && bottomGLRenderer != null) {
            int streamId = mediaRenderView.getCurrentStreamId();
            bottomGLRenderer.setStreamId(streamId);
        }
    }

    public void setZoomUseBottomGLRenderer(boolean isOpen) {
        if (mediaRenderView != null) {
            // The electronic zoom is reset to 1 before gestures are pointed at either renderer, so
            // no zoom is carried over.
            mediaRenderView.setElectronicZoom(1.0F);
            mediaRenderView.setGestureUseBottomGLRenderer(isOpen);
        }
    }

    public void setZoomScale(boolean isBottom, double step) {
        // Bottom zoom goes to the bottom renderer with a callback that lets it ask the
        // implementation to switch lens; otherwise the main renderer gets the step.
        if (isBottom) {
            if (bottomGLRenderer != null) {
                LensSwitchCallback callback = newBottomScaleCallback();
                bottomGLRenderer.setZoomScale(step, false, callback);
            }
        } else {
            mediaRenderView.setZoomScale(step, false);
        }
    }

    /**
     * Turns the renderer's switch request into a switchShot call on the implementation.
     */
    private LensSwitchCallback newBottomScaleCallback() {
        return new LensSwitchCallback() {
            @Override
            public void startSwitch(int camId) {
                mediaRenderView.switchShot(camId);
            }
        };
    }

    public void setElectronicZoom(double electronicZoom) {
        if (mediaRenderView != null) {
            mediaRenderView.setElectronicZoom(electronicZoom);
        }
    }

    /**
     * Unlike the one-argument version, this keeps the dragged inset position and passes the sensor
     * flag on to the implementation.
     */
    public void orientationChanged(int orientation, boolean isSensor) {
        changeOri = true;
        this.orientation = orientation;
        mediaRenderView.orientationChanged(orientation, isSensor);
        invalidate();
    }

    public void setSupportGestureDetector(boolean isSupport) {
        mediaRenderView.setSupportGestureDetector(isSupport);
    }

    public int getStreamIndex() {
        return streamIndex;
    }

    public void startRealTimeStream(int streamIndex, TalkVolumeCallback talkVolumeCallback) {
        // Uses the device-dependent timeout, 15 or 20 seconds.
        startRealTimeStream(streamIndex, mDelayTime, talkVolumeCallback);
    }

    /**
     * Re-arms the timeout before the stream starts, so it always counts from this call.
     */
    public void startRealTimeStream(int streamIndex, int delayTime, TalkVolumeCallback talkVolumeCallback) {
        this.streamIndex = streamIndex;
        this.talkVolumeCallback = talkVolumeCallback;
        removeCallbacks(timeOutTask);
        postDelayed(timeOutTask, delayTime);
        startRealTimeStream();
    }

    private void startRealTimeStream() {
        if (getContext() != null) {
            this.mediaRenderView.startRealTimeStream(this.streamIndex, this.talkVolumeCallback);
            this.mediaRenderView.setVisibleState();
        }
    }

    public int getCurrentStreamId() {
        return mediaRenderView.getCurrentStreamId();
    }

    /**
     * Same order as startRecordStream: stop the current stream, re-arm a fixed 15-second timeout,
     * then start the cloud stream.
     */
    public void startCloudStream(String streamId, TimeStampChangedCallback timeStampChangedCallback) {
        mediaRenderView.stopStream();
        removeCallbacks(timeOutTask);
        postDelayed(timeOutTask, 15 * 1000);
        mediaRenderView.startCloudStream(streamId, timeStampChangedCallback);
    }

    public interface OnAutoPtzListener {
        void onAutoPtzChanged(boolean isAutoMove);
    }

    /**
     * Reports the bytes counted since the last run and zeroes both counters, then runs again 2
     * seconds later while the view has a handler. Example: 120000 video plus 8000 audio bytes
     * report 128000. The loop ends once the listener is null.
     */
    private class VideoRateTask implements Runnable {

        @Override
        public void run() {
            if (videoRateLisener != null) {
                videoRateLisener.onVideoRate(ZJMediaRenderView.videoRate + ZJMediaRenderView.audeoRate);
                ZJMediaRenderView.videoRate = 0L;
                ZJMediaRenderView.audeoRate = 0L;
                if (ZJMediaRenderView.this.getHandler() != null) {
                    ZJMediaRenderView.this.getHandler().postDelayed(this, 2000);
                }
            }
        }
    }

    private boolean isVideoRate = false;
    private VideoRateLisener videoRateLisener;
    private VideoRateTask videoRateTask;

    public void setVideoRateLisener(VideoRateLisener videoRateLisener) {
        this.videoRateLisener = videoRateLisener;
    }

    /**
     * Fires only while isFirstVideo is false: it stops both renderers and reports a CREATE state
     * with the TIME_OUT error. The first-frame callback and the start methods remove or re-post
     * it.
     */
    private class MyTimeOutRunnable implements Runnable {
        private boolean isFirstVideo = false;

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

        public void isFirstVideoFrameShow(boolean
                                                  isShow) {
            this.isFirstVideo = isShow;
        }
    }

    /**
     * Zoom devices use the secondary lens id from the device; others always use cam 1.
     */
    private int getBottomCamId() {
        boolean isZoom = ZJViewerSdk.getInstance().newDeviceInstance(deviceid).isZoomDevice();
        return isZoom ? getCamId(false) : 1;
    }

    /**
     * Returns 0 when no device instance is available.
     */
    private int getCamId(boolean isMainLens) {
        IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(deviceid);
        int currCamId = 0;
        if (device != null) {
            currCamId = device.getCameraID(isMainLens);
        }
        return currCamId;
    }

    @Override
    public void setVisibility(int visibility) {
        // The implementation is told before the view's own visibility changes.
        mediaRenderView.setVisibility(visibility);
        super.setVisibility(visibility);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The same params object goes to the implementation and to this view.
        mediaRenderView.setLayoutParams(params);
        super.setLayoutParams(params);
    }

    /**
     * A dragged marker gets the selected icon and highlight line colour; otherwise the icon is
     * unselected and the lines white.
     */
    private void set3DPositionChildColor(boolean isMove) {
        if (isMove) {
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
     * Releases the render implementation, then cancels the rate loop and the PTZ and cruise
     * timers.
     */
    public void destroy() {
        if (mediaRenderView != null) {
            mediaRenderView.destroy();
        }
        // The rate timer and the cruise and PTZ timers are cancelled here.
        if (getHandler() != null && videoRateTask != null) {
            getHandler().removeCallbacks(videoRateTask);
        }
        _stopPtzDisposable();
    }

    /**
     * Clears the implementation's data and callbacks and stops the rate loop, but keeps the view
     * usable.
     */
    public void clearDataAndCallback() {
        if (mediaRenderView != null) {
            mediaRenderView.clearDataAndCallback();
        }
        if (getHandler() != null && videoRateTask != null) {
            getHandler().removeCallbacks(videoRateTask);
        }

    }

    private void move3DPositionView(float moveX, float moveY) {
        if (threeDCenterView == null || threeDCenterIv == null) {
            return;
        }
        // Converts Y into the overlay's coordinates; each move restarts the 5-second hide timer so
        // the marker stays while being dragged.
        moveY = moveY - secondGLSurfaceView.getTop();
        hide3DPositionViewAfter5Second();//x坐标 y坐标要减顶部
        threeDCenterView.setVisibility(View.VISIBLE);
        _3DViewInXY(moveX, moveY);
        set3DPositionChildColor(true);
    }

    /**
     * Shows the overlay and places the marker at the last sent point scaled to the current
     * second-surface size, or in the middle when none exists. Example: fractions 0.25 and 0.5 on a
     * 1080x600 surface put it at (270, 300).
     */
    private void reset3DPositionView() {
        if (threeDCenterView == null || threeDCenterIv == null) {
            return;
        }

        // Showing the marker clears the auto-hide flag and starts a new 5-second hide timer.
        isAutoHide3DPosition = false;
        hide3DPositionViewAfter5Second();

        threeDCenterView.setVisibility(View.VISIBLE);
        if (up3DXPercent < 0 && up3DYPercent < 0) {
            _3DViewInMiddle();
        } else {
            int _3dRight = secondGLSurfaceView.getWidth();
            int _3dBottom = secondGLSurfaceView.getHeight();
            int _3dX = (int) (up3DXPercent * _3dRight);
            int _3dY = (int) (up3DYPercent * _3dBottom);
            _3DViewInXY(_3dX, _3dY);
        }
        set3DPositionChildColor(canMove3DPosition);
    }

    /**
     * Centres the square icon in the overlay and records its width in centerIvWidth, which
     * _3DViewInXY then uses. Example: overlay 1080x600 and icon 90 give left 495 and top 255.
     */
    private void _3DViewInMiddle() {
        centerIvWidth = threeDCenterIv.getRight() - threeDCenterIv.getLeft();
        int __3DWidth = threeDCenterView.getWidth();
        int __3DHeight = threeDCenterView.getHeight();
        int halfWidth = centerIvWidth / 2;
        int left = __3DWidth / 2 - halfWidth;
        int top = __3DHeight / 2 - halfWidth;

        threeDCenterIv.layout(left, top, left + centerIvWidth, top + centerIvWidth);
        layout3DPositionLines(halfWidth, __3DWidth, __3DHeight);
    }

    /**
     * Centres the icon on the point, then clamps it inside the overlay. Example: overlay 1080
     * wide, icon 90, X 1060 gives left 1015 and right 1105, so right becomes 1080 and left 990.
     */
    private void _3DViewInXY(float movex, float movey) {
        int __3DWidth = threeDCenterView.getWidth();
        int __3DHeight = threeDCenterView.getHeight();
        int halfWidth = centerIvWidth / 2;
        int left = (int) (movex - halfWidth);
        int top = (int) (movey - halfWidth);
        if (left < 0) {
            left = 0;
        }
        if (top < 0) {
            top = 0;
        }
        int right = left + centerIvWidth;
        int bottom = top + centerIvWidth;
        if (right > __3DWidth) {
            right = __3DWidth;
            left = right - centerIvWidth;
        }
        if (bottom > __3DHeight) {
            bottom = __3DHeight;
            top = bottom - centerIvWidth;
        }
        threeDCenterIv.layout(left, top, right, bottom);
        layout3DPositionLines(halfWidth, __3DWidth, __3DHeight);
    }

    /**
     * Draws a crosshair through the icon centre: each line runs from an overlay edge to the icon
     * and is about 1dp thick, shifted by half its thickness (at least 1 px) so it sits on the
     * centre.
     */
    private void layout3DPositionLines(int halfWidth, int _3DWidth, int _3DHeight) {
        int dip2px = ScaleUtils.dip2px(getContext(), 1);
        int h = dip2px / 2 < 1 ? 1 : dip2px / 2;
        int hc = threeDCenterIv.getLeft() + halfWidth - h;
        threeTopLine.layout(hc, 0, hc + dip2px, threeDCenterIv.getTop());
        threeBottomLine.layout(hc, threeDCenterIv.getBottom(), hc + dip2px, _3DHeight);
        int vc = threeDCenterIv.getTop() + halfWidth - h;
        threeLeftLine.layout(0, vc, threeDCenterIv.getLeft(), vc + dip2px);
        threeRightLine.layout(threeDCenterIv.getRight(), vc, _3DWidth, vc + dip2px);
    }

    /**
     * Cancels any earlier hide first, so only the newest 5-second timer can hide the overlay and
     * end a marker drag.
     */
    private void hide3DPositionViewAfter5Second() {//直接reset position 3D隐藏5秒后消失
        reHide3DPositionView();
        hide3DPositionDisposable = AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            isAutoHide3DPosition = true;
            canMove3DPosition = false;
            if (threeDCenterView != null) {
                threeDCenterView.setVisibility(GONE);
            }
        }, 5, TimeUnit.SECONDS);
    }

    private void reHide3DPositionView() {
        // Dispose is skipped when the timer already ran or was cancelled.
        if (hide3DPositionDisposable != null && !hide3DPositionDisposable.isDisposed()) {
            hide3DPositionDisposable.dispose();
        }
    }

    /**
     * Source-only annotation that limits setVideoScreenMode arguments to the five mode ints.
     */
    @IntDef({

            SINGLE_VIDEO_MODE,

            DOUBLE_VIDEO_MODE,

            LAND_DOUBLE_INNER_MODE,

            PORT_SINGLE_INNER_MODE,

            PORT_SINGLE_LAND_INNER_MODE

    })

    @Retention(RetentionPolicy.SOURCE)

    public @interface ZJVideoScreenMode {

    }

    /**
     * Render type passed straight to the implementation by setVideoRenderType.
     */
    public enum VideoRenderType {
        FIT_CENTER,

        FIT_XY,

        FIT_XY_WITH_RATIO,

        CENTER_CROP
    }
}
