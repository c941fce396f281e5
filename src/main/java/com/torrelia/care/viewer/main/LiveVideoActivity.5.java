package com.torrelia.care.viewer.main;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.torrelia.care.ext.ViewExt;
import com.torrelia.care.view.LiveVideoBottomTabView;
import com.torrelia.care.viewer.R;
import com.torrelia.framwork.tools.DensityUtils;
import com.torrelia.framwork.view.BatteryView;
import com.torrelia.framwork.view.MultiLightTimeView;
import com.torrelia.hubiotmodule.view.RockerView;

import inject.ActivityBinding;
import inject.BindView;
import resinject.AnimResource;
import tracking.PageTrack;

/**
 * Screen for a single device's live view. It implements the render-view, rate, failure,
 * config-update and status callbacks itself, so the SDK reports directly to this activity.
 */
@PageTrack
@ActivityBinding
public class LiveVideoActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
        View.OnLongClickListener, ZJMediaRenderView.FirstVideoFrameShowCallback, ZJMediaRenderView.TalkVolumeCallback,
        VideoRateLisener, IFailureLisener, IDeviceCfgUpdateListener, IDeviceStatusListener {
    protected String mDeviceId;
    /** 摄像机名字 **/
    @BindView
    TextView camera_name;
    @BindView
    TextView double_screen_camera_name;
    /** 摄像机名字 **/
    @BindView
    TextView land_camera_name;
    @BindView
    LinearLayout back_ll;
    @BindView
    LinearLayout double_screen_back_ll;

    private View middle_control_layout;
    @BindView
    LinearLayout land_quality_btn_ll;

    @BindView
    View bottom_view;
    /*** 当前画质信息，如均衡，清晰等 **/
    @BindView
    TextView current_quality_tv;
    /*** 当前画质信息，如均衡，清晰等(横屏下) **/
    @BindView
    TextView land_current_quality_tv;
    @BindView
    TextView land_record_capture_prompt_label;

    private View double_screen_live_video_setting_iv;

    /** 横屏 时录像或者截图完毕显示 layout **/
    ConstraintLayout land_record_capture_prompt_layout;
    TextView land_record_capture_prompt_look;
    /** 横屏下分享按钮 **/
    TextView land_record_capture_prompt_share;
    /** 关闭按钮 **/
    @BindView
    ImageView land_record_capture_prompt_close;
    @BindView
    LinearLayout device_close_rl;
    @BindView
    LinearLayout mic_layout;
    /** 底部控制栏 **/
    ConstraintLayout bottom_ll;

    /** 连接失败 **/
    @BindView
    LinearLayout connect_fail_view;
    /** 设备关闭 **/
    @BindView
    TextView open_device_tv;
    @BindView
    TextView decoder_tv;
    private AppCompatImageView load_video_img_icon;
    @BindView
    TextView awaken_device_tv;
    @BindView
    View loading_video_layout;
    /** 截图,录屏或通知消息类型 **/
    @BindView
    TextView message_type_tv;
    @BindView
    TextView message_info_tv;

    /** 截图或抓拍 **/
    @BindView
    ImageView message_type_iv;

    private ImageView landSoundIcon;
    private TextView land_network_speed;

    private View position_3d_prompt_black_layout;
    private View navigation_3d_view;
    @BindView
    RelativeLayout double_screen_title_rl;
    private View live_video_setting_iv;

    @BindView
    RelativeLayout land_screen_rl;
    @BindView
    RelativeLayout dac_layout;

    @BindView
    RelativeLayout land_left_rocker_rl;

    /** 没有DAC弹出的 view ***/
    @BindView
    RelativeLayout no_dac_view;
    @BindView
    ImageView mic_image;

    private AppCompatTextView duplexing_device_intercomb_prompt;

    private View land_video_ic_buzzer_layout;
    private AppCompatTextView land_video_ic_buzzer_countdown;

    @BindView
    View control_content_layout;

    @BindView
    ImageView control_up_pressed_iv;
    @BindView
    ImageView control_left_pressed_iv;
    @BindView
    ImageView control_down_pressed_iv;
    @BindView
    ImageView control_right_pressed_iv;

    @BindView
    ImageView land_left_control_up_pressed_iv;
    @BindView
    ImageView land_left_control_left_pressed_iv;
    @BindView
    ImageView land_left_control_down_pressed_iv;
    @BindView
    ImageView land_left_control_right_pressed_iv;

    /** 最近的一张图片 **/
    @BindView
    ImageView last_image_iv;
    /** 红外灯和补光切换动画 **/
    @BindView
    ImageView ir_close_10_iv;
    @BindView
    ImageView ir_auto_iv;
    // 红外灯和补光切换动画 end

    /**** 补光光圈 ****/
    /** 1档 **/
    @BindView
    ImageView light_open_1_iv;
    /** 3档 **/
    @BindView
    ImageView light_open_3_iv;
    /** 6档 **/
    @BindView
    ImageView light_open_6_iv;
    /** 10档 **/
    @BindView
    ImageView light_open_10_iv;
    /** 自动 **/
    @BindView
    ImageView light_auto_iv;
    /** 红外灯 **/
    @BindView
    ImageView light_ir_iv;
    /**** 补光光圈 end****/
    private MultiLightTimeView mNew_light_setting;
    /**
     * May be null. The timer check then treats it as having no full-colour timer.
     */
    private CameraBean mCameraBean;
    /**
     * Set once per view lookup from the full-colour mode, the company id and the old-device flag.
     */
    private boolean isTimer;
    private boolean isOldDevice;
    /** 摄像机开关 **/
    @BindView
    SwitchCompat device_switch;

    private CheckBox change_inner_video_mode;
    private CheckBox move_position_3D, navigation_3d;

    private View land_zoom_layout;
    private CheckBox landZoomIcon;
    private View land_small_zoom;
    private View land_big_zoom;
    /** 电量标识 **/
    private BatteryView batteryView3;
    private ImageView batteryCharingIv;
    private ImageView net_icon;
    private TextView network_type;
    private View land_device_status;
    /** 微弱电灰色内容view ***/
    @BindView
    View disable_view;
    @BindView
    LinearLayout infrared_setting;
    @BindView
    View light_setting;

    @BindView
    ImageView landscape_mic_image;
    @BindView
    ImageView landscape_record_video;
    @BindView
    ImageButton infrared_imgBtn;

    @BindView
    ImageButton light_imgBtn;

    @BindView
    ImageButton fullScreen_imgBtn, capture_imgBtn;

    @BindView
    Group fish_zoom_layout;

    /**
     * Bottom tab views, looked up by id in initFindVeiws instead of being bound by annotation.
     */
    LiveVideoBottomTabView mic_imgBtn;// 对讲
    LiveVideoBottomTabView dunction_imgBtn;// 功能
    LiveVideoBottomTabView dac_imgBtn;// DAC
    LiveVideoBottomTabView play_back_btn;// 云存储

    @BindView
    ImageButton direction_up_imgBtn, direction_down_imgBtn;

    @BindView
    ProgressBar loading_progressbar;
    @BindView
    Button ir_cancel_btn;

    @BindView
    RockerView land_left_rocker;

    /**
     * Loaded manually in initFindVeiws despite the annotation, so it is usable once that method
     * has run.
     */
    @AnimResource
    public Animation alpha_in;
    @AnimResource
    public Animation alpha_out;

    private void initFindVeiws() {
        back_ll = (LinearLayout) findViewById(R.id.back_ll);
        double_screen_back_ll = (LinearLayout) findViewById(R.id.double_screen_back_ll);
        ViewExt.applyPadding(back_ll);
        ViewExt.applyPadding(double_screen_back_ll);
        middle_control_layout = (View) findViewById(R.id.middle_control_layout);
        quality_btn_ll = (LinearLayout) findViewById(R.id.quality_btn_ll);
        land_quality_btn_ll = (LinearLayout) findViewById(R.id.land_quality_btn_ll);
        record_capture_prompt_layout = (LinearLayout) findViewById(R.id.record_capture_prompt_layout);
        recordCapturePromptLayoutParent = (ViewGroup) findViewById(R.id.video_status_layout);
        record_capture_prompt_look = (LinearLayout) findViewById(R.id.record_capture_prompt_look);
        record_capture_prompt_share = (LinearLayout) findViewById(R.id.record_capture_prompt_share);
        record_capture_prompt_close = (LinearLayout) findViewById(R.id.record_capture_prompt_close);
        land_record_capture_prompt_layout = (ConstraintLayout) findViewById(R.id.land_record_capture_prompt_layout);
        land_record_capture_prompt_look = (TextView) findViewById(R.id.land_record_capture_prompt_look);
        land_record_capture_prompt_share = (TextView) findViewById(R.id.land_record_capture_prompt_share);
        land_record_capture_prompt_close = (ImageView) findViewById(R.id.land_record_capture_prompt_close);
        device_close_rl = (LinearLayout) findViewById(R.id.device_close_rl);
        mic_layout = (LinearLayout) findViewById(R.id.mic_layout);
        bottom_ll = (ConstraintLayout) findViewById(R.id.bottom_ll);
        connect_fail_view = (LinearLayout) findViewById(R.id.connect_fail_view);
        bottom_view = findViewById(R.id.bottom_view);
        relative_up = (RelativeLayout) findViewById(R.id.relative_up);
        relative_down = (ConstraintLayout) findViewById(R.id.relative_down);
        title_rl = (RelativeLayout) findViewById(R.id.title_rl);
        double_screen_title_rl = (RelativeLayout) findViewById(R.id.double_screen_title_rl);
        setting_rl = (View) findViewById(R.id.setting_rl);
        live_video_setting_iv = (View) findViewById(R.id.live_video_setting_iv);
        double_screen_live_video_setting_iv = findViewById(R.id.double_screen_live_video_setting_iv);
        land_screen_rl = (RelativeLayout) findViewById(R.id.land_screen_rl);
        dac_layout = (RelativeLayout) findViewById(R.id.dac_layout);
        control_content_layout = findViewById(R.id.control_content_layout);
        preset_bit_favorites = findViewById(R.id.preset_bit_favorites);
        land_left_rocker_rl = (RelativeLayout) findViewById(R.id.land_left_rocker_rl);
        recording_rl = (RelativeLayout) findViewById(R.id.recording_rl);
        no_dac_view = (RelativeLayout) findViewById(R.id.no_dac_view);
        mic_image = (ImageView) findViewById(R.id.mic_image);
        duplexing_device_intercomb_prompt = findViewById(R.id.duplexing_device_intercomb_prompt);
        // The intercom prompt is not present in every layout, so it is null-checked before being
        // shown or hidden according to isDuplex.
        if (duplexing_device_intercomb_prompt != null) {
            duplexing_device_intercomb_prompt.setVisibility(isDuplex ? View.VISIBLE :
                    View.GONE);
        }
        //***************报警器***************
        video_ic_buzzer_layout = findViewById(R.id.video_ic_buzzer_layout);
        video_ic_buzzer_iv = findViewById(R.id.video_ic_buzzer_iv);
        video_ic_buzzer_tv = findViewById(R.id.video_ic_buzzer_tv);

        land_video_ic_buzzer_layout = findViewById(R.id.land_video_ic_buzzer_layout);
        land_video_ic_buzzer_countdown = findViewById(R.id.land_video_ic_buzzer_countdown);
        //***************报警器 end ***************

        control_up_pressed_iv = findViewById(R.id.control_up_pressed_iv);
        control_left_pressed_iv = findViewById(R.id.control_left_pressed_iv);
        control_down_pressed_iv = findViewById(R.id.control_down_pressed_iv);
        control_right_pressed_iv = findViewById(R.id.control_right_pressed_iv);

        land_left_control_up_pressed_iv = findViewById(R.id.land_left_control_up_pressed_iv);
        land_left_control_left_pressed_iv = findViewById(R.id.land_left_control_left_pressed_iv);
        land_left_control_down_pressed_iv = findViewById(R.id.land_left_control_down_pressed_iv);
        land_left_control_right_pressed_iv = findViewById(R.id.land_left_control_right_pressed_iv);

        last_image_iv = (ImageView) findViewById(R.id.last_image_iv);
        ir_close_10_iv = (ImageView) findViewById(R.id.ir_close_10_iv);
        ir_auto_iv = (ImageView) findViewById(R.id.ir_auto_iv);

        light_open_1_iv = (ImageView) findViewById(R.id.light_open_1_iv);
        light_open_3_iv = (ImageView) findViewById(R.id.light_open_3_iv);
        light_open_6_iv = (ImageView) findViewById(R.id.light_open_6_iv);
        light_open_10_iv = (ImageView) findViewById(R.id.light_open_10_iv);
        light_auto_iv = (ImageView) findViewById(R.id.light_auto_iv);
        light_ir_iv = (ImageView) findViewById(R.id.light_ir_iv);

        mNew_light_setting = (MultiLightTimeView) findViewById(R.id.new_light_setting);

        rootLayout = (ViewGroup) findViewById(R.id.root_layout);
        // viewerDevice and its device info must be non-null here, since getCompanyId is called on
        // them with no check.
        String companyId = viewerDevice.getDeviceInfo().getCompanyId();
        // The old-device flag is computed before isTimer because the full-colour mode 0 branch
        // depends on it.
        boolean isOldDeviceFlag = ZJViewerSdk.getInstance().getOldInstance().isOldDevice(mDeviceId);
        // 全彩模式为1时，或为0且属于指定厂商的新设备时，启用定时
        isTimer = (mCameraBean != null && (mCameraBean.getFullColorMode() == 1 || (
                mCameraBean.getFullColorMode() == 0 && "0000213ed0cdb8bc".equals(
                        companyId) && !isOldDeviceFlag)));
        message_type_iv = (ImageView) findViewById(R.id.message_type_iv);
        landscape_mic_image = findViewById(R.id.landscape_mic_image);
        landscape_record_video = findViewById(R.id.landscape_record_video);
        sound_imgBtn = (ImageButton) findViewById(R.id.sound_imgBtn);
        fullScreen_imgBtn = (ImageButton) findViewById(R.id.fullScreen_imgBtn);
        record_imgBtn = (ImageButton) findViewById(R.id.record_imgBtn);
        capture_imgBtn = (ImageButton) findViewById(R.id.capture_imgBtn);
        ptz_imgBtn = (LiveVideoBottomTabView) findViewById(R.id.ptz_imgBtn);
        mic_imgBtn = (LiveVideoBottomTabView) findViewById(R.id.mic_imgBtn);
        dunction_imgBtn = (LiveVideoBottomTabView) findViewById(R.id.dunction_imgBtn);
        dac_imgBtn = (LiveVideoBottomTabView) findViewById(R.id.dac_imgBtn);
        play_back_btn = (LiveVideoBottomTabView) findViewById(R.id.play_back_btn);

        direction_up_imgBtn = (ImageButton) findViewById(R.id.direction_up_imgBtn);
        direction_down_imgBtn = (ImageButton) findViewById(R.id.direction_down_imgBtn);
        infrared_imgBtn = (ImageButton) findViewById(R.id.infrared_imgBtn);
        light_imgBtn = (ImageButton) findViewById(R.id.light_imgBtn);
        weak_close_btn = findViewById(R.id.weak_close_btn);
        disable_view = findViewById(R.id.disable_view);
        loading_progressbar = (ProgressBar) findViewById(R.id.loading_progressbar);
        rocker_view = (RockerView) findViewById(R.id.rocker_view);
        land_left_rocker = (RockerView) findViewById(R.id.land_left_rocker);
        camera_name = (TextView) findViewById(R.id.camera_name);
        double_screen_camera_name = (TextView) findViewById(R.id.double_screen_camera_name);
        land_camera_name = (TextView) findViewById(R.id.land_camera_name);
        current_quality_tv = (TextView) findViewById(R.id.current_quality_tv);
        land_current_quality_tv = (TextView) findViewById(R.id.land_current_quality_tv);
        recording_time_tv = (TextView) findViewById(R.id.recording_time_tv);
        record_capture_prompt_label = (TextView) findViewById(R.id.record_capture_prompt_label);
        land_record_capture_prompt_label = (TextView) findViewById(R.id.land_record_capture_prompt_label);
        open_device_tv = (TextView) findViewById(R.id.open_device_tv);
        decoder_tv = (TextView) findViewById(R.id.decoder_tv);
        load_video_img_icon = findViewById(R.id.load_video_img_icon);
        awaken_device_tv = (TextView) findViewById(R.id.awaken_device_tv);
        loading_video_layout = findViewById(R.id.loading_video_layout);
        message_type_tv = (TextView) findViewById(R.id.message_type_tv);
        message_info_tv = (TextView) findViewById(R.id.message_info_tv);
        device_switch = (SwitchCompat) findViewById(R.id.device_switch);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        sound_progress = (ProgressBar) findViewById(R.id.sound_progress);
        ptz_layout = (ConstraintLayout) findViewById(R.id.ptz_layout);
        weak_alarm_view = (ConstraintLayout) findViewById(R.id.weak_alarm_view);
        infrared_setting = (LinearLayout) findViewById(R.id.infrared_setting);
        light_setting = findViewById(R.id.light_setting);
        fish_zoom_layout = findViewById(R.id.fish_zoom_layout);
        // 动画初始化加载
        alpha_in = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
        alpha_out = AnimationUtils.loadAnimation(this, R.anim.alpha_out);

        slide_up_in = AnimationUtils.loadAnimation(this, R.anim.slide_up_in);
        slide_up_out = AnimationUtils.loadAnimation(this, R.anim.slide_up_out);

        slide_left_in = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
        slide_left_out = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);

        slide_right_in = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
        slide_right_out = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);

        slide_up_alpha_in = AnimationUtils.loadAnimation(this, R.anim.slide_up_alpha_in);
        slide_up_alpha_out = AnimationUtils.loadAnimation(this, R.anim.slide_up_alpha_out);
        ir_cancel_btn = (Button) findViewById(R.id.ir_cancel_btn);
        // This runs after the title, back and bottom views above have been found, so any of those
        // it touches are already assigned.
        setImmersionLayoutView();

        land_network_speed = (TextView) findViewById(R.id.land_network_speed);
        // Landscape status bar, which includes the network speed. The battery, charging, wifi,
        // network and traffic views below are looked up inside it, not in the whole window,
        // because the portrait bar reuses the same child ids.
        land_device_status = findViewById(R.id.land_visual_doorbell_status);//横屏带网络流速
        // If land_visual_doorbell_status is missing from the layout, these lookups throw, since
        // land_device_status is not null-checked.
        batteryView3 = land_device_status.findViewById(R.id.batteryView3);
        batteryCharingIv = land_device_status.findViewById(R.id.batteryCharingIv);
        wifi_signal_iv = land_device_status.findViewById(R.id.wifi_signal_iv);
        net_icon = land_device_status.findViewById(R.id.net_icon);
        network_type = land_device_status.findViewById(R.id.network_type);
        traffic_and_signals = land_device_status.findViewById(R.id.traffic_and_signals);
        vertical_land_network_speed = findViewById(R.id.vertical_land_network_speed);
        // Portrait status bar, which includes the network speed. It carries the same child ids as
        // the landscape bar, so each child is found through its own parent.
        vertical_device_status = findViewById(R.id.vertical_device_status);//竖屏带网络流速
        // This cast requires the portrait status bar to sit directly inside a RelativeLayout. Any
        // other parent type throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vertical_device_status.getLayoutParams();
        // The top margin is 5dp converted to pixels for the current screen density. For example,
        // at a density of 3.0 it becomes 15 px.
        layoutParams.topMargin = DensityUtils.dipTopx(this,
                5.0F);
        // The params are set again so the changed margin is applied to the view.
        vertical_device_status.setLayoutParams(layoutParams);
        vertical_batteryView3 = vertical_device_status.findViewById(R.id.batteryView3);
        vertical_batteryCharingIv = vertical_device_status.findViewById(R.id.batteryCharingIv);
        vertical_wifi_signal_iv = vertical_device_status.findViewById(R.id.wifi_signal_iv);
        vertical_net_icon = vertical_device_status.findViewById(R.id.net_icon);
        vertical_network_type = vertical_device_status.findViewById(R.id.network_type);
        vertical_traffic_and_signals = vertical_device_status.findViewById(R.id.traffic_and_signals);

        land_zoom_layout = findViewById(R.id.land_zoom_layout);
        landZoomIcon = findViewById(R.id.landZoomIcon);
        // The landscape zoom, inner video mode, 3D position and 3D navigation checkboxes all
        // dereference their views without a null check. Each of these ids must exist in the
        // layout.
        landZoomIcon.setOnCheckedChangeListener(this::onLandZoomChecked);
        land_small_zoom = findViewById(R.id.land_small_zoom);
        land_big_zoom = findViewById(R.id.land_big_zoom);
        position_3d_prompt_layout = findViewById(R.id.position_3d_prompt_layout);
        position_3d_prompt_black_layout = findViewById(R.id.position_3d_prompt_black_layout);
        change_inner_video_mode = findViewById(R.id.change_inner_video_mode);
        change_inner_video_mode.setOnCheckedChangeListener(this::onChangeInnerVideoModeChecked);
        move_position_3D = findViewById(R.id.move_position_3D);
        move_position_3D.setOnCheckedChangeListener(this::onMovePosition3DChecked);
        landSoundIcon = findViewById(R.id.landSoundIcon);
        landSoundIcon.setOnClickListener(this);
        navigation_3d = findViewById(R.id.navigation_3d);
        navigation_3d_view = findViewById(R.id.navigation_3d_view);
        // Tapping the dark 3D prompt layer is routed to a dedicated handler, not to the shared
        // onClick.
        position_3d_prompt_black_layout.setOnClickListener(this::onPosition3DPromptBlackClicked);
        // The device status is refreshed after all status bar views are assigned. Calling it
        // earlier would reach unassigned fields.
        refrenshDeviceStatus();
        // The navigation listener is attached after the status refresh, so changes made during the
        // refresh do not call onNavigation3DChecked.
        navigation_3d.setOnCheckedChangeListener(this::onNavigation3DChecked);
        // The call layout is set up last, after every view in this method has been found.
        initCallLayout();
    }



}
