package com.torrelia.care.viewer.main;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentTransaction;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.EnergyInfoBean;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.EnergyModeEnum;
import com.evlevio.smarthome.viewer.ui.cameraview.record.SubViewMoveLayout;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.alibc.MultiLightTimer;
import com.torrelia.care.viewer.main.videoFun.ImmersionModeFragment;
import com.torrelia.care.viewer.main.videoFun.VideoFunctionFragment;
import com.torrelia.framwork.tools.DensityUtils;
import com.torrelia.framwork.utiles.AppUtils;
import com.torrelia.framwork.utiles.DateFormatUtils;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.StatusBarUtil;
import com.torrelia.framwork.view.BatteryView;
import com.torrelia.framwork.view.MultiLightTimeView;
import com.torrelia.carepro.resourcesmodule.ScreenUtils;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;
import java.lang.ref.WeakReference;

import binding.ActivityBinding;
import binding.BindView;
import resbinding.AnimResource;
import tracking.PageTrack;

@PageTrack
@ActivityBinding
public class LiveVideoActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener, ZJMediaRenderView.FirstVideoFrameShowCallback, ZJMediaRenderView.TalkVolumeCallback, VideoRateLisener, IFailureLisener, IDeviceCfgUpdateListener, IDeviceStatusListener {
    @BindView
    LinearLayout back_ll;
    private ImageView batteryCharingIv;
    @BindView
    View control_content_layout;
    @BindView
    LinearLayout device_close_rl;
    @BindView
    ImageButton direction_down_imgBtn;
    @BindView
    ImageButton direction_up_imgBtn;
    @BindView
    RelativeLayout double_screen_title_rl;
    @BindView
    Group fish_zoom_layout;
    @BindView
    RelativeLayout land_left_rocker_rl;
    @BindView
    ImageButton light_imgBtn;
    @BindView
    LinearLayout quality_btn_ll;
    ConstraintLayout relative_down;
    @BindView
    RelativeLayout relative_up;
    @BindView
    ConstraintLayout ptz_layout;
    @BindView
    public ZJMediaRenderView hmMediaRenderView;

    @BindView
    RelativeLayout title_rl;
    @BindView
    RelativeLayout video_bg_rl;
    @AnimResource
    public Animation slide_left_in;
    @AnimResource
    public Animation slide_right_in;
    @AnimResource
    public Animation slide_up_in;
    public boolean supportPtz;
    public boolean supportWhiteLamp;
    public boolean fishEyeCamera;
    public boolean supportAttachPTZ;
    protected int orientationStatus = Configuration.ORIENTATION_PORTRAIT;
    protected DeviceBean deviceInfo;
    protected String mDeviceId;
    protected int lightInterval;
    protected int mDisplayWidth;
    double currVideoZoomScale;
    LiveVideoHandler mHandler;
    ImmersionModeFragment immersionModeFragment;
    private RecordTimeRunnable mTimeRunnable;
    int currentMode = VideoPlayMode.getSingleMode();
    private DialogHelper mLoadingDialog;
    private MultiLightTimeView mNew_light_setting;
    private MultiLightTimer mWhiteLightTimePeriodMannage;

    private CheckBox change_inner_video_mode; //内置镜头切换标签
    private CheckBox navigation_3d; // 3d导航开关
    private View navigation_3d_view; // 3d导航 右侧遮罩图层
    private CheckBox move_position_3D; // 3d移位开关
    private View land_zoom_layout;
    private BatteryView batteryView3;
    private ImageView vertical_batteryCharingIv;
    private BatteryView vertical_batteryView3;
    private View setting_rl;
    private VideoFunctionFragment videoFunctionFragment;
    private SubViewMoveLayout cameraRoot;
    private boolean hasMultipleCamera; // 是否含有多个镜头
    private IZJViewerDevice viewerDevice;
    private boolean zoomDevice;
    public boolean deviceOpenFlag;
    private RelativeLayout.LayoutParams title_params;
    private RelativeLayout.LayoutParams video_bg_params;
    private ViewGroup recordCapturePromptLayoutParent;
    private static int time = 5;
    private static boolean isPlayVideo; // 是否处于播放视屏状态
    public boolean isLandZoomShowing; //控制全屏UI的放大镜（缩放） button
    private AppCompatTextView electronic_zoom_icon; //电子放大icon
    public boolean showLandPtz;

    protected static class LiveVideoHandler extends Handler {
        private LiveVideoActivity activity;

        public LiveVideoHandler(LiveVideoActivity activity) {
            WeakReference<LiveVideoActivity> mActivity = new WeakReference<>(activity);
            // The WeakReference is dereferenced at once and a strong reference is kept in the
            // field, so this handler holds the activity for as long as the handler or a queued
            // message lives.
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Message codes are 200 for a successful capture, 400 for a failed photo save and 303
            // for the smart infrared flag; any other code is ignored.
            switch (msg.what) {
                case 200:
                    activity.showCapturePrompt();
                    if (activity.immersionModeFragment != null) {
                        activity.immersionModeFragment.onCaptured();
                    }
                    break;
                case 400:
                    activity.showToast(R.string.warnning_save_photo_failed);
                    break;
                case 303:
                    // 获取是否是智能红外模式
                    activity.irAuto = (boolean) msg.obj;
                    break;
            }
        }
    }

    private static class RecordTimeRunnable implements Runnable {
        private LiveVideoActivity activity;

        public RecordTimeRunnable(LiveVideoActivity activity) {
            WeakReference<LiveVideoActivity> mActivity = new WeakReference<>(activity);
            // As in the handler, the weak reference is dereferenced at once, so the runnable holds
            // the activity strongly while it stays posted on mHandler.
            this.activity = mActivity.get();
        }

        @Override
        public void run() {
            // Adds one second per tick in milliseconds, so after three ticks from zero
            // currentSecond is 3000 and formatDuration receives 3000.
            activity.currentSecond += 1000;
            String timer = DateFormatUtils.formatDuration(activity.currentSecond);
            activity.recording_time_tv.setText(timer);
            // Once isPause is set the next tick is not posted, so the timer stops after this run;
            // recording_time_tv has already been updated with the last value.
            if (!activity.isPause) {
                activity.mHandler.postDelayed(this, 1000);
            }
            // The immersion fragment is updated even after a pause tick, and immersionModeFragment
            // must be non-null here or this throws.
            activity.immersionModeFragment.setRecordTime(timer);
        }
    }

    /**
     * Relays the camera view only while cameraRoot exists and is visible, so a hidden or absent
     * sub-view never triggers a relayout.
     */
    private void reLayoutCameraViewPassivity() {
        if (cameraRoot != null && cameraRoot.getVisibility() == View.VISIBLE) {
            reLayoutCameraView();
        }
    }

    /**
     * Shows battery and charging icons in both landscape and portrait. Powered with a battery:
     * charging style. Powered without a battery: all hidden. Unpowered without a battery: all
     * hidden. Unpowered with a battery: level shown when above zero, otherwise the charging style.
     */
    private void refrenshDeviceStatus() {
        refreshLandCameraUIStatus(viewerDevice.getCameraID(true));
        if (deviceInfo.isPowerSupply()) {
            if (deviceInfo.isHasBattery()) {
                batteryView3.setVisibility(View.VISIBLE);
                vertical_batteryView3.setVisibility(View.VISIBLE);
                batteryCharing(batteryView3);
                batteryCharingIv.setVisibility(View.VISIBLE);
                batteryCharing(vertical_batteryView3);
                vertical_batteryCharingIv.setVisibility(View.VISIBLE);
            } else {
                batteryView3.setVisibility(View.GONE);
                vertical_batteryView3.setVisibility(View.GONE);
                batteryCharingIv.setVisibility(View.GONE);
                vertical_batteryCharingIv.setVisibility(View.GONE);
            }
        } else {
            if (!deviceInfo.isHasBattery()) {
                batteryView3.setVisibility(View.GONE);
                vertical_batteryView3.setVisibility(View.GONE);
                batteryCharingIv.setVisibility(View.GONE);
                vertical_batteryCharingIv.setVisibility(View.GONE);
            } else {
                // A power level of zero or less on an unpowered battery device falls back to the
                // charging display instead of an empty battery bar.
                if (deviceInfo.getPowerLevel() > 0) {
                    batteryView3.setVisibility(View.VISIBLE);
                    batteryView3.setCharging(false);
                    batteryView3.setPower(deviceInfo.getPowerLevel());
                    vertical_batteryView3.setVisibility(View.VISIBLE);
                    vertical_batteryView3.setCharging(false);
                    vertical_batteryView3.setPower(deviceInfo.getPowerLevel());
                    batteryCharingIv.setVisibility(View.GONE);
                    vertical_batteryCharingIv.setVisibility(View.GONE);
                } else {
                    batteryView3.setVisibility(View.VISIBLE);
                    vertical_batteryView3.setVisibility(View.VISIBLE);
                    batteryCharing(batteryView3);
                    batteryCharing(vertical_batteryView3);
                    batteryCharingIv.setVisibility(View.VISIBLE);
                    vertical_batteryCharingIv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 刷新全屏固定ui的状态。
     */
    private void refreshLandCameraUIStatus(int cameraIndex) {
        boolean showRocker = true; // 是否显示左侧方向摇杆。
        if (hasMultipleCamera) { //多镜头设备显示内外镜切换组合框
            change_inner_video_mode.setVisibility(View.VISIBLE);
        } else {
            change_inner_video_mode.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mDeviceId)) {
            // Each call to newDeviceInstance is made separately; cameraBean must be non-null here
            // because getSupport3dpositon is read without a check.
            CameraBean cameraBean = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo(cameraIndex);
            int currIndex = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCameraID(false);
            // Bit 0 of the 3D position value enables 3D navigation and bit 1 enables 3D moving, so
            // a value of 3 takes this branch and the move branch is skipped.
            if ((cameraBean.getSupport3dpositon() & 1) == 1) { //判断是否支持 3D 定位
                // On the currently selected lens the rocker is hidden and 3D navigation is usable;
                // on any other lens the rocker stays and the overlay takes the clicks.
                if (currIndex == cameraIndex) {
                    showRocker = false;
                } else {
                    showRocker = true;
                }
                navigation_3d.setVisibility(View.VISIBLE);
                navigation_3d_view.setVisibility(View.VISIBLE);
                navigation_3d_view.setOnClickListener(v -> onNavigation3dViewClick(v));
                if (showRocker) {
                    navigation_3d.setEnabled(false);
                    navigation_3d_view.setClickable(true); // 获取点击焦点
                    if (zoomDevice) {
                        hmMediaRenderView.enableGesturePtz(true);
                    }
                } else {
                    navigation_3d.setEnabled(true);
                    navigation_3d_view.setClickable(false);
                    if (zoomDevice) {
                        hmMediaRenderView.enableGesturePtz(false); //关闭手势功能;
                    }
                }
                // Clears the navigation check on every refresh, so switching lenses always leaves
                // 3D navigation off.
                if (navigation_3d.isChecked()) {
                    navigation_3d.setChecked(false);
                }
                hmMediaRenderView.setZoomUseBottomGLRenderer(true);
            } else {
                if (hasMultipleCamera || (cameraBean.getSupport3dpositon() & 2) == 2) {
                    move_position_3D.setVisibility(View.VISIBLE);
                    navigation_3d.setVisibility(View.GONE);// 隐藏功能
                    navigation_3d_view.setVisibility(View.GONE);
                    // A multi-lens device whose lens reports 0 keeps the move switch visible but
                    // disabled, with the rocker shown.
                    if (hasMultipleCamera && cameraBean.getSupport3dpositon() == 0) {
                        move_position_3D.setEnabled(false);
                        move_position_3D.setChecked(false);
                        showRocker = true;
                    } else {
                        // Zoom devices allow moving only on the current lens; other devices allow
                        // it on any lens index other than 0.
                        if (viewerDevice.isZoomDevice() ? currIndex == cameraIndex : cameraIndex != 0) { //镜头是否可选
                            move_position_3D.setEnabled(true);
                            move_position_3D.setChecked(false);
                            showRocker = false;
                        } else {
                            move_position_3D.setEnabled(false);
                            move_position_3D.setChecked(false);
                            showRocker = true;
                        }
                    }
                } else {
                    move_position_3D.setVisibility(View.GONE);
                }
            }
        }
        // The rocker is shown only when the device has some pan-tilt support (PTZ, attached PTZ or
        // fisheye) and no 3D mode above hid it.
        showLandPtz = !(!supportPtz && !supportAttachPTZ && !fishEyeCamera) && showRocker;
        if (orientationStatus == Configuration.ORIENTATION_LANDSCAPE) {
            // Hidden first so that the visibility test below starts the slide-in animation when
            // the zoom panel is shown again.
            land_zoom_layout.setVisibility(View.GONE);
            if (relative_up.getVisibility() == View.GONE) {
                relative_up.startAnimation(slide_up_in);
                relative_up.setVisibility(View.VISIBLE);
            }
            if (isLandZoomShowing) {
                if (land_zoom_layout.getVisibility() == View.GONE) {
                    land_zoom_layout.startAnimation(slide_right_in);
                }
                land_zoom_layout.setVisibility(View.VISIBLE);
                relative_down.setVisibility(View.GONE);
            } else {
                land_zoom_layout.setVisibility(View.GONE);
                if (relative_down.getVisibility() == View.GONE) {
                    relative_down.startAnimation(slide_right_in);
                }
                relative_down.setVisibility(View.VISIBLE);
            }
            // If the rocker is already visible this branch hides it, so a second refresh with
            // showLandPtz true toggles the rocker off.
            if (showLandPtz && land_left_rocker_rl.getVisibility() == View.GONE) {
                land_left_rocker_rl.startAnimation(slide_left_in);
                land_left_rocker_rl.setVisibility(View.VISIBLE);
            } else {
                land_left_rocker_rl.setVisibility(View.GONE);
            }
            // Restarts the 5-second countdown on each refresh; removing the old callback first
            // keeps only one pending hide per refresh.
            mHandler.removeCallbacks(runnable);
            mHandler.postDelayed(runnable, 5 * 1000);
        }
    }


    private void rockerViewReSize() {
        // The PTZ layout is resized only on screens that are not long and only in double mode,
        // after layout so its size is known.
        if (!ScreenUtils.isLongScreen(this)) {
            if (currentMode == VideoPlayMode.getDoubleMode()) {
                ptz_layout.post(() -> resizePtzLayout());
            }
        }
    }



    /**
     * 设置灯的时间间隔 图标
     */
    private void selectLightImgButIcon() {
        if (supportWhiteLamp) {
            EnergyInfoBean energyInfo = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getEnergyInfo();
            if (energyInfo != null && energyInfo.isSupportModeAbility()) {
                // Super low energy mode disables the light button; a missing or unsupported energy
                // info leaves it enabled.
                if (energyInfo.getCurModelId() == EnergyModeEnum.SUPER_LOW_ENERGY_MODE.intValue()) {
                    light_imgBtn.setEnabled(false);
                } else {
                    light_imgBtn.setEnabled(true);
                }
            } else {
                light_imgBtn.setEnabled(true);
            }
            int resId = -1;
            // Intervals 100 to 103 map to the one, three, six and ten icons; any other value keeps
            // the current image.
            switch (lightInterval) {
                case 100:
                    resId = R.drawable.light_one;
                    break;
                case 101:
                    resId = R.drawable.light_three;
                    break;
                case 102:
                    resId = R.drawable.light_six;
                    break;
                case 103:
                    resId = R.drawable.light_ten;
                    break;
                default:
                    break;
            }
            if (-1 != resId) {
                light_imgBtn.setImageResource(resId);
            }
        }
    }

    private void selectMode(int mode) {
        video_bg_rl = findViewById(R.id.video_bg_rl); // 容器包含hmSdkview
        // The old render view is detached from its parent before being replaced, so the new view
        // can be added to a container without a second parent.
        if (hmMediaRenderView != null) {
            ((ViewGroup) hmMediaRenderView.getParent()).removeView(hmMediaRenderView);
            hmMediaRenderView = null;
        }
        hmMediaRenderView = new ZJMediaRenderView(this, mDeviceId);
        hmMediaRenderView.setGunAndBallCamera(hasMultipleCamera);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        hmMediaRenderView.setLayoutParams(params);
        selectPlayModel(mode);
        // A new handler and runnable are made on each mode change; callbacks posted on the
        // previous handler are not removed here.
        mHandler = new LiveVideoHandler(LiveVideoActivity.this);
        mTimeRunnable = new RecordTimeRunnable(LiveVideoActivity.this);
        mLoadingDialog = DialogHelper.getInstance();
        time = 5;
        mWhiteLightTimePeriodMannage = MultiLightTimer.newInstance(BaseApplication.getInstance(), mDeviceId);
        loadDeviceConfig(mDeviceId);
        initFindVeiws();
        initView();
        boolean isClickNotify = getIntent().getBooleanExtra("intent_click_notifacetion", false);
        ZJLog.e(TAG, "onCreate  isClickNotify = " + isClickNotify);
        if (isClickNotify) {
            setOrientationPortrait();
        }
        settingGotoPageable(mDeviceId);
        // currentMode is updated last, so the setup calls above still see the previous mode.
        currentMode = mode;
    }


    private void selectPlayModel(int mode) {
        if (mode == VideoPlayMode.getImmersionMode()) {
            // In immersion mode the render view goes to the fragment and the page container is
            // emptied, since a view can have only one parent.
            immersionModeFragment.bindRenderView(mDeviceId, hmMediaRenderView, isPlayVideo && deviceOpenFlag, hasMultipleCamera);
            if (video_bg_rl != null) { // 移除所有的显示试图
                video_bg_rl.removeAllViews();
            }
            immersionModeFragment.getView().setVisibility(View.VISIBLE);
            StatusBarUtil.setStatusBar(this, false, R.color.color_000000);

        } else {
            if (mode == VideoPlayMode.getSingleMode()) {
                hmMediaRenderView.setVideoScreenMode(getSingleVideoScreenMode()); // 单屏模式
            } else {
                hmMediaRenderView.setVideoScreenMode(getDoubleVideoScreenMode()); //双屏模式
            }
            // The render view is added only when the container is empty, so a container still
            // holding children keeps them and the new view is not shown.
            if (video_bg_rl.getChildCount() == 0) {
                if ((ViewGroup) hmMediaRenderView.getParent() != null) {
                    ((ViewGroup) hmMediaRenderView.getParent()).removeView(hmMediaRenderView);
                }
                video_bg_rl.removeAllViews(); //  处理一下其他的view
                video_bg_rl.addView(hmMediaRenderView);
            }
            // isPlayVideo is static, so its value carries over to later instances of this
            // activity.
            isPlayVideo = true;
            immersionModeFragment.getView().setVisibility(View.GONE);
            StatusBarUtil.setStatusBar(this, true, R.color.color_FFFFFF);

        }
    }

    private void setCameraOpenSuccess() {
        if (deviceInfo != null) {
            // getCamInfo is called on viewerDevice, which must be set whenever deviceInfo is
            // non-null.
            viewerDevice.getCamInfo().setCameraOpenFlag(true);
        }
        if ((currentMode == VideoPlayMode.getImmersionMode())) {
            immersionModeFragment.onCameraOpened();
        }
        device_close_rl.setVisibility(View.GONE);
        // Follow-up work waits 500 ms after the camera opens, on mHandler, so it runs on the main
        // thread.
        mHandler.postDelayed(() -> afterCameraOpenSuccess(), 500);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setDirectionTouchListener() {
        direction_up_imgBtn.setOnTouchListener((v, event) -> onDirectionUpTouch(v, event));

        direction_down_imgBtn.setOnTouchListener((v, event) -> onDirectionDownTouch(v, event));
    }

    private void setFishEyeCameraTitle() {
        double_screen_title_rl.setVisibility(View.GONE);
        title_rl.setVisibility(View.VISIBLE);

        title_params = (RelativeLayout.LayoutParams) title_rl.getLayoutParams();
        title_params.topMargin = AppUtils.getStatusBarHeight(this);
        title_rl.setLayoutParams(title_params);

        // 播放容器高度设为屏幕宽度，并取消位于标题栏下方的约束
        video_bg_params.height = mDisplayWidth;
        video_bg_params.removeRule(RelativeLayout.BELOW);

        title_rl.setBackgroundResource(R.color.fish_camera_title_color);
        // title内部返回按钮和设置按钮 取消背景
        back_ll.setBackgroundResource(R.color.trans);
        setting_rl.setBackgroundResource(R.color.trans);
        land_left_rocker_rl.setVisibility(View.GONE); // 隐藏左侧的摇杆布局显示
        fish_zoom_layout.setVisibility(View.VISIBLE);
    }

    private void setFunctionFragment(boolean isDeviceOpened) {
        // The fragment and its listeners are created once; later calls only toggle the control
        // panel visibility.
        if (videoFunctionFragment == null) {
            videoFunctionFragment = new VideoFunctionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", mDeviceId);
            videoFunctionFragment.setArguments(bundle);
            videoFunctionFragment.setRenderView(hmMediaRenderView);
            // The mute setting is stored per device and per user token, defaulting to 0 when
            // nothing is saved.
            String spKey = mDeviceId + ZJViewerSdk.getInstance().getUserInstance().getUserToken();
            int mute = EasySpHelper.getInstance(BaseApplication.getInstance(), spKey).getInt("current_account_device_mutate", 0);
            hmMediaRenderView.setSoundType(mute);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.control_content_layout, videoFunctionFragment);
            transaction.commit();
            // loadDeviceInfo is called right after commit, which is asynchronous, so the fragment
            // may not be attached yet when loading starts.
            videoFunctionFragment.loadDeviceInfo(mDeviceId, result -> onDeviceInfoLoaded(result));
            videoFunctionFragment.setOnViewIdChangeListener(position -> onViewIdChanged(position));
            videoFunctionFragment.setOnDeviceOpenListener(opened -> onDeviceOpenChanged(opened));
        }
        if (isDeviceOpened) {
            control_content_layout.setVisibility(View.VISIBLE);
        } else {
            control_content_layout.setVisibility(View.GONE);
        }
    }

    private void setImmersionLayoutView() {
        if (electronic_zoom_icon == null) {
            electronic_zoom_icon = ptz_layout.findViewById(R.id.electronic_zoom_icon);
        }
        if (currentMode == VideoPlayMode.getImmersionMode()) {
            if (supportWhiteLamp) { // 支持白光灯时移入灯光设置
                // The light view is detached before handing it to the fragment, since a view with
                // a parent cannot be added elsewhere.
                ViewParent parent = mNew_light_setting.getParent(); // 替换到容器中
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mNew_light_setting);
                }
                immersionModeFragment.setLightSettingView(mNew_light_setting);
            }
            // quality_btn_ll is moved into the immersion fragment, so it must still be a child of
            // recordCapturePromptLayoutParent when this runs.
            recordCapturePromptLayoutParent.removeView(quality_btn_ll);
            immersionModeFragment.setQualityView(quality_btn_ll);
            // The zoom scale is passed on only when a scale type is active, keeping the immersion
            // view in step with the current zoom.
            if (getScaleType() > 0) {
                immersionModeFragment.setZoomScale(currVideoZoomScale); // 同步当前缩放倍数
            }
        } else if (currentMode == VideoPlayMode.getDoubleMode()) {
            // Double mode lays out its views after the container has measured, using post.
            video_bg_rl.post(() -> layoutImmersionViews());
        } else if (currentMode == VideoPlayMode.getSingleMode()) {
            checkShowZoomIcon();
            setZoomIconLayout(currentMode);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) quality_btn_ll.getLayoutParams();
            layoutParams.bottomMargin = DensityUtils.dp2px(this, 14.0F);  // 调整画质按钮的底部间距
            quality_btn_ll.setLayoutParams(layoutParams);
        }
    }

}
