package com.torrelia.care.viewer.main;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.AwakeAbilityEnum;
import com.evlevio.smarthome.viewer.constant.DeviceCfgItemEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.evlevio.smarthome.viewer.ui.cameraview.record.CameraView;
import com.hm.base.BaseApplication;
import com.torrelia.care.view.zoom.ChangeVideoZoomView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.AdManager;
import com.torrelia.care.viewer.main.videoFun.ImmersionModeFragment;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.care.viewer.push.mediapush.NotificationManager;
import com.torrelia.care.viewer.utils.NotchUtils;
import com.torrelia.custommodule.model.PageFunctionModel;
import com.torrelia.framwork.base.BasicActivity;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.framwork.view.MultiLightTimeView;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;
import app.videocall.model.AudioSupportUtil;
import io.reactivex.disposables.c_2;
import java.lang.ref.WeakReference;
import java.util.Timer;
import org.greenrobot.eventbus.EventBus;
import pagefunction.PageFunctionHelper;

import binding.ActivityBinding;
import binding.BindView;
import track.PageTrack;

@ActivityBinding
@PageTrack
public class LiveVideoActivity extends BaseActivity implements View.OnClickListener,
        View.OnTouchListener, View.OnLongClickListener, ZJMediaRenderView.FirstVideoFrameShowCallback,
        ZJMediaRenderView.TalkVolumeCallback, VideoRateLisener, IFailureLisener, IDeviceCfgUpdateListener, IDeviceStatusListener {
    public boolean deviceOpenFlag;
    protected int orientationStatus = Configuration.ORIENTATION_PORTRAIT;
    protected String mDeviceId;
    protected int mDisplayWidth;
    protected int mDisplayHeight;
    @BindView
    RelativeLayout relative_up;
    ConstraintLayout relative_down;
    private RelativeLayout.LayoutParams video_bg_params;
    private Timer timer = new Timer();
    private Handler timerHandler = new Handler(Looper.getMainLooper());
    LiveVideoHandler mHandler;
    private boolean isDoubleScreenPlay;
    private boolean isDuplex = false;
    private MultiLightTimeView mNew_light_setting;
    private AwakeAbilityEnum awakeAbility;
    private DeviceConfigListener liveVideoIDeviceCfgUpdateListener;
    boolean recording = false;
    private RecordTimeRunnable mTimeRunnable;
    private boolean hasMultipleCamera;
    private boolean isVideoPlay = false;
    private PresetFragment presetFragment;
    public ChangeVideoZoomView change_video_zoom;
    private boolean isSupportRvsVideo;
    private CameraBean mCameraBean;
    private boolean zoomDevice;
    ImmersionModeFragment immersionModeFragment;
    private IZJViewerDevice viewerDevice;
    public boolean showLandPtz;
    private boolean canChangePlayMode = false;
    public boolean oneStream;
    private ConstraintLayout vertical_device_status;
    private TextView vertical_land_network_speed;
    private boolean isLowPower = false;
    private View mHuman_region_title_rl;
    private ConstraintLayout mDeviceTrafficTips;
    private static int time = 5;
    @BindView
    TextView awaken_device_tv;
    ConstraintLayout bottom_ll;
    @BindView
    View bottom_view;
    private CameraView cameraView;
    protected DeviceBean deviceInfo;
    @BindView
    RelativeLayout double_screen_title_rl;
    private AppCompatTextView electronic_zoom_icon;
    protected long enterTime;
    public boolean exit;
    @BindView
    public ZJMediaRenderView hmMediaRenderView;
    public boolean isLandZoomShowing;
    private PopupWindow landCallPop;
    @BindView
    RelativeLayout land_left_rocker_rl;
    @BindView
    LinearLayout land_quality_btn_ll;
    @BindView
    RelativeLayout land_screen_rl;
    private View land_zoom_layout;
    @BindView
    View light_setting;
    protected long loadingDuration;
    private PageFunctionModel pageFunctionModel;
    public boolean playAudio;
    @BindView
    LinearLayout quality_btn_ll;
    private c_2 resampleMp4FileDisposable;
    private ProgressBar sound_progress;
    protected long startStreamTime;
    public boolean supportPtz;
    @BindView
    RelativeLayout title_rl;
    @BindView
    RelativeLayout video_bg_rl;
    private VrPtzTimerTask vrPtzTimerTask;
    private IRModeEnum irMode = IRModeEnum.AUTO;
    Runnable hideRunnable;

    /**
     * This class tracks the IR work mode for a single device id fixed at construction. It updates
     * the activity's irMode only on CAMERA updates for that id.
     */
    private static class DeviceConfigListener implements IDeviceCfgUpdateListener {
        private final LiveVideoActivity activity;
        private final String deviceId;

        public DeviceConfigListener(LiveVideoActivity activity, String deviceId) {
            this.activity = new WeakReference<>(activity).get();
            this.deviceId = deviceId;
        }

        @Override
        public void onDeviceConfigUpdate(String devId, DeviceCfgItemEnum cfgItemEnum) {
            IRModeEnum curIRWorkMode = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().getCurIRWorkMode();
            IRModeEnum lastIRMode = activity.irMode;
            // The IR mode is copied only when it differs from the activity's current value.
            if (!TextUtils.isEmpty(deviceId) && deviceId.equals(devId) && cfgItemEnum == DeviceCfgItemEnum.CAMERA && curIRWorkMode != activity.irMode) {
                new StringBuilder().append("irMode:").append(lastIRMode);
                activity.irMode = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().getCurIRWorkMode();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        KdToast.cancelToast(); //清空Toast 使用延迟隐藏的问题
        // Any pending hide from before the rotation is cancelled so it cannot hide views that were
        // laid out for the new orientation.
        mHandler.removeCallbacks(hideRunnable);
        hidePrompt();
        if (isDoubleScreenPlay) {                  //去掉双屏的延迟回调
            // Removing every pending message on the double-screen path also drops the queued
            // record timer, which is why the recording block below re-posts it afterwards.
            mHandler.removeCallbacksAndMessages(null);
        }
        // The record timer is removed and posted again so that it runs once right away after the
        // layout switch. Removing it first keeps a second copy from being queued.
        if (recording) {
            mHandler.removeCallbacks(mTimeRunnable);
            mHandler.post(mTimeRunnable);
        }
        Configuration appConfig = getResources().getConfiguration();
        // 获取屏幕方向
        orientationStatus = (appConfig.orientation == Configuration.ORIENTATION_PORTRAIT) ? 1 : 2;
        // 切换方向
        hmMediaRenderView.orientationChanged(orientationStatus);
        if (cameraView != null) {
            cameraView.setOrientationStatus(orientationStatus);
        }
        // The double-screen mode is used whenever the active play mode differs from the
        // single-screen mode. The active mode is the user's choice when the page allows changing
        // it, and otherwise the device default.
        if (VideoPlayMode.getSingleScreenMode() != (canChangePlayMode ? VideoPlayMode.getUserPlayMode(mDeviceId) : VideoPlayMode.getDefaultPlayMode(mDeviceId))) {
            hmMediaRenderView.setVideoScreenMode(getDoubleVideoScreenMode());
        } else {
            hmMediaRenderView.setVideoScreenMode(getSingleVideoScreenMode());
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            defaultElectronicCruise();
            setOrientationPortrait();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mCameraBean != null && mCameraBean.supportRectifyAbility()) {
                hmMediaRenderView.setZoomUseBottomGLRenderer(false);
            }
            pauseElectronicCruise();
            if (hasMultipleCamera) {
                hmMediaRenderView.showLand3DPosition(false);
            }
            vertical_device_status.setVisibility(View.GONE);
            if (null != vertical_land_network_speed) {
                vertical_land_network_speed.setVisibility(View.GONE);
            }
            if(null != light_setting){
                light_setting.setVisibility(View.GONE);
            }
            if(null != mNew_light_setting){
                mNew_light_setting.setVisibility(View.GONE);
            }
            // Fullscreen is set both through the window attributes and through setFlags, and
            // layout limits are lifted so the video can fill the whole display in landscape.
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hmMediaRenderView.setVideoRenderType(ZJMediaRenderView.VideoRenderType.FIT_CENTER);
            // The video background fills the parent in both dimensions while in landscape.
            if (video_bg_params != null) {
                video_bg_params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                video_bg_params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            }
            if (video_bg_rl != null)
                video_bg_rl.setLayoutParams(video_bg_params);
            if (title_rl != null) {
                title_rl.setVisibility(View.GONE);
            }
            double_screen_title_rl.setVisibility(View.GONE);
            if (bottom_ll != null) {
                bottom_ll.setVisibility(View.GONE);
                bottom_view.setVisibility(View.GONE);
            }
            if (land_quality_btn_ll != null) {
                if (!oneStream)
                    land_quality_btn_ll.setVisibility(View.VISIBLE);
                else
                    land_quality_btn_ll.setVisibility(View.GONE);
            }
            if (sound_progress != null) {
                sound_progress.setVisibility(View.GONE);
            }
            if (quality_btn_ll != null) {
                quality_btn_ll.setVisibility(View.GONE);
            }
            if (land_screen_rl != null)
                land_screen_rl.setVisibility(View.VISIBLE);
            if (relative_up != null) {
                relative_up.setVisibility(View.VISIBLE);
            }
            if (relative_down != null) {
                // The lower controls and the zoom layout are shown one at a time.
                // isLandZoomShowing decides which one is visible.
                relative_down.setVisibility(isLandZoomShowing ? View.GONE : View.VISIBLE);
            }
            if (land_zoom_layout != null)
                land_zoom_layout.setVisibility(isLandZoomShowing ? View.VISIBLE : View.GONE);
            if (land_left_rocker_rl != null)
                land_left_rocker_rl.setVisibility(showLandPtz ? View.VISIBLE : View.GONE);
            // 判断是否是刘海屏 给予正确边距
            if (NotchUtils.hasNotch()) {
                // In landscape the notch sits along the side, so its height is used as a right
                // margin and right padding to keep the quality buttons and lower controls clear of
                // it.
                int margeTop = NotchUtils.getNotchHeight();
                if (land_quality_btn_ll != null) {
                    View view1 = land_quality_btn_ll;
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view1.getLayoutParams();
                    marginLayoutParams.rightMargin = margeTop;
                    view1.setLayoutParams(marginLayoutParams);
                }
                if (relative_down != null) {
                    relative_down.setPadding(0, 0, margeTop, 0);
                }
            }
            // The runnable fires 5000 ms after entering landscape.
            mHandler.postDelayed(runnable, 5000);
            hmMediaRenderView.setSupportGestureDetector(true);
            hmMediaRenderView.switchVRMode(VRMode.SideHemisphereEx);
            hmMediaRenderView.resetGLRenderCamId();
        }
        reLayoutCameraViewPassivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isLowPower starts as true, so device status callbacks are ignored until the flag is
        // cleared.
        isLowPower = true;
        setContentView(true, getLayoutRes());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mDisplayWidth = displayMetrics.widthPixels;
        mDisplayHeight = displayMetrics.heightPixels;
        pageFunctionModel = PageFunctionHelper.getPageFunction(this);
        canChangePlayMode = pageFunctionModel.getLiveVideo().getCanChangePlayMode();
        initValue(getIntent());
        initDoubleVideoPlay();
        threeNavigation();
        setIsBackgroundCall(true);
        BasicActivity.Companion.register(this);
        // The listener is built after initValue, so it captures the device id from the launching
        // intent. A later intent does not update it.
        liveVideoIDeviceCfgUpdateListener = new DeviceConfigListener(this, mDeviceId);
        // Both registrations are undone in onDestroy.
        ZJViewerSdk.getInstance().registerDeviceCfgUpdateListener(liveVideoIDeviceCfgUpdateListener);
        ZJViewerSdk.getInstance().registerDeviceStatusListener(this);
        AdManager.INSTANCE.loadInterstitialAd(this, "live_interstitial");
    }

    @Override
    protected void onDestroy() {
        ZJLog.i(TAG, "onDestroy");
        // Pending timers and tasks are stopped during teardown so none of them fire after the
        // activity is gone.
        stopTimerForSpecified();
        BaseApplication.getInstance().removeActivity(this);
        if (presetFragment != null) {
            presetFragment.onDestroy();
        }
        // time is static, so setting it to 0 here affects every instance of this activity.
        time = 0;
        super.onDestroy();

        if (null != vrPtzTimerTask)
            vrPtzTimerTask.cancel();
        if (timer != null)
            timer.cancel();
        if (null != resampleMp4FileDisposable && !resampleMp4FileDisposable.isDisposed()) {
            resampleMp4FileDisposable.dispose();  // 销毁这个任务
        }
        EventBus.f().w();
        NotificationManager.getInstance().setWeakNotice(false);
        // Clearing the page and audio device ids means no other code keeps targeting this device
        // after the page closes.
        settingGotoPageable("");
        AudioSupportUtil.setDeviceId("");
        if (liveVideoIDeviceCfgUpdateListener != null) {
            ZJViewerSdk.getInstance().unregisterDeviceCfgUpdateListener(liveVideoIDeviceCfgUpdateListener);
        }
        if (cameraView != null) {
            cameraView.onDestroy();
        }
        ZJViewerSdk.getInstance().unregisterDeviceStatusListener(this);
    }

    @Override
    public void onDeviceConfigUpdate(String devId, DeviceCfgItemEnum cfgItemEnum) {
        IRModeEnum irModeEnum0 = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getCurIRWorkMode();
        // An IR mode change takes precedence. The camera bean and zoom are refreshed only when a
        // CAMERA update arrives for this device and the IR mode is unchanged.
        if (!TextUtils.isEmpty(mDeviceId) && mDeviceId.equals(devId) && cfgItemEnum == DeviceCfgItemEnum.CAMERA && irModeEnum0 != irMode) {
            new StringBuilder().append("irMode:").append(irMode);
            irMode = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getCurIRWorkMode();
        } else if (!TextUtils.isEmpty(mDeviceId) && mDeviceId.equals(devId) && cfgItemEnum == DeviceCfgItemEnum.CAMERA) {
            viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
            zoomDevice = viewerDevice.isZoomDevice();
            mCameraBean = viewerDevice.getCameraBean(true);
            // The current zoom is applied only when bit value 2 of the zoom ability is set and the
            // current zoom is positive. A zoom of 0 leaves the view as it is.
            if (change_video_zoom != null && (((mCameraBean.getZoomAbility() & 2) == 2) && mCameraBean.getCurZoom() > 0)) {
                change_video_zoom.setZoom(mCameraBean.getCurZoom());
            }
        }
    }

    @Override
    public void onDeviceStatusChange(String source, String devId, DeviceStatusEnum status) {
        // A status change is handled only while isLowPower is false. Each branch sets it back to
        // true, so only one ONLINE or OFFLINE/SLEEP transition is acted on until the flag is
        // cleared again.
        if (!isLowPower) {
            if (status == DeviceStatusEnum.ONLINE && !TextUtils.isEmpty(mDeviceId) && mDeviceId.equals(devId)) {
                isLowPower = true;
                // The loading UI and a status refresh run only when the awaken view is tagged
                // "LOCAL_AWAKE".
                if ("LOCAL_AWAKE".equals((String) awaken_device_tv.getTag())) { //如果是低电量设备再去执行
                    initLoadingVideoUI();
                    refrenshDeviceStatus();
                }
            } else if (!TextUtils.isEmpty(mDeviceId) && mDeviceId.equals(devId) && (DeviceStatusEnum.OFFLINE.intValue() == status.intValue() || DeviceStatusEnum.SLEEP.intValue() == status.intValue())) {
                isLowPower = true;
                initLoadingVideoUI();
            }
        }
    }

    @Override
    public void onFirstVideoFrameShow() {
        // Quality switching is re-enabled for LOCAL_AWAKE devices only once real frames are
        // showing.
        if (awakeAbility == AwakeAbilityEnum.LOCAL_AWAKE) {
            quality_btn_ll.setClickable(true);
            quality_btn_ll.setBackgroundResource(R.mipmap.quality_bg);
        }

        isVideoPlay = true;
        if (immersionModeFragment != null) {
            immersionModeFragment.onVideoShow();
        }
        if (isDoubleScreenPlay) {
            if (mHuman_region_title_rl != null && mHuman_region_title_rl.getVisibility() == View.VISIBLE) {
                timerHandler.removeCallbacksAndMessages(null);
                // The human-region title hides 5 s after the first frame. Earlier timer callbacks
                // are cleared first, so only one hide is ever pending.
                timerHandler.postDelayed(() -> hideHumanRegionTitle(), 5 * 1000);
            }
        }
        initLensView(true);
        enterTime = System.currentTimeMillis();
        // loadingDuration is the time from stream start to the first frame. For example,
        // startStreamTime 1000 and a first frame at 3500 give 2500 ms.
        loadingDuration = System.currentTimeMillis() - startStreamTime;
        hmMediaRenderView.activateVoice();
        // With audio on, any ongoing talk is stopped and sound is unmuted. Otherwise the stream
        // starts muted.
        if (playAudio) {
            hmMediaRenderView.stopTalk();
            hmMediaRenderView.stopMute();
        } else {
            hmMediaRenderView.startMute();
        }
        dismissBottomWaitBg();
        if (electronic_zoom_icon != null) {
            electronic_zoom_icon.setEnabled(true);
        }
        defaultElectronicCruise();

        // Devices with the rectify ability reset their zoom to 1.0 on every first frame.
        if (mCameraBean != null && mCameraBean.supportRectifyAbility()) {
            change_video_zoom.setZoom(1.0);
        }

        checkAutoOpenVideoCall();

        captureImageSaveToLocal();//截图保存

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (landCallPop != null && landCallPop.isShowing()) {
                    landCallPop.dismiss();
                }
                // Back in landscape first rotates to portrait (1) and exits 2 s later instead of
                // closing at once. Any call popup is dismissed first.
                setRequestedOrientation(1);
                mHandler.postDelayed(() -> exitAfterPortrait(), 2000);
                return true;
            } else {
                exit();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onLongClick(View view) {
        // Long-press talk is blocked for duplex or RVS-video devices, and it needs audio
        // permission before toggleTalk runs.
        if (!isSupportRvsVideo && !isDuplex) { //如果设备支持双工模式点击不能使用对讲功能
            checkAudioPermission(() -> toggleTalk());
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The old stream and any recording are stopped before initValue replaces the device id, so
        // they end against the previous device.
        if (null != hmMediaRenderView) {
            hmMediaRenderView.stopStream();
        }
        if (recording) {
            stopRecordVideo();
        }
        initValue(intent);
        initDoubleVideoPlay();
        // The traffic tip is hidden for devices that do not support 4G.
        if (!deviceInfo.isSupport4G()) {
                mDeviceTrafficTips.setVisibility(View.GONE);
            }
        ZJLog.e(TAG, "onNewIntent");
        settingGotoPageable(mDeviceId);
        AudioSupportUtil.setDeviceId(mDeviceId);
        // onStart is called directly so that playback restarts for the new intent.
        onStart();
        // The old preset fragment belonged to the previous device and is destroyed. A new one is
        // created through clickPtzBtn only when PTZ is supported.
        if (presetFragment != null) {
            presetFragment.onDestroy();
            presetFragment = null;
        }
        if (supportPtz) {
            clickPtzBtn();
        }
    }

    @Override
    protected void onPause() {
        ZJLog.e(TAG, "onPause");
        super.onPause();
        pauseElectronicCruise();
        EventBus.f().A(this);
        // When the page is paused in landscape with the device open, it is forced back to
        // portrait.
        if (this.deviceOpenFlag && this.orientationStatus == Configuration.ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(1);
            changeScreen();
        }

        if (null != mNew_light_setting && mNew_light_setting.getVisibility() == View.VISIBLE) {
            mNew_light_setting.pauseTimer();
        }
    }

    @Override
    public void onProgressChange(int progress) {
        // A progress value of -2 hides the volume bar. A value of 0 leaves its visibility
        // unchanged, while any other value shows it and sets the progress. Every value is still
        // forwarded to the immersion fragment.
        if (progress == -2) {
            sound_progress.setVisibility(View.GONE);
        } else if (progress != 0) {
            sound_progress.setVisibility(View.VISIBLE);
            sound_progress.setProgress(progress);
        }
        immersionModeFragment.onTalkVolumeChange(progress);
    }
}
