package com.torrelia.care.viewer.main;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.StreamBean;
import com.evlevio.smarthome.viewer.callback.I4GPackageNoticeListener;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.AwakeAbilityEnum;
import com.evlevio.smarthome.viewer.constant.I4GNoticeType;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.alibc.LedTimerManager;
import com.torrelia.care.viewer.alibc.InnerLampTimerManager;
import com.torrelia.care.viewer.main.videoFun.ImmersionModeFragment;
import com.torrelia.custommodule.model.PageFunctionModel;
import com.torrelia.framwork.manager.LensManager;
import com.torrelia.framwork.manager.LiveImageManager;
import com.torrelia.framwork.utiles.StatusBarUtil;
import com.torrelia.hubiotmodule.view.RockerView;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import binding.ActivityBinding;
import binding.BindView;
import resources.AnimResource;
import common.EventMessage;
import common.PageTrack;

@PageTrack
@ActivityBinding
public class LiveVideoActivity extends BaseActivity
        implements VideoRateLisener, IFailureLisener, View.OnTouchListener, View.OnClickListener, View.OnLongClickListener,
        IDeviceCfgUpdateListener, IDeviceStatusListener, ZJMediaRenderView.FirstVideoFrameShowCallback,
        ZJMediaRenderView.TalkVolumeCallback {
    public boolean showLandPtz;   //横屏下是否可控制上下左右
    @BindView
    RockerView rocker_view;
    @BindView
    public ZJMediaRenderView hmMediaRenderView;
    ImmersionModeFragment immersionModeFragment;   /* 沉浸模式控制fragment */
    protected int mDisplayWidth;
    protected String mDeviceId;
    protected String deviceName;
    protected DeviceBean deviceInfo;
    ConstraintLayout relative_down;
    @BindView
    ImageView last_image_iv;
    @AnimResource
    public Animation slide_left_in;
    @AnimResource
    public Animation slide_left_out;
    @AnimResource
    public Animation slide_right_in;
    @AnimResource
    public Animation slide_right_out;
    @AnimResource
    public Animation slide_up_in;
    @AnimResource
    public Animation slide_up_out;
    protected int orientationStatus = 1;//用来标识当前横竖屏
    @BindView
    RelativeLayout relative_up;
    @BindView
    LinearLayout device_close_rl;
    @BindView
    TextView record_capture_prompt_label;
    @BindView
    TextView open_device_tv;
    @BindView
    SwitchCompat device_switch;
    @BindView
    RelativeLayout land_left_rocker_rl;
    @BindView
    RelativeLayout double_screen_title_rl;
    @BindView
    TextView camera_name;
    @BindView
    TextView double_screen_camera_name;
    @BindView
    TextView land_camera_name;
    @BindView
    RelativeLayout land_screen_rl;
    @BindView
    RelativeLayout title_rl;
    @BindView
    RelativeLayout video_bg_rl;
    private RelativeLayout.LayoutParams video_bg_params;
    public boolean fishEyeCamera;
    LiveVideoHandler mHandler;
    private View added_preset_icon;
    private AwakeAbilityEnum awakeAbility;
    private boolean isDoubleScreenPlay;
    public boolean isLandZoomShowing;
    private boolean isOldDevice;
    private IZJViewerIoT izjViewerIoT;
    private PopupWindow landCallPop;
    private View land_big_zoom;
    private View land_small_zoom;
    private View land_video_ic_buzzer_layout;
    private View land_zoom_layout;
    private LedTimerManager ledTimerManager;
    private TextView live_direction_recovery_view;
    private CameraBean mCameraBean;
    private ConstraintLayout mDeviceTrafficTips;
    private LensManager mLensManager;
    private CheckBox navigation_3d;
    private InnerLampTimerManager oldLedTimerManager;
    private PageFunctionModel pageFunctionModel;
    private View ptz_ability_layout;
    public boolean supportAttachPTZ;
    public boolean supportBuzzer;
    public boolean supportIRLed;
    public boolean supportPtz;
    public boolean supportRd;
    public boolean supportWhiteLamp;
    private IZJViewerDevice viewerDevice;
    private boolean zoomDevice;
    private boolean isDuplex = false;
    private boolean canChangePlayMode = false;

    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        land_screen_rl = (RelativeLayout) findViewById(R.id.land_screen_rl);
        relative_up = (RelativeLayout) findViewById(R.id.relative_up);
        relative_down = (ConstraintLayout) findViewById(R.id.relative_down);
        land_left_rocker_rl = (RelativeLayout) findViewById(R.id.land_left_rocker_rl);
        mDeviceTrafficTips = (ConstraintLayout) findViewById(R.id.device_traffic_tips);
        View videoPlayModeIV = findViewById(R.id.video_paly_mode_iv);
        View playModeSelect = findViewById(R.id.play_mode_select);
        // The play-mode controls are shown only when double-screen play and mode switching are
        // both enabled. Their click listeners are attached even when they are hidden.
        if (isDoubleScreenPlay && canChangePlayMode) {
            videoPlayModeIV.setVisibility(View.VISIBLE);
            playModeSelect.setVisibility(View.VISIBLE);
        } else {
            videoPlayModeIV.setVisibility(View.GONE);
            playModeSelect.setVisibility(View.GONE);
        }
        playModeSelect.setOnClickListener(this);
        videoPlayModeIV.setOnClickListener(this);
        View oldBuzzerLayout = findViewById(R.id.video_ic_buzzer_group);
        // The old buzzer group is hidden in both branches. Only the landscape buzzer layout
        // depends on one-key alarm support, and it must already be bound before this line.
        if (DeviceAbilityTools.INSTANCE.isSupportOneKeyAlarm(mDeviceId)) {
            oldBuzzerLayout.setVisibility(View.GONE);
            land_video_ic_buzzer_layout.setVisibility(View.VISIBLE);
        } else {
            oldBuzzerLayout.setVisibility(View.GONE);
            land_video_ic_buzzer_layout.setVisibility(View.GONE);
        }

        mLensManager = LensManager.getSharedInstance();
        added_preset_icon = findViewById(R.id.added_preset_icon);
        ptz_ability_layout = findViewById(R.id.ptz_ability_layout);
        live_direction_recovery_view = (TextView) findViewById(R.id.live_direction_recovery_view);
        camera_name.setText(deviceName);
        double_screen_camera_name.setText(deviceName);
        land_camera_name.setText(deviceName);
        video_bg_params = (RelativeLayout.LayoutParams) video_bg_rl.getLayoutParams();
        // A null layout-params object is tolerated here. The later height read at line 232 is not
        // guarded the same way.
        if (video_bg_params != null) {
            video_bg_params.width = mDisplayWidth;//重新设置宽度
        }
        // Fish-eye cameras get their own title bar, status-bar colour, direction touch handling
        // and rocker background. They skip both the double-screen and single-screen layout paths.
        if (fishEyeCamera) {
            //鱼眼机型
            setAlarmMarginTop(true);
            StatusBarUtil.with(LiveVideoActivity.this).setDarkFont(true).apply();
            getWindow().setStatusBarColor(getResources().getColor(R.color.fish_camera_title_color));
            setFishEyeCameraTitle();
            setDirectionTouchListener();
            rocker_view.setAreaBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rocker_area_bg_fish, null));
        } else {
            // In single-screen mode the double-screen title bar is the one made visible and the
            // normal title is hidden.
            if (isDoubleScreenPlay) {
                initHumanRegionUI();
            } else {
                double_screen_title_rl.setVisibility(View.VISIBLE);
                title_rl.setVisibility(View.GONE);
                setVideoHeight();
                if (hmMediaRenderView != null) {
                    hmMediaRenderView.setVideoScreenMode(getSingleVideoScreenMode());//设置单目视频拉伸
                    hmMediaRenderView.enableGestureZoom(true);  //开启手势放大

                }
            }
        }
        // The params are written back after the fish-eye or single-screen branches, so any width
        // or height change made by setVideoHeight takes effect here.
        video_bg_rl.setLayoutParams(video_bg_params);

        record_capture_prompt_label.setTextColor(getResources().getColor(R.color.white));
        initEvent();

        ZoomInTouchListener onZoomInTouchListener = new ZoomInTouchListener();
        ZoomInTouchListener2 onZoomInTouchListener2 = new ZoomInTouchListener2();
        land_small_zoom.setOnTouchListener(onZoomInTouchListener2);
        land_big_zoom.setOnTouchListener(onZoomInTouchListener);
        refreshDeviceCloseView(device_close_rl, device_switch, open_device_tv);
        initHmGLMediaView();
        initRockerView();
        // Only the first stream in the list supplies the aspect ratio. This relies on
        // viewerDevice, which loadDeviceConfig sets, so that method must run before initView.
        List<StreamBean> list = viewerDevice.getCamInfo().getStreamerList();
        float videoWidth = 0;
        float videoHeight = 0;
        if (list != null && list.size() > 0) {
            videoWidth = list.get(0).getVideoParam().getVideoWidth();
            videoHeight = list.get(0).getVideoParam().getVideoHeight();
        }
        // This defaults to 16:9. It is used when there is no stream list, the list is empty, or
        // the first stream reports a width or height of zero, so a zero is never divided by.
        float ratio = 16 * 1.0f / 9;
        if (videoWidth != 0 && videoHeight != 0) {
            ratio = videoWidth / videoHeight;
        }
        if (!isDoubleScreenPlay) {
            // Example: a background 540 px high with a 1920x1080 stream gives ratio 1.777..., so
            // the thumbnail is about 960 px wide.
            int loadWidth = (int) (video_bg_params.height * ratio);
            if (this.awakeAbility == null) {
                this.awakeAbility = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getAwakeAbility();
            }
            // The device-info lookup runs only when awakeAbility is still null. If the
            // REMOTE_AWAKE bit is set, the cached thumbnail is skipped. Any other ability value
            // loads it, sized to the background height times the stream ratio.
            if ((this.awakeAbility.intValue() & AwakeAbilityEnum.REMOTE_AWAKE.intValue()) != AwakeAbilityEnum.REMOTE_AWAKE.intValue()) {
                LiveImageManager.getInstance()
                                .loadThumbnail(mDeviceId, last_image_iv, loadWidth, video_bg_params.height);
            }

        }
        if (pageFunctionModel.getLiveVideo().isIoTSuit()) {
            initRecyclerView();
        }
        // Traffic tips and the 4G package listener are set up only for 4G devices that are not
        // wired. EXPIRING and INSUFFICIENT refresh the tips. Every notice type, including the
        // empty branches, still posts event 1013.
        if (deviceInfo.isSupport4G() && !is4GDeviceWired()) {
            deviceTrafficTips(mDeviceTrafficTips);
            // A new listener is registered on the SDK each time initView runs this branch, and
            // nothing shown here unregisters it.
            ZJViewerSdk.getInstance().register4GPackageNoticeListener(new I4GPackageNoticeListener() {
                @Override
                public void on4GPackageNotice(String deviceId, String content, I4GNoticeType noticeType) {
                    ZJLog.d("on4GPackageNotice", "noticeType = " + noticeType);
                    if (noticeType.intValue() == I4GNoticeType.EXPIRING.intValue()) {
                        deviceTrafficTips(mDeviceTrafficTips);
                    } else if (noticeType.intValue() == I4GNoticeType.EXPIRED.intValue()) {
                    } else if (noticeType.intValue() == I4GNoticeType.INSUFFICIENT.intValue()) {
                        deviceTrafficTips(mDeviceTrafficTips);
                    } else if (noticeType.intValue() == I4GNoticeType.DEPLETED.intValue()) {
                    } else if (noticeType.intValue() == I4GNoticeType.CARD_ERROR.intValue()) {
                    }
                    EventMessage<Integer> eventMessage = new EventMessage(1013);
                    EventBus.getDefault().post(eventMessage);
                }
            });
        }
        initMonitorTimePeriodEvent();
        setFunctionFragment(false);
        initPresetLayout();
        initDeviceView();
        rockerViewReSize();
    }

    /**
     * 横屏视角控制显示隐藏动画
     */
    public void landscapeViewAnimate() {
        // This only acts in landscape. While 3D navigation is checked the controls are frozen, so
        // tapping neither shows nor hides them.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (navigation_3d.isChecked()) {
                return;
            }
            // A hidden top bar means the overlays are shown; otherwise they are hidden. The zoom
            // layout and the bottom bar are mutually exclusive, chosen by isLandZoomShowing.
            if (relative_up.getVisibility() == View.GONE) {
                relative_up.startAnimation(slide_up_in);
                relative_up.setVisibility(View.VISIBLE);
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
                if (showLandPtz) {
                    land_left_rocker_rl.startAnimation(slide_left_in);
                    land_left_rocker_rl.setVisibility(View.VISIBLE);
                } else {
                    land_left_rocker_rl.setVisibility(View.GONE);
                }
                checkCallTimerMargin(true);
                // The auto-hide is scheduled 5 s after showing. The hide path removes it, so a
                // manual hide cancels the pending one.
                mHandler.postDelayed(runnable, 5000);
                orientationStatus = Configuration.ORIENTATION_LANDSCAPE;
            } else {
                // The landscape call popup is dismissed before hiding, so it is not left floating
                // without its bar.
                if (landCallPop != null && landCallPop.isShowing()) {
                    landCallPop.dismiss();
                }
                relative_up.startAnimation(slide_up_out);
                relative_up.setVisibility(View.GONE);
                if (isLandZoomShowing) {
                    if (land_zoom_layout.getVisibility() == View.VISIBLE) {
                        land_zoom_layout.startAnimation(slide_right_out);
                    }
                } else {
                    if (relative_down.getVisibility() == View.VISIBLE) {
                        relative_down.startAnimation(slide_right_out);
                    }
                }
                // Both panels are forced to GONE regardless of which one animated out, so neither
                // stays visible.
                relative_down.setVisibility(View.GONE);
                land_zoom_layout.setVisibility(View.GONE);
                if (showLandPtz) {
                    if (land_left_rocker_rl.getVisibility() == View.VISIBLE) {
                        land_left_rocker_rl.startAnimation(slide_left_out);
                    }
                }
                land_left_rocker_rl.setVisibility(View.GONE);
                checkCallTimerMargin(false);
                mHandler.removeCallbacks(runnable);
            }
        }
    }

    /**
     * 加载设备配置 更新UI
     */
    protected void loadDeviceConfig(String deviceId) {
        // The IoT instance uses the deviceId argument, but most other lookups use mDeviceId.
        // Callers are expected to pass the same id.
        izjViewerIoT = ZJViewerSdk.getInstance().newIoTInstance(deviceId);
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        zoomDevice = viewerDevice.isZoomDevice();
        mCameraBean = viewerDevice.getCameraBean(true);
        isOldDevice = ZJViewerSdk.getInstance().getOldInstance().isOldDevice(mDeviceId);
        isDuplex = DeviceAbilityTools.INSTANCE.isDuplex(mDeviceId);
        // Only one LED timer manager is created. The other stays null, depending on whether the
        // device is old.
        if (isOldDevice) {
            oldLedTimerManager = new InnerLampTimerManager(mDeviceId);
        } else {
            ledTimerManager = new LedTimerManager(mDeviceId);
        }
        deviceInfo = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo();
        // The name falls back in order: the existing value, then the device-reported name, then
        // the default string resource. That fallback is set before immersionModeFragment and
        // initView use it.
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = deviceInfo.getDeviceName();
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = getString(R.string.default_new_device_name);
            }
        }
        immersionModeFragment.setDeviceName(deviceName);
        CameraBean cameraBean = viewerDevice.getCamInfo();
        InnerIoTInfo innerIoTInfo = izjViewerIoT.getInnerIoTInfo();
        supportRd = DeviceAbilityTools.INSTANCE.isSupportHubIot(mDeviceId);
        supportIRLed = DeviceAbilityTools.INSTANCE.isSupportIRLed(mDeviceId);
        supportWhiteLamp = DeviceAbilityTools.INSTANCE.isSupportWhiteLamp(mDeviceId);
        supportAttachPTZ = innerIoTInfo.isSupportAttachPtz();
        supportBuzzer = innerIoTInfo.isSupportBuzzer();
        supportPtz = cameraBean.isSupportPtz();
        // Landscape direction control is offered if the camera has PTZ, an attached PTZ, or is a
        // fish-eye. fishEyeCamera must already be set when this runs.
        if (supportPtz || supportAttachPTZ || fishEyeCamera) {
            showLandPtz = true;
        } else {
            showLandPtz = false;
        }
        ZJLog.e(TAG, "supportRd:" + supportRd + ",supportIRLed:" + supportIRLed + ",supportWhiteLamp:" + supportWhiteLamp +
                ",supportAttachPTZ:" + supportAttachPTZ + ",supportPtz:" + supportPtz);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The light interval is reloaded only for result code 2020 with non-null data. The request
        // code is not checked.
        if (resultCode != 2020 || data == null) {
            return;
        }
        getLightInterval();
    }

}
