package com.torrelia.care.viewer.main;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.torrelia.care.view.zoom.ChangeVideoZoomView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.alibc.InnerLampTimerManager;
import com.torrelia.care.viewer.alibc.LedTimerManager;
import com.torrelia.care.viewer.main.videoFun.ImmersionModeFragment;
import com.torrelia.carepro.resourcesmodule.ScreenUtils;
import com.torrelia.carepro.resourcesmodule.ThreadPoolManager;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.utiles.AppUtils;
import com.torrelia.framwork.utiles.StatusBarUtil;
import com.torrelia.framwork.view.MultiLightTimeView;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;

import binding.ActivityBinding;
import binding.BindView;
import callback.LedTimerCallback;
import track.PageTrack;

@PageTrack
@ActivityBinding
public class LiveVideoActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener
        , ZJMediaRenderView.FirstVideoFrameShowCallback, ZJMediaRenderView.TalkVolumeCallback, VideoRateLisener, IFailureLisener, IDeviceCfgUpdateListener, IDeviceStatusListener {

    public ChangeVideoZoomView change_video_zoom;
    @BindView
    public ZJMediaRenderView hmMediaRenderView;
    @BindView
    ImageView light_open_1_iv;
    @BindView
    ImageView light_open_3_iv;
    @BindView
    ImageView light_open_6_iv;
    @BindView
    ImageView light_open_10_iv;
    @BindView
    ImageView light_auto_iv;
    @BindView
    ImageView light_ir_iv;
    @BindView
    View bottom_view;
    @BindView
    LinearLayout quality_btn_ll;
    @BindView
    TextView current_quality_tv;
    @BindView
    RelativeLayout double_screen_title_rl;
    @BindView
    LinearLayout back_ll;
    @BindView
    RelativeLayout land_left_rocker_rl;
    @BindView
    RelativeLayout land_screen_rl;
    @BindView
    RelativeLayout video_bg_rl;
    @BindView
    RelativeLayout relative_up;
    ConstraintLayout relative_down;
    private boolean isSupportRvsVideo;
    private RelativeLayout.LayoutParams video_bg_params;
    private AppCompatTextView electronic_zoom_icon;
    private View land_zoom_layout;
    private RelativeLayout.LayoutParams title_params;
    private boolean zoomDevice;
    private MultiLightTimeView mNew_light_setting;

    @BindView
    ImageButton fullScreen_imgBtn;
    @BindView
    RelativeLayout title_rl;
    public boolean isLandZoomShowing;
    @BindView
    LinearLayout mic_layout;
    ConstraintLayout double_call_layout;

    private boolean hasMultipleCamera;
    private CheckBox move_position_3D;
    private TextView vertical_land_network_speed;
    private CheckBox navigation_3d;
    private View navigation_3d_view;
    @BindView
    View light_setting;
    ConstraintLayout bottom_ll;
    private boolean isDoubleScreenPlay;
    private boolean isOldDevice;
    public boolean fishEyeCamera;
    public boolean oneStream;
    private DeviceTypeEnum deviceType;
    @BindView
    TextView land_current_quality_tv;
    private ConstraintLayout vertical_device_status;

    private PopupWindow landCallPop;
    private View setting_rl;
    /**
     * Restores the portrait layout after full screen. All of this runs inside one try block, so if
     * any step throws, the remaining steps are skipped and the exception is only logged.
     */
    private void setOrientationPortrait(){
        try{
            if(landCallPop!=null&&landCallPop.isShowing()){
                landCallPop.dismiss();
            }
            if (zoomDevice){
                navigation_3d.setChecked(false);
                navigation_3d.setEnabled(false);
                navigation_3d_view.setClickable(true);
            }
            vertical_device_status.setVisibility(View.VISIBLE);
            // The fullscreen and no-limits window flags are cleared here so the status bar and
            // normal insets return in portrait.
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            // title_rl is looked up again rather than relying only on the bound field, and the
            // title is rebuilt only when the view exists.
            title_rl = findViewById(R.id.title_rl);
            if (title_rl != null) {
                // 判断是否是双屏播放
                if (isDoubleScreenPlay) {
                    showDoubleScreenTitle();
                }else if(fishEyeCamera){
                    setFishEyeCameraTitle();
                }
            }
            if (double_screen_title_rl != null&&!fishEyeCamera) {
                double_screen_title_rl.setVisibility(View.VISIBLE);
            }


            if (deviceType!= DeviceTypeEnum.PICTURE_DOORBELL) {
                if(fullScreen_imgBtn != null) {
                    fullScreen_imgBtn.setVisibility(View.VISIBLE);
                }
                if (!oneStream) {
                    if (quality_btn_ll != null) {
                        quality_btn_ll.setVisibility(View.VISIBLE);
                    }
                }
            }
            bottom_ll.setVisibility(View.VISIBLE);
            bottom_view.setVisibility(View.VISIBLE);

            // Fisheye cameras get a square video area, since height equals mDisplayWidth. They
            // also get a light status bar, and the title is pushed down by the status bar height
            // so it does not sit under it.
            if(fishEyeCamera){
                StatusBarUtil.with(this).setLightStatusBar(true).init();

                getWindow().setStatusBarColor(getResources().getColor(R.color.fish_camera_title_color));
                if(title_rl!=null){
                    title_params = (RelativeLayout.LayoutParams)title_rl.getLayoutParams();
                    title_params.topMargin = AppUtils.getStatusBarHeight(this);
                    title_rl.setLayoutParams(title_params);
                    title_rl.setBackgroundResource(R.color.fish_camera_title_color);
                }
                if(video_bg_params!=null){
                    video_bg_params.height = mDisplayWidth;
                    video_bg_params.removeRule(RelativeLayout.BELOW);
                    back_ll.setBackgroundResource(R.color.trans);
                    if(setting_rl!=null){
                        setting_rl.setBackgroundResource(R.color.trans);
                    }
                }
            }else{
                // For other cameras, double-screen play uses the human-region layout, and single
                // play computes the height in setVideoHeight.
                if (isDoubleScreenPlay) {
                    initHumanRegionUI();
                } else {
                    setVideoHeight();
                }
                if (DeviceManager.getInstance().getZoomType(mDeviceId) != 0 || mCameraBean.supportRectifyAbility()) {
                    checkShowZoomIcon();
                }
                if (null != change_video_zoom) {
                    change_video_zoom.restoreZoom();
                }
            }
            // The new height and rules only take effect once the params are set back on
            // video_bg_rl.
            if (null != video_bg_params) {
                video_bg_rl.setLayoutParams(video_bg_params);
            }

            if(land_screen_rl!=null){
                land_screen_rl.setVisibility(View.GONE);
            }
            if(relative_up!=null){
                relative_up.setVisibility(View.GONE);
            }
            if(relative_down!=null){
                relative_down.setVisibility(View.GONE);
            }
            isLandZoomShowing = false;

            if(land_left_rocker_rl!=null){
                land_left_rocker_rl.setVisibility(View.GONE);
            }
            if(land_zoom_layout!=null){
                land_zoom_layout.setVisibility(View.GONE);
            }
            if(vertical_land_network_speed!=null){
                vertical_land_network_speed.setVisibility(View.VISIBLE);
            }

            // The 3D positioning control is disabled and hidden in portrait for multi-camera
            // devices.
            if (hasMultipleCamera){
                move_position_3D.setEnabled(false);
                hmMediaRenderView.showLand3DPosition(false);
            }
            // Gestures are turned off and the render view goes back to SideHemisphereCamber with
            // its GL camera id reset, so any landscape view state is not carried into portrait.
            hmMediaRenderView.setSupportGestureDetector(false);
            hmMediaRenderView.switchVRMode(VRMode.SideHemisphereCamber);
            hmMediaRenderView.resetGLRenderCamId();
        }catch (Exception e){
            ZJLog.d("LiveVideoActivity","setOrientationPortrait failed e = " + e.getMessage());
        }
    }

    /**
     * Updates both the portrait and landscape quality labels. switchStream is called only when
     * skipSwitch is false, with stream 1 for VGA and 0 for HD, so a caller that only syncs the
     * label passes true.
     */
    private void setVideoStreamUI(boolean skipSwitch, boolean vga) {
        current_quality_tv.setText(vga ? R.string.streamer_qulity_label_vga : R.string.streamer_qulity_label_hd);
        land_current_quality_tv.setText(!vga ? R.string.streamer_qulity_label_hd : R.string.streamer_qulity_label_vga);
        if (!skipSwitch) {
            hmMediaRenderView.switchStream(vga ? 1 : 0);
        }
    }

    ImmersionModeFragment immersionModeFragment;

    /**
     * 发送视频
     */
    private void shareByVideo() {
        // A "_jpeg.mp4" recording is formatted on a background thread into a sibling file ending
        // in "_format.mp4" before it is shared. Any other path is shared as is.
        if (sharePath.contains("_jpeg.mp4")) {
            progressDialogs();
            String s = sharePath.replace("_jpeg.mp4", "_format.mp4");
            LiveVideoActivity activity = this;
            // The executor keeps the conversion off the UI thread. The progress dialog opened
            // above is expected to be closed by formatAndShareVideo.
            ThreadPoolManager.getInstance().getExecutor().execute(() -> activity.formatAndShareVideo(s, activity));
        } else {
            AppUtils.shareFile(this, sharePath);
        }
    }

    int currentMode = VideoPlayMode.getDefaultMode();

    //灯光设置
    private void setSelectIrMode() {
        if (!isOldDevice) {
            ZJLog.d("updateWhiteLightOpenFlag121","success lightInterval ="+lightInterval);
            mNew_light_setting.showSettings(this, mDeviceId, 0);
        } else {
            light_setting.setVisibility(View.VISIBLE);
            light_open_1_iv.setImageResource(R.drawable.unselect);
            light_open_3_iv.setImageResource(R.drawable.unselect);
            light_open_6_iv.setImageResource(R.drawable.unselect);
            light_open_10_iv.setImageResource(R.drawable.unselect);
            light_auto_iv.setImageResource(R.drawable.unselect);
            light_ir_iv.setImageResource(R.drawable.unselect);
            // The values map to icons as follows: 100 to open_1, 101 to open_3, 102 to open_6, 103
            // to open_10, 104 to auto and 105 to ir. Any other value leaves every icon unselected.
            switch (lightInterval){
                case 100:
                    light_open_1_iv.setImageResource(R.mipmap.select);
                    break;
                case 101:
                    light_open_3_iv.setImageResource(R.mipmap.select);
                    break;
                case 102:
                    light_open_6_iv.setImageResource(R.mipmap.select);
                    break;
                case 103:
                    light_open_10_iv.setImageResource(R.mipmap.select);
                    break;
                case 104:
                    light_auto_iv.setImageResource(R.mipmap.select);
                    break;
                case 105:
                    light_ir_iv.setImageResource(R.mipmap.select);
                    break;
            }
        }
    }

    /**
     * Sends the light mode chosen in lightInterval to the device. The progress dialog opened here
     * is closed by every path, either at once or in the callbacks.
     */
    private void setIrMode() {
        progressDialogs();
        if(lightInterval==104){
            //先删除
            ZJViewerSdk.getInstance().newPolicyInstance(mDeviceId).deleteTimerPolicy(DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue(), new IResultCallback() {
                @Override
                public void onError(int i) {
                    dismissDialog();
                    showToast(R.string.warnning_request_failed);
                }

                @Override
                public void onSuccess() {
                    setLightAuto();
                }
            });
        }else if(lightInterval==105){
            //先删除
            ZJViewerSdk.getInstance().newPolicyInstance(mDeviceId).deleteTimerPolicy(DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue(), new IResultCallback() {
                @Override
                public void onError(int i) {
                    dismissDialog();
                    showToast(R.string.warnning_request_failed);
                }

                @Override
                public void onSuccess() {
                    setLightIR();
                }
            });
        }else{
            dismissDialog();
        }
    }

    /**
     * Repositions the zoom and preset icons in the right-hand control area, but only on screens
     * that are not long. In zoom mode on a device without rectification, the zoom icon is shown
     * and stacked above the preset icon. In other modes the preset icon is centred vertically.
     */
    private void setZoomIconLayout(int mode) {
        // The parent is read before the null check on electronic_zoom_icon below, so this line
        // needs the icon to be non-null.
        ConstraintLayout parent = (ConstraintLayout) electronic_zoom_icon.getParent();
        if(!ScreenUtils.isLongScreen(this)){
            if (mode == VideoPlayMode.getZoomMode()) {
                if (null != electronic_zoom_icon) {
                    if (!mCameraBean.supportRectifyAbility()) {
                        electronic_zoom_icon.setVisibility(View.VISIBLE);
                        ConstraintSet c2 = new ConstraintSet();

                        c2.clone(parent);

                        c2.connect(R.id.electronic_zoom_icon, ConstraintSet.TOP,
                                ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                        c2.connect(R.id.electronic_zoom_icon, ConstraintSet.BOTTOM,
                                R.id.added_preset_icon, ConstraintSet.TOP);
                        //改变控件之间的关系
                        c2.connect(R.id.electronic_zoom_icon, ConstraintSet.START,
                                R.id.rocker_view, ConstraintSet.END);
                        //改变控件之间的关系
                        c2.connect(R.id.electronic_zoom_icon, ConstraintSet.END,
                                ConstraintSet.PARENT_ID, ConstraintSet.END);

                        c2.applyTo(parent);  //使改变生效·


                        // A second ConstraintSet is cloned after c2 has been applied, so it starts
                        // from the updated layout and the two icons end up chained to each other.
                        ConstraintSet c3 = new ConstraintSet();
                        c3.clone(parent);

                        c3.connect(R.id.added_preset_icon, ConstraintSet.TOP,
                                R.id.electronic_zoom_icon, ConstraintSet.BOTTOM);
                        c3.connect(R.id.added_preset_icon, ConstraintSet.BOTTOM,
                                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                        //改变控件之间的关系
                        c3.connect(R.id.added_preset_icon, ConstraintSet.START,
                                R.id.rocker_view, ConstraintSet.END);
                        //改变控件之间的关系
                        c3.connect(R.id.added_preset_icon, ConstraintSet.END,
                                ConstraintSet.PARENT_ID, ConstraintSet.END);

                        c3.applyTo(parent);  //使改变生效·

                    }
                }
            } else {
                ConstraintSet c2 = new ConstraintSet();

                c2.clone(parent); //将当前的布局 复制一份 到ConstraintSet中



                c2.connect(R.id.electronic_zoom_icon, ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                //改变控件之间的关系
                c2.connect(R.id.electronic_zoom_icon, ConstraintSet.START,
                        R.id.rocker_view, ConstraintSet.END);
                //改变控件之间的关系
                c2.connect(R.id.electronic_zoom_icon, ConstraintSet.END,
                        ConstraintSet.PARENT_ID, ConstraintSet.END);

                c2.applyTo(parent);  //使改变生效·

                //添加约束
                ConstraintSet c3 = new ConstraintSet();
                c3.clone(parent);

                c3.connect(R.id.added_preset_icon, ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                c3.connect(R.id.added_preset_icon, ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                //改变控件之间的关系
                c3.connect(R.id.added_preset_icon, ConstraintSet.START,
                        R.id.rocker_view, ConstraintSet.END);
                //改变控件之间的关系
                c3.connect(R.id.added_preset_icon, ConstraintSet.END,
                        ConstraintSet.PARENT_ID, ConstraintSet.END);

                c3.applyTo(parent);  //使改变生效·
            }
        }
    }

    /**
     * Sets the video area height as a ratio of the screen width, with the first match winning. For
     * a 1080 px wide screen, a rectifying camera in default mode gets 1080 on a long screen and
     * 864 otherwise. A "BL-" version gets 626, a picture doorbell gets 810, and all others get
     * 606.
     */
    private void setVideoHeight() {
        if (null != video_bg_params) {
            // This assumes getDeviceInfo returns an object here. An empty or null version simply
            // skips the "BL-" branch.
            String deviceVersion = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getDeviceVersion();
            // Rectifying devices in default mode use CENTER_CROP with the bottom GL zoom renderer
            // off, so the image fills the area at its original aspect ratio. All other cases use
            // FIT_CENTER.
            if(null != mCameraBean && mCameraBean.supportRectifyAbility() && currentMode == VideoPlayMode.getDefaultMode()) {//矫正设备且在播放页，高度通过比例来计算
                hmMediaRenderView.setZoomUseBottomGLRenderer(false);
                hmMediaRenderView.setVideoRenderType(ZJMediaRenderView.VideoRenderType.CENTER_CROP);//矫正设备，按原始比例缩放满屏
                if(ScreenUtils.isLongScreen(this)){
                    video_bg_params.height = mDisplayWidth;
                }else{
                    video_bg_params.height = (int) ((float)mDisplayWidth * 0.8f);
                }
            }else if(!TextUtils.isEmpty(deviceVersion) && deviceVersion.contains("BL-")) {
                hmMediaRenderView.setVideoRenderType(ZJMediaRenderView.VideoRenderType.FIT_CENTER);
                video_bg_params.height = (int) ((double) mDisplayWidth * 0.58);
            }else if(deviceType == DeviceTypeEnum.PICTURE_DOORBELL){
                hmMediaRenderView.setVideoRenderType(ZJMediaRenderView.VideoRenderType.FIT_CENTER);
                video_bg_params.height = (int) (mDisplayWidth * 0.75);
            }else {
                hmMediaRenderView.setVideoRenderType(ZJMediaRenderView.VideoRenderType.FIT_CENTER);
                video_bg_params.height = (int) (mDisplayWidth * 0.562);
            }
        }
    }

    protected String mDeviceId;
    protected int mDisplayWidth;
    protected int lightInterval;
    protected String sharePath;
    private CameraBean mCameraBean;

    /**
     * Hides both light panels before the request and switches the IR mode to AUTO_NOLAMP.
     * lightInterval becomes 105 only in onSuccess, so on failure the previous selection stays in
     * place.
     */
    private void setLightIR() {
        //设置 红外灯 光敏 模式
        light_setting.setVisibility(View.GONE);
        mNew_light_setting.setVisibility(View.GONE);
        LedTimerCallback irCallback = new LedTimerCallback() {
            @Override
            public void onFail() {
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                lightInterval = 105;
                immersionModeFragment.setLightIcon(R.drawable.ic_lighton_selector);
                dismissDialog();

            }
        };
        // Old and new devices use different timer managers, and isOldDevice chooses between them
        // here, just as in setLightAuto.
        if (isOldDevice) {
            oldLedTimerManager.switchIrMode(IRModeEnum.AUTO_NOLAMP, irCallback);
        } else {
            ledTimerManager.switchIrMode(IRModeEnum.AUTO_NOLAMP, irCallback);
        }

    }

    private InnerLampTimerManager oldLedTimerManager;
    private LedTimerManager ledTimerManager;

    /**
     * Hides both light panels and switches the IR mode to AUTO. lightInterval is set to 104 only
     * after the device confirms.
     */
    private void setLightAuto() {
        //设置自动灯光模式
        light_setting.setVisibility(View.GONE);
        mNew_light_setting.setVisibility(View.GONE);
        LedTimerCallback autoCallback = new LedTimerCallback() {
            @Override
            public void onFail() {
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                lightInterval = 104;
                immersionModeFragment.setLightIcon(R.drawable.ic_lighton_selector);
                dismissDialog();
            }
        };
        if (isOldDevice) {
            oldLedTimerManager.switchIrMode(IRModeEnum.AUTO, autoCallback);
        } else {
            ledTimerManager.switchIrMode(IRModeEnum.AUTO, autoCallback);
        }
    }

    /**
     * In landscape, devices with reverse video show the two-way call layout instead of the mic
     * layout. In portrait, both are hidden.
     */
    private void setMicTabLayoutVisibility(boolean isLand) {
        if (isLand) {
            //横屏
            if (isSupportRvsVideo) {
                mic_layout.setVisibility(View.GONE);
                double_call_layout.setVisibility(View.VISIBLE);
            } else {
                mic_layout.setVisibility(View.VISIBLE);
                double_call_layout.setVisibility(View.GONE);
            }
        } else {
            mic_layout.setVisibility(View.GONE);
            double_call_layout.setVisibility(View.GONE);
        }
    }
}
