package com.torrelia.care.viewer.main;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.bean.config.LensBean;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.AwakeAbilityEnum;
import com.evlevio.smarthome.viewer.constant.DeviceCfgItemEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;
import com.evlevio.smarthome.viewer.tools.RvsVideoManager;
import com.evlevio.smarthome.viewer.ui.cameraview.record.CameraView;
import com.evlevio.smarthome.viewer.ui.cameraview.record.SubViewMoveLayout;
import com.torrelia.care.view.LiveVideoBottomTabView;
import com.torrelia.care.view.MicCallTabView;
import com.torrelia.care.view.zoom.ChangeVideoZoomView;
import com.torrelia.care.viewer.adapter.IoTDeviceAdapter;
import com.torrelia.care.viewer.alibc.LedTimerManager;
import com.torrelia.care.viewer.alibc.InnerLampTimerManager;
import com.torrelia.care.viewer.main.videoFun.ImmersionModeFragment;
import com.torrelia.care.viewer.main.videoFun.VideoCallViewModel;
import com.torrelia.care.viewer.main.videoFun.VideoFunctionFragment;
import com.torrelia.custommodule.model.PageFunctionModel;
import com.torrelia.framwork.dialog.MultiLightTimeSelectDialog;
import com.torrelia.framwork.dialog.InfraredModeSelectDialog;
import com.torrelia.framwork.manager.LensManager;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.view.BatteryView;
import com.torrelia.framwork.view.MultiLightTimeView;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;
import com.torrelia.hubiotmodule.view.RockerView;
import io.reactivex.disposables.Disposable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import animbinding.BindAnim;
import binding.ActivityBinding;
import binding.BindView;
import pagetrack.PageTrack;

/**
 * Live video screen for one device. It implements the render view's first-frame and talk-volume
 * callbacks, video rate, failure, config-update and device-status listeners, so the SDK can
 * deliver those events straight to this activity.
 */
@PageTrack
@ActivityBinding
public class LiveVideoActivity extends BaseActivity implements View.OnClickListener,
        View.OnTouchListener,
        View.OnLongClickListener,
        ZJMediaRenderView.FirstVideoFrameShowCallback,
        ZJMediaRenderView.TalkVolumeCallback,
        VideoRateLisener,
        IFailureLisener,
        IDeviceCfgUpdateListener,
        IDeviceStatusListener {

    public boolean showLandPtz;
    @BindView
    LinearLayout connect_fail_view;

    @BindView
    public ZJMediaRenderView hmMediaRenderView;

    /**
     * Static, so the value is shared by every instance of this screen and outlives any single one.
     */
    private static boolean isPlayVideo;

    /**
     * Static and starts at 5. Every instance sees the same counter.
     */
    private static int time = 5;

    private boolean isClickPreset;

    @BindView
    TextView recording_time_tv;
    @BindView
    RelativeLayout recording_rl;
    @BindView
    LinearLayout record_capture_prompt_layout;
    @BindView
    LinearLayout record_capture_prompt_close;
    @BindView
    TextView record_capture_prompt_label;
    ConstraintLayout land_record_capture_prompt_layout;
    @BindView
    ImageView land_record_capture_prompt_close;
    @BindView
    TextView land_record_capture_prompt_label;
    @BindView
    LinearLayout record_capture_prompt_look;
    @BindView
    LinearLayout record_capture_prompt_share;
    TextView land_record_capture_prompt_look;
    TextView land_record_capture_prompt_share;
    private ViewGroup recordCapturePromptLayoutParent;
    private DialogHelper mLoadingDialog;

    private boolean isSupportRvsVideo;

    private RvsVideoManager rvsVideoManager;

    public boolean apMode;

    public boolean supportPtz;

    public boolean supportIRLed;

    public boolean supportWhiteLamp;

    public boolean supportBuzzer;

    public boolean supportAttachPTZ;

    public boolean supportRd;

    @BindView
    ImageButton fullScreen_imgBtn;

    LiveVideoBottomTabView dunction_imgBtn;

    LiveVideoBottomTabView play_back_btn;

    LiveVideoBottomTabView ptz_imgBtn;

    private View ptz_ability_layout;

    @BindView
    ConstraintLayout ptz_layout;

    @BindView
    ImageButton direction_up_imgBtn;

    @BindView
    ImageButton capture_imgBtn;

    @BindView
    ImageButton record_imgBtn;

    @BindView
    ImageButton direction_down_imgBtn;

    @BindView
    RelativeLayout video_bg_rl;

    @BindView
    RelativeLayout title_rl;

    @BindView
    RelativeLayout relative_up;
    public ChangeVideoZoomView change_video_zoom;
    TextView mLiveVideoLenText;
    ConstraintLayout bottom_ll;
    private SubViewMoveLayout cameraRoot;
    private ViewGroup rootLayout;
    @BindView
    TextView decoder_tv;

    private TextView network_type;
    private ImageView net_icon;
    @BindView
    TextView current_quality_tv;
    private LinearLayout traffic_and_signals;
    private TextView land_network_speed;
    private ImageView wifi_signal_iv;
    private TextView vertical_network_type;
    private ImageView vertical_net_icon;
    private ImageView vertical_wifi_signal_iv;
    @BindView
    TextView land_current_quality_tv;
    private TextView vertical_land_network_speed;
    protected DeviceBean deviceInfo;
    protected String sharePath;
    private CameraView cameraView;
    ImmersionModeFragment immersionModeFragment;
    private VideoFunctionFragment videoFunctionFragment;
    private AppCompatTextView duplexing_device_intercomb_prompt;
    private AppCompatTextView electronic_zoom_icon;
    private TextView live_direction_recovery_view;
    private ProgressBar sound_progress;
    private LedTimerManager ledTimerManager;
    private com.torrelia.care.viewer.alibc.MultiLightTimer mWhiteLightTimePeriodMannage;
    private InnerLampTimerManager oldLedTimerManager;
    protected int lightInterval;
    public boolean isShared;
    @BindView
    View bottom_view;
    private String subDeviceID;
    private ConstraintLayout mDeviceTrafficTips;
    private List<LensBean> mLensList;
    private LensManager mLensManager;
    private boolean isOldDevice;
    private View preset_bit_favorites;
    private View added_preset_icon;
    private InfraredModeSelectDialog infraredModeSelectDialog;
    private MultiLightTimeSelectDialog multiLightTimeSelectDialog;
    private CheckBox change_inner_video_mode;
    private CheckBox navigation_3d;
    private View navigation_3d_view;
    private CheckBox move_position_3D;
    private View position_3d_prompt_layout;
    private View position_3d_prompt_black_layout;
    private View double_screen_live_video_setting_iv;
    private View live_video_setting_iv;
    private View setting_rl;
    private boolean isDoubleScreenPlay;
    public boolean isLandZoomShowing;
    boolean isMeasured = false;
    private RelativeLayout.LayoutParams video_bg_params;
    private RelativeLayout.LayoutParams title_params;

    double currVideoZoomScale;

    public boolean fishEyeCamera;

    @BindView
    Group fish_zoom_layout;

    /**
     * Starts at 1.0f, the unscaled level. Zoom steps are applied relative to this value.
     */
    private float mCurrentZoomScale = 1.0f;

    float mStepZoomScale = 1.0f;

    private boolean isZoomScaling = false;

    protected String groupId;

    private int channelId;

    private ConstraintLayout vertical_device_status;

    private View land_device_status;

    @BindAnim
    public Animation slide_up_in;

    @BindAnim
    public Animation slide_up_out;

    @BindAnim
    public Animation slide_right_in;

    @BindAnim
    public Animation slide_right_out;

    @BindAnim
    public Animation slide_left_in;

    @BindAnim
    public Animation slide_left_out;

    @BindAnim
    public Animation alpha_in;

    @BindAnim
    public Animation alpha_out;

    @BindAnim
    public Animation slide_up_alpha_in;

    @BindAnim
    public Animation slide_up_alpha_out;

    protected int mDisplayHeight;

    protected int mDisplayWidth;

    private boolean isLandSupportZoom = false;

    private boolean isDuplex = false;

    private int isAutoVideoCall;

    private boolean canChangePlayMode = false;

    ConstraintLayout relative_down;

    private View video_ic_buzzer_layout;

    private AppCompatImageView video_ic_buzzer_iv;

    private AppCompatTextView video_ic_buzzer_tv;

    private View land_video_ic_buzzer_layout;

    private AppCompatTextView land_video_ic_buzzer_countdown;

    private ImageView batteryCharingIv;

    private BatteryView batteryView3;

    private ImageView vertical_batteryCharingIv;

    private BatteryView vertical_batteryView3;

    private View mHuman_region_title_rl;
    private boolean isLowPower = false;

    @BindView
    RelativeLayout dac_layout;

    private List<HubIoTBean> dacInfoList = new ArrayList<>();
    @BindView
    TextView awaken_device_tv;

    @BindView
    TextView open_device_tv;

    @BindView
    View disable_view;

    @BindView
    View loading_video_layout;
    private AppCompatImageView load_video_img_icon;
    @BindView
    ProgressBar loading_progressbar;

    @BindView
    RelativeLayout no_dac_view;
    @BindView
    SwitchCompat device_switch;

    @BindView
    ConstraintLayout weak_alarm_view;
    @BindView
    ImageButton weak_close_btn;

    @BindView
    LinearLayout device_close_rl;

    @BindView
    LinearLayout quality_btn_ll;

    @BindView
    LinearLayout land_quality_btn_ll;

    @BindView
    ImageButton infrared_imgBtn;

    @BindView
    LinearLayout infrared_setting;

    @BindView
    LinearLayout mic_layout;

    @BindView
    ImageView mic_image;

    @BindView
    ImageView landscape_mic_image;

    @BindView
    ImageView landscape_record_video;
    @BindView
    ImageButton sound_imgBtn;

    public boolean playAudio;

    public boolean tempPlayAudio;

    public boolean deviceOpenFlag;

    LiveVideoBottomTabView dac_imgBtn;

    LiveVideoBottomTabView mic_imgBtn;

    @BindView
    View ir_auto;

    @BindView
    ImageView ir_auto_iv;

    @BindView
    ImageView light_auto_iv;

    @BindView
    View ir_close_10;

    @BindView
    ImageView ir_close_10_iv;

    @BindView
    ImageView light_ir_iv;

    @BindView
    View light_ir;

    @BindView
    View light_auto;

    @BindView
    Button ir_cancel_btn;

    @BindView
    View light_open_6;

    @BindView
    ImageView light_open_6_iv;

    @BindView
    View light_open_10;

    @BindView
    ImageView light_open_3_iv;
    @BindView
    View light_open_1;

    @BindView
    ImageView light_open_10_iv;
    @BindView
    View light_open_3;

    @BindView
    ImageView light_open_1_iv;

    @BindView
    View light_setting;

    @BindView
    ImageButton light_imgBtn;

    @BindView
    TextView camera_name;
    @BindView
    TextView land_camera_name;

    @BindView
    TextView double_screen_camera_name;

    @BindView
    RelativeLayout double_screen_title_rl;

    @BindView
    View control_content_layout;

    @BindView
    ImageView control_left_pressed_iv;

    @BindView
    ImageView control_up_pressed_iv;

    @BindView
    ImageView control_right_pressed_iv;

    @BindView
    ImageView control_down_pressed_iv;

    @BindView
    ImageView land_left_control_left_pressed_iv;

    @BindView
    ImageView land_left_control_up_pressed_iv;

    @BindView
    ImageView land_left_control_right_pressed_iv;

    @BindView
    ImageView land_left_control_down_pressed_iv;

    @BindView
    RockerView rocker_view;

    @BindView
    RockerView land_left_rocker;

    @BindView
    RelativeLayout land_left_rocker_rl;

    @BindView
    RelativeLayout land_screen_rl;

    private boolean isHD;

    public boolean isDuplexTalk = false;

    private boolean zoomDevice;

    private boolean isTimer;

    private boolean isNvrSubDevice;

    protected long downTime = 0;

    protected long enterTime = 0;

    protected long startStreamTime;

    public boolean onStop;

    private boolean hasMultipleCamera;

    private CameraBean mCameraBean;

    private DeviceTypeEnum deviceType;

    /**
     * Defaults to AUTO until DeviceConfigListener reads the device's current IR work mode.
     */
    private IRModeEnum irMode = IRModeEnum.AUTO;

    boolean recordResult = false;

    boolean recording = false;

    boolean gotoSetting = false;

    private boolean isVideoPlay = false;

    private MultiLightTimeView mNew_light_setting;

    // 虚拟摇杆时间处理
    static class PtzTimerTask extends TimerTask {

        /**
         * Fixed at construction. Every firing of this task pushes the joystick the same way.
         */
        private VRVirtualJoysticDirection direction;

        private LiveVideoActivity activity;

        public PtzTimerTask(VRVirtualJoysticDirection direction, LiveVideoActivity context) {
            this.direction = direction;
            this.activity = (LiveVideoActivity) new WeakReference<>(context).get();
        }

        @Override
        public void run() {
            // TimerTask runs on the java.util.Timer thread, not the main thread, so this call
            // happens off the UI thread. Each firing sends one joystick step, and a repeating
            // schedule keeps the view moving.
            activity.hmMediaRenderView.simulatorVirtualJoysticControl(direction);
        }
    }

    private PtzTimerTask vrPtzTimerTask;

    /**
     * Speed passed along with PTZ control commands. 10 is the starting value.
     */
    int ctrlPtzSpeed = 10; // 云台控制速度
    int currentMode = VideoPlayMode.getDefaultMode(); // 视频当前播放模式
    private VideoPlayMode videoPlayModeSelector;
    private boolean isGotoTimerLine = false; // 是否跳转到定时线界面
    protected String pairDeviceId;
    protected long loadingDuration; // 视频加载时长
    protected int promptType; // 录制视频和截图的提示类型

    protected String deviceName;
    protected String mDeviceId;
    protected String weakDeviceId;

    private DialogHelper formDeviceCallDialog;

    public boolean exit;

    // 延时定时器
    private Disposable getZoomValTimerDisposable;

    private Disposable resampleMp4FileDisposable;

    private PageFunctionModel pageFunctionModel;

    private RecordTimeRunnable mTimeRunnable;

    private com.torrelia.care.viewer.preset.PresetFragment presetFragment;

    LiveVideoHandler mHandler;

    /**
     * Bound to the main looper, so posted runnables always run on the UI thread, whichever thread
     * posts them.
     */
    private Handler timerHandler = new Handler(Looper.getMainLooper());

    /**
     * 1 is the starting orientation. The hide-bars runnable treats 2 as landscape.
     */
    protected int orientationStatus = 1;

    private VideoCallViewModel callViewModel;

    private Group openCallGroup;

    private Group notOpenCallGroup;

    ConstraintLayout double_call_layout;

    private TextView callTimerTv;

    private TextView landCallTimerTv;

    private MicCallTabView videoCallBtn;

    private MicCallTabView voiceCallBtn;

    private MicCallTabView micSwitchBtn;

    private MicCallTabView cameraSwitchBtn;

    private MicCallTabView hangUpBtn;

    private ImageView landMicSwitch;

    private ImageView landCameraSwitch;

    private ImageView landSoundIcon;

    private IZJViewerDevice viewerDevice;

    private IZJViewerIoT izjViewerIoT;

    private PopupWindow landCallPop;

    private View middle_control_layout;

    private CheckBox landZoomIcon;

    private View land_zoom_layout;

    private View land_big_zoom;

    private View land_small_zoom;

    /**
     * A single Timer has one background thread, so tasks scheduled on it run one after another,
     * never in parallel.
     */
    private Timer timer = new Timer();

    private LinearLayout vertical_traffic_and_signals;

    @BindView
    LinearLayout back_ll;
    @BindView
    LinearLayout double_screen_back_ll;

    public boolean oneStream;

    @BindView
    RecyclerView recycler_view;
    private IoTDeviceAdapter recyclerAdapter;

    private AwakeAbilityEnum awakeAbility;

    public boolean showImage = true;

    public boolean irAuto = true;

    @BindView
    ImageView last_image_iv;

    @BindView
    TextView message_info_tv;

    @BindView
    ImageView message_type_iv;

    @BindView
    TextView message_type_tv;

    private DeviceConfigListener liveVideoIDeviceCfgUpdateListener;

    // 横屏时隐藏顶部、底部和摇杆控制栏
    Runnable runnable = new Runnable() {
        // Does nothing unless the top bar is visible and the screen is landscape
        // (orientationStatus 2). Repeated posts therefore do not replay the slide-out animation.
        @Override
        public void run() {
            if (relative_up.getVisibility() == View.VISIBLE && orientationStatus == 2) {
                // The landscape call popup is dismissed first so it does not stay floating after
                // the bars it belongs to are gone.
                if (landCallPop != null && landCallPop.isShowing()) {
                    landCallPop.dismiss();
                }
                // While the landscape zoom panel is open, the bars are kept so the zoom controls
                // stay usable.
                if (!isLandZoomShowing) {
                    relative_up.startAnimation(slide_up_out);
                    relative_up.setVisibility(View.GONE);
                    relative_down.startAnimation(slide_right_out);
                    relative_down.setVisibility(View.GONE);
                    land_zoom_layout.setVisibility(View.GONE);
                    // The slide-out animation plays only if the rocker was actually shown. It is
                    // hidden below in every case, so a later show starts from GONE.
                    if (showLandPtz && land_left_rocker_rl.getVisibility() == View.VISIBLE) {
                        land_left_rocker_rl.startAnimation(slide_left_out);
                    }
                    land_left_rocker_rl.setVisibility(View.GONE);
                    // Runs after the bars are hidden so the call timer's margin matches the
                    // bar-less layout.
                    checkCallTimerMargin(false);
                }
            }
        }
    };

    // 时间刷新
    private static class RecordTimeRunnable implements Runnable {

        private LiveVideoActivity activity;

        public RecordTimeRunnable(LiveVideoActivity activity) {
            this.activity = (LiveVideoActivity) new WeakReference<>(activity).get();
        }

        @Override
        public void run() {
            // The counter advances 1000 per tick, so it holds milliseconds despite its name. After
            // 65 ticks it is 65000, which DateUtil2 formats as a duration of 1 min 5 s.
            activity.currentSecond = activity.currentSecond + 1000L;
            String timeStr = DateUtil2.formatDuration(activity.currentSecond);
            activity.recording_time_tv.setText(timeStr);
            // Reposts itself only while not paused. Once paused, the chain stops after this tick,
            // and a new post is needed to resume counting.
            if (!activity.isPause) {
                activity.mHandler.postDelayed(this, 1000L);
            }
            // The immersion view gets the same formatted string, so both recording timers show the
            // same time.
            activity.immersionModeFragment.setRecordingTime(timeStr);
        }
    }

    /**
     * Keeps the device id given at construction. Updates for any other device are ignored.
     */
    private static class DeviceConfigListener implements IDeviceCfgUpdateListener {
        private final LiveVideoActivity activity;
        private final String deviceId;

        public DeviceConfigListener(LiveVideoActivity activity, String deviceId) {
            this.activity = (LiveVideoActivity) new WeakReference<>(activity).get();
            this.deviceId = deviceId;
        }

        @Override
        public void onDeviceConfigUpdate(String updatedDeviceId, DeviceCfgItemEnum cfgItem) {
            // The SDK's current IR work mode is read before the checks below decide whether the
            // update is relevant.
            IRModeEnum temp_irMode = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().getCurIRWorkMode();
            IRModeEnum last = activity.irMode;
            // irMode is updated only when all of these hold: the id is non-empty and equals the
            // updated device's id, the changed item is CAMERA, and the mode differs from the
            // stored one. Other config items, and repeats of the same mode, leave it unchanged.
            if (!TextUtils.isEmpty(deviceId) && deviceId.equals(updatedDeviceId) && cfgItem == DeviceCfgItemEnum.CAMERA
                    && temp_irMode != activity.irMode) {
                new StringBuilder().append("irMode:").append(last);
                // The mode is read again from the SDK here, so the value stored is the one current
                // at assignment time.
                activity.irMode = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().getCurIRWorkMode();
            }
        }
    }

    /**
     * Handles messages for the activity: 200 is capture success, 400 is capture failure, and 303
     * sets irAuto. The Handler's plain constructor binds it to the looper of the thread that
     * creates it, so it must be created on a thread that has one.
     */
    protected static class LiveVideoHandler extends Handler {
        private LiveVideoActivity activity;

        public LiveVideoHandler(LiveVideoActivity activity) {
            this.activity = (LiveVideoActivity) new WeakReference<>(activity).get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 截屏成功
                case 200:
                    activity.showCapturePrompt();
                    // The immersion fragment may not exist yet, so it is told of the capture only
                    // when present.
                    if (activity.immersionModeFragment != null) activity.immersionModeFragment.onCaptureSuccess();
                    break;

                // 截屏失败
                case 400:
                    // The failure is reported only as a toast. No capture prompt is shown.
                    activity.showToast(com.torrelia.care.viewer.R.string.warnning_save_photo_failed);
                    break;

                case 303:
                    // msg.obj must be a Boolean. A null would throw on unboxing, and any other
                    // type would throw ClassCastException.
                    activity.irAuto = (Boolean) msg.obj;
                    break;
                // Unknown codes are ignored.
                default:
                    break;
            }
        }
    }
}
