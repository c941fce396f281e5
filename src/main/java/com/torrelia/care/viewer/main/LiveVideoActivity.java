/*
 * Runs the live view page for one camera: a render view plays the device stream, and the page adds
 * PTZ and zoom controls, recording and snapshots, hold-to-talk, duplex talk and app calls, light
 * and IR settings, an IoT device grid and 4G traffic tips. onCreate reads the intent in initValue,
 * then initDoubleVideoPlay finds the immersion fragment, and selectMode builds a new render view,
 * mHandler, the device config and every view, so nothing may post to mHandler or use the fragment
 * before that. Startup continues through initHmGLMediaView and initLoadingVideoUI, which wake the
 * device and call startVideo once it is ready; onFirstVideoFrameShow then clears the loading
 * overlay. Shared fields such as currentMode, orientationStatus, deviceOpenFlag and the zoom
 * values carry state between tab clicks, rotation handling in onConfigurationChanged and the SDK
 * callbacks. Lifecycle methods stop and restart the stream, and exit releases resources off the
 * main thread before finishing.
 */
package com.torrelia.care.viewer.main;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.AppSettingBean;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.EnergyInfoBean;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.bean.config.I4GChargePackageBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.LensBean;
import com.evlevio.smarthome.viewer.bean.config.NetworkBean;
import com.evlevio.smarthome.viewer.bean.config.StreamBean;
import com.evlevio.smarthome.viewer.business.impl.AudioDevice;
import com.evlevio.smarthome.viewer.callback.I4GChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.I4GPackageNoticeListener;
import com.evlevio.smarthome.viewer.callback.ICurNetWorkCallback;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.AwakeAbilityEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.DeviceCfgItemEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.EnergyModeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.FunctionFailureEnum;
import com.evlevio.smarthome.viewer.constant.I4GNoticeType;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;
import com.evlevio.smarthome.viewer.constant.VoicePlayAbilityEnum;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.evlevio.smarthome.viewer.tools.RvsVideoManager;
import com.evlevio.smarthome.viewer.ui.cameraview.record.CameraView;
import com.evlevio.smarthome.viewer.ui.cameraview.record.SubViewMoveLayout;
import com.evlevio.smarthome.viewer.ui.cameraview.utils.CameraUtils;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.hm.base.BaseApplication;
import com.hm.base.utils.AppUtils;
import com.hm.base.utils.StorageUtils;
import com.hm.base.utils.TraceUtils;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.torrelia.care.ext.ViewExt;
import com.torrelia.care.view.LiveVideoBottomTabView;
import com.torrelia.care.view.MicCallTabView;
import com.torrelia.care.view.zoom.ChangeVideoZoomView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.HmAdManager;
import com.torrelia.care.viewer.adapter.IoTDeviceAdapter;
import com.torrelia.care.viewer.alibc.InnerLampTimerManager;
import com.torrelia.care.viewer.alibc.LedTimerManager;
import com.torrelia.care.viewer.alibc.MultiLightTimer;
import com.torrelia.care.viewer.databinding.LiveVideoMainBinding;
import com.torrelia.care.viewer.main.videoFun.ImmersionModeFragment;
import com.torrelia.care.viewer.main.videoFun.VideoCallViewModel;
import com.torrelia.care.viewer.main.videoFun.VideoFunctionFragment;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.care.viewer.push.mediapush.NotificationManager;
import com.torrelia.care.viewer.push.mediapush.PushRealTimeVideoActivity;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.care.viewer.user.VideoListActivity;
import com.torrelia.care.viewer.utils.NotchUtils;
import com.torrelia.care.viewer.utils.StreamResampler;
import com.torrelia.care.viewer.webview.ShowWebViewActivity;
import com.torrelia.carepro.resourcesmodule.ScreenUtils;
import com.torrelia.carepro.resourcesmodule.ThreadPoolManager;
import com.torrelia.custommodule.model.PageFunctionModel;
import com.torrelia.framwork.base.BasicActivity;
import com.torrelia.framwork.bean.DeviceListInfoBean;
import com.torrelia.framwork.dialog.InfraredModeSelectDialog;
import com.torrelia.framwork.dialog.MultiLightTimeSelectDialog;
import com.torrelia.framwork.manager.AppConfig;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.LensManager;
import com.torrelia.framwork.manager.LiveImageManager;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.framwork.timeLine.TimerLineActivity;
import com.torrelia.framwork.tools.DensityUtils;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.framwork.utiles.DateUtils2;
import com.torrelia.framwork.utiles.DecimalFormatUtil;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.FastClickUtils;
import com.torrelia.framwork.utiles.FileSizeFormatter;
import com.torrelia.framwork.utiles.ImageUtils;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.framwork.utiles.StatusBarUtil;
import com.torrelia.framwork.utiles.StringUtils;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.framwork.utiles.permission.PermissionHelper;
import com.torrelia.framwork.view.BatteryView;
import com.torrelia.framwork.view.MultiLightTimeView;
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel;
import com.torrelia.hubiotmodule.nvrDevice.AIBoxDeviceSettingActivity;
import com.torrelia.hubiotmodule.nvrDevice.NvrSubDeviceSettingActivity;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;
import com.torrelia.hubiotmodule.view.RockerView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.AnimationRes;
import app.constants2.WebUrls;
import app.videocall.model.AudioSupportUtil;
import app.videocall.model.CallAction;
import app.videocall.model.EventState;
import pagefunction.PageFunctionHelper;
import ui.listener.BroadcastTaskSwitchListener;
import ui.listener.DeviceReadyCallback;
import ui.listener.DialogActionListener;
import ui.listener.LedTimerCallback;
import ui.listener.MultiLightTimeSettingCallback;
import com.torrelia.framwork.utiles.permission.PermissionCallback;
import ui.listener.SuccessErrorCallback;
import util.holder.EventMessage;
import util.holder.PageTrack;
import videocall.CallEvent;
import viewmodels.DeviceItem;

@PageTrack
@EActivity
public class LiveVideoActivity extends BaseActivity implements View.OnClickListener,
        View.OnTouchListener,
        View.OnLongClickListener,
        ZJMediaRenderView.FirstVideoFrameShowCallback,
        ZJMediaRenderView.TalkVolumeCallback,
        VideoRateLisener,
        IFailureLisener,
        IDeviceCfgUpdateListener,
        IDeviceStatusListener,
        ImmersionModeFragment.Host {

    /**
     * Whether the landscape left rocker may show. loadDeviceConfig first sets it from PTZ,
     * attached PTZ or fisheye support. refreshLandCameraUIStatus then also requires showRocker, so
     * a camera whose current lens uses 3D positioning turns it off even when PTZ is supported.
     */
    public boolean showLandPtz;
    @ViewById
    LinearLayout connect_fail_view;

    @ViewById
    public ZJMediaRenderView hmMediaRenderView;

    /**
     * Static, so its value outlives one activity instance. initDoubleVideoPlay sets it false only
     * when the starting mode is immersion, and selectPlayModel sets it true for single and double
     * modes. The immersion fragment is bound with isPlayVideo && deviceOpenFlag, so both must hold
     * for that fragment to start playing.
     */
    private static boolean isPlayVideo;

    /**
     * Static countdown for the 4G traffic tips, in seconds. selectMode resets it to 5 and
     * startTime counts it down; deviceTrafficTips and onDestroy set it to 0. onWindowFocusChanged
     * shows the tips only while it is still 5, so once the countdown has run or been zeroed, focus
     * changes no longer bring the tips back.
     */
    private static int time = 5;

    /**
     * Set true when the add-preset icon is tapped and false when the PTZ, mic or IoT tab is
     * chosen. In double mode it hides middle_control_layout for double-screen devices while the
     * preset panel is open, so the preset list has room.
     */
    private boolean isClickPreset;

    @ViewById
    TextView recording_time_tv;
    @ViewById
    RelativeLayout recording_rl;
    @ViewById
    LinearLayout record_capture_prompt_layout;
    @ViewById
    LinearLayout record_capture_prompt_close;
    @ViewById
    TextView record_capture_prompt_label;
    ConstraintLayout land_record_capture_prompt_layout;
    @ViewById
    ImageView land_record_capture_prompt_close;
    @ViewById
    TextView land_record_capture_prompt_label;
    @ViewById
    LinearLayout record_capture_prompt_look;
    @ViewById
    LinearLayout record_capture_prompt_share;
    TextView land_record_capture_prompt_look;
    TextView land_record_capture_prompt_share;
    /**
     * Parent that holds quality_btn_ll outside immersion mode. switchPlayMode and
     * setImmersionLayoutView move the button between this view and the immersion fragment; a view
     * can have only one parent, so each move removes it from here first.
     */
    private ViewGroup recordCapturePromptLayoutParent;
    /**
     * Shared loading dialog taken from DialogHelper.getInstance() in selectMode. addPreset,
     * captureVideoFrame, closeIRLed10 and the openLight methods show and close it around their
     * device requests.
     */
    private DialogHelper mLoadingDialog;

    /**
     * True only when the rvs manager reports support and the phone has camera hardware (see
     * initValue). It decides whether the mic tab shows the call layout instead of hold-to-talk,
     * whether the landscape mic is a tap or a press-and-hold control, and whether a long press
     * starts talking.
     */
    private boolean isSupportRvsVideo;

    private RvsVideoManager rvsVideoManager;

    /**
     * Read from the "ap_mode" intent extra. It forces stream 0 in getStreamIndex, hides the IoT
     * tab, hides playback without a TF card, and keeps the page open when the app goes to the
     * background or event 1053 arrives.
     */
    public boolean apMode;

    public boolean supportPtz;

    public boolean supportIRLed;

    public boolean supportWhiteLamp;

    public boolean supportBuzzer;

    public boolean supportAttachPTZ;

    /**
     * Hub IoT support from DeviceAbilityTools. With it false the IoT tab stays hidden in
     * initDeviceView and the IoT adapter never starts polling.
     */
    public boolean supportRd;

    @ViewById
    ImageButton fullScreen_imgBtn;

    /**
     * Bottom tab that opens the function fragment. Its badge comes from a boolean preference
     * stored under the device id, read in initEvent and again in onResume.
     */
    LiveVideoBottomTabView dunction_imgBtn;

    LiveVideoBottomTabView play_back_btn;

    LiveVideoBottomTabView ptz_imgBtn;

    private View ptz_ability_layout;

    @ViewById
    ConstraintLayout ptz_layout;

    @ViewById
    ImageButton direction_up_imgBtn;

    @ViewById
    ImageButton capture_imgBtn;

    @ViewById
    ImageButton record_imgBtn;

    @ViewById
    ImageButton direction_down_imgBtn;

    @ViewById
    RelativeLayout video_bg_rl;

    @ViewById
    RelativeLayout title_rl;

    @ViewById
    RelativeLayout relative_up;
    /**
     * Zoom slider. initMonitorTimePeriodEvent sets its range, initLensView picks its listener from
     * the zoom type, and presets, device callbacks and play-mode switches move its value.
     */
    public ChangeVideoZoomView change_video_zoom;
    TextView mLiveVideoLenText;
    ConstraintLayout bottom_ll;
    private SubViewMoveLayout cameraRoot;
    private ViewGroup rootLayout;
    @ViewById
    TextView decoder_tv;

    private TextView network_type;
    private ImageView net_icon;
    @ViewById
    TextView current_quality_tv;
    private LinearLayout traffic_and_signals;
    private TextView land_network_speed;
    private ImageView wifi_signal_iv;
    private TextView vertical_network_type;
    private ImageView vertical_net_icon;
    private ImageView vertical_wifi_signal_iv;
    @ViewById
    TextView land_current_quality_tv;
    private TextView vertical_land_network_speed;
    protected DeviceBean deviceInfo;
    /**
     * Path of the last capture or recording. captureImage and startRecordVideo set it; the share
     * buttons send this file, converting it first when it came from a JPEG stream.
     */
    protected String sharePath;
    private CameraView cameraView;
    /**
     * Found in initDoubleVideoPlay before selectMode runs. loadDeviceConfig, the record clock,
     * applyDuplexTalkUi and several callbacks call it without a null check, so it must be bound
     * before the rest of the page is built.
     */
    ImmersionModeFragment immersionModeFragment;
    private VideoFunctionFragment videoFunctionFragment;
    private AppCompatTextView duplexing_device_intercomb_prompt;
    private AppCompatTextView electronic_zoom_icon;
    private TextView live_direction_recovery_view;
    private ProgressBar sound_progress;
    private LedTimerManager ledTimerManager;
    private com.torrelia.care.viewer.alibc.MultiLightTimer mWhiteLightTimePeriodMannage;
    private InnerLampTimerManager oldLedTimerManager;
    /**
     * Code for the white light state. openLight1, 3, 6 and 10 store 100 to 103 on success,
     * setLightAuto stores 104, setLightIR 105, and the custom time path stores 108 before opening
     * the panel. selectLightImgButIcon and setSelectIrMode turn these codes into the button icon
     * and the ticked row, and setIrMode acts on 104 and 105.
     */
    protected int lightInterval;
    public boolean isShared;
    @ViewById
    View bottom_view;
    private String subDeviceID;
    private ConstraintLayout mDeviceTrafficTips;
    private List<LensBean> mLensList;
    private LensManager mLensManager;
    /**
     * Chooses the lamp timer manager: InnerLampTimerManager when true, LedTimerManager otherwise.
     * loadDeviceConfig creates only the matching one, so the other stays null and every caller
     * branches on this flag first.
     */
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
    /**
     * From VideoPlayMode in initValue, using the mode saved for the device when canChangePlayMode
     * is set and the lens-derived one otherwise. It decides the title bar, the video height and
     * whether tap and load delays apply.
     */
    private boolean isDoubleScreenPlay;
    public boolean isLandZoomShowing;
    boolean isMeasured = false;
    /**
     * Layout params of the video container. setVideoHeight, setFishEyeCameraTitle,
     * initHumanRegionUI and onConfigurationChanged edit this object in place; a change shows only
     * after video_bg_rl.setLayoutParams is called with it, which initView, setOrientationPortrait
     * and onConfigurationChanged do.
     */
    private RelativeLayout.LayoutParams video_bg_params;
    private RelativeLayout.LayoutParams title_params;

    /**
     * Current zoom multiple shown as "Nx". initValue seeds it from the device's current zoom when
     * zoom ability bit 2 is set; the step timer, the PTZ slider and the device zoom callback
     * update it later.
     */
    double currVideoZoomScale;

    public boolean fishEyeCamera;

    @ViewById
    Group fish_zoom_layout;

    /**
     * Picture scale for zoom type 1 devices, changed in steps of 0.05 by setZoomScale. The zoom
     * buttons only start a step run while it is below 10 (in) or above 1 (out).
     */
    private float mCurrentZoomScale = 1.0f;

    /**
     * Remaining zoom budget for one button press. The zoom buttons reset it to 1 and setZoomScale
     * spends 0.05 per step, stopping when it reaches 0 or below.
     */
    float mStepZoomScale = 1.0f;

    /**
     * True while setZoomScale is stepping; the zoom buttons ignore new presses until the run ends
     * and sets it false.
     */
    private boolean isZoomScaling = false;

    protected String groupId;

    private int channelId;

    private ConstraintLayout vertical_device_status;

    private View land_device_status;

    @AnimationRes
    public Animation slide_up_in;

    @AnimationRes
    public Animation slide_up_out;

    @AnimationRes
    public Animation slide_right_in;

    @AnimationRes
    public Animation slide_right_out;

    @AnimationRes
    public Animation slide_left_in;

    @AnimationRes
    public Animation slide_left_out;

    @AnimationRes
    public Animation alpha_in;

    @AnimationRes
    public Animation alpha_out;

    @AnimationRes
    public Animation slide_up_alpha_in;

    @AnimationRes
    public Animation slide_up_alpha_out;

    protected int mDisplayHeight;

    /**
     * Screen width in pixels, read in onCreate. Every portrait video height and the thumbnail size
     * are derived from it.
     */
    protected int mDisplayWidth;

    /**
     * Set by checkShowZoomIcon. It decides whether the landscape zoom icon shows and is passed to
     * isShowSlidingView from clickPtzBtn.
     */
    private boolean isLandSupportZoom = false;

    private boolean isDuplex = false;

    /**
     * From the "autoVideoCall" extra: 0 opens no call, 2 opens a voice call on the first frame,
     * any other positive value a video call. A WakeAction resets it to 0 so the call is not opened
     * again.
     */
    private int isAutoVideoCall;

    /**
     * Read from the page function model in onCreate before initValue, which already depends on it.
     * True picks the play mode saved for the device, false the one its lenses give; the same
     * choice is made in several methods.
     */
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
    /**
     * Gate for onDeviceStatusChange, which acts only while this is false. onCreate and every
     * handled status set it true; device ready in lowPowerStartVideo, the local-wake path in
     * initLoadingVideoUI and a play timeout set it false again.
     */
    private boolean isLowPower = false;

    @ViewById
    RelativeLayout dac_layout;

    /**
     * Backing list of the IoT adapter. refreshDACRecyclerView refills this same list object in
     * place, so the adapter built in initRecyclerView keeps seeing the current items without being
     * rebuilt.
     */
    private List<HubIoTBean> dacInfoList = new ArrayList<>();
    @ViewById
    TextView awaken_device_tv;

    @ViewById
    TextView open_device_tv;

    @ViewById
    View disable_view;

    @ViewById
    View loading_video_layout;
    private AppCompatImageView load_video_img_icon;
    @ViewById
    ProgressBar loading_progressbar;

    @ViewById
    RelativeLayout no_dac_view;
    @ViewById
    SwitchCompat device_switch;

    @ViewById
    ConstraintLayout weak_alarm_view;
    @ViewById
    ImageButton weak_close_btn;

    @ViewById
    LinearLayout device_close_rl;

    @ViewById
    LinearLayout quality_btn_ll;

    @ViewById
    LinearLayout land_quality_btn_ll;

    @ViewById
    ImageButton infrared_imgBtn;

    @ViewById
    LinearLayout infrared_setting;

    @ViewById
    LinearLayout mic_layout;

    @ViewById
    ImageView mic_image;

    @ViewById
    ImageView landscape_mic_image;

    @ViewById
    ImageView landscape_record_video;
    @ViewById
    ImageButton sound_imgBtn;

    /**
     * Whether the speaker plays the stream's sound. soundOfforOn toggles it, onFirstVideoFrameShow
     * mutes or unmutes from it, and touchUp restores the mute state from it after talking.
     */
    public boolean playAudio;

    /**
     * Sound state saved before a user toggle or a call wake, so a SleepAction can put the earlier
     * value back.
     */
    public boolean tempPlayAudio;

    /**
     * Camera open flag read from the SDK in refreshDeviceCloseView and updated by the function
     * fragment. Video starts only while it is true.
     */
    public boolean deviceOpenFlag;

    LiveVideoBottomTabView dac_imgBtn;

    LiveVideoBottomTabView mic_imgBtn;

    @ViewById
    View ir_auto;

    @ViewById
    ImageView ir_auto_iv;

    @ViewById
    ImageView light_auto_iv;

    @ViewById
    View ir_close_10;

    @ViewById
    ImageView ir_close_10_iv;

    @ViewById
    ImageView light_ir_iv;

    @ViewById
    View light_ir;

    @ViewById
    View light_auto;

    @ViewById
    Button ir_cancel_btn;

    @ViewById
    View light_open_6;

    @ViewById
    ImageView light_open_6_iv;

    @ViewById
    View light_open_10;

    @ViewById
    ImageView light_open_3_iv;
    @ViewById
    View light_open_1;

    @ViewById
    ImageView light_open_10_iv;
    @ViewById
    View light_open_3;

    @ViewById
    ImageView light_open_1_iv;

    @ViewById
    View light_setting;

    @ViewById
    ImageButton light_imgBtn;

    @ViewById
    TextView camera_name;
    @ViewById
    TextView land_camera_name;

    @ViewById
    TextView double_screen_camera_name;

    @ViewById
    RelativeLayout double_screen_title_rl;

    @ViewById
    View control_content_layout;

    @ViewById
    ImageView control_left_pressed_iv;

    @ViewById
    ImageView control_up_pressed_iv;

    @ViewById
    ImageView control_right_pressed_iv;

    @ViewById
    ImageView control_down_pressed_iv;

    @ViewById
    ImageView land_left_control_left_pressed_iv;

    @ViewById
    ImageView land_left_control_up_pressed_iv;

    @ViewById
    ImageView land_left_control_right_pressed_iv;

    @ViewById
    ImageView land_left_control_down_pressed_iv;

    @ViewById
    RockerView rocker_view;

    @ViewById
    RockerView land_left_rocker;

    @ViewById
    RelativeLayout land_left_rocker_rl;

    @ViewById
    RelativeLayout land_screen_rl;

    /**
     * Set from the stream index in startVideo and flipped by the quality button. True means stream
     * 1, which setVideoStreamUI labels VGA; false means stream 0, labelled HD.
     */
    private boolean isHD;

    public boolean isDuplexTalk = false;

    private boolean zoomDevice;

    private boolean isTimer;

    /**
     * True for NVR sub devices, from "intent_sub_device". Their settings page is chosen from the
     * parent device and their playback tab needs cloud or card support.
     */
    private boolean isNvrSubDevice;

    /**
     * Time the last talk press began, set in startTalk. stopTalk shows a too-short warning when
     * the release comes under 500 ms later.
     */
    protected long downTime = 0;

    protected long enterTime = 0;

    /**
     * Set when startVideo requests the stream; onFirstVideoFrameShow subtracts it from the current
     * time to get loadingDuration.
     */
    protected long startStreamTime;

    /**
     * Marks that the stream was stopped by onStop or by opening the weak-alarm page. onStart uses
     * it to restart loading and re-apply the play mode, and startVideo clears it.
     */
    public boolean onStop;

    private boolean hasMultipleCamera;

    private CameraBean mCameraBean;

    private DeviceTypeEnum deviceType;

    /**
     * Last known IR work mode, starting as AUTO. Both config listeners replace it when a CAMERA
     * update reports a different mode, and autoIRLed sends it back to the device.
     */
    private IRModeEnum irMode = IRModeEnum.AUTO;

    boolean recordResult = false;

    /**
     * True between startRecordVideo and stopRecordVideo. onStop, onNewIntent and closing the
     * camera stop an active recording, and rotation re-posts the clock while it is true.
     */
    boolean recording = false;

    /**
     * Set when the settings page opens. While true, event 1053 does not close this page and
     * onStart skips initIrLed once; onStart clears it for white-lamp devices.
     */
    boolean gotoSetting = false;

    /**
     * True after the first frame. A play timeout shows the connect-fail view only before it, and
     * releaseResources saves a cover picture only after it.
     */
    private boolean isVideoPlay = false;

    /**
     * Light panel view. switchPlayMode puts it back in the root layout, setImmersionLayoutView
     * moves it into the immersion fragment, and onPause pauses its timer while it shows.
     */
    private MultiLightTimeView mNew_light_setting;

    // 虚拟摇杆时间处理
    static class PtzTimerTask extends TimerTask {

        private VRVirtualJoysticDirection direction;

        private LiveVideoActivity activity;

        public PtzTimerTask(VRVirtualJoysticDirection direction, LiveVideoActivity context) {
            this.direction = direction;
            this.activity = new WeakReference<>(context).get();
        }

        @Override
        public void run() {
            // Runs on the Timer's own thread, not the main thread.
            activity.hmMediaRenderView.simulatorVirtualJoysticControl(direction);
        }
    }

    /**
     * The one repeating joystick task; each start cancels the previous task before replacing it.
     */
    private PtzTimerTask vrPtzTimerTask;

    /**
     * Passed as the speed of portrait rocker PTZ moves; the landscape rocker passes a literal 10.
     */
    int ctrlPtzSpeed = 10; // 云台控制速度
    int currentMode = VideoPlayMode.getSingleMode(); // 视频当前播放模式
    private VideoPlayMode videoPlayModeSelector;
    /**
     * onStart skips initIrLed once while it is true and then clears it.
     */
    private boolean isGotoTimerLine = false; // 是否跳转到定时线界面
    protected String pairDeviceId;
    protected long loadingDuration; // 视频加载时长
    /**
     * 1 after a recording, 2 after a capture; the look button opens VideoListActivity with the
     * same type.
     */
    protected int promptType; // 录制视频和截图的提示类型

    protected String deviceName;
    protected String mDeviceId;
    /**
     * With pairDeviceId, the target of the weak-alarm banner. When pairDeviceId is set it wins;
     * this one is used only when the pair id is empty.
     */
    protected String weakDeviceId;

    /**
     * Dialog for an incoming device call. checkNeedShowCurrVideoCallDialog builds it once and
     * reuses it for later events; hangUpCurrVideoCall and ShutdownAction close it.
     */
    private DialogHelper formDeviceCallDialog;

    /**
     * Event the call dialog buttons act on. It is replaced before the dialog shows, so a reused
     * dialog answers the latest event.
     */
    private EventBean currCallEventBean;

    /**
     * Set by exit(). startVideo returns at once while it is true, and appBackgroudFinish does not
     * exit a second time.
     */
    public boolean exit;

    // 延时定时器
    private Disposable getZoomValTimerDisposable;

    /**
     * Kept from the resample observer's onSubscribe so onDestroy can dispose a resample that has
     * not finished.
     */
    private Disposable resampleMp4FileDisposable;

    private PageFunctionModel pageFunctionModel;

    /**
     * Recording clock, rebuilt in selectMode and posted on mHandler while recording.
     */
    private RecordTimeRunnable mTimeRunnable;

    private com.torrelia.care.viewer.preset.PresetFragment presetFragment;

    /**
     * Created in selectMode on the main thread, so every post and message in this class runs on
     * the main thread. Nothing may post to it before selectMode has run.
     */
    LiveVideoHandler mHandler;

    /**
     * Separate handler used only to hide the double-screen title. Clearing it with
     * removeCallbacksAndMessages(null) leaves the tasks on mHandler alone.
     */
    private Handler timerHandler = new Handler(Looper.getMainLooper());

    /**
     * 1 for portrait and 2 for landscape, the same values as Configuration.ORIENTATION_PORTRAIT
     * and ORIENTATION_LANDSCAPE, so the code compares it with both the literals and the constants.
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
     * Single timer thread for the joystick tasks; onDestroy cancels it.
     */
    private Timer timer = new Timer();

    private LinearLayout vertical_traffic_and_signals;

    @ViewById
    LinearLayout back_ll;
    @ViewById
    LinearLayout double_screen_back_ll;

    /**
     * Set in getStreamIndex when the camera has a single stream; the quality buttons then stay
     * hidden in both orientations.
     */
    public boolean oneStream;

    @ViewById
    RecyclerView recycler_view;
    private IoTDeviceAdapter recyclerAdapter;

    private AwakeAbilityEnum awakeAbility;

    /**
     * The cached thumbnail shows on the first showWaitDlg only; the flag drops to false at that
     * point.
     */
    public boolean showImage = true;

    /**
     * True after the day/night timer starts, false after a manual IR mode is applied; message 303
     * sets it from a Boolean.
     */
    public boolean irAuto = true;

    @ViewById
    ImageView last_image_iv;

    @ViewById
    TextView message_info_tv;

    @ViewById
    ImageView message_type_iv;

    @ViewById
    TextView message_type_tv;

    private DeviceConfigListener liveVideoIDeviceCfgUpdateListener;

    // 横屏时隐藏顶部、底部和摇杆控制栏
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (relative_up.getVisibility() == View.VISIBLE && orientationStatus == 2) {
                // The landscape call popup closes together with the bars.
                if (landCallPop != null && landCallPop.isShowing()) {
                    landCallPop.dismiss();
                }
                if (!isLandZoomShowing) {
                    relative_up.startAnimation(slide_up_out);
                    relative_up.setVisibility(View.GONE);
                    relative_down.startAnimation(slide_right_out);
                    relative_down.setVisibility(View.GONE);
                    land_zoom_layout.setVisibility(View.GONE);
                    // The slide-out plays only when the rocker was showing, but the rocker is
                    // hidden in every case.
                    if (showLandPtz && land_left_rocker_rl.getVisibility() == View.VISIBLE) {
                        land_left_rocker_rl.startAnimation(slide_left_out);
                    }
                    land_left_rocker_rl.setVisibility(View.GONE);
                    // Moves the call timer back to a positive top margin now that the top bar is
                    // gone.
                    checkCallTimerMargin(false);
                }
            }
        }
    };

    // 时间刷新
    private static class RecordTimeRunnable implements Runnable {

        private LiveVideoActivity activity;

        public RecordTimeRunnable(LiveVideoActivity activity) {
            this.activity = new WeakReference<>(activity).get();
        }

        @Override
        public void run() {
            // The counter advances 1000 ms per tick. After 65 ticks it is 65000, which DateUtil2
            // formats as a duration of 1 min 5 s.
            activity.currentMillis = activity.currentMillis + 1000L;
            String timeStr = DateUtil2.formatDuration(activity.currentMillis);
            activity.recording_time_tv.setText(timeStr);
            // The chain continues while isPause is false; removing the runnable from mHandler ends
            // it.
            if (!activity.isPause) {
                activity.mHandler.postDelayed(this, 1000L);
            }
            activity.immersionModeFragment.setRecordingTime(timeStr);
        }
    }

    /**
     * Config listener registered in onCreate next to the activity itself. It updates the
     * activity's irMode when a CAMERA update for its device reports a different IR work mode. The
     * SDK is queried for the IR mode on every update, before the id is checked.
     */
    private static class DeviceConfigListener implements IDeviceCfgUpdateListener {
        private final LiveVideoActivity activity;
        private final String deviceId;

        public DeviceConfigListener(LiveVideoActivity activity, String deviceId) {
            this.activity = new WeakReference<>(activity).get();
            this.deviceId = deviceId;
        }

        @Override
        public void onDeviceConfigUpdate(String updatedDeviceId, DeviceCfgItemEnum cfgItem) {
            IRModeEnum temp_irMode = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().getCurIRWorkMode();
            IRModeEnum last = activity.irMode;
            // deviceId is fixed when the listener is built, so updates for any other device are
            // ignored.
            if (!TextUtils.isEmpty(deviceId) && deviceId.equals(updatedDeviceId) && cfgItem == DeviceCfgItemEnum.CAMERA
                    && temp_irMode != activity.irMode) {
                new StringBuilder().append("irMode:").append(last);
                activity.irMode = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().getCurIRWorkMode();
            }
        }
    }

    /**
     * Built in selectMode with the default Handler constructor on the main thread, so messages
     * sent from captureImage's worker thread are handled on the main thread. 200 shows the capture
     * prompt, 400 a save-failure toast, 303 sets irAuto.
     */
    protected static class LiveVideoHandler extends Handler {
        private LiveVideoActivity activity;

        public LiveVideoHandler(LiveVideoActivity activity) {
            this.activity = new WeakReference<>(activity).get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 截屏成功
                case 200:
                    activity.showCapturePrompt();
                    if (activity.immersionModeFragment != null) activity.immersionModeFragment.onCaptureSuccess();
                    break;

                // 截屏失败
                case 400:
                    activity.showToast(com.torrelia.care.viewer.R.string.warnning_save_photo_failed);
                    break;

                case 303:
                    // msg.obj must be a Boolean; any other type throws ClassCastException here.
                    activity.irAuto = (Boolean) msg.obj;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts repeating one joystick direction at once and every 33 ms. Any running task is
     * cancelled first so two directions never repeat together, and a cancelled TimerTask cannot be
     * scheduled again, so a new task is built each time.
     */
    private void VirtualJoysticControlStart(VRVirtualJoysticDirection direction) {
        if (vrPtzTimerTask != null) {
            vrPtzTimerTask.cancel();
        }
        vrPtzTimerTask = new PtzTimerTask(direction, this);
        timer.schedule(vrPtzTimerTask, 0, 33);
    }

    /**
     * Cancels future runs; the field keeps the cancelled task until the next start replaces it.
     */
    private void VirtualJoysticControlStop() {
        if (vrPtzTimerTask != null) {
            vrPtzTimerTask.cancel();
        }
    }

    /**
     * Shifts the landscape call timer: up gives a -10 dp top margin, otherwise +10 dp. At a
     * density of 3, dp2px(10) is 30, so the margin becomes -30 or 30 pixels.
     */
    private void checkCallTimerMargin(boolean up) {
        if (landCallTimerTv != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) landCallTimerTv.getLayoutParams();
            layoutParams.topMargin = ZJUtil.dp2px(BaseApplication.getInstance(), 10.0f) * (up ? -1 : 1);
            landCallTimerTv.setLayoutParams(layoutParams);
        }
    }

    /**
     * Shows a charging battery. The real level is used when the device reports its power level,
     * otherwise a fixed 80.
     */
    private void batteryCharing(BatteryView mBatteryView) {
        mBatteryView.setCharging(true);
        if (deviceInfo != null && deviceInfo.isSupportShowPowerAbility()) {
            mBatteryView.setPower(deviceInfo.getPowerLevel());
        } else {
            mBatteryView.setPower(80);
        }
    }


    /**
     * Switches the bottom panel to the PTZ tab. checkShowZoomIcon runs first because it sets
     * isLandSupportZoom, which the last line passes on. The preset icon shows when the preset page
     * is enabled and the device supports presets; the direction-reset entry also needs a device
     * that is not shared.
     */
    private void clickPtzBtn() {
        ptz_layout.setVisibility(View.VISIBLE);
        checkShowZoomIcon();
        boolean isSharedDevices = DeviceManager.getInstance().isDeviceShared(mDeviceId);
        if (AppConfig.obtain(this).isPresetPageEnabled() && DeviceAbilityTools.INSTANCE.isSupportPreset(this, mDeviceId)) {
            added_preset_icon.setVisibility(View.VISIBLE);
            if (!isSharedDevices) {
                live_direction_recovery_view.setVisibility(View.VISIBLE);
            } else {
                live_direction_recovery_view.setVisibility(View.GONE);
            }
        } else {
            added_preset_icon.setVisibility(View.GONE);
        }

        setMicTabLayoutVisibility(false);
        dac_layout.setVisibility(View.GONE);
        control_content_layout.setVisibility(View.GONE);
        ptz_ability_layout.setVisibility(View.VISIBLE);
        ptz_imgBtn.setSelectedStatus(true);
        mic_imgBtn.setSelectedStatus(false);
        dac_imgBtn.setSelectedStatus(false);
        dunction_imgBtn.setSelectedStatus(false);
        play_back_btn.setSelectedStatus(false);
        isShowSlidingView(isLandSupportZoom);
    }

    /**
     * True when zoom ability has bit 1, 2 or 4 set, or the camera has rectify ability; the zoom
     * icon shows then. Ability 6 (binary 110) passes on bit 2. isLandSupportZoom becomes true only
     * for non-rectify devices, a rectify device leaves it unchanged, and a false result resets it.
     */
    private boolean checkShowZoomIcon() {
        if ((mCameraBean.getZoomAbility() & 2) == 2
                || (mCameraBean.getZoomAbility() & 1) == 1
                || (mCameraBean.getZoomAbility() & 4) == 4
                || mCameraBean.supportRectifyAbility()) {
            if (electronic_zoom_icon != null) {
                electronic_zoom_icon.setVisibility(View.VISIBLE);
            }
            if (!mCameraBean.supportRectifyAbility()) {
                isLandSupportZoom = true;
            }
            return true;
        }

        if (electronic_zoom_icon != null) {
            electronic_zoom_icon.setVisibility(View.GONE);
        }
        isLandSupportZoom = false;
        return false;
    }

    /**
     * Returns true when FastClickUtils reports another call within 500 ms, and shows a short
     * toast. The call buttons return early on true.
     */
    private boolean checkFastClick() {
        boolean flag = FastClickUtils.isRapidCall(500);
        if (flag) {
            ToastUtils.showShortBottom("\u8bf7\u52ff\u5feb\u901f\u8fde\u7eed\u70b9\u51fb!");
        }
        return flag;
    }

    /**
     * Restarts automatic electronic cruise for rectify devices when the preference
     * "<deviceId>ElectronicCruise" is true, telling the render view whether single mode is active.
     * pauseElectronicCruise is its counterpart; mode switches, rotation and lifecycle calls pair
     * them.
     */
    private void defaultElectronicCruise() {
        if (null != mCameraBean && mCameraBean.supportRectifyAbility()
                && !TextUtils.isEmpty(mDeviceId)
                && null != hmMediaRenderView) {
            boolean isOpen = EasySpHelper.getInstance(this).getBoolean(mDeviceId + "ElectronicCruise", false);
            if (isOpen) {
                hmMediaRenderView.startAutoPtzMove(currentMode == VideoPlayMode.getSingleMode());
            }
        }
    }

    /**
     * Runs on the first frame. It opens the mic tab through performClick, then clicks the voice
     * button for 2 or the video button for any other positive value, so the call goes through the
     * same permission and fast-click checks as a tap.
     */
    private void checkAutoOpenVideoCall() {
        if (isAutoVideoCall > 0 && !AudioSupportUtil.isUnavailable()) {
            mic_imgBtn.performClick();
            if (isAutoVideoCall == 2) {
                voiceCallBtn.performClick();
            } else {
                videoCallBtn.performClick();
            }
        }
    }

    /**
     * Sorts in place with compareDacInfo, so JACK devices come first. Collections.sort is stable,
     * so devices within each group keep their list order. The system property set first is
     * process-wide and stays set afterwards.
     */
    private void compareDacInfoList(List<HubIoTBean> dacInfo) {
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        Collections.sort(dacInfo, (bean, t1) -> compareDacInfo(bean, t1));
    }

    /**
     * Clears the loading overlay after the first frame: cancels the pending bar auto-hide, hides
     * the progress bar, loading layout, wake text, cached thumbnail and blocking view. The
     * blocking view fades out only in portrait.
     */
    private final Runnable dismissWaitRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.removeCallbacks(runnable);
            if (loading_progressbar.isShown()) {
                loading_progressbar.setVisibility(View.GONE);
            }
            if (null != loading_video_layout) {
                loading_video_layout.setVisibility(View.GONE);
            }
            awaken_device_tv.setVisibility(View.GONE);
            last_image_iv.setVisibility(View.GONE);
            disable_view.setVisibility(View.GONE);
            if (orientationStatus == Configuration.ORIENTATION_PORTRAIT) {
                disable_view.startAnimation(AnimationUtils.loadAnimation(LiveVideoActivity.this, R.anim.alpha_out));
            }
        }
    };


    private boolean isPause = false;
    /**
     * Recording time in ms, advanced by 1000 per clock tick and reset to 0 by stopRecordVideo.
     */
    private long currentMillis = 0;

    /**
     * The previous post is removed first so the overlay clears once. Double-screen devices wait
     * 500 ms; others clear on the next pass of the main loop.
     */
    private void dismissBottomWaitBg() {
        mHandler.removeCallbacks(dismissWaitRunnable);
        if (isDoubleScreenPlay) {
            mHandler.postDelayed(dismissWaitRunnable, 500);
        } else {
            mHandler.post(dismissWaitRunnable);
        }
    }

    /**
     * Saves the frame as a new preset with focal length "0.0" through the preset fragment and
     * appends the saved item on success; a failure shows a toast. Nothing is saved when the preset
     * fragment does not exist.
     */
    private void addPresetPosition(Bitmap bitmap) {
        PresetModel model = new PresetModel();
        model.setFocalLength(String.valueOf(0f));
        model.setDeviceID(mDeviceId);
        if (presetFragment != null) {
            presetFragment.savePreset(this, String.valueOf(0f), bitmap, new SuccessErrorCallback<PresetModel>() {
                @Override
                public void onSuccess(PresetModel model) {
                    presetFragment.addPresetItem(model);
                }

                @Override
                public void onError(int errorCode) {
                    showFaildToast(R.string.save_faild);
                }
            }, apMode);

        }
    }

    /**
     * One zoom step of 0.1 for devices with zoom ability bit 2: scaleMode 1 zooms in, anything
     * else zooms out. The value is clamped to [1, maxScaleTimes] and sent as the lens focal
     * length. With a maximum of 3, a value of 2.95 zooming in becomes 3.05 and is clamped to 3.0.
     */
    private void changeZoomForSpecified(int scaleMode, int maxScaleTimes) {
        if (scaleMode == 1) {
            currVideoZoomScale += 0.1;
        } else {
            currVideoZoomScale -= 0.1;
        }
        if (currVideoZoomScale >= maxScaleTimes) {
            currVideoZoomScale = maxScaleTimes;
        } else if (currVideoZoomScale <= 1.0) {
            currVideoZoomScale = 1.0;
        }
        hmMediaRenderView.setLenFocalLenth(deviceInfo.getDeviceId(), mCameraBean.getCamid(),
                mCameraBean.getZoomLensId(), 1, scaleMode, currVideoZoomScale);
        String currentScale = DecimalFormatUtil.getInstance().formatNumber(currVideoZoomScale);
        if (mLiveVideoLenText != null) {
            mLiveVideoLenText.setText(currentScale + "x");
        }
    }

    /**
     * Hides the record and capture prompts; posted 5 s after a prompt shows.
     */
    Runnable hideRunnable = () -> onHide();

    /**
     * Registered as a field initializer, which meets the rule that registerForActivityResult runs
     * before the activity starts. Settings opened through it come back to onSettingResult.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onSettingResult(result));

    /**
     * initLensView picks this listener for rectify devices.
     */
    ChangeVideoZoomView.ChangeVideoZoomListener fishEyeZoomListener = new ElectronicZoomListener(this);

    ChangeVideoZoomView.ChangeVideoZoomListener physicalZoomListener = new LensFocalZoomListener(this);

    /**
     * initLensView picks this listener for zoom type 1.
     */
    ChangeVideoZoomView.ChangeVideoZoomListener changCamZoomListener = new ZoomScaleListener(this);

    Runnable scaleResetRunnable = () -> onScaleReset();


    /**
     * Resample streams waiting to be zipped on multi-camera devices. startRecordVideo clears it,
     * and it is cleared again when the zip completes or fails.
     */
    private List<Observable<Boolean>> multiObservableList = new ArrayList<>();
    /**
     * Each true result from a resample stream reports a saved video and each false one shows a
     * failure toast. The dialog closes and the stream list is cleared on completion and on
     * error.
     */
    private Observer<Boolean> videoResampleObserver = new Observer<Boolean>() {

        @Override
        public void onNext(Boolean value) {
            if (value) {
                onRecordVideoResult();
            } else {
                showToast(R.string.warnning_save_movie_failed);
            }
        }

        @Override
        public void onComplete() {
            dismissDialog();
            multiObservableList.clear();
        }

        @Override
        public void onError(Throwable e) {
            showToast(R.string.warnning_save_movie_failed);
            dismissDialog();
            multiObservableList.clear();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Kept so onDestroy can stop a resample that is still running.
            resampleMp4FileDisposable = d;
        }
    };

    /**
     * The call dialog is built once and reused; later events update its title and the event its
     * buttons act on, and show it again if it is hidden.
     */
    private void checkNeedShowCurrVideoCallDialog(EventBean eventBean) {
        // No dialog while the call audio is unavailable.
        if (AudioSupportUtil.isUnavailable()) {
            return;
        }
        // Stored before the listeners run, so the buttons act on the latest event even when the
        // dialog is reused.
        currCallEventBean = eventBean;
        if (formDeviceCallDialog == null) {
            formDeviceCallDialog = DialogHelper.getInstance();
            formDeviceCallDialog.showDefaultLayout(this, new DialogActionListener() {
                @Override
                public void onConfirm() {
                    // EventDetail with 1 answers the event; onCancel sends 0 for the same event.
                    callViewModel.handleAction(new EventState.EventDetail(1, currCallEventBean));
                    if (!AudioSupportUtil.isUnavailable()) {
                        mic_imgBtn.performClick();
                        // Event id 103700 opens a voice call, any other id a video call; the title
                        // below makes the same choice.
                        if (currCallEventBean.getEventId() == 103700) {
                            voiceCallBtn.performClick();
                        } else {
                            videoCallBtn.performClick();
                        }
                    }
                    formDeviceCallDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    callViewModel.handleAction(new EventState.EventDetail(0, currCallEventBean));
                    formDeviceCallDialog.dismiss();
                }
            });

            formDeviceCallDialog.setTitleText(getString(eventBean.getEventId() == 103700 ? R.string.voice_calls : R.string.video_call_pop_title));
            formDeviceCallDialog.setContentText(getString(R.string.curr_video_call_push_content));
            formDeviceCallDialog.setLeftButtonText(getString(R.string.hang_up));
            formDeviceCallDialog.setRightButtonText(getString(R.string.doorbell_answer));
            formDeviceCallDialog.setLeftButtonColor(R.color.theme_color);
            formDeviceCallDialog.setRightButtonColor(R.color.theme_color);
            // Not cancelable, so the dialog closes only through one of its buttons or from code.
            formDeviceCallDialog.setCancelableAll(false);
        } else {
            formDeviceCallDialog.setTitleText(getString(eventBean.getEventId() == 103700 ? R.string.voice_calls : R.string.video_call_pop_title));
            // A reused dialog that was hidden is shown again; one already showing only gets its
            // new title.
            if (!formDeviceCallDialog.isDialogShowing()) {
                formDeviceCallDialog.showHiddenDialogs();
            }

        }
    }

    /**
     * Stored as fields so the landscape popup and the immersion sheet reuse the same handlers as
     * the portrait buttons.
     */
    public View.OnClickListener voiceClickListener = v -> onVoiceCallClick(v);

    public View.OnClickListener videoCallClickListener = v -> onVideoCallClick(v);

    public View.OnClickListener hangUpClickListener = v -> onHangUpClick(v);

    public View.OnClickListener micSwitchClickListener = v -> onToggleMuteClick(v);

    public View.OnClickListener cameraSwitchClickListener = v -> onCameraClick(v);

    /**
     * Fetches the device's network info and shows WiFi bars, a cable icon, or the SIM type and
     * bars in both the landscape and portrait status views; everything starts hidden. repeat is
     * the retry budget: with 3, failed calls are retried up to three times, 2 s apart, four calls
     * in all.
     */
    private void getDeviceNetworkStatus(int repeat) {
        // Kept in an array so the anonymous callback can decrement it.
        final int[] retryCount = {repeat};
        wifi_signal_iv.setVisibility(View.GONE);
        vertical_wifi_signal_iv.setVisibility(View.GONE);
        traffic_and_signals.setVisibility(View.GONE);
        net_icon.setVisibility(View.GONE);
        network_type.setVisibility(View.GONE);

        vertical_traffic_and_signals.setVisibility(View.GONE);
        vertical_net_icon.setVisibility(View.GONE);
        vertical_network_type.setVisibility(View.GONE);
        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCurNetworkInfo(new ICurNetWorkCallback() {

            @Override
            public void onSuccess(NetworkBean networkBean) {
                ZJLog.d("LiveVideoActivity11", "networkBean = " + networkBean);
                if (NetWorkTypeEnum.WIFI.intValue() == networkBean.getNetType().intValue()) {
                    int signalStrength = networkBean.getSignalStrength();
                    // The WiFi icon shows only for a positive strength.
                    if (signalStrength > 0) {
                        wifi_signal_iv.setVisibility(View.VISIBLE);
                        vertical_wifi_signal_iv.setVisibility(View.VISIBLE);

                    }
                    // WiFi levels: 68 or more gives three bars, 34 to 67 two, 1 to 33 one, and 0
                    // or less hides the icon. A strength of 50 shows two bars.
                    if (signalStrength >= 68) {
                        wifi_signal_iv.setImageResource(R.mipmap.wifi_there);
                        vertical_wifi_signal_iv.setImageResource(R.mipmap.wifi_there);
                    } else if (signalStrength >= 34) {
                        wifi_signal_iv.setImageResource(R.drawable.wifi_two);
                        vertical_wifi_signal_iv.setImageResource(R.drawable.wifi_two);
                    } else if (signalStrength > 0) {
                        wifi_signal_iv.setImageResource(R.drawable.wifi_one);
                        vertical_wifi_signal_iv.setImageResource(R.drawable.wifi_one);

                    } else {
                        wifi_signal_iv.setVisibility(View.GONE);
                        vertical_wifi_signal_iv.setVisibility(View.GONE);
                    }
                } else if (NetWorkTypeEnum.WIRED.intValue() == networkBean.getNetType().intValue()) {
                    wifi_signal_iv.setVisibility(View.VISIBLE);
                    wifi_signal_iv.setImageResource(R.drawable.cable_line);
                    vertical_wifi_signal_iv.setVisibility(View.VISIBLE);
                    vertical_wifi_signal_iv.setImageResource(R.drawable.cable_line);
                } else if (NetWorkTypeEnum.SIM.intValue() == networkBean.getNetType().intValue()) {
                    int simType = networkBean.getSignalType();
                    traffic_and_signals.setVisibility(View.VISIBLE);
                    net_icon.setVisibility(View.VISIBLE);
                    network_type.setVisibility(View.VISIBLE);

                    vertical_traffic_and_signals.setVisibility(View.VISIBLE);
                    vertical_net_icon.setVisibility(View.VISIBLE);
                    vertical_network_type.setVisibility(View.VISIBLE);
                    // Signal types 2 and 3 have their own labels; any other value uses
                    // network_type4.
                    switch (simType) {
                        case 2:
                            network_type.setText(getString(R.string.network_type2));
                            vertical_network_type.setText(getString(R.string.network_type2));
                            break;
                        case 3:
                            network_type.setText(getString(R.string.network_type3));
                            vertical_network_type.setText(getString(R.string.network_type3));
                            break;
                        default:
                            network_type.setText(getString(R.string.network_type4));
                            vertical_network_type.setText(getString(R.string.network_type4));
                            break;
                    }
                    int signalStrength = networkBean.getSignalStrength();
                    // SIM levels in steps of 20: above 80 five bars, above 60 four, above 40
                    // three, above 20 two, above 0 one. A strength of 45 shows three bars; 0 or
                    // less keeps whatever icon was set before.
                    if (signalStrength > 80) {
                        net_icon.setImageResource(R.mipmap.network_5);
                        vertical_net_icon.setImageResource(R.mipmap.network_5);
                    } else if (signalStrength > 60) {
                        net_icon.setImageResource(R.mipmap.network_4);
                        vertical_net_icon.setImageResource(R.mipmap.network_4);
                    } else if (signalStrength > 40) {
                        net_icon.setImageResource(R.mipmap.network_3);
                        vertical_net_icon.setImageResource(R.mipmap.network_3);
                    } else if (signalStrength > 20) {
                        net_icon.setImageResource(R.mipmap.network_2);
                        vertical_net_icon.setImageResource(R.mipmap.network_2);
                    } else if (signalStrength > 0) {
                        net_icon.setImageResource(R.mipmap.network_1);
                        vertical_net_icon.setImageResource(R.mipmap.network_1);
                    }
                } else {
                    // Any other network type hides the WiFi icon.
                    wifi_signal_iv.setVisibility(View.GONE);
                    vertical_wifi_signal_iv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errorCode) {
                ZJLog.d("LiveVideoActivity11", "errorCode = " + errorCode);
                // retry after a delay while retries remain
                if (retryCount[0] > 0) {
                    retryCount[0]--;
                    // The retry starts a fresh call with the decremented count, and that call
                    // builds its own retry array.
                    mHandler.postDelayed(() -> retryNetworkStatus(retryCount), 2000);
                }
            }

            private void retryNetworkStatus(int[] repeat) {
                getDeviceNetworkStatus(repeat[0]);
            }
        });
    }

    /**
     * Chooses the stream index and sets the quality labels. Single-stream cameras get 0 with a VGA
     * label and hidden buttons; AP mode gets 0 with an HD label. A saved per-device choice is
     * returned as is, leaving the labels to startVideo. Otherwise fisheye cameras use 0, others
     * use the app setting's prior stream or 1 without a setting, and the label is HD for 0 and VGA
     * otherwise.
     */
    private int getStreamIndex() {
        CameraBean cameraInfo = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo();
        int streamIndex = 0;
        ZJLog.i(TAG, "getStreamIndex cameraInfo = " + cameraInfo.toString());
        if (cameraInfo.getStreamCount() == 1) {
            oneStream = true;
            current_quality_tv.setText(R.string.streamer_qulity_label_vga);
            land_current_quality_tv.setText(R.string.streamer_qulity_label_vga);
            quality_btn_ll.setVisibility(View.GONE);
            land_quality_btn_ll.setVisibility(View.GONE);
            return 0;
        } else {
            quality_btn_ll.setVisibility(View.VISIBLE);
            land_quality_btn_ll.setVisibility(View.VISIBLE);
        }
        if (apMode) {
            current_quality_tv.setText(R.string.streamer_qulity_label_hd);
            land_current_quality_tv.setText(R.string.streamer_qulity_label_hd);
            return 0;
        }
        // Written by the quality button as 1 or 0; -1 means nothing has been saved.
        int oneVideoStream = EasySpHelper.getInstance(this).getInt(mDeviceId + "one_video_stream", -1);
        if (oneVideoStream != -1) {
            return oneVideoStream;
        }
        if (!fishEyeCamera) {
            AppSettingBean appSettingBean = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getPeerAppSetting();
            if (appSettingBean != null) {
                streamIndex = appSettingBean.getPriorStreamID();
            } else {
                streamIndex = 1;
            }
        }
        if (streamIndex == 0) {
            current_quality_tv.setText(R.string.streamer_qulity_label_hd);
            land_current_quality_tv.setText(R.string.streamer_qulity_label_hd);
        } else {
            current_quality_tv.setText(R.string.streamer_qulity_label_vga);
            land_current_quality_tv.setText(R.string.streamer_qulity_label_vga);
        }

        return streamIndex;
    }

    /**
     * Starts resampling the finished recording and subscribes the shared observer on the main
     * thread. The second parameter receives the saved file path from onRecordVideoFinished, and
     * showDialog decides whether a progress dialog shows while it runs.
     */
    private void handleVideoReSample(String deviceId, boolean showDialog) {
        if (hasMultipleCamera) {
            // with several cameras, wait until both streams are queued, then resample them together
            multiObservableList.add(StreamResampler.INSTANCE.observeFileReady(mDeviceId, deviceId, hmMediaRenderView.getStreamIndex()));
            // Zip waits for both streams and emits once; allBooleansTrue makes the result true
            // only if both succeeded.
            if (multiObservableList.size() == 2) {
                if (showDialog) {
                    progressDialogs();
                }
                Observable.zip(multiObservableList, viewObjects -> allBooleansTrue(viewObjects))
                        .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(videoResampleObserver);
            }
        } else {
            if (showDialog) {
                progressDialogs();
            }
            StreamResampler.INSTANCE.observeFileReady(mDeviceId, deviceId, hmMediaRenderView.getStreamIndex()).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(videoResampleObserver);
        }
    }

    /**
     * Closes the incoming-call dialog and, when a call is active, shows the dropped toast and
     * sends ResumeEvent to the call model.
     */
    private void hangUpCurrVideoCall() {
        if (formDeviceCallDialog != null && formDeviceCallDialog.isDialogShowing()) {
            formDeviceCallDialog.dismissDialog();
        }
        if (AudioSupportUtil.isCalling()) {
            ToastUtils.showShortBottom(getString(R.string.curr_video_call_dropped));
            callViewModel.handleAction(EventState.ResumeEvent.INSTANCE);
        }
    }

    private void hidePrompt() {
        if (record_capture_prompt_layout != null && record_capture_prompt_layout.getVisibility() == View.VISIBLE) {
            record_capture_prompt_layout.startAnimation(alpha_out);
            record_capture_prompt_layout.setVisibility(View.GONE);
        }
        if (land_record_capture_prompt_layout != null && land_record_capture_prompt_layout.getVisibility() == View.VISIBLE) {
            land_record_capture_prompt_layout.startAnimation(alpha_out);
            land_record_capture_prompt_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the call view model bound to this activity and its lifecycle, seeds it with the
     * device id, auto-call value and sound state, and hands it to the immersion fragment. Portrait
     * and landscape call buttons share listeners. Runs at the end of initFindVeiws, after the
     * views it touches have been found.
     */
    private void initCallLayout() {
        callViewModel = new ViewModelProvider(this).get(VideoCallViewModel.class);
        getLifecycle().addObserver(callViewModel);
        callViewModel.handleAction(new EventState.DeviceEvent(mDeviceId, isAutoVideoCall, playAudio));
        immersionModeFragment.setCallViewModel(callViewModel);
        double_call_layout = findViewById(R.id.double_call_layout);
        notOpenCallGroup = findViewById(R.id.notOpenCallGroup);
        voiceCallBtn = findViewById(R.id.voiceCallBtn);
        voiceCallBtn.setOnClickListener(voiceClickListener);
        videoCallBtn = findViewById(R.id.videoCallBtn);
        videoCallBtn.setOnClickListener(videoCallClickListener);
        openCallGroup = findViewById(R.id.openCallGroup);
        hangUpBtn = findViewById(R.id.hangUpBtn);
        hangUpBtn.setOnClickListener(hangUpClickListener);
        cameraSwitchBtn = findViewById(R.id.cameraSwitchBtn);
        cameraSwitchBtn.setOnClickListener(cameraSwitchClickListener);
        landCameraSwitch = findViewById(R.id.landCameraSwitch);
        landCameraSwitch.setOnClickListener(cameraSwitchClickListener);
        micSwitchBtn = findViewById(R.id.micSwitchBtn);
        micSwitchBtn.setOnClickListener(micSwitchClickListener);
        landMicSwitch = findViewById(R.id.landMicSwitch);
        landMicSwitch.setOnClickListener(micSwitchClickListener);
        callTimerTv = findViewById(R.id.callTimerTv);
        landCallTimerTv = findViewById(R.id.landCallTimerTv);
        cameraView = findViewById(R.id.cameraView);
        cameraRoot = findViewById(R.id.cameraRoot);

        // The pair's first value is used as height and the second as width; the preview uses the
        // front camera.
        Pair<Integer, Integer> resolutionRatio = rvsVideoManager.getResolutionRatio();
        int height = resolutionRatio.getFirst();
        int width = resolutionRatio.getSecond();
        cameraView.initData(mDeviceId, CameraUtils.INSTANCE.getFrontCameraId(), false, height, width, rvsVideoManager.getDecAbilityEnum());
        initCallObserver();

    }

    /**
     * Call type, timer text and timer visibility come from observers tied to this activity;
     * one-off actions arrive through handleCallAction.
     */
    private void initCallObserver() {
        callViewModel.observeCallTypeOn(this, callType -> onCallStatusChanged(callType));
        callViewModel.observeCallTimeOn(this, callTime -> updateCallTimer(callTime));
        callViewModel.observeShowCallingTimeOn(this, show -> updateCallTimerVisibility(show));
        callViewModel.handleEvent(event -> handleCallAction(event));
    }

    /**
     * Chooses which bottom tabs show and which is selected. PTZ devices select the PTZ tab when no
     * other tab is selected; fisheye cameras always start on it. Other devices decide the mic tab
     * from voice play ability and the buzzer, then rectify ability decides between PTZ and mic.
     * With neither PTZ nor mic visible, the function tab is opened and selected.
     */
    private void initDeviceView() {
        if (supportPtz || supportAttachPTZ) {
            ptz_imgBtn.setVisibility(View.VISIBLE);
            if (supportPtz) { //其他按钮都未选中时默认选中云台按钮
                if (!mic_imgBtn.isSelectStatus() && !dac_imgBtn.isSelectStatus() && !dunction_imgBtn.isSelectStatus()) {
                    ptz_imgBtn.setSelectedStatus(true);
                }
            }
        } else if (fishEyeCamera) {
            ptz_imgBtn.setVisibility(View.VISIBLE);
            ptz_imgBtn.setSelectedStatus(true);
            mic_imgBtn.setSelectedStatus(false);
            dac_imgBtn.setSelectedStatus(false);
            dunction_imgBtn.setSelectedStatus(false);
            play_back_btn.setSelectedStatus(false);
        } else {
            added_preset_icon.setVisibility(View.GONE);
            // No voice playback and no buzzer: the mic tab and both mic buttons hide.
            if (mCameraBean.getVoicePlayAbility().intValue() == VoicePlayAbilityEnum.NOT_SUPPORT.intValue() && !supportBuzzer) { //双向语音隐藏
                mic_imgBtn.setVisibility(View.GONE);
                mic_layout.setVisibility(View.GONE);
                landscape_mic_image.setVisibility(View.GONE);
            } else if (mCameraBean.getVoicePlayAbility().intValue() > VoicePlayAbilityEnum.NOT_SUPPORT.intValue()) { // 音频播放能力
                mic_layout.setVisibility(View.VISIBLE);
                landscape_mic_image.setVisibility(View.VISIBLE);
            } else { //无音频播放能力但支持蜂鸣，去掉双向对讲按钮
                double_call_layout.setVisibility(View.GONE);
                setMicTabLayoutVisibility(true);
                landscape_mic_image.setVisibility(View.INVISIBLE);
            }
            // Runs after the voice branch and can override it: with rectify ability the PTZ tab
            // takes the selection and the mic tab layout is hidden, otherwise the mic tab is
            // selected where it shows.
            if (mCameraBean.supportRectifyAbility()) {
                ptz_imgBtn.setVisibility(View.VISIBLE);
                ptz_layout.setVisibility(View.VISIBLE);
                setMicTabLayoutVisibility(false);
                mic_imgBtn.setSelectedStatus(false);
                ptz_imgBtn.setSelectedStatus(true);
            } else {
                ptz_imgBtn.setVisibility(View.GONE);
                ptz_layout.setVisibility(View.GONE);
                ptz_ability_layout.setVisibility(View.GONE);
                if (mic_imgBtn.getVisibility() != View.GONE) {
                    mic_imgBtn.setSelectedStatus(true);
                    setMicTabLayoutVisibility(true);
                }
            }
        }
        if (ptz_imgBtn.getVisibility() == View.GONE && mic_imgBtn.getVisibility() == View.GONE) {
            setFunctionFragment(true);
            dunction_imgBtn.setSelectedStatus(true);
        }
        // The IoT tab needs a device that is not in AP mode and not shared, with hub IoT support
        // and an IoT-suit page config.
        if (apMode || isShared || !supportRd || !pageFunctionModel.getLiveVideo().isIoTSuit()) {
            dac_imgBtn.setVisibility(View.GONE);
            dac_layout.setVisibility(View.GONE);
        } else {
            dac_imgBtn.setVisibility(View.VISIBLE);
        }
        if (apMode) {
            if (!DeviceAbilityTools.INSTANCE.isSupportTFCard(mDeviceId)) {
                play_back_btn.setVisibility(View.GONE);
            }
        }
        // NVR sub devices keep playback only with cloud or card support.
        if (isNvrSubDevice) {
            if (!DeviceAbilityTools.INSTANCE.isSupportCloud(mDeviceId) && !DeviceAbilityTools.INSTANCE.isNVRSubSupportCard(mDeviceId)) {
                play_back_btn.setVisibility(View.GONE);
            }
        }
        initIrLed();
    }

    private void initDoubleVideoPlay() {
        // With canChangePlayMode the mode saved for the device is used, otherwise the one its lenses give.
        currentMode = canChangePlayMode ? VideoPlayMode.getDeviceMode(
            mDeviceId) : VideoPlayMode.getDefaultMode(mDeviceId);
        // Must be found before selectMode, whose loadDeviceConfig calls setDeviceName on it.
        immersionModeFragment = (ImmersionModeFragment) getSupportFragmentManager().findFragmentById(R.id.immersion_mode_fragment);
        immersionModeFragment.setModeChangeListener((Integer mode) -> {
            onPlayModeChanged(mode);
        });
        // False only when the start mode is immersion, so the fragment is bound without playing.
        isPlayVideo = currentMode != VideoPlayMode.getImmersionMode();
        selectMode(currentMode);
    }

    /**
     * Looks up the views, loads the slide and fade animations, computes isTimer, then refreshes
     * the device status views and builds the call layout. selectMode runs loadDeviceConfig first,
     * so mCameraBean, deviceInfo and viewerDevice are ready here.
     */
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
        // The duplex prompt shows only for duplex devices.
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
        String companyId = viewerDevice.getDeviceInfo().getCompanyId();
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
        // Called here so the zoom icon and quality button are placed for the current mode as soon
        // as the views exist.
        setImmersionLayoutView();

        land_network_speed = (TextView) findViewById(R.id.land_network_speed);
        land_device_status = findViewById(R.id.land_visual_doorbell_status);//横屏带网络流速
        batteryView3 = land_device_status.findViewById(R.id.batteryView3);
        batteryCharingIv = land_device_status.findViewById(R.id.batteryCharingIv);
        wifi_signal_iv = land_device_status.findViewById(R.id.wifi_signal_iv);
        net_icon = land_device_status.findViewById(R.id.net_icon);
        network_type = land_device_status.findViewById(R.id.network_type);
        traffic_and_signals = land_device_status.findViewById(R.id.traffic_and_signals);
        vertical_land_network_speed = findViewById(R.id.vertical_land_network_speed);
        vertical_device_status = findViewById(R.id.vertical_device_status);//竖屏带网络流速
        // The portrait status bar sits 5 dp below its anchor.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vertical_device_status.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dipTopx(this,
                5.0F);
        vertical_device_status.setLayoutParams(layoutParams);
        vertical_batteryView3 = vertical_device_status.findViewById(R.id.batteryView3);
        vertical_batteryCharingIv = vertical_device_status.findViewById(R.id.batteryCharingIv);
        vertical_wifi_signal_iv = vertical_device_status.findViewById(R.id.wifi_signal_iv);
        vertical_net_icon = vertical_device_status.findViewById(R.id.net_icon);
        vertical_network_type = vertical_device_status.findViewById(R.id.network_type);
        vertical_traffic_and_signals = vertical_device_status.findViewById(R.id.traffic_and_signals);

        land_zoom_layout = findViewById(R.id.land_zoom_layout);
        landZoomIcon = findViewById(R.id.landZoomIcon);
        landZoomIcon.setOnCheckedChangeListener(this::onLandZoomChanged);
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
        position_3d_prompt_black_layout.setOnClickListener(this::showNot3dCenterPrompt);
        findViewById(R.id.position_3d_prompt_close).setOnClickListener(this::onPosition3dPromptClosed);
        // Refreshes the landscape controls for the current camera and the battery views of both
        // orientations; deviceInfo must already be loaded.
        refrenshDeviceStatus();
        // The navigation listener is attached after the status refresh, so changes made during the
        // refresh do not call onNavigation3dChanged.
        navigation_3d.setOnCheckedChangeListener(this::onNavigation3dChanged);
        // Last, because it uses the call views, cameraRoot and the landscape mic image found
        // above.
        initCallLayout();
    }

    /**
     * Sets up the title and gesture zoom for double-screen playback; mHuman_region_title_rl is the
     * same view as title_rl. Rectify devices turn gesture zoom off and zoom on the bottom
     * renderer. Non-zoom devices turn it on whenever camera info exists, and zoom type 1 turns it
     * off again.
     */
    private void initHumanRegionUI() {
        mHuman_region_title_rl = title_rl;
        setVideoHeight();
        if (mCameraBean != null && mCameraBean.supportRectifyAbility()) {
            hmMediaRenderView.enableGestureZoom(false);
            hmMediaRenderView.setZoomUseBottomGLRenderer(true);
        } else {
            if (!ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).isZoomDevice()) {
                if (mCameraBean != null && ((mCameraBean.getSupport3dpositon() & 2) == 2)) {
                    hmMediaRenderView.enableGestureZoom(true);
                } else if (mCameraBean != null && (mCameraBean.getSupport3dpositon() & 2) != 2) {
                    hmMediaRenderView.enableGestureZoom(true);
                }
                if (DeviceManager.getInstance().getZoomType(mDeviceId) == 1) {
                    hmMediaRenderView.enableGestureZoom(false);
                }
            }
        }
        if (currentMode != VideoPlayMode.getSingleMode()) {
            double_screen_title_rl.setVisibility(View.GONE);
            mHuman_region_title_rl.setVisibility(View.VISIBLE);
            hmMediaRenderView.setVideoScreenMode(getDoubleVideoScreenMode());
            // In double modes the container is 1.128 times the screen width: 1080 pixels wide
            // gives 1218 pixels high.
            video_bg_params.height = (int) (mDisplayWidth * 1.128);
            if (mCameraBean != null && mCameraBean.supportRectifyAbility()) {
                hmMediaRenderView.setZoomUseBottomGLRenderer(true);
            }
        } else {
            if (currentMode != VideoPlayMode.getSingleMode()) {
                double_screen_title_rl.setVisibility(View.GONE);
                mHuman_region_title_rl.setVisibility(View.VISIBLE);
                hmMediaRenderView.setVideoScreenMode(getDoubleVideoScreenMode());
            } else {
                // In single mode, rectify ability 1 shows title_rl; other devices show the
                // double-screen title bar instead.
                if (ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getRectifyAbility() == 1) {
                    double_screen_title_rl.setVisibility(View.GONE);
                    mHuman_region_title_rl.setVisibility(View.VISIBLE);
                } else {
                    double_screen_title_rl.setVisibility(View.VISIBLE);
                    mHuman_region_title_rl.setVisibility(View.GONE);
                }
                hmMediaRenderView.setVideoScreenMode(getSingleVideoScreenMode());
            }
        }
    }

    /**
     * 初始化白光灯以及夜视模式
     */
    private void initIrLed() {
        // Shows at most one light button: white-lamp devices get the light button and their
        // interval code, other devices with IR LEDs get the IR button and the current IR mode. The
        // page config can hide both.
        if (pageFunctionModel.getLiveVideo().getIrLedBtn()) {
            if (supportWhiteLamp) {
                light_imgBtn.setVisibility(View.VISIBLE);
                infrared_imgBtn.setVisibility(View.GONE);
                getLightInterval();

            } else {
                light_imgBtn.setVisibility(View.GONE);
                if (supportIRLed) {
                    infrared_imgBtn.setVisibility(View.VISIBLE);
                    irMode = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getCurIRWorkMode();
                }
            }
        } else {
            light_imgBtn.setVisibility(View.GONE);
            infrared_imgBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化镜头变焦视图并设置监听
     */
    private void initLensView(boolean isRefresh) {
        mLensList = mCameraBean.getLensList();
        int zoomType = DeviceManager.getInstance().getZoomType(mDeviceId);
        if (mCameraBean != null && mCameraBean.supportRectifyAbility()) {
            checkShowZoomIcon();
        } else {
            if (zoomType == 2) {
                hmMediaRenderView.enableGestureZoom(true);
                if (ptz_layout.getVisibility() == View.VISIBLE) {
                    checkShowZoomIcon();
                }

                //长焦
            } else if (zoomType == 1) {
                isShowSlidingView(true);
                hmMediaRenderView.enableGestureZoom(false);
            } else {
                isShowSlidingView(false);
            }
        }

        if (mLensList != null) {
            // Sorted by focal length ascending, so index 0 is the shortest lens: focal lengths
            // "4.0" and "2.8" end up as 2.8 then 4.0.
            Collections.sort(mLensList, (o1, o2) -> compareLens(o1, o2));
            if ((mCameraBean.getZoomAbility() & 2) == 2 || (mCameraBean.getZoomAbility() & 4) == 4) {
                if (null != mLiveVideoLenText) {
                    mLiveVideoLenText.setVisibility(View.VISIBLE);

                    int lens_mId = mLensList.get(0).getLensId();
                    ZJLog.e(TAG, "initLensView: cameraBean.getCurLensId():" + mCameraBean.getCurLensId());
                    if (isRefresh) {
                        change_video_zoom.setZoom(currVideoZoomScale);
                    } else {
                        // On the shortest lens the slider shows currVideoZoomScale; on any other
                        // lens it shows the device's current zoom.
                        if (mCameraBean.getCurLensId() == lens_mId) {
                            change_video_zoom.setZoom(currVideoZoomScale);
                        } else {
                            change_video_zoom.setZoom(mCameraBean.getCurZoom());
                        }
                    }
                    // The label shows currVideoZoomScale; the device zoom callback set below later
                    // updates label and slider together.
                    String zoomValue = DecimalFormatUtil.getInstance().formatNumber(currVideoZoomScale);
                    if (null != mLiveVideoLenText) {
                        mLiveVideoLenText.setText(zoomValue.concat("x"));
                    }
                    if (hmMediaRenderView != null) {
                        hmMediaRenderView.setDeviceZoomCallback(zoomScale -> onZoomScaleChanged(zoomScale));
                    }

                }
            }
        }

        ChangeVideoZoomView.ChangeVideoZoomListener zoomListener = null;
        if (mCameraBean.supportRectifyAbility()) {
            zoomListener = fishEyeZoomListener;
        } else {
            if (zoomType == 2) {
                // A new PTZ listener is built on each call.
                zoomListener = new PtzZoomListener();

            } else if (zoomType == 1) {
                zoomListener = changCamZoomListener;
            }
        }
        if (zoomListener != null) {
            change_video_zoom.setChangeVideoZoomListener(zoomListener);
        }


        // Reflects the isLandSupportZoom value that checkShowZoomIcon left behind.
        landZoomIcon.setVisibility(isLandSupportZoom ? View.VISIBLE : View.GONE);

    }


    private void initLoadingVideoUI() {
        //查看设备是否在休眠状态：如果设备在休眠状态，不开播+显示唤醒，如果可以自动唤醒则自动唤醒，如果不可自动，则显示待唤醒图标
        int status = DeviceManager.getInstance().getDeviceStatus(mDeviceId);
        awakeAbility = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getAwakeAbility();
        // REMOTE_AWAKE devices show the wake text and start waking and playing. LOCAL_AWAKE
        // devices cannot be woken from here: the quality button is disabled and the sleeping text
        // shows. The view tag records the case for onDeviceStatusChange.
        if (status == DeviceStatusEnum.SLEEP.intValue()) {
            if (awakeAbility == AwakeAbilityEnum.REMOTE_AWAKE) {
                awaken_device_tv.setText(R.string.text_wake_device);
                awaken_device_tv.setTag("REMOTE_AWAKE");
                showWaitDlg();
                lowPowerStartVideo();
            } else if (awakeAbility == AwakeAbilityEnum.LOCAL_AWAKE) {
                // Lets onDeviceStatusChange act on the next status, so an ONLINE report restarts
                // loading for a device waiting to be woken locally.
                isLowPower = false;
                quality_btn_ll.setClickable(false);
                quality_btn_ll.setBackgroundColor(ContextCompat.getColor(this, R.color.color_555555));
                disable_view.setVisibility(View.VISIBLE);
                awaken_device_tv.setVisibility(View.VISIBLE);
                loading_progressbar.setVisibility(View.GONE);
                load_video_img_icon.setVisibility(View.VISIBLE);
                awaken_device_tv.setText(R.string.live_video_sleeping);
                awaken_device_tv.setTag("LOCAL_AWAKE");
            } else {
                showWaitDlg();
                lowPowerStartVideo();
            }

        } else {
            // Awake devices get an empty tag and start at once.
            awaken_device_tv.setTag("");
            showWaitDlg();
            lowPowerStartVideo();
        }
    }

    /**
     * 查找变焦控件并设置点击事件
     */
    private void initMonitorTimePeriodEvent() {
        // Runs from initView and again from every onStart. The electronic zoom icon stays disabled
        // until the first frame enables it.
        mLiveVideoLenText = findViewById(R.id.live_video_len_text);
        electronic_zoom_icon = findViewById(R.id.electronic_zoom_icon);
        electronic_zoom_icon.setOnClickListener(this);
        electronic_zoom_icon.setEnabled(false);
        change_video_zoom = findViewById(R.id.change_video_zoom);
        // Slider ranges: zoom type 2 with bit 2 goes from 1 to the device's maximum focal length;
        // type 2 with bit 1 hides the range and drives the lens from the zoom buttons; rectify
        // cameras use 1 to 3; others use 1 to their maximum zoom when it is above 1.
        if (DeviceManager.getInstance().getZoomType(mDeviceId) == 2 && (mCameraBean.getZoomAbility() & 2) == 2) {
            change_video_zoom.setZoomInfo(1, DeviceManager.getInstance().getMaxFocalLength2(mDeviceId), true);
        } else if (DeviceManager.getInstance().getZoomType(mDeviceId) == 2 && (mCameraBean.getZoomAbility() & 1) == 1) {
            change_video_zoom.setZoomInfo(0, 0, false);
            change_video_zoom.setZoomBtnTouchListener(new ZoomInTouchListener2(), new ZoomInTouchListener());
        } else {
            if (mCameraBean != null) {
                if (mCameraBean.supportRectifyAbility()) {//鱼眼
                    change_video_zoom.setZoomInfo(1, 3, true);
                } else {
                    if (mCameraBean.getMaxZoom() > 1) {
                        change_video_zoom.setZoomInfo(1, mCameraBean.getMaxZoom(), true);
                    }
                }
            }
        }
    }

    /**
     * 初始化预设位
     */
    private void initPresetLayout() {
        // With presets enabled and supported, shows the add icon (and the direction reset for
        // devices that are not shared), builds the preset fragment hidden and wires its listeners.
        final boolean isSupport = DeviceAbilityTools.INSTANCE.isSupportPreset(this, mDeviceId);
        if (AppConfig.obtain(this).isPresetPageEnabled() && isSupport) {
            final boolean isShared = DeviceManager.getInstance().isDeviceShared(mDeviceId);
            if (AppConfig.obtain(this).isPresetPageEnabled() && isSupport) {
                added_preset_icon.setVisibility(View.VISIBLE);
                if (!isShared) {
                    live_direction_recovery_view.setVisibility(View.VISIBLE);
                } else {
                    live_direction_recovery_view.setVisibility(View.GONE);
                }
            } else {
                added_preset_icon.setVisibility(View.GONE);
            }
            showPresetFragment(false);
            // showPresetFragment has just built the fragment when none existed, so it is set here.
            presetFragment.setOnItemClickListener((index, item) -> onPresetItemClick(index, item));
            if (presetFragment != null){
                presetFragment.setPresetListener(new BroadcastTaskSwitchListener<PresetModel>() {
                    @Override
                    public void onSelected(PresetModel clickItem) {
                        // A focal length below 1, such as "0.0", becomes "1.0", so the slider is
                        // set to 1.
                        if (clickItem != null && Float.parseFloat(clickItem.getFocalLength()) < 1f) {
                            clickItem.setFocalLength("1.0");
                        }
                        if (LiveVideoActivity.this.change_video_zoom != null
                                && LiveVideoActivity.this.mCameraBean != null) {
                            // Only devices with more than one lens move the slider to the preset's
                            // focal length.
                            if (LiveVideoActivity.this.mCameraBean.getLensList() != null
                                    && LiveVideoActivity.this.mCameraBean.getLensList().size() > 1) {
                                LiveVideoActivity.this.change_video_zoom.setZoom(Float.parseFloat(clickItem.getFocalLength()));
                                if ("1.0".equals(clickItem.getFocalLength())) {
                                    LiveVideoActivity.this.change_video_zoom.setZoom(1f);
                                }
                            }
                        }
                    }

                    @Override
                    public void onBusyChanged(Boolean show, PresetModel itemInfo) {
                        // disable_view covers the screen while the preset is busy, blocking other
                        // touches.
                        if (show) {
                            disable_view.setVisibility(View.VISIBLE);
                        } else {
                            disable_view.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Fills the IoT list, then shows it in a three-column grid with a drag helper. Polling starts
     * only when hub IoT is supported and the hub is connected; event 1031 stops it when the hub
     * disconnects, and releaseResources destroys the adapter.
     */
    private void initRecyclerView() {
        refreshDACRecyclerView();
        // Long-press drag and swipe are both off in DacDragCallback.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new DacDragCallback());
        recyclerAdapter = new IoTDeviceAdapter(this, mDeviceId, dacInfoList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL
                , false);
        recycler_view.setAdapter(recyclerAdapter);
        recycler_view.setLayoutManager(gridLayoutManager);
        touchHelper.attachToRecyclerView(recycler_view);
        no_dac_view.setOnClickListener(this);
        boolean isConnect = ZJViewerSdk.getInstance().newIoTInstance(mDeviceId).getIoTHubInfo().isHubConnect();
        if (supportRd && isConnect) {
            recyclerAdapter.startPolling();
        }
    }

    /**
     * 设备网络类型是否为有线
     *
     * @return true：有线 false:其他
     */
    private boolean is4GDeviceWired() {
        // Looks the device up in the shared device list map; a missing id, map or entry counts as
        // not wired.
        if (!TextUtils.isEmpty(mDeviceId)) {
            if (DeviceManager.DEVICE_LIST_MAP == null || !DeviceManager.DEVICE_LIST_MAP.containsKey(mDeviceId)) {
                return false;
            }
            DeviceListInfoBean info = DeviceManager.DEVICE_LIST_MAP.get(mDeviceId);
            if (info != null) {
                // Exact, case-sensitive match on "WIRED".
                return TextUtils.equals(info.getNetworkType(), "WIRED");
            }
        }
        return false;
    }

    /**
     * 滑动模块判断
     */
    private void isShowSlidingView(boolean isLongLens) {
        // A long-lens request while the PTZ panel is hidden changes nothing.
        if (isLongLens && ptz_layout.getVisibility() == View.GONE) {
            return;
        }
        // checkShowZoomIcon also updates the icon and isLandSupportZoom as it answers.
        if (!checkShowZoomIcon()) {
            mLiveVideoLenText.setVisibility(View.GONE);
            //竖屏下 显示全部按钮，横屏下部分隐藏
            if (orientationStatus == Configuration.ORIENTATION_LANDSCAPE) {
                if (electronic_zoom_icon != null) {
                    electronic_zoom_icon.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Runs on an io thread for addPreset and emits one frame. On failure it shows a toast and
     * closes the loading dialog without emitting, so addCapturedPreset does not run.
     */
    private void captureVideoFrame(ObservableEmitter<Bitmap> e) throws Exception {
        Bitmap bitmap = hmMediaRenderView.captureVideoImage();
        if (e != null && bitmap != null) {
            e.onNext(bitmap);
        } else {
            KdToast.showToast(R.string.load_url_fail_tips);
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Runs on the main thread with the captured frame, adds it as a preset and closes the loading
     * dialog.
     */
    private void addCapturedPreset(Bitmap bit) throws Exception {
        Bitmap bitmap = null;
        bitmap = ImageUtils.Companion.getInstance().compressImage(bit);
        if (bit == null && bitmap != null) {
            bit = bitmap;
        }
        if (bit != null) {
            addPresetPosition(bit);
        }
        mLoadingDialog.dismiss();
    }

    /**
     * Applies the IR mode picked in the dialog. On success irAuto turns false and both day/night
     * time policies are deleted; their null callbacks mean those results are ignored. On failure
     * only a toast shows and irMode keeps the new value.
     */
    private void applyIrMode(IRModeEnum mode) {
        irMode = mode;
        progressDialogs();
        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).setCamIRMode(irMode, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissDialog();
                irAuto = false;
                DeviceManager.getInstance().deleteTimePolicy(mDeviceId, DefaultPolicyIDEnum.TIME_DNSET_1.intValue(), null);
                DeviceManager.getInstance().deleteTimePolicy(mDeviceId, DefaultPolicyIDEnum.TIME_DNSET_2.intValue(), null);
            }

            @Override
            public void onError(int errorCode) {
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }
        });
    }

    /**
     * Saves the current frame as the device cover and records the time under
     * "get_screenshot_time<deviceId>"; panoramic frames are transformed first. The bitmap is
     * recycled after saveBitmap returns, so saveBitmap must be done with it by then. Runs off the
     * main thread.
     */
    private void saveScreenshot() {
        Bitmap bitmap = hmMediaRenderView.captureVideoImage();
        if (null != bitmap) {
            if (DeviceManager.getInstance().isPanoramicLens(mDeviceId)) {
                bitmap = StringUtils.transformPanoramicBitmap(bitmap);
            }
            /**
             * 保存该截图为设备封面
             */
            LiveImageManager.getInstance().saveBitmap(mDeviceId, bitmap);
            EasySpHelper.getInstance(BaseApplication.getInstance()).putString("get_screenshot_time" + mDeviceId, System.currentTimeMillis() + "");
            bitmap.recycle();
        }
    }

    /**
     * Unlocks the orientation only when the system auto-rotate setting is on; otherwise portrait
     * stays requested.
     */
    private void restoreAutoRotation() {
        if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    private static int compareDacInfo(HubIoTBean o1, HubIoTBean o2) {
        // JACK devices sort before others; devices of the same group compare as equal.
        boolean jack1 = o1.getIoTType().intValue() == AIIoTTypeEnum.JACK.intValue();
        boolean jack2 = o2.getIoTType().intValue() == AIIoTTypeEnum.JACK.intValue();
        // When only o1 is JACK this is Boolean.compare(false, true), which is -1, so o1 sorts
        // first.
        return Boolean.compare(jack2, jack1);
    }
    /**
     * Runs once the mic permission is granted: talk-on icons, buzzer disabled, speaker unmuted,
     * voice activated and talk started; the flag is set last.
     */
    private void applyDuplexTalkUi() {
        mic_image.setImageResource(R.mipmap.video_ic_speak_on);
        landscape_mic_image.setImageResource(R.mipmap.land_ic_speak_on);
        land_video_ic_buzzer_layout.setEnabled(false);
        video_ic_buzzer_iv.setImageResource(R.mipmap.video_ic_buzzernon_enable);
        video_ic_buzzer_layout.setEnabled(false);
        video_ic_buzzer_tv.setTextColor(ContextCompat.getColor(this, R.color.color_66666666));
        duplexing_device_intercomb_prompt.setText(R.string.click_close_intercom);

        sound_imgBtn.setImageResource(R.drawable.sound_on_selector);
        landSoundIcon.setImageResource(R.mipmap.land_open_sound_icon);
        hmMediaRenderView.stopMute();
        hmMediaRenderView.activateVoice();
        startTalk();
        isDuplexTalk = true;
        immersionModeFragment.updateDuplexTalkState();
    }

    /**
     * Zip combiner: true only when every element is Boolean true. [true, false] gives false, a
     * non-Boolean element gives false, and an empty array gives true.
     */
    private static Boolean allBooleansTrue(Object[] values) throws Exception {
        for (Object val : values) {
            if (!(val instanceof Boolean)) {
                return false;
            }
            else if (!(Boolean) val) {
                return false;
            }
        }
        return true;
    }

    /**
     * 拨号状态变化后的 UI 处理
     * 包括：集成的视频/音频/麦克风控件、横屏下的视频/音频/麦克风控件
     */
    private void onCallStatusChanged(final Integer call) {
        switch (call) {
            case 0:
                notOpenCallGroup.setVisibility(View.VISIBLE);
                openCallGroup.setVisibility(View.GONE);
                cameraRoot.setVisibility(View.GONE);
                landCameraSwitch.setVisibility(View.GONE);
                landMicSwitch.setVisibility(View.GONE);
                landscape_mic_image.setImageResource(R.drawable.land_new_hold_talk_selector);
                break;
            case 1:
                notOpenCallGroup.setVisibility(View.INVISIBLE);
                openCallGroup.setVisibility(View.VISIBLE);
                cameraRoot.setVisibility(View.GONE);
                cameraSwitchBtn.updateUI(getString(R.string.text_camera_off),R.drawable.ic_camera_close,R.drawable.live_video_mic_close_bg);
                micSwitchBtn.updateUI(getString(R.string.text_microphone_on),R.drawable.ic_mic_open,R.drawable.live_video_mic_open_bg);
                landCameraSwitch.setVisibility(View.VISIBLE);
                landMicSwitch.setVisibility(View.VISIBLE);
                landCameraSwitch.setImageResource(R.mipmap.landscape_ic_video_off);
                landMicSwitch.setImageResource(R.drawable.land_hold_talk_press);
                landscape_mic_image.setImageResource(R.mipmap.land_ic_speak_on);
                break;
            case 2:
                notOpenCallGroup.setVisibility(View.INVISIBLE);
                openCallGroup.setVisibility(View.VISIBLE);
                cameraRoot.setVisibility(View.VISIBLE);
                cameraSwitchBtn.updateUI(getString(R.string.text_camera_on),R.drawable.ic_camera_open,R.drawable.live_video_mic_open_bg);
                micSwitchBtn.updateUI(getString(R.string.text_microphone_off),R.drawable.ic_mic_close,R.drawable.live_video_mic_close_bg);

                landCameraSwitch.setVisibility(View.VISIBLE);
                landMicSwitch.setVisibility(View.VISIBLE);
                landCameraSwitch.setImageResource(R.drawable.landscape_ic_video_on);
                landMicSwitch.setImageResource(R.mipmap.landscape_ic_mic_off);
                landscape_mic_image.setImageResource(R.mipmap.land_ic_speak_on);
                break;
            case 3:
                notOpenCallGroup.setVisibility(View.INVISIBLE);
                openCallGroup.setVisibility(View.VISIBLE);
                cameraRoot.setVisibility(View.VISIBLE);
                cameraSwitchBtn.updateUI(getString(R.string.text_camera_on),R.drawable.ic_camera_open,R.drawable.live_video_mic_open_bg);
                micSwitchBtn.updateUI(getString(R.string.text_microphone_on),R.drawable.ic_mic_open,R.drawable.live_video_mic_open_bg);
                landCameraSwitch.setVisibility(View.VISIBLE);
                landMicSwitch.setVisibility(View.VISIBLE);
                landCameraSwitch.setImageResource(R.drawable.landscape_ic_video_on);
                landMicSwitch.setImageResource(R.drawable.land_hold_talk_press);
                landscape_mic_image.setImageResource(R.mipmap.land_ic_speak_on);
                break;
            case 4:
                notOpenCallGroup.setVisibility(View.INVISIBLE);
                openCallGroup.setVisibility(View.VISIBLE);
                cameraRoot.setVisibility(View.GONE);
                cameraSwitchBtn.updateUI(getString(R.string.text_camera_off),R.drawable.ic_camera_close,R.drawable.live_video_mic_close_bg);
                micSwitchBtn.updateUI(getString(R.string.text_microphone_off),R.drawable.ic_mic_close,R.drawable.live_video_mic_close_bg);
                landCameraSwitch.setVisibility(View.VISIBLE);
                landMicSwitch.setVisibility(View.VISIBLE);
                landCameraSwitch.setImageResource(R.mipmap.landscape_ic_video_off);
                landMicSwitch.setImageResource(R.mipmap.landscape_ic_mic_off);
                landscape_mic_image.setImageResource(R.mipmap.land_ic_speak_on);
                break;
            default:
                break;
        }
    }

    private void updateCallTimer(String text) {
        callTimerTv.setText(text);
        landCallTimerTv.setText(text);
    }


    private void updateCallTimerVisibility(Boolean show) {
        callTimerTv.setVisibility(show ? View.VISIBLE : View.GONE);
        landCallTimerTv.setVisibility(show ? View.VISIBLE : View.GONE);

    }
    /**
     * Runs the view model's one-off actions. Unlock opens the immersion call sheet and Lock the
     * landscape popup; ScreenOff starts or stops the phone-camera preview; Timed resumes or pauses
     * the received audio stream; Event, Shutdown and Reset handle incoming calls; the rest show
     * toasts or the progress dialog.
     */
    private void handleCallAction(CallAction action) {
        if (action instanceof CallAction.UnlockAction) {
            showImmCallDialog();
        } else if (action instanceof CallAction.LockAction) {
            landscape_mic_image.setFocusable(true);
            showLandCallPopup();
            }
         else if (action instanceof CallAction.ScreenOffAction) {
            boolean screenOff=((CallAction.ScreenOffAction) action).isEnabled();
            if (screenOff) {
                    // A preview already running is left as it is.
                    if(cameraView.isPreViewing()) return;
                    reLayoutCameraView();
                    cameraView.startPreView();
            } else {
                cameraView.stopPreView();
            }
        } else if (action instanceof CallAction.TimedAction) {
            CallAction.TimedAction Action=(CallAction.TimedAction )action;
            boolean timedOpen=Action.isEnabled();

            if (timedOpen) {
                AudioDevice.getInstance().resumeAudioRecordRevStream(Action.getSeconds());
            } else {
                AudioDevice.getInstance().pauseAudioRecordRevStream();
            }
        } else if (action instanceof CallAction.SleepAction) {
            // Restores the sound state saved by WakeAction. If sound was on at wake, tempPlayAudio
            // is false; here playAudio becomes false and the toggle turns it back to true.
            playAudio = tempPlayAudio;
            soundOfforOn(true);
        } else if (action instanceof CallAction.WakeAction) {
            if (videoFunctionFragment != null) {
                videoFunctionFragment.resetVideoFunctions();
            }
            // Clears the auto call, saves the inverse of the sound state in tempPlayAudio, then
            // forces playAudio false so the toggle below turns sound on for the call.
            isAutoVideoCall = 0;
            tempPlayAudio = !playAudio;
            playAudio = false;
            soundOfforOn(true);
        } else if (action instanceof CallAction.EventAction) {
            checkNeedShowCurrVideoCallDialog(((CallAction.EventAction) action).getEventBean());
        } else if (action instanceof CallAction.ShutdownAction) {
            if (formDeviceCallDialog != null && formDeviceCallDialog.isDialogShowing()) {
                formDeviceCallDialog.dismiss();
            }
            ToastUtils.showShortBottom(getString(R.string.curr_video_call_timeout));
        }else if (action instanceof CallAction.ResetAction) {
                hangUpCurrVideoCall();
        }else if (action instanceof CallAction.ScreenOnAction) {
            boolean screenOn=((CallAction.ScreenOnAction) action).isEnabled();
            if(screenOn)  {
                ToastUtils.showShortBottom(getString(R.string.toast_microphone_on_2));
            } else  {
                ToastUtils.showShortBottom(getString(R.string.toast_microphone_off_2));
            }
        }
        else if (action instanceof CallAction.ToggleAction) {
            boolean camera=((CallAction.ToggleAction) action).isEnabled();
            if(camera)   {
                ToastUtils.showShortBottom(getString(R.string.toast_camera_on_2));
            }   else  {
                ToastUtils.showShortBottom(getString(R.string.toast_camera_off_2));
            }
        }
        else if (action instanceof CallAction.ScreenDimAction) {
            boolean screen=((CallAction.ScreenDimAction) action).isEnabled();
            if(!screen)    {
                dismissDialog();
            }   else {
                progressDialogs();
            }
        }
    }

    private void onPlayModeChanged(Integer playModeStatus) {
        currentMode = playModeStatus;
        // When scale type is 1, zoom is reset to 1.0 at once and the render view's zoom one
        // second later, after the mode switch has settled.
        if(getScaleType() == 1) {
            change_video_zoom.setZoom(1.0);
            mHandler.postDelayed(this::resetZoomIfNotSingleMode, 1000);
        }
            // The mode change comes from the immersion fragment; single mode also re-places the
            // zoom icon and quality button.
            switchPlayMode(playModeStatus);
            if (playModeStatus==VideoPlayMode.getSingleMode()) {
                setImmersionLayoutView();
            }
        // The phone-camera preview is placed again for the new layout when it is showing.
        reLayoutCameraViewPassivity();
    }

    /**
     * Shows the landscape zoom panel in place of the bottom bar and turns 3D navigation off;
     * setChecked with the same value raises no new callback. The auto-hide restarts at 5 s.
     */
    private void onLandZoomChanged(CompoundButton buttonView, boolean isChecked) {
        this.isLandZoomShowing = isChecked;
        landZoomIcon.setChecked(isChecked);
        if (this.isLandZoomShowing) {
            navigation_3d.setChecked(false);
            land_zoom_layout.setVisibility(View.VISIBLE);
            relative_down.setVisibility(View.GONE);
            land_left_rocker_rl.setVisibility(showLandPtz ? View.VISIBLE : View.GONE);
            mHandler.removeCallbacks(runnable);
            mHandler.postDelayed(runnable, 5 * 1000);
        } else {
            land_zoom_layout.setVisibility(View.GONE);
            relative_down.setVisibility(View.VISIBLE);
        }
    }

    private void onPosition3dPromptClosed(View v) {
        position_3d_prompt_layout.setVisibility(View.GONE);
        position_3d_prompt_black_layout.setVisibility(View.GONE);
        // Stored so the prompt does not show again.
        EasySpHelper.getInstance(this).putBoolean("position_3d_prompt", true);
    }

    /**
     * Turns 3D positioning on or off in the render view and shows the one-time prompt for cameras
     * with 3D bit 0x01.
     */
    private void onNavigation3dChanged(CompoundButton buttonView, boolean isChecked) {
        hmMediaRenderView.set3DPositionSwitch(isChecked);
        // While it is on, the render view takes the picture's taps (the picture's own view would keep them).
        hmMediaRenderView.setInterceptEvent(isChecked);

        IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        CameraBean cameraBean = device.getCamInfo(device.getCameraID(true));
        if (cameraBean != null && (cameraBean.getSupport3dpositon() & 0x01) == 0x01) {
            if (!EasySpHelper.getInstance(this).getBoolean("position_3d_prompt", false)) {
                position_3d_prompt_layout.setVisibility(View.VISIBLE);
                position_3d_prompt_black_layout.setVisibility(View.VISIBLE);
            }
        }

        // On: zoom goes back to 1 and landscape zoom turns off. That triggers onLandZoomChanged,
        // which shows relative_down, so it is hidden again below. The auto-hide is cancelled,
        // keeping the top bar while positioning.
        if (isChecked) {
            if (hmMediaRenderView != null) {
                hmMediaRenderView.setElectronicZoom(1);
            }
            landZoomIcon.setChecked(false); //取消电子放大
            if(relative_up.getVisibility() == View.GONE) {
                relative_up.startAnimation(slide_up_in);
                relative_up.setVisibility(View.VISIBLE);
            }
            relative_down.setVisibility(View.GONE);
            land_zoom_layout.setVisibility(View.GONE);
            if(showLandPtz) {
                if(land_left_rocker_rl.getVisibility() == View.VISIBLE) {
                    land_left_rocker_rl.startAnimation(slide_left_out);
                }
            }
            land_left_rocker_rl.setVisibility(View.GONE);
            mHandler.removeCallbacks(runnable);
        } else {
            // Off: the bars come back and hide again after 5 s.
            if(relative_up.getVisibility() == View.GONE) {
                relative_up.startAnimation(slide_up_in);
                relative_up.setVisibility(View.VISIBLE);
            }
            if(relative_down.getVisibility() == View.GONE) {
                relative_down.startAnimation(slide_right_in);
            }
            relative_down.setVisibility(View.VISIBLE);
            land_zoom_layout.setVisibility(View.GONE);
            if(showLandPtz && land_left_rocker_rl.getVisibility() == View.GONE) {
                land_left_rocker_rl.startAnimation(slide_left_in);
                land_left_rocker_rl.setVisibility(View.VISIBLE);
            }else {
                land_left_rocker_rl.setVisibility(View.GONE);
            }
            mHandler.removeCallbacks(runnable);
            mHandler.postDelayed(runnable, 5 * 1000);
        }
        isLandZoomShowing = isChecked;

    }

    /**
     * Only landscape refreshes the controls when the render view switches its inner camera.
     */
    private void onLandCameraStatusChanged(int deviceStatus) {
        if(orientationStatus==Configuration.ORIENTATION_LANDSCAPE){
            refreshLandCameraUIStatus(deviceStatus);
        }
    }

    private void onCruiseChanged(boolean isOpen) {
        // 定时巡航状态显示
        new StringBuilder().append("isOpenCruise:").append(isOpen);
        if (videoFunctionFragment != null) videoFunctionFragment.setCruiseEnabled(isOpen);
    }

    /**
     * Zoom reported by the device; the label, slider and currVideoZoomScale all follow it.
     */
    private void onZoomScaleChanged(Float zoomSscale) {
        currVideoZoomScale = zoomSscale;
        String zoomValue = DecimalFormatUtil.getInstance().formatNumber(currVideoZoomScale);
        ZJLog.d("DeviceZoomValue","zoomValue:" + zoomValue);
        mLiveVideoLenText.setText(zoomValue.concat("x"));
        change_video_zoom.setZoom(currVideoZoomScale);
    }

    /**
     * isSelect 1 means a preset move is running: the rocker and add icon are disabled and the
     * slider is set to 1. Otherwise they are enabled again and the slider goes to the preset's
     * focal length when it is at least 1, so "3.0" gives 3.
     */
    private void onPresetChanged(int isSelect, PresetModel presetModel) {
        if (isSelect == 1) {
            rocker_view.setEnable(false);
            added_preset_icon.setEnabled(false);
            change_video_zoom.setZoom(1);
        } else {
            rocker_view.setEnable(true);
            added_preset_icon.setEnabled(true);
            if(presetModel != null && Float.parseFloat(presetModel.getFocalLength()) >= 1.0) {
                change_video_zoom.setZoom(Float.parseFloat(presetModel.getFocalLength()));
                new StringBuilder().append("model.getFocalLength = ").append(presetModel.getFocalLength());
            }
        }
    }

    // Refreshes the device name and play mode after returning from another screen
    private void onSettingResult(ActivityResult result) {
        DeviceBean deviceInfo = viewerDevice.getDeviceInfo();
        if (!TextUtils.isEmpty(deviceInfo.getDeviceName())) {
            deviceName = deviceInfo.getDeviceName();
            double_screen_camera_name.setText(deviceName);
            camera_name.setText(deviceName);
            land_camera_name.setText(deviceName);
            immersionModeFragment.setDeviceName(deviceName);
        }
        int playMode;
        // canChangePlayMode decides the source of the play mode: the value saved for the device
        // when true, the one its lenses give when false. The click handler in lowPowerStartVideo makes the same
        // choice.
        if (canChangePlayMode) {
            playMode = VideoPlayMode.getDeviceMode(mDeviceId);
        } else {
            playMode = VideoPlayMode.getDefaultMode(mDeviceId);
        }
        if (currentMode != playMode) {
            currentMode = playMode;
            switchPlayMode(playMode);
        }
        // The function fragment reloads what the settings page may have changed.
        if (videoFunctionFragment != null) {
            videoFunctionFragment.refresh();
        }
    }

    /**
     * Resets the render view's zoom only outside single mode.
     */
    private void resetZoomIfNotSingleMode() {
        if (currentMode != VideoPlayMode.getSingleMode()) {
            hmMediaRenderView.setZoomScale(true, 1.0);
        }
    }

    private void startVoiceCall() {
        hmMediaRenderView.activateVoice();
        callViewModel.dispatch(CallEvent.StartVoiceCall.INSTANCE);
    }

    /**
     * Fast-click guard, then the mic permission; a voice call needs only the mic.
     */
    private void onVoiceCallClick(View view) {
        if (checkFastClick()) {
            return;
        }
        checkAudioPermission(() -> startVoiceCall());
    }

    private void startVideoCall() {
        hmMediaRenderView.activateVoice();
        callViewModel.dispatch(CallEvent.StartVideoCall.INSTANCE);
    }

    /**
     * A video call needs the camera permission and then the mic permission.
     */
    private void onVideoCallClick(View view) {
        if (checkFastClick()) {
            return;
        }
        checkAudioAndCameraPermissions(() -> startVideoCall());
    }

    private void onHangUpClick(View view) {
        if (checkFastClick()) {
            return;
        }
        callViewModel.dispatch(CallEvent.HangUp.INSTANCE);
    }

    private void onToggleMuteClick(View view) {
        if (checkFastClick()) {
            return;
        }
        callViewModel.dispatch(CallEvent.ToggleMute.INSTANCE);
    }

    /** The camera switch of a call: the picture of the phone's camera goes on or off. */
    private void onCameraPermissionGranted() {
        callViewModel.handleAction(EventState.IdleEvent.INSTANCE);
    }

    private void onCameraClick(View view) {
        if (checkFastClick()) {
            return;
        }
        // Camera permission first; the view model then gets IdleEvent.
        checkCameraPermission(() -> onCameraPermissionGranted());
    }

    /**
     * Mode picked in the play mode selector; picking the same mode does nothing. Cruise pauses and
     * the render camera resets before the switch; single and double modes restart cruise at the
     * end.
     */
    private void onPlayModeSelected(int mode) {
        if (currentMode == mode) {
            return;
        }
        pauseElectronicCruise();
        if (hmMediaRenderView != null) {
            hmMediaRenderView.resetGLRenderCamId();
        }
        currentMode = mode;
        // With scale type 1, zoom is reset to 1.0 first and the render view's zoom is reset 1000 ms later on
        // mHandler.
        if (getScaleType() == 1) {
            change_video_zoom.setZoom(1.0);
            mHandler.postDelayed(() -> resetZoomIfNotSingleMode(), 1000L);
        }
        if (mode == VideoPlayMode.getSingleMode()) {
            if (ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getRectifyAbility() == 1) {
                double_screen_title_rl.setVisibility(View.GONE);
                mHuman_region_title_rl.setVisibility(View.VISIBLE);
            } else {
                double_screen_title_rl.setVisibility(View.VISIBLE);
                mHuman_region_title_rl.setVisibility(View.GONE);
            }
            // In single mode title_rl hides; the title chosen just above is the one that remains.
            title_rl.setVisibility(View.GONE);
            setVideoHeight();
            if (null != hmMediaRenderView) {
                hmMediaRenderView.setVideoScreenMode(getSingleVideoScreenMode());
                // Multi-lens devices (scale type 1) turn gesture zoom off.
                hmMediaRenderView.enableGestureZoom(getScaleType() != 1);
            }
            setImmersionLayoutView();
            if (null != middle_control_layout) {
                middle_control_layout.setVisibility(View.VISIBLE);
            }
            defaultElectronicCruise();
        } else if (mode == VideoPlayMode.getDoubleMode()) {
            initHumanRegionUI();
            setImmersionLayoutView();
            if (null != middle_control_layout) {
                // The middle controls hide only for double-screen devices with the preset panel
                // opened from the add icon.
                middle_control_layout.setVisibility(isClickPreset ? (isDoubleScreenPlay ? View.GONE : View.VISIBLE) : View.VISIBLE);
            }
            defaultElectronicCruise();
            if (hasMultipleCamera && orientationStatus == Configuration.ORIENTATION_PORTRAIT) {
                hmMediaRenderView.showLand3DPosition(true);
            }
        } else if (mode == VideoPlayMode.getImmersionMode()) {
            // Immersion clears the container before the render view is moved into the fragment.
            if (null != video_bg_rl)
                video_bg_rl.removeAllViews();
            selectPlayModel(mode);
            setImmersionLayoutView();
            if (hasMultipleCamera && orientationStatus == Configuration.ORIENTATION_PORTRAIT) {
                hmMediaRenderView.showLand3DPosition(true);
            }
        }
        if (null != change_video_zoom) {
            change_video_zoom.restoreZoom();
        }
        reLayoutCameraViewPassivity();
    }

    /**
     * Hides the title 5 s after showDoubleScreenTitle shows it.
     */
    private void hideHumanRegionTitleOnFirstFrame() {
        mHuman_region_title_rl.setAnimation(slide_up_alpha_out);
        mHuman_region_title_rl.setVisibility(View.GONE);
    }

    private void startTalkWithVoice() {
        hmMediaRenderView.activateVoice();
        startTalk();
    }

    /**
     * Only a user tap counts: isPressed is false for setChecked calls such as the reset in
     * refreshDeviceCloseView. Switching on wakes the device, then the fragment is told, the
     * overlay shows and the function fragment turns the camera on; switching off does nothing
     * here.
     */
    private void onDeviceSwitchChanged(CompoundButton button, boolean isChecked) {
        int id = button.getId();
        if (!button.isPressed()) {
            return;
        }
        if (id == com.torrelia.care.viewer.R.id.device_switch && isChecked) {
            DeviceManager.getInstance().awakeAndSetTime(mDeviceId, false, new DeviceReadyCallback() {
                @Override
                public void onReady() {
                    immersionModeFragment.onDeviceAwake();
                    changeDeviceOpenFlag();
                }
            });
        }
    }

    /**
     * Runs on a pool thread from release; Glide's disk cache must be cleared off the main thread.
     * A cover picture is saved only if a frame was shown, then the IoT adapter is destroyed and
     * the default lens restored, redoing the lens view on success.
     */
    private void releaseResources() {
        com.bumptech.glide.Glide.get(this).clearDiskCache();
        if (hmMediaRenderView != null && isVideoPlay) {
            saveScreenshot();
        }
        if (recyclerAdapter != null) {
            recyclerAdapter.destroy();
        }
        if (mLensManager != null) {
            mLensManager.setDefaultLens(mDeviceId, 0, true, new IResultCallback() {
                @Override
                public void onSuccess() {
                    initLensView(false);
                    ZJLog.d("setDefaultLensId", "setDefaultLensId success");
                }

                @Override
                public void onError(int errorCode) {
                    ZJLog.d("setDefaultLensId", "setDefaultLensId failed errorCode =" + errorCode);
                }
            });
        }
    }

    /**
     * Makes the rocker a square as tall as the visible PTZ panel minus 10 dp. A panel visible from
     * y 1400 to 1800, with dp_10 at 30 pixels, gives 370 pixels.
     */
    private void resizeRockerView() {
        Rect targetRect = new Rect();
        ptz_layout.getGlobalVisibleRect(targetRect);
        int imageViewSize = (int) (targetRect.bottom - targetRect.top - getResources().getDimension(com.torrelia.care.viewer.R.dimen.dp_10));
        ViewGroup.LayoutParams paramsD = rocker_view.getLayoutParams();
        paramsD.width = imageViewSize;
        paramsD.height = imageViewSize;
        rocker_view.setLayoutParams(paramsD);
    }

    /**
     * -1 is SCREEN_ORIENTATION_UNSPECIFIED, which lets the sensor choose the orientation again.
     */
    private void startVideoAndUnlockOrientation() {
        startVideo();
        setRequestedOrientation(-1);
    }

    /**
     * Fisheye up button: press starts the joystick and release stops it. Returning false lets the
     * button's own touch handling continue.
     */
    private boolean onUpDirectionTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            VirtualJoysticControlStart(VRVirtualJoysticDirection.Up);
        } else if (action == MotionEvent.ACTION_UP) {
            VirtualJoysticControlStop();
        }
        return false;
    }

    private boolean onDownDirectionTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            VirtualJoysticControlStart(VRVirtualJoysticDirection.Down);
        } else if (action == MotionEvent.ACTION_UP) {
            VirtualJoysticControlStop();
        }
        return false;
    }

    private void onFunctionTabVisibilityChanged(Boolean visible) {
        if (!visible) {
            dunction_imgBtn.setVisibility(View.GONE);
        } else {
            dunction_imgBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * -1 hides the countdown; other values show it, so 5 gives "5s".
     */
    private void onBuzzerCountDownChanged(Integer curSeconds) {
        if (curSeconds > -1) {
            land_video_ic_buzzer_countdown.setVisibility(View.VISIBLE);
        } else {
            land_video_ic_buzzer_countdown.setVisibility(View.GONE);
        }
        land_video_ic_buzzer_countdown.setText(curSeconds + "s");
    }

    /**
     * The function fragment reports the camera turned on or off. Off stops recording and the
     * stream. onStart is then called directly so its view refresh runs again; that also runs
     * super.onStart.
     */
    private void onDeviceOpenChanged(boolean deviceOpenFlag) {
        this.deviceOpenFlag = deviceOpenFlag;
        if (deviceOpenFlag) {
            setCameraOpenSuccess();
        } else {
            if (recording) {
                stopRecordVideo();
            }
            if (null != hmMediaRenderView) {
                hmMediaRenderView.stopStream();
            }
        }
        if (immersionModeFragment != null)
            immersionModeFragment.setDeviceOpenFlag(deviceOpenFlag);
        onStart();
    }

    /**
     * Runs after layout in double mode: the quality button sits half the video height plus 15 dp
     * above the bottom. A 1218-pixel video at density 3 gives 609 + 45 = 654 pixels.
     */
    private void layoutImmersionViews() {
        setZoomIconLayout(currentMode);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) quality_btn_ll.getLayoutParams();
        params.bottomMargin = video_bg_rl.getHeight() / 2 + DensityUtils.dpToPx(this, 15.0F);
        quality_btn_ll.setLayoutParams(params);
    }

    /**
     * Runs on a pool thread: converts the MJPEG recording to H.264 at destPath and shares the
     * converted file, or the original when conversion fails. The dialog closes on the main thread.
     */
    private void convertAndShareVideo(String destPath, Activity activity) {
        boolean result = ZJViewerSdk.getInstance().getStreamInstance().formatMp4MJpegToH264(sharePath, destPath);
        ZJLog.i(BaseActivity.TAG, "formatMp4MJpegToH264 srcPath = " + sharePath + ", destPath = " + destPath + ", ret = " + result);
        runOnUiThread(this::dismissDialog);
        AppUtils.shareFile(activity, result ? destPath : sharePath);
    }

    /**
     * Hides the title 5 s after the first frame in double-screen playback.
     */
    private void hideHumanRegionTitle() {
        mHuman_region_title_rl.setAnimation(slide_up_alpha_out);
        mHuman_region_title_rl.setVisibility(View.GONE);
    }

    private void onImmVideoCallClick(DialogHelper dialog, View view) {
        videoCallClickListener.onClick(view);
        dialog.dismiss();
    }

    private void onImmVoiceCallClick(DialogHelper dialog, View view) {
        voiceClickListener.onClick(view);
        dialog.dismiss();
    }

    private void onLandVideoCallClick(View view) {
        videoCallClickListener.onClick(view);
        landCallPop.dismiss();
    }

    private void onLandVoiceCallClick(View view) {
        voiceClickListener.onClick(view);
        landCallPop.dismiss();
    }

    /**
     * Showing the popup removed the auto-hide, so it is posted again when the popup closes.
     */
    private void onLandCallPopupDismiss() {
        landscape_mic_image.setFocusable(false);
        mHandler.postDelayed(runnable, 5000L);
    }

    /**
     * Recorder callback. Nothing happens once the activity is finishing. An empty path counts as
     * failure; otherwise result, computed when recording began, decides whether a progress dialog
     * shows while resampling.
     */
    private void onRecordVideoFinished(boolean result, int code, String saveFilePath) {
        if (!isDestroyed() && !isFinishing()) {
            if (TextUtils.isEmpty(saveFilePath)) {
                showToast(com.torrelia.care.viewer.R.string.warnning_save_movie_failed);
                return;
            }
            handleVideoReSample(saveFilePath, result);
        }
    }

    /**
     * Wakes the device if needed; once it is ready, clears isLowPower, queries the network status
     * with three retries, sets the render view tap handler and starts video if the camera is on.
     */
    private void lowPowerStartVideo() {
        load_video_img_icon.setVisibility(View.GONE);
        DeviceManager.getInstance().awakeAndSetTime(mDeviceId, false, new DeviceReadyCallback() {
            private void onRenderViewClick(View v) {
                landscapeViewAnimate();
                boolean rectifyAbility = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getRectifyAbility() == 1;
                // By operator precedence, rectify devices always toggle the title; others do only
                // on double-screen devices whose mode is not single.
                if (rectifyAbility || isDoubleScreenPlay
                        && (canChangePlayMode ? VideoPlayMode.getDeviceMode(mDeviceId) : VideoPlayMode.getDefaultMode(mDeviceId))
                        != VideoPlayMode.getSingleMode()) {
                    showDoubleScreenTitle();
                }
            }

            @Override
            public void onReady() {
                isLowPower = false;
                getDeviceNetworkStatus(3);
                hmMediaRenderView.setOnClickListener(view -> onRenderViewClick(view));
                if (deviceOpenFlag) startVideo();
            }
        });
    }

    /**
     * Called for each successful resample result.
     */
    private void onRecordVideoResult() {
        stopRecordVideo();
        showRecordPrompt();
        if (immersionModeFragment != null) {
            immersionModeFragment.refreshRecordState();
        }
    }

    private void pauseElectronicCruise() {
        if (mCameraBean != null && mCameraBean.supportRectifyAbility() && !TextUtils.isEmpty(mDeviceId)) {
            if (hmMediaRenderView != null) {
                hmMediaRenderView.stopAutoPtzMove();
            }
        }
    }

    /**
     * Places the phone-camera preview. Landscape: left edge, centred vertically. Portrait: right
     * edge with a top margin per mode. In single mode it is 44 dp plus half of (video height − 120
     * dp): a 608-pixel video at density 3 gives (608 − 360) / 2 = 124, and 132 + 124 = 256.
     */
    private void reLayoutCameraView() {
        if (null == cameraView) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cameraView.getLayoutParams();
        if (orientationStatus == Configuration.ORIENTATION_LANDSCAPE) {
            params.topMargin = 0;
            params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        } else {
            params.gravity = Gravity.END;
            if (currentMode == VideoPlayMode.getSingleMode()) {
                int videoHeight = (int) ((video_bg_params.height - getResources().getDimension(com.torrelia.care.viewer.R.dimen.dp_120)) / 2F);
                params.topMargin = (int) getResources().getDimension(com.torrelia.care.viewer.R.dimen.dp_44) + videoHeight;
            } else if (currentMode == VideoPlayMode.getDoubleMode()) {
                params.topMargin = (int) getResources().getDimension(com.torrelia.care.viewer.R.dimen.dp_52);
            } else if (immersionModeFragment != null && currentMode == VideoPlayMode.getImmersionMode()) {
                Rect rtDisplay = immersionModeFragment.getDisplayRect();
                // mDisplayWidth / 16 is integer division: 1080 gives 67, 67 × 9 = 603, minus 360
                // is 243, halved and truncated to 121 at density 3.
                int videoHeight = (int) ((mDisplayWidth / 16 * 9 * 2 / 2 - getResources().getDimension(com.torrelia.care.viewer.R.dimen.dp_120)) / 2F);
                // Without a top offset in the display rect, the margin centres on the screen
                // height and adds 27 dp.
                if (0 != rtDisplay.top)
                    params.topMargin = (int) (rtDisplay.top - getResources().getDimension(com.torrelia.care.viewer.R.dimen.dp_27) + videoHeight);
                else
                    params.topMargin = (int) ((mDisplayHeight - (rtDisplay.bottom - rtDisplay.top)) / 2 + getResources().getDimension(com.torrelia.care.viewer.R.dimen.dp_27));
            }
        }
        cameraView.setLayoutParams(params);
    }

    private void reLayoutCameraViewPassivity() {
        if (cameraRoot != null && cameraRoot.getVisibility() == View.VISIBLE) {
            reLayoutCameraView();
        }
    }

    /**
     * Battery views of both orientations: powered with battery shows charging; no battery hides
     * everything; battery only shows its level when above 0 and the charging look otherwise.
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
            CameraBean cameraBean = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo(cameraIndex);
            int currIndex = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCameraID(false);
            if ((cameraBean.getSupport3dpositon() & 1) == 1) { //判断是否支持 3D 定位
                if (currIndex == cameraIndex) {
                    showRocker = false;
                } else {
                    showRocker = true;
                }
                navigation_3d.setVisibility(View.VISIBLE);
                navigation_3d_view.setVisibility(View.VISIBLE);
                navigation_3d_view.setOnClickListener(v -> showNot3dCenterPrompt(v));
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
                // Navigation is turned off whenever the controls are refreshed.
                if (navigation_3d.isChecked()) {
                    navigation_3d.setChecked(false);
                }
                hmMediaRenderView.setZoomUseBottomGLRenderer(true);
            } else {
                if (hasMultipleCamera || (cameraBean.getSupport3dpositon() & 2) == 2) {
                    move_position_3D.setVisibility(View.VISIBLE);
                    navigation_3d.setVisibility(View.GONE);// 隐藏功能
                    navigation_3d_view.setVisibility(View.GONE);
                    // A multi-camera device whose camera has no 3D support gets a disabled switch
                    // and the rocker.
                    if (hasMultipleCamera && cameraBean.getSupport3dpositon() == 0) {
                        move_position_3D.setEnabled(false);
                        move_position_3D.setChecked(false);
                        showRocker = true;
                    } else {
                        // Lens choice: zoom devices need the current camera; others accept any
                        // camera but index 0.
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
        // Same as (supportPtz || supportAttachPTZ || fishEyeCamera) && showRocker, so a PTZ camera
        // on its 3D-capable current lens hides the rocker.
        showLandPtz = !(!supportPtz && !supportAttachPTZ && !fishEyeCamera) && showRocker;
        if (orientationStatus == Configuration.ORIENTATION_LANDSCAPE) {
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
            if (showLandPtz && land_left_rocker_rl.getVisibility() == View.GONE) {
                land_left_rocker_rl.startAnimation(slide_left_in);
                land_left_rocker_rl.setVisibility(View.VISIBLE);
            } else {
                land_left_rocker_rl.setVisibility(View.GONE);
            }
            mHandler.removeCallbacks(runnable);
            mHandler.postDelayed(runnable, 5 * 1000);
        }
    }


    /**
     * Only on screens that are not long, and in double mode; posted so ptz_layout has been laid
     * out before it is measured.
     */
    private void rockerViewReSize() {
        if (!ScreenUtils.checkLongScreen(this)) {
            if (currentMode == VideoPlayMode.getDoubleMode()) {
                ptz_layout.post(() -> resizeRockerView());
            }
        }
    }



    /**
     * 设置灯的时间间隔 图标
     */
    private void selectLightImgButIcon() {
        // Super low energy mode disables the light button. Codes 100 to 103 pick the timer icons;
        // other codes keep the current icon.
        if (supportWhiteLamp) {
            EnergyInfoBean energyInfo = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getEnergyInfo();
            if (energyInfo != null && energyInfo.isSupportModeAbility()) {
                if (energyInfo.getCurModelId() == EnergyModeEnum.SUPER_LOW_ENERGY_MODE.intValue()) {
                    light_imgBtn.setEnabled(false);
                } else {
                    light_imgBtn.setEnabled(true);
                }
            } else {
                light_imgBtn.setEnabled(true);
            }
            int resId = -1;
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

    /**
     * Builds a fresh render view and re-initialises the page for mode: a new handler, clock,
     * dialog, light timer, device config, views and controls. onCreate and onNewIntent reach it
     * through initDoubleVideoPlay. The old render view is removed from its parent first.
     */
    private void selectMode(int mode) {
        video_bg_rl = findViewById(R.id.video_bg_rl); // 容器包含hmSdkview
        if (hmMediaRenderView != null) {
            ((ViewGroup) hmMediaRenderView.getParent()).removeView(hmMediaRenderView);
            hmMediaRenderView = null;
        }
        hmMediaRenderView = new ZJMediaRenderView(this, mDeviceId);
        hmMediaRenderView.setGunAndBallCamera(hasMultipleCamera);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        hmMediaRenderView.setLayoutParams(params);
        selectPlayModel(mode);
        mHandler = new LiveVideoHandler(LiveVideoActivity.this);
        mTimeRunnable = new RecordTimeRunnable(LiveVideoActivity.this);
        mLoadingDialog = DialogHelper.getInstance();
        // Restarts the traffic tips countdown.
        time = 5;
        mWhiteLightTimePeriodMannage = MultiLightTimer.create(BaseApplication.getInstance(), mDeviceId);
        loadDeviceConfig(mDeviceId);
        initFindVeiws();
        initView();
        boolean isClickNotify = getIntent().getBooleanExtra("intent_click_notifacetion", false);
        ZJLog.e(TAG, "onCreate  isClickNotify = " + isClickNotify);
        // Opening from a notification forces the portrait layout.
        if (isClickNotify) {
            setOrientationPortrait();
        }
        settingGotoPageable(mDeviceId);
        currentMode = mode;
    }


    /**
     * Immersion binds the render view to the fragment and hides the normal container; the other
     * modes set single or double screen mode and put the render view in the container. addView
     * throws for a child that already has a parent, so it is detached first. The status bar colour
     * follows the mode.
     */
    private void selectPlayModel(int mode) {
        if (mode == VideoPlayMode.getImmersionMode()) {
            immersionModeFragment.bindRenderView(mDeviceId, hmMediaRenderView, isPlayVideo && deviceOpenFlag, hasMultipleCamera);
            if (video_bg_rl != null) { // 移除所有的显示试图
                video_bg_rl.removeAllViews();
            }
            immersionModeFragment.getView().setVisibility(View.VISIBLE);
            StatusBarUtil.applyStatusBarWithIcons(this, false, R.color.color_000000);

        } else {
            if (mode == VideoPlayMode.getSingleMode()) {
                hmMediaRenderView.setVideoScreenMode(getSingleVideoScreenMode()); // 单屏模式
            } else {
                hmMediaRenderView.setVideoScreenMode(getDoubleVideoScreenMode()); //双屏模式
            }
            // The render view is added only when the container is empty.
            if (video_bg_rl.getChildCount() == 0) {
                if (hmMediaRenderView.getParent() != null) {
                    ((ViewGroup) hmMediaRenderView.getParent()).removeView(hmMediaRenderView);
                }
                video_bg_rl.removeAllViews(); //  处理一下其他的view
                video_bg_rl.addView(hmMediaRenderView);
            }
            isPlayVideo = true;
            immersionModeFragment.getView().setVisibility(View.GONE);
            StatusBarUtil.applyStatusBarWithIcons(this, true, R.color.color_FFFFFF);

        }
    }

    /** The camera is on again: the stream that was stopped when it went off starts anew. */
    private void afterCameraOpenSuccess() {
        startVideo();
    }

    /**
     * Marks the camera open in the SDK, tells the immersion fragment, hides the closed view and
     * starts video 500 ms later.
     */
    private void setCameraOpenSuccess() {
        if (deviceInfo != null) {
            viewerDevice.getCamInfo().setCameraOpenFlag(true);
        }
        if ((currentMode == VideoPlayMode.getImmersionMode())) {
            immersionModeFragment.onCameraOpened();
        }
        device_close_rl.setVisibility(View.GONE);
        mHandler.postDelayed(() -> afterCameraOpenSuccess(), 500);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setDirectionTouchListener() {
        direction_up_imgBtn.setOnTouchListener((v, event) -> onUpDirectionTouch(v, event));

        direction_down_imgBtn.setOnTouchListener((v, event) -> onDownDirectionTouch(v, event));
    }

    /**
     * Fisheye layout: the title sits below the status bar on a solid background, the video is
     * square and starts at the top, the landscape rocker hides and fisheye zoom shows. On a
     * 1080-pixel wide screen the video is 1080 × 1080.
     */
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

    /**
     * Builds the function fragment once, with the device id, render view and saved mute type, and
     * wires its tab, buzzer and open callbacks. The argument only shows or hides its container.
     */
    private void setFunctionFragment(boolean isDeviceOpened) {
        if (videoFunctionFragment == null) {
            videoFunctionFragment = new VideoFunctionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", mDeviceId);
            videoFunctionFragment.setArguments(bundle);
            videoFunctionFragment.setRenderView(hmMediaRenderView);
            // The preference store is named by device id plus user token, so each account keeps
            // its own mute setting per device.
            String spKey = mDeviceId + ZJViewerSdk.getInstance().getUserInstance().getUserToken();
            int mute = EasySpHelper.getInstance(BaseApplication.getInstance(), spKey).getInt("current_account_device_mutate", 0);
            hmMediaRenderView.setSoundType(mute);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.control_content_layout, videoFunctionFragment);
            transaction.commit();
            videoFunctionFragment.loadDeviceInfo(mDeviceId, visible -> onFunctionTabVisibilityChanged(visible));
            videoFunctionFragment.setOnViewIdChangeListener(seconds -> onBuzzerCountDownChanged(seconds));
            videoFunctionFragment.setOnDeviceOpenListener(opened -> onDeviceOpenChanged(opened));
        }
        if (isDeviceOpened) {
            control_content_layout.setVisibility(View.VISIBLE);
        } else {
            control_content_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Places zoom and quality controls for the current mode. Immersion moves the light panel and
     * quality button into the fragment and syncs the zoom; double mode waits for layout; single
     * mode sets a 14 dp bottom margin.
     */
    private void setImmersionLayoutView() {
        if (electronic_zoom_icon == null) {
            electronic_zoom_icon = ptz_layout.findViewById(R.id.electronic_zoom_icon);
        }
        if (currentMode == VideoPlayMode.getImmersionMode()) {
            if (supportWhiteLamp) { // 支持白光灯时移入灯光设置
                ViewParent parent = mNew_light_setting.getParent(); // 替换到容器中
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mNew_light_setting);
                }
                immersionModeFragment.setLightSettingView(mNew_light_setting);
            }
            // A view has one parent, so the button leaves the status layout before the fragment
            // takes it.
            recordCapturePromptLayoutParent.removeView(quality_btn_ll);
            immersionModeFragment.setQualityView(quality_btn_ll);
            if (getScaleType() > 0) {
                immersionModeFragment.setZoomScale(currVideoZoomScale); // 同步当前缩放倍数
            }
        } else if (currentMode == VideoPlayMode.getDoubleMode()) {
            video_bg_rl.post(() -> layoutImmersionViews());
        } else if (currentMode == VideoPlayMode.getSingleMode()) {
            checkShowZoomIcon();
            setZoomIconLayout(currentMode);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) quality_btn_ll.getLayoutParams();
            layoutParams.bottomMargin = DensityUtils.dp2px(this, 14.0F);  // 调整画质按钮的底部间距
            quality_btn_ll.setLayoutParams(layoutParams);
        }
    }
    /**
     * Restores the portrait layout: fullscreen flags off, titles, quality and fullscreen buttons,
     * video height and zoom icon, landscape views hidden, VR mode back to camber. Any exception is
     * logged and the remaining steps are skipped. Called from onConfigurationChanged, selectMode
     * and onStart.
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
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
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


            // Picture doorbells keep the fullscreen and quality buttons hidden.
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

            if (hasMultipleCamera){
                move_position_3D.setEnabled(false);
                hmMediaRenderView.showLand3DPosition(false);
            }
            hmMediaRenderView.setSupportGestureDetector(false);
            hmMediaRenderView.switchVRMode(VRMode.SideHemisphereCamber);
            hmMediaRenderView.resetGLRenderCamId();
        }catch (Exception e){
            ZJLog.d("LiveVideoActivity","setOrientationPortrait failed e = " + e.getMessage());
        }
    }

    /**
     * Labels and stream follow vga: true shows VGA and switches to stream 1, false shows HD and
     * stream 0. skipSwitch only updates the labels, as startVideo does after starting a stream.
     */
    private void setVideoStreamUI(boolean skipSwitch, boolean vga) {
        current_quality_tv.setText(vga ? R.string.streamer_qulity_label_vga : R.string.streamer_qulity_label_hd);
        land_current_quality_tv.setText(!vga ? R.string.streamer_qulity_label_hd : R.string.streamer_qulity_label_vga);
        if (!skipSwitch) {
            hmMediaRenderView.switchStream(vga ? 1 : 0);
        }
    }

    /**
     * 发送视频
     */
    private void shareByVideo() {
        if (sharePath.contains("_jpeg.mp4")) {
            progressDialogs();
            String s = sharePath.replace("_jpeg.mp4", "_format.mp4");
            LiveVideoActivity activity = this;
            ThreadPoolManager.Companion.getInstance().getExecutor().execute(() -> activity.convertAndShareVideo(s, activity));
        } else {
            AppUtils.shareFile(this, sharePath);
        }
    }

    //灯光设置
    private void setSelectIrMode() {
        // New devices let the light view show its settings; old devices get the legacy panel with
        // the row for lightInterval (100 to 105) ticked.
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
     * OK in the light panel. Auto (104) and IR (105) first delete the white lamp timer policy and
     * switch mode only if that works; any other code just closes the dialog.
     */
    private void setIrMode() {
        progressDialogs();
        if(lightInterval==104){
            //先删除
            ZJViewerSdk.getInstance().newPolicyInstance(mDeviceId).deleteTimerPolicy(DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue(), new IResultCallback() {
                @Override
                public void onError(int errorCode) {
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
                public void onError(int errorCode) {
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
     * On screens that are not long, re-chains the zoom and preset icons right of the rocker.
     * Single mode (not rectify) stacks zoom above preset; other modes pin zoom to the top and
     * centre the preset icon. Each set clones the layout after the previous applyTo, so it builds
     * on those changes.
     */
    private void setZoomIconLayout(int mode) {
        ConstraintLayout parent = (ConstraintLayout) electronic_zoom_icon.getParent();
        if(!ScreenUtils.checkLongScreen(this)){
            if (mode == VideoPlayMode.getSingleMode()) {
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



                // In this branch the zoom icon's bottom constraint is not set again, so it keeps
                // its previous anchor.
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
     * Portrait video height as a share of screen width: rectify in single mode 1.0 on long screens
     * and 0.8 otherwise, versions containing "BL-" 0.58, picture doorbells 0.75, others 0.562. At
     * 1080 wide the default gives 606 pixels after truncation.
     */
    private void setVideoHeight() {
        if (null != video_bg_params) {
            String deviceVersion = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getDeviceVersion();
            if(null != mCameraBean && mCameraBean.supportRectifyAbility() && currentMode == VideoPlayMode.getSingleMode()) {//矫正设备且在播放页，高度通过比例来计算
                hmMediaRenderView.setZoomUseBottomGLRenderer(false);
                hmMediaRenderView.setVideoRenderType(ZJMediaRenderView.VideoRenderType.CENTER_CROP);//矫正设备，按原始比例缩放满屏
                if(ScreenUtils.checkLongScreen(this)){
                    video_bg_params.height = mDisplayWidth;
                }else{
                    video_bg_params.height = (int) (mDisplayWidth * 0.8f);
                }
            }else if(!TextUtils.isEmpty(deviceVersion) && deviceVersion.contains("BL-")) {
                hmMediaRenderView.setVideoRenderType(ZJMediaRenderView.VideoRenderType.FIT_CENTER);
                video_bg_params.height = (int) (mDisplayWidth * 0.58);
            }else if(deviceType == DeviceTypeEnum.PICTURE_DOORBELL){
                hmMediaRenderView.setVideoRenderType(ZJMediaRenderView.VideoRenderType.FIT_CENTER);
                video_bg_params.height = (int) (mDisplayWidth * 0.75);
            }else {
                hmMediaRenderView.setVideoRenderType(ZJMediaRenderView.VideoRenderType.FIT_CENTER);
                video_bg_params.height = (int) (mDisplayWidth * 0.562);
            }
        }
    }

    /**
     * Switches to AUTO_NOLAMP through the matching timer manager; success records code 105.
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
        if (isOldDevice) {
            oldLedTimerManager.switchIrMode(IRModeEnum.AUTO_NOLAMP, irCallback);
        } else {
            ledTimerManager.switchIrMode(IRModeEnum.AUTO_NOLAMP, irCallback);
        }

    }

    /**
     * Switches to AUTO through the matching timer manager; success records code 104.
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
     * True shows the mic tab content, the call layout for rvs devices and the hold-to-talk layout
     * otherwise; false hides both, whatever the orientation.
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

    /**
     * Capture prompt in the layout for the current orientation; promptType 2 makes look open
     * pictures. It hides 5 s later, and a new prompt restarts that delay.
     */
    private void showCapturePrompt() {
        promptType = 2;
        if (orientationStatus == Configuration.ORIENTATION_PORTRAIT) {
            record_capture_prompt_label.setText(getResources().getString(R.string.client_save_video_suc_tips));
            record_capture_prompt_layout.startAnimation(alpha_in);
            record_capture_prompt_layout.setVisibility(View.VISIBLE);
        } else {
            land_record_capture_prompt_label.setText(getResources().getString(R.string.client_save_video_suc_tips));
            land_record_capture_prompt_layout.startAnimation(alpha_in);
            land_record_capture_prompt_layout.setVisibility(View.VISIBLE);
        }
        mHandler.removeCallbacks(hideRunnable);
        mHandler.postDelayed(hideRunnable, 5 * 1000);
    }

    /**
     * Only in portrait on double-screen devices: a tap toggles the title, and a shown title hides
     * 5 s later.
     */
    private void showDoubleScreenTitle() {
        if (isDoubleScreenPlay && !(orientationStatus == Configuration.ORIENTATION_LANDSCAPE)) {
            if (mHuman_region_title_rl.getVisibility() == View.VISIBLE) {
                mHuman_region_title_rl.setAnimation(slide_up_alpha_out);
                mHuman_region_title_rl.setVisibility(View.GONE);
                timerHandler.removeCallbacksAndMessages(null);
            } else {
                mHuman_region_title_rl.setAnimation(slide_up_alpha_in);
                mHuman_region_title_rl.setVisibility(View.VISIBLE);
                timerHandler.removeCallbacksAndMessages(null);
                timerHandler.postDelayed(() -> hideHumanRegionTitleOnFirstFrame(), 5000);
            }
        }
    }

    private void showImmCallDialog() {
        DialogHelper callSheet = DialogHelper.getInstance();
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_immersion_call_layout, null);
        callSheet.showBottomSheet(this, contentView);
        contentView.findViewById(R.id.cancelBtn).setOnClickListener(v -> onImmCancelClick(callSheet, v));
        contentView.findViewById(R.id.videoCallBtn).setOnClickListener(v -> onImmVideoCallClick(callSheet, v));
        contentView.findViewById(R.id.voiceCallBtn).setOnClickListener(v -> onImmVoiceCallClick(callSheet, v));
    }

    /**
     * Shows the call choice left of the landscape mic. With the mic at left 2000 and bottom 900,
     * and dp_120, dp_20 and dp_102 at 360, 60 and 306 pixels, it opens at x 1580, y 594. The
     * auto-hide is cancelled while it shows.
     */
    private void showLandCallPopup() {
        if (null != landCallPop && landCallPop.isShowing()) {
            return;
        }
        mHandler.removeCallbacks(runnable);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_land_call_layout, null);
        int width = (int) getResources().getDimension(R.dimen.dp_120);
        int height = (int) getResources().getDimension(R.dimen.dp_102);
        landCallPop = new PopupWindow(contentView, width, height);
        contentView.findViewById(R.id.videoCallBtn).setOnClickListener(v -> onLandVideoCallClick(v));
        contentView.findViewById(R.id.voiceCallBtn).setOnClickListener(v -> onLandVoiceCallClick(v));
        landCallPop.setOnDismissListener(() -> onLandCallPopupDismiss());
        Rect rect = new Rect();
        landscape_mic_image.getGlobalVisibleRect(rect);
        int x = (int) (rect.left - getResources().getDimension(R.dimen.dp_20) - width);
        int y = rect.bottom - height;
        landCallPop.showAtLocation(landscape_mic_image, Gravity.NO_GRAVITY, x, y);
    }

    private void showRecordPrompt() {
        promptType = 1;
        if (orientationStatus == Configuration.ORIENTATION_PORTRAIT) {
            record_capture_prompt_label.setText(getResources().getString(R.string.client_save_video_suc_tips));
            record_capture_prompt_layout.startAnimation(alpha_in);
            record_capture_prompt_layout.setVisibility(View.VISIBLE);
        } else {
            land_record_capture_prompt_label.setText(getResources().getString(R.string.client_save_video_suc_tips));
            land_record_capture_prompt_layout.startAnimation(alpha_in);
            land_record_capture_prompt_layout.setVisibility(View.VISIBLE);
        }
        mHandler.removeCallbacks(hideRunnable);
        mHandler.postDelayed(hideRunnable, 5 * 1000);
    }

    /**
     * Holding a zoom button on a bit-2 device: one 0.1 step at once, then one every 100 ms on the
     * main thread until stopTimerForSpecified; holding 1 s moves about 1.1.
     */
    private void startTimerForSpecified(int moveRange) {
        mCameraBean = viewerDevice.getCameraBean(true);
        if ((mCameraBean.getZoomAbility() & 2) == 2)//支持电子ptz
        {
            int i = DeviceManager.getInstance().getMaxFocalLength2(mDeviceId);
            changeZoomForSpecified(moveRange, i);
            getZoomValTimerDisposable = Observable
                    .interval(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers
                            .mainThread())
                    .subscribe(aLong -> onZoomTimerTick(moveRange, i, aLong), throwable -> onZoomTimerError(throwable));

        }
    }

    private void stopTimerForSpecified() {
        if (null != getZoomValTimerDisposable && !getZoomValTimerDisposable.isDisposed()) {
            getZoomValTimerDisposable.dispose();
        }
    }

    @Override
    public void appBackgroudFinish() {
        if (!exit && !apMode) {
            exit();
        }
    }

    /**
     * 切换播放模式
     */
    private void switchPlayMode(Integer mode) {
        pauseElectronicCruise();
        if (null != hmMediaRenderView) {
            hmMediaRenderView.resetGLRenderCamId();
        }
        currentMode = mode;
        selectPlayModel(mode);
        if (mode == VideoPlayMode.getDoubleMode()) {
            setZoomIconLayout(mode);
            initHumanRegionUI();
            if (middle_control_layout != null) {
                if (isClickPreset) {
                    middle_control_layout.setVisibility(isDoubleScreenPlay ? View.GONE : View.VISIBLE);
                } else {
                    middle_control_layout.setVisibility(View.VISIBLE);
                }
            }
            checkShowZoomIcon();//检测是否支持电子变焦
            defaultElectronicCruise();
            if (hasMultipleCamera && orientationStatus == Configuration.ORIENTATION_PORTRAIT) {
                hmMediaRenderView.showLand3DPosition(true);
            }
        } else {
            if (mode == VideoPlayMode.getSingleMode()) {
                setZoomIconLayout(mode);
                defaultElectronicCruise();
                if (middle_control_layout != null)
                    middle_control_layout.setVisibility(View.VISIBLE);
            }
            // Devices without rectify ability use the double-screen title bar outside double mode.
            if (mCameraBean != null && !mCameraBean.supportRectifyAbility()) {
                double_screen_title_rl.setVisibility(View.VISIBLE);
                title_rl.setVisibility(View.GONE);
            }
            setVideoHeight();
            if (hmMediaRenderView != null && !isDoubleScreenPlay) {
                hmMediaRenderView.setVideoScreenMode(getSingleVideoScreenMode());
                hmMediaRenderView.enableGestureZoom(true);
            }
        }
        if (mNew_light_setting != null) {
            ViewParent parent = mNew_light_setting.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mNew_light_setting);
            }
            if (rootLayout != null)
                rootLayout.addView(mNew_light_setting);
        }
        if (null != quality_btn_ll) {

            ViewParent parent = quality_btn_ll.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(quality_btn_ll);
            }
            recordCapturePromptLayoutParent.removeView(quality_btn_ll);
            if (mode == VideoPlayMode.getImmersionMode()) {
                if (null != immersionModeFragment)
                    immersionModeFragment.setQualityLayout(quality_btn_ll);
            } else {
                recordCapturePromptLayoutParent.addView(quality_btn_ll);
                if (mode == VideoPlayMode.getSingleMode()) {
                    setImmersionLayoutView();
                }
            }

        }
    }

    /**
     * 三维手势导航
     */
    private void threeNavigation() {
        if (TextUtils.isEmpty(mDeviceId)) return;
        IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        ArrayList<CameraBean> camInfos = device.getCamInfos();
        if (camInfos == null || camInfos.size() <= 0) return;
        boolean isSupportZoom = false;
        for (CameraBean camInfo : camInfos) {
            if ((camInfo.getSupport3dpositon() & 0x02) == 2) {
                isSupportZoom = true;
                break;
            }
        }
        if (isSupportZoom && !EasySpHelper.getInstance(this).getBoolean("Showed3DDialog" + mDeviceId, false)) {
            View inflate = View.inflate(this, R.layout.live_video_3d_line_dialog, null);
            DialogHelper instance = DialogHelper.getInstance().showBottomDialog(this, inflate, true);
            inflate.findViewById(R.id.close_iv).setOnClickListener(v -> onThreeDDialogCloseClick(instance, v));
            EasySpHelper.getInstance(this).putBoolean("Showed3DDialog" + mDeviceId, true);
        }
    }

    /**
     * Six presets at most. The frame is captured on an io thread and added on the main thread.
     */
    public void addPreset() {
        if (null != presetFragment && presetFragment.getPresetCount() == 6) {
            KdToast.showToast(R.string.preset_most_six);
        } else {
            mLoadingDialog.showLoading(this);
            Observable.<Bitmap>create(emitter -> captureVideoFrame(emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> addCapturedPreset(bitmap));

        }
    }

    /**
     * The dialog is built once and shown again on later calls.
     */
    public void alartIrDialog() {
        if (infraredModeSelectDialog == null) {
            infraredModeSelectDialog = new InfraredModeSelectDialog(this, mDeviceId, irModeEnum -> applyIrMode(irModeEnum));
        }
        infraredModeSelectDialog.show();

    }

    /**
     * Sends irMode to the device again; success and failure are handled as in applyIrMode.
     */
    public void autoIRLed(View view) {
        progressDialogs();
        infrared_setting.setVisibility(View.GONE);
        if (viewerDevice != null) {
            viewerDevice.setCamIRMode(irMode, new IResultCallback() {
                @Override
                public void onError(int errorCode) {
                    dismissDialog();
                    showToast(R.string.warnning_request_failed);
                }

                @Override
                public void onSuccess() {
                    dismissDialog();
                    irAuto = false;
                    DeviceManager.getInstance().deleteTimePolicy(mDeviceId, DefaultPolicyIDEnum.TIME_DNSET_1.intValue(), null);
                    DeviceManager.getInstance().deleteTimePolicy(mDeviceId, DefaultPolicyIDEnum.TIME_DNSET_2.intValue(), null);
                }
            });
        }
    }

    /**
     * Saves every captured frame as a JPEG and reports through mHandler. Null frames are skipped
     * and the first write failure stops the loop.
     */
    @WorkerThread
    public void captureImage() {
        final List<Bitmap> captureVideoImages = hmMediaRenderView.captureVideoImages();
        if (null != captureVideoImages && captureVideoImages.size() > 0) {
            sharePath = "";
            int index = 0;
            boolean failed = false;
            for (int i = 0; i < captureVideoImages.size(); i++) {
                Bitmap bitmap = captureVideoImages.get(i);
                if (bitmap == null) {
                    index++;
                    continue;
                }
                FileOutputStream fos = null;
                try {
                    // File name: compact timestamp, "_", frame index and ".jpg", such as
                    // "<stamp>_0.jpg".
                    String filePath = StorageUtils.getDir("Care/app_cache/local/picture").getAbsolutePath() +
                            "/" + DateUtil2.getCompactTimestamp() + "_" + i + ".jpg";
                    // sharePath is the first saved file, replaced by frame 1's file when there are
                    // several; with two frames it ends on "_1.jpg".
                    sharePath = TextUtils.isEmpty(sharePath) ? filePath : i == 1 && captureVideoImages.size() > 1 ? filePath : sharePath;
                    File file = new File(filePath);
                    fos = new FileOutputStream(file);
                    // JPEG at quality 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } catch (Exception e) {
                    ZJLog.d("captureImage", "exception = " + e);
                    mHandler.sendEmptyMessage(400);
                    failed = true;
                    e.printStackTrace();
                    // 保存失败后不再保存其余截图
                    break;
                } finally {
                    if (fos != null) {
                        try {
                            fos.flush();
                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Message 400 is sent here only when every bitmap was null. If some files were saved
            // before a write error, message 400 was already sent inside the loop and no message
            // 200 follows here.
            if (index >= captureVideoImages.size()) {
                //截图失败
                mHandler.sendEmptyMessage(400);
            } else if (!failed) {
                mHandler.sendEmptyMessage(200);
            }
        } else {
            mHandler.sendEmptyMessage(400);
        }
    }

    /**
     * Shows the loading overlay and turns the camera on through the function fragment.
     */
    protected void changeDeviceOpenFlag() {
        showWaitDlg();
        if (null != videoFunctionFragment)
            videoFunctionFragment.setDeviceOpenFlag(true);
    }

    /**
     * doRun runs only once the mic permission is granted; a denial does nothing here. The current
     * orientation is passed to the helper.
     */
    public void checkAudioPermission(Runnable doRun) {
        PermissionHelper.Companion.requestPermission(this, String.format(getString(R.string.wrap_title_allow_mic), getString(R.string.app_name_pro)),
                getString(R.string.audio_permission_propmt), Manifest.permission.RECORD_AUDIO, orientationStatus == Configuration.ORIENTATION_LANDSCAPE, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        doRun.run();
                    }
                });
    }

    public void checkCameraPermission(Runnable doRun) {
        PermissionHelper.Companion.requestPermission(this, String.format(getString(R.string.wrap_title_allow_camera), getString(R.string.app_name_pro)),
                getString(R.string.permission_camera), Manifest.permission.CAMERA, orientationStatus == Configuration.ORIENTATION_LANDSCAPE, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        doRun.run();
                    }
                });
    }


    /**
     * Lazily loads the camera info and lens list. Returns 1 for more than one lens, 2 for a single
     * lens whose min focal length is below its max, and 0 otherwise or without lenses; one lens
     * from 2.8 to 12 gives 2. The loop returns on its first pass.
     */
    public int getScaleType() {
        if (mCameraBean == null){
            IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
            if (device.isZoomDevice()){
                mCameraBean = device.getCameraBean(true);
            }else {
                mCameraBean = device.getCamInfo();
            }
        }
        if (mLensList == null){
            mLensList = mCameraBean.getLensList();
        }
        if (mLensList != null && mLensList.size() > 0) {
            for (int i = 0; i < mLensList.size(); i++) {
                return mLensList.size() > 1 ? 1 : mLensList.get(0).getMinfocalLength()<mLensList.get(0).getMaxfocalLength() ? 2:0;
            }
        }
        return 0;
    }

    /**
     * Inflates the data-bound layout and binds a new DeviceItem as its PTZ control.
     */
    public View getLayoutRes() {
        LiveVideoMainBinding liveVideoMainBinding = DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.live_video_main, null, false);
        DeviceItem deviceItem = new DeviceItem();
        liveVideoMainBinding.extraBinding.setPtzControl(deviceItem);
        return liveVideoMainBinding.getRoot();
    }

    /**
     * New devices read the interval from the multi-light timer, old ones the white lamp mode; the
     * button icon follows.
     */
    protected void getLightInterval() {
        if (!isOldDevice) {
            lightInterval = mWhiteLightTimePeriodMannage.getLightInterval(mDeviceId);
        } else {
            lightInterval = DeviceManager.getInstance().getWhiteLampMode(mDeviceId);
        }
        selectLightImgButIcon();
    }

    /**
     * NVR sub device ids hold the parent id before the last underscore, so "ABC_3" opens settings
     * for "ABC"; the id must contain an underscore or substring throws. Other devices open
     * settings through launcher, so onSettingResult runs on return.
     */
    public void gotoSetting() {
        gotoSetting = true;
        if (isNvrSubDevice) {
            String httpDeviceId = mDeviceId.substring(0, mDeviceId.lastIndexOf('_'));
            Class<?> cls = ZJViewerSdk.getInstance().newDeviceInstance(httpDeviceId).getDeviceInfo().getDeviceType() == DeviceTypeEnum.AI_BOX ? AIBoxDeviceSettingActivity.class : NvrSubDeviceSettingActivity.class;
            Intent intent = new Intent(this, cls);
            intent.putExtra("groupId", groupId);
            intent.putExtra("deviceId", httpDeviceId);
            intent.putExtra("intent_sub_device_id", subDeviceID);
            intent.putExtra("device_name", deviceName);
            intent.putExtra("intent_sub_device_channel_id", channelId);
            intent.putExtra("check_device_version", getIntent().getStringExtra("check_device_version"));
            intent.putExtra("intent_sub_device", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, NewDeviceSettingActivity.class);
            intent.putExtra("groupId", groupId);
            intent.putExtra("deviceId", mDeviceId);
            intent.putExtra("ap_mode", apMode);
            intent.putExtra("from_live_video", true);
            launcher.launch(intent);
        }
    }

    /**
     * Starts the stream setup with fisheye VR mode where needed and a play callback, then
     * registers listeners and starts the loading flow. The render view must be configured before
     * initLoadingVideoUI may start the stream.
     */
    public void initHmGLMediaView() { //初始化
        VRMode vrMode = fishEyeCamera ? VRMode.SideHemisphereCamber : VRMode.None;
        hmMediaRenderView.initStream(mDeviceId, vrMode, hasMultipleCamera, null, this, new ZJMediaRenderView.PlayCallback() {
            @Override
            public void onPlayState(VODTypeEnum vodType, int code) {
                // A timeout before the first frame shows the connect-fail view.
                if (!isVideoPlay && code == ErrorEnum.TIME_OUT.intValue()) {
                    isLowPower = false;
                    connect_fail_view.setVisibility(View.VISIBLE);
                    loading_video_layout.setVisibility(View.GONE);
                    if (immersionModeFragment!=null){
                         immersionModeFragment.showConnectFail();
                    }
                } else if (deviceType == DeviceTypeEnum.PICTURE_DOORBELL && vodType == VODTypeEnum.CREATE && (ErrorEnum.ERR_SPEAK_LIMIT.intValue() == code || ErrorEnum.ERR_FULL.intValue() == code)) {
                    ToastUtils.showShortBottom(getString(R.string.unable_to_intercom));
                    stopTalk();
                }
            }
        });
        hmMediaRenderView.switchVRMode(vrMode);
        if (hasMultipleCamera) {
            hmMediaRenderView.setOnInnerGLSurfaceViewChangedListener(this::onLandCameraStatusChanged);
        }
        hmMediaRenderView.setFailureLisener(this);
        hmMediaRenderView.setVideoRateLisener(this);
        hmMediaRenderView.setOnAutoPtzListener(this::onCruiseChanged);

        initLoadingVideoUI();
    }

    /**
     * Starts the day/night timer; success sets irAuto true.
     */
    public void closeIRLed10(View view) {
        mLoadingDialog.showLoading(this);
        infrared_setting.setVisibility(View.GONE);
        LedTimerCallback ledTimerCallback = new LedTimerCallback() {
            @Override
            public void onFail() {
                mLoadingDialog.dismissLoading();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                mLoadingDialog.dismissLoading();
                irAuto = true;
            }
        };
        if (isOldDevice) {
            oldLedTimerManager.startDnsetTimer(ledTimerCallback);
        } else {
            ledTimerManager.startDnsetTimer(ledTimerCallback);
        }
    }

    /**
     * 对讲
     */
    public void duplexDeviceTalk() {
        // When talk is off, talk starts and the flag is set only once the permission is
        // granted. When talk is on, the hold-to-talk images come back, the buzzer
        // controls are enabled again and touchUp stops talking.
        if (!isDuplexTalk) {
            checkAudioPermission(() -> applyDuplexTalkUi());
            return;
        } else {
            mic_image.setImageResource(R.drawable.hold_talk_selector);
            landscape_mic_image.setImageResource(R.drawable.land_new_hold_talk_selector);

            land_video_ic_buzzer_layout.setEnabled(true);
            video_ic_buzzer_iv.setImageResource(R.mipmap.video_ic_buzzer);
            video_ic_buzzer_layout.setEnabled(true);
            video_ic_buzzer_tv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));

            duplexing_device_intercomb_prompt.setText(R.string.click_open_intercom);

            // touchUp stops talking and restores the mute state from playAudio.
            touchUp();
        }
        // Only the stop branch reaches here, so the flag turns off.
        isDuplexTalk = !isDuplexTalk;

        immersionModeFragment.updateDuplexTalkState();
    }

    /*
     * 退出界面
     */

    protected void exit() {
        setShowAd(true);
        ZJLog.i(TAG, "exit LiveVideoActivity");
        exit = true;
        release();
        finish();
    }


    /**
     * 操作失败
     *
     * @param failureEnum 错误类型
     */
    @Override
    public void failureAlert(FunctionFailureEnum failureEnum) {
        if (failureEnum == FunctionFailureEnum.IN_CRUISE) {
            KdToast.showToast(R.string.preset_function_intelligent_settings_tips5, R.mipmap.preset_cruising_warning_icon);
        } else if (failureEnum == FunctionFailureEnum.THREE_D_NOT_SUPPORTED_ZOOM) {
            ToastUtils.showCustomCenter(this, R.string.threed_not_supported_zoom);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventOnMainThread(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case 1020:
                String newName = eventMessage.getValue().toString();
                if (TextUtils.isEmpty(newName)) {
                    return;
                }
                deviceName = newName;
                double_screen_camera_name.setText(deviceName);
                camera_name.setText(deviceName);
                land_camera_name.setText(deviceName);
                break;
            case 1031:
                if (!izjViewerIoT.getIoTHubInfo().isHubConnect()) {
                    recyclerAdapter.stopPolling();
                }
                break;
            case 1052:
                refreshDACRecyclerView();
                break;
            case 1053:
                if (!apMode && !onStop && !gotoSetting) {
                    exit();
                }
                break;
            default:
        }
    }

    /**
     * 为各个控件设置监听
     */
    public void initEvent() {
        if (sound_imgBtn != null)
            sound_imgBtn.setOnClickListener(this);
        if (mic_image != null) {
            mic_image.setOnTouchListener(this);
            mic_image.setOnLongClickListener(this);
        }
        if (record_imgBtn != null)
            record_imgBtn.setOnClickListener(this);
        if (capture_imgBtn != null)
            capture_imgBtn.setOnClickListener(this);
        if (ptz_imgBtn != null)
            ptz_imgBtn.setOnClickListener(this);
        if (mic_imgBtn != null)
            mic_imgBtn.setOnClickListener(this);
        if (play_back_btn != null)
            play_back_btn.setOnClickListener(this);
        if (dac_imgBtn != null)
            dac_imgBtn.setOnClickListener(this);
        if (dunction_imgBtn != null) {
            dunction_imgBtn.setOnClickListener(this);
            // The function tab badge comes from a boolean stored under the device id.
            Boolean showTag = EasySpHelper.getInstance(BaseApplication.getInstance()).getBoolean(mDeviceId, false);
            dunction_imgBtn.isShowTag(showTag);
        }

        if (light_setting != null)
            light_setting.setOnClickListener(this);

        if (infrared_setting != null) {
            infrared_setting.setOnClickListener(this);
        }

        if (ir_cancel_btn != null) {
            ir_cancel_btn.setOnClickListener(this);
        }
        // 弱网提示
        if (weak_alarm_view != null) {
            weak_alarm_view.setOnClickListener(this);
        }
        if (weak_close_btn != null) {
            weak_close_btn.setOnClickListener(this);
        }
        //录屏提示语
        if (record_capture_prompt_look != null) {
            record_capture_prompt_look.setOnClickListener(this);
        }
        if (record_capture_prompt_share != null) {
            record_capture_prompt_share.setOnClickListener(this);
        }
        if (record_capture_prompt_close != null) {
            record_capture_prompt_close.setOnClickListener(this);
        }

        if (land_record_capture_prompt_look != null) {
            land_record_capture_prompt_look.setOnClickListener(this);
        }
        if (land_record_capture_prompt_share != null) {
            land_record_capture_prompt_share.setOnClickListener(this);
        }
        if (land_record_capture_prompt_close != null) {
            land_record_capture_prompt_close.setOnClickListener(this);
        }
        if (fullScreen_imgBtn != null) { // 全屏按钮
            if (deviceType == DeviceTypeEnum.PICTURE_DOORBELL) {
                fullScreen_imgBtn.setVisibility(View.GONE);
            } else {
                fullScreen_imgBtn.setVisibility(View.VISIBLE);
                fullScreen_imgBtn.setOnClickListener(this);
            }
        }
        landscape_record_video.setOnClickListener(this);
        // Rvs devices treat the landscape mic as a tap handled in onClick; others use
        // press-and-hold through onTouch and onLongClick.
        if (rvsVideoManager != null && rvsVideoManager.isSupportRvsVideo()) {
            landscape_mic_image.setOnClickListener(this);
        } else {
            landscape_mic_image.setOnTouchListener(this);
            landscape_mic_image.setOnLongClickListener(this);
        }
        View landscapeCapView = findViewById(R.id.landscape_cap_img);
        if (landscapeCapView != null) {
            landscapeCapView.setOnClickListener(this);
        }

        if (quality_btn_ll != null) {
            quality_btn_ll.setOnClickListener(this);
        }

        if (land_quality_btn_ll != null) {
            land_quality_btn_ll.setOnClickListener(this);
        }

        View landBackView = findViewById(R.id.land_back_ll);
        if (landBackView != null) {
            landBackView.setOnClickListener(this);
        }

        live_direction_recovery_view.setOnClickListener(this);

        if (back_ll != null) {
            back_ll.setOnClickListener(this);
        }

        if (double_screen_back_ll != null) {
            double_screen_back_ll.setOnClickListener(this);
        }

        live_video_setting_iv.setOnClickListener(this);
        double_screen_live_video_setting_iv.setOnClickListener(this);

        if (video_ic_buzzer_layout != null) {
            video_ic_buzzer_layout.setOnClickListener(this);
        }

        if (land_video_ic_buzzer_layout != null) {
            land_video_ic_buzzer_layout.setOnClickListener(this);
            land_video_ic_buzzer_countdown.setOnClickListener(this);
        }
        if (added_preset_icon != null) {
            added_preset_icon.setOnClickListener(this);
        }
    }

    // Wires the portrait and landscape rockers to PTZ or virtual joystick control.
    protected void initRockerView() {
        rocker_view.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rocker_view.setDirectionMode(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, new RockerView.DirectionListener() {
            @Override
            public void onDirection(RockerView.Direction direction) {
                // During intelligent cruise with cruise enabled, rocker moves are refused with a
                // toast.
                if (ZJViewerSdk.getInstance().getPresetInstance(LiveVideoActivity.this).isSupportIntelligentCruise(mDeviceId) && presetFragment != null && presetFragment.isCruiseEnabled() && presetFragment.isCruising()) {
                    // 限制巡航执行过程中的人员操作
                    KdToast.showToast(R.string.preset_function_intelligent_settings_tips5, R.mipmap.preset_cruising_warning_icon);
                    return;
                }

                switch (direction) {
                    case DIRECTION_LEFT:
                        control_up_pressed_iv.setVisibility(View.GONE);
                        control_down_pressed_iv.setVisibility(View.GONE);
                        control_left_pressed_iv.setVisibility(View.VISIBLE);
                        control_right_pressed_iv.setVisibility(View.GONE);
                        // Three paths: fisheye uses the virtual joystick, rectify cameras move
                        // electronically in the render view, others drive the device PTZ at
                        // ctrlPtzSpeed. For fisheye, up and down become scale plus and minus.
                        if (fishEyeCamera) {
                            VirtualJoysticControlStart(VRVirtualJoysticDirection.Left);
                        } else if (mCameraBean.supportRectifyAbility()) {
                            hmMediaRenderView.startPtzMove(PTZCtrlTypeEnum.LEFT, 10, 20, currentMode == VideoPlayMode.getSingleMode());
                        } else {
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.LEFT, 360, ctrlPtzSpeed, null);
                        }
                        break;
                    case DIRECTION_RIGHT:
                        control_up_pressed_iv.setVisibility(View.GONE);
                        control_down_pressed_iv.setVisibility(View.GONE);
                        control_left_pressed_iv.setVisibility(View.GONE);
                        control_right_pressed_iv.setVisibility(View.VISIBLE);
                        if (fishEyeCamera) {
                            VirtualJoysticControlStart(VRVirtualJoysticDirection.Right);
                        } else if (mCameraBean.supportRectifyAbility()) {
                            hmMediaRenderView.startPtzMove(PTZCtrlTypeEnum.RIGHT, 10, 20, currentMode == VideoPlayMode.getSingleMode());
                        } else {
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.RIGHT, 360, ctrlPtzSpeed, null);
                        }
                        break;
                    case DIRECTION_UP:
                        control_up_pressed_iv.setVisibility(View.VISIBLE);
                        control_down_pressed_iv.setVisibility(View.GONE);
                        control_left_pressed_iv.setVisibility(View.GONE);
                        control_right_pressed_iv.setVisibility(View.GONE);
                        if (fishEyeCamera) {
                            VirtualJoysticControlStart(VRVirtualJoysticDirection.ScalePlus);
                        } else if (mCameraBean.supportRectifyAbility()) {
                            hmMediaRenderView.startPtzMove(PTZCtrlTypeEnum.UP, 10, 20, currentMode == VideoPlayMode.getSingleMode());
                        } else {
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.UP, 360, ctrlPtzSpeed, null);
                        }
                        break;
                    case DIRECTION_DOWN:
                        control_up_pressed_iv.setVisibility(View.GONE);
                        control_down_pressed_iv.setVisibility(View.VISIBLE);
                        control_left_pressed_iv.setVisibility(View.GONE);
                        control_right_pressed_iv.setVisibility(View.GONE);
                        if (fishEyeCamera) {
                            VirtualJoysticControlStart(VRVirtualJoysticDirection.ScaleSub);
                        } else if (mCameraBean.supportRectifyAbility()) {
                            hmMediaRenderView.startPtzMove(PTZCtrlTypeEnum.DOWN, 10, 20, currentMode == VideoPlayMode.getSingleMode());
                        } else {
                            viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.DOWN, 360, ctrlPtzSpeed, null);
                        }
                        break;
                }
            }

            @Override
            public void onRelease() {
                control_up_pressed_iv.setVisibility(View.GONE);
                control_down_pressed_iv.setVisibility(View.GONE);
                control_left_pressed_iv.setVisibility(View.GONE);
                control_right_pressed_iv.setVisibility(View.GONE);
            }

            @Override
            public void onStop() {
                control_up_pressed_iv.setVisibility(View.GONE);
                control_down_pressed_iv.setVisibility(View.GONE);
                control_left_pressed_iv.setVisibility(View.GONE);
                control_right_pressed_iv.setVisibility(View.GONE);
                if (fishEyeCamera) {
                    VirtualJoysticControlStop();
                } else if (mCameraBean.supportRectifyAbility()) {
                    hmMediaRenderView.stopPtzMove();
                } else {
                    // 巡航执行过程中不允许其他操作
                    if (presetFragment != null && presetFragment.isCruising()) {
                        return;
                    }
                    viewerDevice.stopCtrlPtz(null);
                }
            }
        });

        // The landscape rocker drives device PTZ at speed 10; only its stop handles fisheye.
        // Release cancels the auto-hide and stop restarts it.
        land_left_rocker.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        land_left_rocker.setDirectionMode(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, new RockerView.DirectionListener() {
            @Override
            public void onDirection(RockerView.Direction direction) {

                if (ZJViewerSdk.getInstance().getPresetInstance(LiveVideoActivity.this).isSupportIntelligentCruise(mDeviceId) && presetFragment != null && presetFragment.isCruiseEnabled() && presetFragment.isCruising()) {
                    // 限制巡航执行过程中的人员操作
                    KdToast.showToast(R.string.preset_function_intelligent_settings_tips5, R.mipmap.preset_cruising_warning_icon);
                    return;
                }

                switch (direction) {
                    case DIRECTION_LEFT:
                        land_left_control_up_pressed_iv.setVisibility(View.GONE);
                        land_left_control_down_pressed_iv.setVisibility(View.GONE);
                        land_left_control_left_pressed_iv.setVisibility(View.VISIBLE);
                        land_left_control_right_pressed_iv.setVisibility(View.GONE);
                        viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.LEFT, 360, 10, null);
                        break;
                    case DIRECTION_RIGHT:
                        land_left_control_up_pressed_iv.setVisibility(View.GONE);
                        land_left_control_down_pressed_iv.setVisibility(View.GONE);
                        land_left_control_left_pressed_iv.setVisibility(View.GONE);
                        land_left_control_right_pressed_iv.setVisibility(View.VISIBLE);
                        viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.RIGHT, 360, 10, null);
                        break;
                    case DIRECTION_UP:
                        land_left_control_up_pressed_iv.setVisibility(View.VISIBLE);
                        land_left_control_down_pressed_iv.setVisibility(View.GONE);
                        land_left_control_left_pressed_iv.setVisibility(View.GONE);
                        land_left_control_right_pressed_iv.setVisibility(View.GONE);
                        viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.UP, 360, 10, null);
                        break;
                    case DIRECTION_DOWN:
                        land_left_control_up_pressed_iv.setVisibility(View.GONE);
                        land_left_control_down_pressed_iv.setVisibility(View.VISIBLE);
                        land_left_control_left_pressed_iv.setVisibility(View.GONE);
                        land_left_control_right_pressed_iv.setVisibility(View.GONE);
                        viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.DOWN, 360, 10, null);
                        break;
                }
            }

            @Override
            public void onRelease() {
                mHandler.removeCallbacks(runnable);
                land_left_control_up_pressed_iv.setVisibility(View.GONE);
                land_left_control_down_pressed_iv.setVisibility(View.GONE);
                land_left_control_left_pressed_iv.setVisibility(View.GONE);
                land_left_control_right_pressed_iv.setVisibility(View.GONE);
            }

            @Override
            public void onStop() {
                mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 5000);
                land_left_control_up_pressed_iv.setVisibility(View.GONE);
                land_left_control_down_pressed_iv.setVisibility(View.GONE);
                land_left_control_left_pressed_iv.setVisibility(View.GONE);
                land_left_control_right_pressed_iv.setVisibility(View.GONE);
                if (fishEyeCamera) {
                    VirtualJoysticControlStop();
                } else {
                    // 巡航执行过程中不允许其他操作
                    if (presetFragment != null && presetFragment.isCruising()) {
                        return;
                    }
                    viewerDevice.stopCtrlPtz(null);
                }
            }
        });
    }

    /**
     * Reads the launch extras and device facts; onNewIntent calls it again with the new intent.
     */
    protected void initValue(Intent intent) {
        isNvrSubDevice = intent.getBooleanExtra("intent_sub_device", false);
        subDeviceID = intent.getStringExtra("intent_sub_device_id");
        groupId = intent.getStringExtra("groupId");
        deviceName = intent.getStringExtra("device_name");
        channelId = intent.getIntExtra("intent_sub_device_channel_id", -1);
        mDeviceId = intent.getStringExtra("deviceId");
        isAutoVideoCall = intent.getIntExtra("autoVideoCall", 0);

        // Depends on canChangePlayMode, which onCreate sets first.
        isDoubleScreenPlay = canChangePlayMode ? VideoPlayMode.isDoubleScreenPlay(mDeviceId) : VideoPlayMode.isDoubleScreenPlayNoLocal(mDeviceId);

        isShared = DeviceManager.getInstance().isDeviceShared(mDeviceId);
        apMode = intent.getBooleanExtra("ap_mode", false);
        ZJLog.i("LiveVideoActivity", "deviceId:" + mDeviceId + ",isShared:" + isShared + ",apMode:" + apMode);
        fishEyeCamera = DeviceManager.getInstance().isPanoramicLens(mDeviceId);
        // 弱通知
        NotificationManager.getInstance().setWeakNotice(true);
        IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        deviceInfo = device.getDeviceInfo();
        deviceType = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getDeviceType();
        CameraBean cameraBean;
        if (device.isZoomDevice()) {
            cameraBean = device.getCameraBean(true);
        } else {
            cameraBean = device.getCamInfo();
        }
        // Ability 0 or ability without bit 2 gives 1; bit 2 gives the current zoom, or 1 when that
        // is 0.
        if ((cameraBean.getZoomAbility() == 0)) {
            currVideoZoomScale = 1;
        } else if ((cameraBean.getZoomAbility() & 2) == 2) {
            currVideoZoomScale = cameraBean.getCurZoom() != 0 ? cameraBean.getCurZoom() : 1;
        } else {
            currVideoZoomScale = 1;
        }
        hasMultipleCamera = DeviceAbilityTools.INSTANCE.hasMultipleCamera(mDeviceId);

        rvsVideoManager = new RvsVideoManager(mDeviceId);
        isSupportRvsVideo = rvsVideoManager.isSupportRvsVideo() && CameraUtils.INSTANCE.checkCameraHardware();
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        land_screen_rl = (RelativeLayout) findViewById(R.id.land_screen_rl);
        relative_up = (RelativeLayout) findViewById(R.id.relative_up);
        relative_down = (ConstraintLayout) findViewById(R.id.relative_down);
        land_left_rocker_rl = (RelativeLayout) findViewById(R.id.land_left_rocker_rl);
        mDeviceTrafficTips = (ConstraintLayout) findViewById(R.id.device_traffic_tips);
        View videoPlayModeIV = findViewById(R.id.video_paly_mode_iv);
        View playModeSelect = findViewById(R.id.play_mode_select);
        // The mode selector shows only for double-screen devices that may change mode.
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
        // The older buzzer group is hidden in both branches; one-key alarm devices get the
        // landscape buzzer.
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
        if (video_bg_params != null) {
            video_bg_params.width = mDisplayWidth;//重新设置宽度
        }
        if (fishEyeCamera) {
            //鱼眼机型
            setAlarmMarginTop(true);
            StatusBarUtil.with(LiveVideoActivity.this).setDarkFont(true).apply();
            getWindow().setStatusBarColor(getResources().getColor(R.color.fish_camera_title_color));
            setFishEyeCameraTitle();
            setDirectionTouchListener();
            rocker_view.setAreaBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rocker_area_bg_fish, null));
        } else {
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
        List<StreamBean> list = viewerDevice.getCamInfo().getStreamerList();
        float videoWidth = 0;
        float videoHeight = 0;
        if (list != null && list.size() > 0) {
            videoWidth = list.get(0).getVideoParam().getVideoWidth();
            videoHeight = list.get(0).getVideoParam().getVideoHeight();
        }
        // Without stream size info the ratio is 16:9; a 607-pixel high container then loads a
        // 1079-pixel wide thumbnail.
        float ratio = 16 * 1.0f / 9;
        if (videoWidth != 0 && videoHeight != 0) {
            ratio = videoWidth / videoHeight;
        }
        if (!isDoubleScreenPlay) {
            int loadWidth = (int) (video_bg_params.height * ratio);
            if (this.awakeAbility == null) {
                this.awakeAbility = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getAwakeAbility();
            }
            // The cached thumbnail loads unless the remote-wake bit is set.
            if ((this.awakeAbility.intValue() & AwakeAbilityEnum.REMOTE_AWAKE.intValue()) != AwakeAbilityEnum.REMOTE_AWAKE.intValue()) {
                LiveImageManager.getInstance()
                                .loadThumbnail(mDeviceId, last_image_iv, loadWidth, video_bg_params.height);
            }

        }
        if (pageFunctionModel.getLiveVideo().isIoTSuit()) {
            initRecyclerView();
        }
        // 4G devices not on a wired link show traffic tips and check again on expiring or
        // insufficient notices. Every notice posts EventBus code 1013.
        if (deviceInfo.isSupport4G() && !is4GDeviceWired()) {
            deviceTrafficTips(mDeviceTrafficTips);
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
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (navigation_3d.isChecked()) {
                return;
            }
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
                mHandler.postDelayed(runnable, 5000);
                orientationStatus = Configuration.ORIENTATION_LANDSCAPE;
            } else {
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
        izjViewerIoT = ZJViewerSdk.getInstance().newIoTInstance(deviceId);
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        zoomDevice = viewerDevice.isZoomDevice();
        mCameraBean = viewerDevice.getCameraBean(true);
        isOldDevice = ZJViewerSdk.getInstance().getOldInstance().isOldDevice(mDeviceId);
        isDuplex = DeviceAbilityTools.INSTANCE.isDuplex(mDeviceId);
        if (isOldDevice) {
            oldLedTimerManager = new InnerLampTimerManager(mDeviceId);
        } else {
            ledTimerManager = new LedTimerManager(mDeviceId);
        }
        deviceInfo = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo();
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
        // Initial value; refreshLandCameraUIStatus narrows it per camera.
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
        if (resultCode != 2020 || data == null) {
            return;
        }
        getLightInterval();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // Any click except the mode selector brings the middle controls back.
        if (i != R.id.video_paly_mode_iv && i != R.id.play_mode_select) {
            if (middle_control_layout.getVisibility() == View.GONE) {
                middle_control_layout.setVisibility(View.VISIBLE);
            }
        }
        if (i == R.id.back_ll || i == R.id.double_screen_back_ll) {
            exit();
        } else if (i == R.id.live_video_setting_iv || i == R.id.double_screen_live_video_setting_iv) {
            gotoSetting();
        } else if (i == R.id.sound_imgBtn || i == R.id.landSoundIcon) {
            soundOfforOn();
        } else if (i == R.id.video_ic_buzzer_layout || i == R.id.land_video_ic_buzzer_layout || i == R.id.land_video_ic_buzzer_countdown) {
            if (videoFunctionFragment != null) {
                videoFunctionFragment.toggleBuzzer(this);
            }
        } else if (i == R.id.record_imgBtn || i == R.id.landscape_record_video) {
            if (recording) {
                stopRecordVideo();
            } else {
                startRecordVideo();
            }
        } else if (i == R.id.capture_imgBtn || i == R.id.landscape_cap_img) {
            // Capture writes files, so it runs on a pool thread.
            ThreadPoolManager.Companion.getInstance().getExecutor().execute(() -> captureImage());
        } else if (i == R.id.fullScreen_imgBtn) {
            // Landscape is requested now; 2 s later video restarts and the orientation is
            // unlocked.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            changeScreen();
        } else if (i == R.id.custom_time_period_iv) {
            // Timer devices with the dialog ready open it; otherwise code 108 opens the panel.
            if (isTimer && multiLightTimeSelectDialog != null) {
                multiLightTimeSelectDialog.createDialog();
            } else {
                lightInterval = 108;
                setSelectIrMode();
            }
        } else if (i == R.id.land_back_ll) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            changeScreen();
        } else if (i == R.id.quality_btn_ll || i == R.id.land_quality_btn_ll) {
            // Flips the stream; disable_view blocks touches and the choice is saved as 1 or 0 for
            // getStreamIndex. From HD, a tap sets isHD true and switches to stream 1.
            isHD = !isHD;
            disable_view.setVisibility(View.VISIBLE);
            setVideoStreamUI(false, isHD);
            EasySpHelper.getInstance(this).putInt(mDeviceId + "one_video_stream", isHD ? 1 : 0);
        } else if (i == R.id.record_capture_prompt_look || i == R.id.land_record_capture_prompt_look) {
            if (promptType == 1) {
                startActivity(new Intent(this, VideoListActivity.class).putExtra("type", 1));
            } else if (promptType == 2) {
                startActivity(new Intent(this, VideoListActivity.class).putExtra("type", 2));
            }
            if (land_record_capture_prompt_layout.getVisibility() == View.VISIBLE) {
                land_record_capture_prompt_layout.startAnimation(alpha_out);
                land_record_capture_prompt_layout.setVisibility(View.GONE);
            }
        } else if (i == R.id.record_capture_prompt_share || i == R.id.land_record_capture_prompt_share) {
            onRecordCaptureShare();
        } else if (i == R.id.new_light_ok_btn) {
            setIrMode();
        } else if (i == R.id.record_capture_prompt_close || i == R.id.land_record_capture_prompt_close) {
            mHandler.removeCallbacks(hideRunnable);
            hidePrompt();
        } else if (i == R.id.ptz_imgBtn) {
            //点击摇头机底下的控制按钮
            isClickPreset = false;
            clickPtzBtn();
            isShowSlidingView(true);
            ptz_imgBtn.setSelectedStatus(true);
            mic_imgBtn.setSelectedStatus(false);
            dac_imgBtn.setSelectedStatus(false);
        } else if (i == R.id.mic_imgBtn) {
            isClickPreset = false;
            ptz_layout.setVisibility(View.GONE);
            ptz_ability_layout.setVisibility(View.GONE);
            setMicTabLayoutVisibility(true);
            dac_layout.setVisibility(View.GONE);
            control_content_layout.setVisibility(View.GONE);
            ptz_imgBtn.setSelectedStatus(false);
            mic_imgBtn.setSelectedStatus(true);
            dac_imgBtn.setSelectedStatus(false);
            dunction_imgBtn.setSelectedStatus(false);
            play_back_btn.setSelectedStatus(false);
            isShowSlidingView(false);
        } else if (i == R.id.dac_imgBtn) {
            isClickPreset = false;
            ptz_layout.setVisibility(View.GONE);
            setMicTabLayoutVisibility(false);
            dac_layout.setVisibility(View.VISIBLE);
            ptz_ability_layout.setVisibility(View.GONE);
            control_content_layout.setVisibility(View.GONE);
            ptz_imgBtn.setSelectedStatus(false);
            mic_imgBtn.setSelectedStatus(false);
            dac_imgBtn.setSelectedStatus(true);
            dunction_imgBtn.setSelectedStatus(false);
            play_back_btn.setSelectedStatus(false);
            isShowSlidingView(false);
        } else if (i == R.id.dunction_imgBtn) {
            ptz_layout.setVisibility(View.GONE);
            setMicTabLayoutVisibility(false);
            dac_layout.setVisibility(View.GONE);
            ptz_ability_layout.setVisibility(View.GONE);
            setFunctionFragment(true);
            ptz_imgBtn.setSelectedStatus(false);
            mic_imgBtn.setSelectedStatus(false);
            dac_imgBtn.setSelectedStatus(false);
            dunction_imgBtn.setSelectedStatus(true);
            play_back_btn.setSelectedStatus(false);
            isShowSlidingView(false);
        } else if (i == R.id.play_back_btn) {
            isGotoTimerLine = true;
            if (fishEyeCamera) {
                hmMediaRenderView.stopStream();
            }
            if (AudioSupportUtil.isAudioActive()) {
                AudioDevice.getInstance().destroyAudio();
            }
            Intent tListIntent = new Intent(this, TimerLineActivity.class);
            tListIntent.putExtra("groupId", DeviceManager.getInstance().getDeviceGroupId(mDeviceId));
            tListIntent.putExtra("deviceId", mDeviceId);
            tListIntent.putExtra("from_live_video", fishEyeCamera);
            tListIntent.putExtra("device_name", DeviceManager.getInstance().getDeviceName2(mDeviceId));
            tListIntent.putExtra("time_line_mode", 1003);
            tListIntent.putExtra("isfisheyecamera", DeviceManager.getInstance().isPanoramicLens(mDeviceId));
            startActivity(tListIntent);
        } else if (i == R.id.no_dac_view) {
            if (apMode) {
                showToast(R.string.ap_mode_not_visit_dac_detail_tips);
            } else {
                Intent intent = new Intent(LiveVideoActivity.this, ShowWebViewActivity.class);
                intent.putExtra("web_url", String.format(WebUrls.getIoTSuitUrl(), ZJUtil.getCurLanguage()));
                intent.putExtra("title", getString(R.string.tabbar_store_title));
                startActivity(intent);
            }
        } else if (i == R.id.light_setting) {
            light_setting.setVisibility(View.GONE);
        } else if (i == R.id.infrared_setting) {
            infrared_setting.setVisibility(View.GONE);
        } else if (i == R.id.light_cancel_btn) {
            light_setting.setVisibility(View.GONE);
        } else if (i == R.id.new_light_cancel_btn) {
            lightInterval = mWhiteLightTimePeriodMannage.getLightInterval(mDeviceId);
        } else if (i == R.id.ir_cancel_btn) {
            infrared_setting.setVisibility(View.GONE);
        } else if (i == R.id.weak_alarm_view) {
            if (weak_alarm_view.getVisibility() == View.VISIBLE) {
                weak_alarm_view.startAnimation(slide_up_alpha_out);
                weak_alarm_view.setVisibility(View.GONE);
            }
            // 告警设备就是当前正在观看的设备时只做提示
            if (mDeviceId.equals(pairDeviceId) || (TextUtils.isEmpty(pairDeviceId) && !TextUtils.isEmpty(mDeviceId) && mDeviceId.equals(weakDeviceId))) {
                showToast(getString(R.string.weak_notice_watch_video_tips, deviceName));
                return;
            }
            Intent intent = new Intent(this, PushRealTimeVideoActivity.class);
            intent.putExtra("state", -1);
            // The target is the pair device when set, else the weak-alarm device.
            intent.putExtra("deviceId", TextUtils.isEmpty(pairDeviceId) ? weakDeviceId : pairDeviceId);
            startActivity(intent);
            // Stopping here sets onStop, so onStart restarts loading on return.
            onStop = true;
            hmMediaRenderView.stopStream();
        } else if (i == R.id.weak_close_btn) {
            if (weak_alarm_view.getVisibility() == View.VISIBLE) {
                weak_alarm_view.startAnimation(slide_up_alpha_out);
                weak_alarm_view.setVisibility(View.GONE);
            }
        } else if (i == R.id.electronic_zoom_icon) {
            if (hmMediaRenderView != null && change_video_zoom != null) {
                change_video_zoom.setVisibility(View.VISIBLE);
                setChangeVideoZoom();
                if ((mCameraBean.getZoomAbility() & 0x02) == 0x02) {
                    change_video_zoom.setZoom(currVideoZoomScale);
                }
            }
        } else if (i == R.id.live_direction_recovery_view) {
            if (presetFragment != null) {
                presetFragment.resetDirection();
            }
        } else if (i == R.id.added_preset_icon) {
            isClickPreset = true;
            showPresetFragment(true);
        } else if (i == R.id.video_paly_mode_iv || i == R.id.play_mode_select) {
            if (videoPlayModeSelector == null) {
                videoPlayModeSelector = new VideoPlayMode();
            }
            // Multi-camera devices pass false.
            videoPlayModeSelector.attachToDevice(this, mDeviceId, !hasMultipleCamera);
            videoPlayModeSelector.setCallback(this::onPlayModeSelected);
        } else if (i == R.id.landscape_mic_image) {
            // An open popup closes; otherwise StopEvent goes to the call model.
            if (landCallPop != null && landCallPop.isShowing()) {
                landCallPop.dismiss();
            } else {
                callViewModel.handleAction(EventState.StopEvent.INSTANCE);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        KdToast.cancelToast(); //清空Toast 使用延迟隐藏的问题
        mHandler.removeCallbacks(hideRunnable);
        hidePrompt();
        if (isDoubleScreenPlay) {                  //去掉双屏的延迟回调
            // Double-screen devices drop every mHandler task, including the recording clock, which
            // the next step puts back.
            mHandler.removeCallbacksAndMessages(null);
        }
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
        // Screen mode follows the device's saved or default mode.
        if (VideoPlayMode.getSingleMode() != (canChangePlayMode ? VideoPlayMode.getDeviceMode(mDeviceId) : VideoPlayMode.getDefaultMode(mDeviceId))) {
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
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hmMediaRenderView.setVideoRenderType(ZJMediaRenderView.VideoRenderType.FIT_CENTER);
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
                relative_down.setVisibility(isLandZoomShowing ? View.GONE : View.VISIBLE);
            }
            if (land_zoom_layout != null)
                land_zoom_layout.setVisibility(isLandZoomShowing ? View.VISIBLE : View.GONE);
            if (land_left_rocker_rl != null)
                land_left_rocker_rl.setVisibility(showLandPtz ? View.VISIBLE : View.GONE);
            // 判断是否是刘海屏 给予正确边距
            if (NotchUtils.hasNotch()) {
                // With a notch, the quality button's right margin and the bottom bar's right
                // padding equal its height, so 80 gives 80.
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
        BasicActivity.Companion.bindActivity(this);
        liveVideoIDeviceCfgUpdateListener = new DeviceConfigListener(this, mDeviceId);
        // All registrations are undone in onDestroy.
        ZJViewerSdk.getInstance().registerDeviceCfgUpdateListener(liveVideoIDeviceCfgUpdateListener);
        ZJViewerSdk.getInstance().registerDeviceCfgUpdateListener(this);
        ZJViewerSdk.getInstance().registerDeviceStatusListener(this);
        HmAdManager.INSTANCE.loadInterstitialAd(this, "live_interstitial");
    }

    @Override
    protected void onDestroy() {
        ZJLog.i(TAG, "onDestroy");
        stopTimerForSpecified();
        BaseApplication.getInstance().removeActivity(this);
        if (presetFragment != null) {
            presetFragment.onDestroy();
        }
        time = 0;
        super.onDestroy();

        if (null != vrPtzTimerTask)
            vrPtzTimerTask.cancel();
        if (timer != null)
            timer.cancel();
        if (null != resampleMp4FileDisposable && !resampleMp4FileDisposable.isDisposed()) {
            resampleMp4FileDisposable.dispose();  // 销毁这个任务
        }
        EventBus.getDefault().removeAllStickyEvents();
        NotificationManager.getInstance().setWeakNotice(false);
        settingGotoPageable("");
        AudioSupportUtil.setDeviceId("");
        if (liveVideoIDeviceCfgUpdateListener != null) {
            ZJViewerSdk.getInstance().unregisterDeviceCfgUpdateListener(liveVideoIDeviceCfgUpdateListener);
        }
        if (cameraView != null) {
            cameraView.onDestroy();
        }
        ZJViewerSdk.getInstance().unregisterDeviceCfgUpdateListener(this);
        ZJViewerSdk.getInstance().unregisterDeviceStatusListener(this);
    }

    @Override
    public void onDeviceConfigUpdate(String devId, DeviceCfgItemEnum cfgItemEnum) {
        IRModeEnum currentIrMode = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getCurIRWorkMode();
        if (!TextUtils.isEmpty(mDeviceId) && mDeviceId.equals(devId) && cfgItemEnum == DeviceCfgItemEnum.CAMERA && currentIrMode != irMode) {
            new StringBuilder().append("irMode:").append(irMode);
            irMode = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getCurIRWorkMode();
        } else if (!TextUtils.isEmpty(mDeviceId) && mDeviceId.equals(devId) && cfgItemEnum == DeviceCfgItemEnum.CAMERA) {
            viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
            zoomDevice = viewerDevice.isZoomDevice();
            mCameraBean = viewerDevice.getCameraBean(true);
            if (change_video_zoom != null && (((mCameraBean.getZoomAbility() & 2) == 2) && mCameraBean.getCurZoom() > 0)) {
                change_video_zoom.setZoom(mCameraBean.getCurZoom());
            }
        }
    }

    @Override
    public void onDeviceStatusChange(String source, String devId, DeviceStatusEnum status) {
        if (!isLowPower) {
            if (status == DeviceStatusEnum.ONLINE && !TextUtils.isEmpty(mDeviceId) && mDeviceId.equals(devId)) {
                isLowPower = true;
                if ("LOCAL_AWAKE".equals(awaken_device_tv.getTag())) { //如果是低电量设备再去执行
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
                timerHandler.postDelayed(() -> hideHumanRegionTitle(), 5 * 1000);
            }
        }
        initLensView(true);
        enterTime = System.currentTimeMillis();
        // A stream started at 10000 ms and shown at 12500 ms gives 2500.
        loadingDuration = System.currentTimeMillis() - startStreamTime;
        hmMediaRenderView.activateVoice();
        // Sound on unmutes and stops talk; sound off mutes.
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
                setRequestedOrientation(1);
                mHandler.postDelayed(() -> restoreAutoRotation(), 2000);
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
        if (!isSupportRvsVideo && !isDuplex) { //如果设备支持双工模式点击不能使用对讲功能
            checkAudioPermission(() -> startTalkWithVoice());
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != hmMediaRenderView) {
            hmMediaRenderView.stopStream();
        }
        if (recording) {
            stopRecordVideo();
        }
        initValue(intent);
        initDoubleVideoPlay();
        if (!deviceInfo.isSupport4G()) {
                mDeviceTrafficTips.setVisibility(View.GONE);
            }
        ZJLog.e(TAG, "onNewIntent");
        settingGotoPageable(mDeviceId);
        AudioSupportUtil.setDeviceId(mDeviceId);
        onStart();
        // The preset fragment is released after the rebuild; showPresetFragment builds a new one
        // on the next request.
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
        EventBus.getDefault().unregister(this);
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
        if (progress == -2) {
            sound_progress.setVisibility(View.GONE);
        } else if (progress != 0) {
            sound_progress.setVisibility(View.VISIBLE);
            sound_progress.setProgress(progress);
        }
        immersionModeFragment.onTalkVolumeChange(progress);
    }

    public void onRecordCaptureShare(){
        // API 23 to 28 ask for external storage read first.
        if (Build.VERSION.SDK_INT <= 28 && Build.VERSION.SDK_INT >=23) {
            requestPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE,getString(R.string.no_device_storage_limit_savingvideos), () -> {
                shareByVideo();

            });
        } else {
            shareByVideo();
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onResume() {
        super.onResume();
        AudioSupportUtil.checkAudioSupport(mDeviceId);
        // Portrait is requested on each resume.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        PageTracker.onPageResume(this);
        ZJLog.e(TAG, "onResume");
        // A talk left running by a non-duplex press is stopped.
        if(!isDuplexTalk){
            if (sound_progress.getVisibility() == View.VISIBLE) {
                sound_progress.setVisibility(View.GONE);
                stopTalk();
            }
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (null != sound_progress) {
                sound_progress.setVisibility(View.GONE);
            }

            if (null != quality_btn_ll) {
                quality_btn_ll.setVisibility(View.GONE);
            }
        }
        // EventBus rejects a second registration, so it is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        defaultElectronicCruise();
        // The light time dialog is built once; a choice records code 108 and opens the panel.
        if(multiLightTimeSelectDialog == null){
             multiLightTimeSelectDialog = new MultiLightTimeSelectDialog(this, mDeviceId,false);
            multiLightTimeSelectDialog.setMultiLightTimeSettingCallback(new MultiLightTimeSettingCallback() {
                @Override
                public void onTimeSelected(@NonNull String selectPosition) {
                    lightInterval = 108;
                    setSelectIrMode();
                }

                @Override
                public void onCancel() {

                }
            });
        }

        if(dunction_imgBtn != null) {
            Boolean alarmFlag = EasySpHelper.getInstance(BaseApplication.getInstance()).getBoolean(mDeviceId, false);
            dunction_imgBtn.isShowTag(alarmFlag);
        }
    }

    @Override
    protected void onStart() {
        TraceUtils.trace();
        ZJLog.e(TAG, "onStart");
        refreshDeviceCloseView(device_close_rl, device_switch, open_device_tv);
        super.onStart();
        sound_progress.setVisibility(View.GONE);
        if (com.torrelia.carepro.resourcesmodule.ScreenUtils.getInstance().isOppo()) {
            setOrientationPortrait();
        }

        if (playAudio) {
            sound_imgBtn.setImageResource(R.drawable.sound_on_selector);
            landSoundIcon.setImageResource(R.mipmap.land_open_sound_icon);
        } else {
            sound_imgBtn.setImageResource(R.drawable.sound_off_selector);
            landSoundIcon.setImageResource(R.mipmap.land_close_sound_icon);
        }

        //支持白光灯特殊处理
        if ((gotoSetting && supportWhiteLamp)) {
            gotoSetting = false;
        }

        // Double-screen devices re-apply their mode after a stop.
        if (onStop && isDoubleScreenPlay) {
            Integer mode = canChangePlayMode ? VideoPlayMode.getDeviceMode(mDeviceId) : VideoPlayMode.getDefaultMode(mDeviceId);
            switchPlayMode(mode);
        }



        // With the camera on after a stop, loading restarts.
        if (deviceOpenFlag && onStop) {
            disable_view.setVisibility(View.VISIBLE);
            initLoadingVideoUI();
            getLightInterval();
        }
        getLightInterval();
        initMonitorTimePeriodEvent();
        // Skips initIrLed once after playback or settings.
        if (!isGotoTimerLine && !gotoSetting) {
            initIrLed();
        } else {
            isGotoTimerLine = false;
        }
    }

    @Override
    protected void onStop() {
        ZJLog.e(TAG, "onStop");
        super.onStop();
        if (recording) {
            stopRecordVideo();
        }
        if (!onStop) {
            onStop = true;
            hmMediaRenderView.stopStream();
        }
    }

    /*
     * 语音按钮OnTouch事件
     *
     * @see android.view.View.OnTouchListener#onTouch(android.view.View,
     * android.view.MotionEvent)
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        // Stops parent views from taking the press; MOVE on the mic lets them intercept again.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        try {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Duplex: all mHandler tasks are cleared and the recording clock is posted
                    // again.
                    if (isDuplex) {
                        mHandler.removeCallbacksAndMessages(null);
                        if (recording) {
                            mHandler.postDelayed(mTimeRunnable, 1000L);
                        }
                    } else {
                        if (id == R.id.mic_image || id == R.id.landscape_mic_image) {
                            mHandler.removeCallbacks(runnable);
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (id == R.id.mic_image || id == R.id.landscape_mic_image) {
                        if (isSupportRvsVideo && (orientationStatus == 2)) {
                            callViewModel.handleAction(EventState.StopEvent.INSTANCE);
                        } else {
                            if (isDuplex) {
                                // Duplex ignores CANCEL.
                                if(event.getAction()==MotionEvent.ACTION_CANCEL)return false;
                                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                    duplexDeviceTalk();
                                } else {
                                    // In portrait the toggle only fires when the finger lifts
                                    // inside the button. X and Y are both checked against the
                                    // on-screen position. For a view at screen y 1200 with
                                    // height 150, a lift at raw y 1300 counts as inside.
                                    float x = event.getRawX();
                                    float y = event.getRawY();
                                    int[] talkLocation = new int[2];
                                    v.getLocationOnScreen(talkLocation);
                                    if ((x >= talkLocation[0] && x <= talkLocation[0] + v.getWidth()) && (y >= talkLocation[1] && y <= talkLocation[1] + v.getHeight())) {
                                        duplexDeviceTalk();
                                    }
                                }
                                // After a toggle that left talk off, the auto-hide restarts.
                                if (!isDuplexTalk) {
                                    mHandler.removeCallbacks(runnable);
                                    mHandler.postDelayed(runnable, 5 * 1000);
                                }
                            } else {
                                // Non-duplex: release stops hold-to-talk.
                                mHandler.postDelayed(runnable, 5 * 1000);
                                stopTalk();
                            }
                        }

                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (id == R.id.mic_image || id == R.id.landscape_mic_image) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                case MotionEvent.ACTION_HOVER_MOVE:
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException is swallowed and the event reported consumed.
            return true;
        }
        // false lets the view continue its own handling, including long-press detection.
        return false;
    }

    /**
     * 视频码流回调
     *
     * @param rate
     */
    @Override
    public void onVideoRate(final long rate) {
        // Integer division: 153600 gives "150KB/S".
        land_network_speed.setText(String.valueOf(rate / 1024).concat("KB/S"));
        vertical_land_network_speed.setText(String.valueOf(rate / 1024).concat("KB/S"));
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!isMeasured) {
            isMeasured = true;

        }
        // Focus on a 4G device not on a wired link shows the tips while the countdown is still 5.
        if (hasFocus && !is4GDeviceWired()) {
            //若是4G设备不是有线的话提醒下。
            if (deviceInfo != null) {
                if (deviceInfo.isSupport4G() == true && time == 5) {
                    if (mDeviceTrafficTips != null && mDeviceTrafficTips.getVisibility() == View.GONE) {
                        mDeviceTrafficTips.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * 开启智能抓拍定时 1
     *
     * @param view
     */
    public void openLight1(final View view) {
        // Turns the light on with a 1-minute timer; success records code 100 and the matching
        // icon.
        mLoadingDialog.showLoading(this);
        light_setting.setVisibility(View.GONE);

        LedTimerCallback callback = new LedTimerCallback() {
            @Override
            public void onFail() {
                mLoadingDialog.dismissLoading();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                mLoadingDialog.dismissLoading();
                lightInterval = 100;
                light_imgBtn.setImageResource(R.drawable.light_one);
            }
        };
        if (isOldDevice){
            oldLedTimerManager.startInnerLampTimer(1,callback);
        }else {
            ledTimerManager.startWhiteLampTimer((1),callback);
        }
    }

    /**
     * Turns the light on with a 10-minute timer; success records code 103.
     */
    public void openLight10(final View view) {
        mLoadingDialog.showLoading(this);
        light_setting.setVisibility(View.GONE);
        LedTimerCallback callback = new LedTimerCallback() {
            @Override
            public void onFail() {
                mLoadingDialog.dismissLoading();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                mLoadingDialog.dismissLoading();
                lightInterval = 103;
                light_imgBtn.setImageResource(R.drawable.light_ten);
            }
        };
        if (isOldDevice){
            oldLedTimerManager.startInnerLampTimer(10,callback);
        }else {
            ledTimerManager.startWhiteLampTimer(10,callback);
        }
    }

    /**
     * Turns the light on with a 3-minute timer; success records code 101.
     */
    public void openLight3(final View view) {
        mLoadingDialog.showLoading(this);
        light_setting.setVisibility(View.GONE);

        LedTimerCallback callback = new LedTimerCallback() {
            @Override
            public void onFail() {
                mLoadingDialog.dismissLoading();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                mLoadingDialog.dismissLoading();
                lightInterval = 101;
                light_imgBtn.setImageResource(R.drawable.light_three);
            }
        };
        if (isOldDevice){
            oldLedTimerManager.startInnerLampTimer(3,callback);
        }else {
            ledTimerManager.startWhiteLampTimer(3,callback);
        }

    }

    /**
     * Turns the light on with a 6-minute timer; success records code 102.
     */
    public void openLight6(final View view) {
        mLoadingDialog.showLoading(this);
        light_setting.setVisibility(View.GONE);

        LedTimerCallback callback = new LedTimerCallback() {
            @Override
            public void onFail() {
                mLoadingDialog.dismissLoading();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                mLoadingDialog.dismissLoading();
                lightInterval = 102;
                light_imgBtn.setImageResource(R.drawable.light_six);
            }
        };
        if (isOldDevice){
            oldLedTimerManager.startInnerLampTimer(6,callback);
        }else {
            ledTimerManager.startWhiteLampTimer(6,callback);
        }
    }
    /**
     * Retry after a failed connection: hides the fail view and starts loading again.
     */
    public void reConnect(final View view) {
        connect_fail_view.setVisibility(View.GONE);
        loading_video_layout.setVisibility(View.VISIBLE);
        initLoadingVideoUI();
    }

    /**
     * Refreshes the IoT list without motion sensors and inner doorbells, JACK devices first; an
     * empty result shows the empty view.
     */
    public void refreshDACRecyclerView() {
        //这里有可能有门铃，需要过滤一下
        List<HubIoTBean> infoList = izjViewerIoT.getIoTHubInfo().getIoTList();
        if (infoList == null || infoList.size() <= 0) {
            no_dac_view.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);
        } else{
            dacInfoList.clear();
            dacInfoList.addAll(infoList);
            Iterator<HubIoTBean> iterator = dacInfoList.iterator();
            while (iterator.hasNext()) {
                HubIoTBean ioTBean = iterator.next();
                if (ioTBean.getIoTType() == AIIoTTypeEnum.MOTION || ioTBean.getIoTType() == AIIoTTypeEnum.INNER_DOORBELL) {
                    iterator.remove();
                }
            }
            if(dacInfoList.size() > 0){
                compareDacInfoList(dacInfoList);
                no_dac_view.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
            }else{
                no_dac_view.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the camera open flag from the SDK and returns it. A closed camera shows the closed
     * view; shared users get no switch, others an unchecked switch wired to onDeviceSwitchChanged.
     */
    public boolean refreshDeviceCloseView(View opCloseRl, SwitchCompat opCloseSwitch, View openDeviceTv) {
        deviceOpenFlag = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().isCameraOpenFlag();
        ZJLog.i(TAG, "deviceOpenFlag:" + deviceOpenFlag);
        if (deviceOpenFlag) {
            opCloseRl.setVisibility(View.GONE);
        } else {
            opCloseRl.setVisibility(View.VISIBLE);
            if (null != disable_view) {
                disable_view.setVisibility(View.VISIBLE);
            }
            if (isShared) {
                opCloseSwitch.setVisibility(View.GONE);
                openDeviceTv.setVisibility(View.GONE);
            } else {
                opCloseSwitch.setChecked(false);
                opCloseSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onDeviceSwitchChanged(buttonView, isChecked));
            }
        }
        return deviceOpenFlag;
    }

    @Background
    void release() {
        // Resource release runs on the pool thread first; the render view is stopped and
        // destroyed on the main thread only after it has finished.
        ThreadPoolManager.Companion.getInstance().getExecutor().execute(() -> {
            releaseResources();
            runOnUiThread(() -> {
                if (hmMediaRenderView != null) {
                    hmMediaRenderView.stopStream();
                    hmMediaRenderView.destroy();
                }
            });
        });
    }

    /**
     * Rectify cameras read the render view's electronic zoom; Float.parseFloat accepts only ASCII
     * digits, so the text goes through persianToLatinDigits first. Zoom type 1 round-trips
     * currVideoZoomScale through formatNumber.
     */
    public void setChangeVideoZoom() {
        if (mCameraBean!=null && mCameraBean.supportRectifyAbility()){
            DecimalFormatUtil decimalFormatUtil = DecimalFormatUtil.getInstance();
            change_video_zoom.setZoom(Float.parseFloat(decimalFormatUtil.persianToLatinDigits(String.valueOf(hmMediaRenderView.getElectronicZoom()))));
        }else if(DeviceManager.getInstance().getZoomType(mDeviceId) == 1){
            String format = DecimalFormatUtil.getInstance().formatNumber(currVideoZoomScale);
            change_video_zoom.setZoom(Float.parseFloat(format));
        }
    }

    /**
     * Builds the preset fragment once. isChangeMode true shows the panel and hides the middle
     * controls in double mode on double-screen devices; false hides the panel.
     */
    public void showPresetFragment(boolean isChangeMode) {
        if (presetFragment == null) {
            presetFragment = new PresetFragment();

            Bundle bundle = new Bundle();
            bundle.putString("deviceId", mDeviceId);

            presetFragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.preset_bit_favorites, presetFragment);
            transaction.commit();
        }

        if (isChangeMode) {
            preset_bit_favorites.setVisibility(View.VISIBLE);
            if (isDoubleScreenPlay && currentMode == VideoPlayMode.getDoubleMode()) {
                middle_control_layout.setVisibility(View.GONE);
            }
        } else {
            preset_bit_favorites.setVisibility(View.GONE);
            middle_control_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loading overlay. awakeAbility must already be set; the text is the wake text for
     * local or supported wake or a sleeping device, otherwise the loading text.
     */
    protected void showWaitDlg() {
        if (showImage) {
            showImage = false;
            last_image_iv.setVisibility(View.VISIBLE);
        }
        disable_view.setVisibility(View.VISIBLE);
        loading_progressbar.setVisibility(View.VISIBLE);
        if (loading_video_layout!=null){
            loading_video_layout.setVisibility(View.VISIBLE);
        }
        awaken_device_tv.setVisibility(View.VISIBLE);
        if (awakeAbility.intValue() == AwakeAbilityEnum.LOCAL_AWAKE.intValue()
                || awakeAbility.intValue() == AwakeAbilityEnum.SUPPROT_AWAKE.intValue()
                || DeviceManager.getInstance().getDeviceStatus(mDeviceId) == DeviceStatusEnum.SLEEP.intValue()) {
            awaken_device_tv.setText(R.string.text_wake_device);
        } else {
            awaken_device_tv.setText(R.string.speed_cache_loading);
        }
    }

    public void soundOfforOn() {
        soundOfforOn(false);
    }

    /**
     * Restarts video and unlocks the orientation 2 s later.
     */
    void changeScreen() {
        mHandler.postDelayed(() -> startVideoAndUnlockOrientation(), 2000);
    }

    public void checkAudioAndCameraPermissions(Runnable runnable) {
        // 首先检查摄像头权限
        checkCameraPermission(() -> checkAudioAfterCamera(runnable));
    }

    private void checkAudioAfterCamera(Runnable runnable) {
        // 摄像头权限通过后再检查音频权限
        checkAudioPermission(runnable);
    }


    public boolean isRecording() {
        return recording;
    }

    public boolean isSoundOn() {
        return playAudio;
    }

    public boolean isDuplexTalkOn() {
        return isDuplexTalk;
    }

    /** The call buttons of the immersion screen: a video call or a voice call. */
    public void startCall(boolean video, View view) {
        if (video) {
            onVideoCallClick(view);
        } else {
            onVoiceCallClick(view);
        }
    }

    /**
     * 开启本地录像
     */
    public void startRecordVideo() {
        // Needs an SD card. The clock restarts, the path is "<video dir>/<timestamp>[_jpeg].mp4",
        // and the resample choice is fixed now. The auto-hide stops while recording.
        if (StorageUtils.isSdCardExist()) {
            /*开启计时更新*/
            mHandler.removeCallbacks(mTimeRunnable);
            mHandler.post(mTimeRunnable);
            recording = true;
            recordResult = false;
            boolean isJpegStream = DeviceManager.getInstance().hasJpegStream(mDeviceId);
            sharePath = StorageUtils.getStoragePath("Care/app_cache/local/video") +
                    "/" + DateUtil2.getCompactTimestamp() +
                    (isJpegStream ? "_jpeg" : "") + ".mp4";
            multiObservableList.clear();
            boolean isSupportResample = StreamResampler.INSTANCE.isLowResolutionStream(mDeviceId, hmMediaRenderView.getStreamIndex());
            hmMediaRenderView.startLocalRecord(sharePath,
                    (code, path) -> onRecordVideoFinished(isSupportResample, code, path));
            mHandler.removeCallbacks(runnable);
            record_imgBtn.setImageResource(R.drawable.recording_on_select);
            landscape_record_video.setImageResource(R.mipmap.land_record_video_on);
            recording_rl.setVisibility(View.VISIBLE);
        } else {
            showToast(R.string.sd_card_not_exist);
        }
    }

    /**
     * 开启双向视频通话
     */
    public void startTalk() {
        // 开始按压说话的时候，刷新下最后更新时间戳
        downTime = System.currentTimeMillis();
        sound_progress.setVisibility(View.VISIBLE);
        VoicePlayAbilityEnum voicePlayAbility = ZJViewerSdk.getInstance()
                .newDeviceInstance(mDeviceId)
                .getCamInfo()
                .getVoicePlayAbility();
        ZJLog.e(TAG, "voicePlayAbility:" + voicePlayAbility);
        if (!isDuplex) {
            hmMediaRenderView.startMute();
            sound_imgBtn.setImageResource(R.drawable.sound_off_selector);
            landSoundIcon.setImageResource(R.mipmap.land_close_sound_icon);
            sound_imgBtn.setClickable(false);
            ptz_imgBtn.setClickable(false);
            fullScreen_imgBtn.setClickable(false);
            capture_imgBtn.setClickable(false);
            record_imgBtn.setClickable(false);
        }
        hmMediaRenderView.startTalk();
    }

    /**
     * Starts the real-time stream with the chosen index; index 0 shows HD.
     */
    public void startVideo() {
        if(exit) return;
        onStop = false;
        // 刷新最后的码率更新的时间戳
        startStreamTime = System.currentTimeMillis();

        record_imgBtn.setImageResource(R.drawable.recording_off_selector);
        int orientation = getStreamIndex();
        //根据存储的全景播放模式获取播放的码流
        //根据请求的码流获取当前的视频分辨率
        isHD = (orientation != 0);
        hmMediaRenderView.startRealTimeStream(orientation, this);
        setVideoStreamUI(true, isHD);
    }

    /**
     * Resets the clock and icons, restarts the auto-hide and stops the local recording.
     */
    public void stopRecordVideo() {
        recording_rl.setVisibility(View.GONE);
        mHandler.removeCallbacks(mTimeRunnable);
        currentMillis = 0;
        mHandler.postDelayed(runnable, 5000);
        recording = false;
        hmMediaRenderView.stopLocalRecord();
        record_imgBtn.setImageResource(R.drawable.recording_off_selector);
        landscape_record_video.setImageResource(R.mipmap.land_record_video_off);
    }

    /**
     * Unlocks buttons and, in portrait, the orientation. Pressed at 1000 ms and released at 1300
     * ms is 300 ms, under 500, so the warning shows.
     */
    public void stopTalk() {
        if (!isDuplex) {
            sound_imgBtn.setClickable(true);
            ptz_imgBtn.setClickable(true);
            fullScreen_imgBtn.setClickable(true);
            capture_imgBtn.setClickable(true);
            record_imgBtn.setClickable(true);
        }
        if (title_rl.getVisibility() != View.GONE || double_screen_title_rl.getVisibility() != View.GONE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        if (System.currentTimeMillis() - downTime < 500) {
            showToast(R.string.warning_hold_to_talk_period_too_short);
        }
        touchUp();
    }

    /**
     * Restores the mute state from playAudio and stops talking.
     */
    public void touchUp() {
        if (hmMediaRenderView != null) {
            if (!playAudio) {
                if (sound_imgBtn != null) {
                    sound_imgBtn.setImageResource(R.drawable.sound_off_selector);
                }
                if (landSoundIcon != null) {
                    landSoundIcon.setImageResource(R.mipmap.land_close_sound_icon);
                }
                hmMediaRenderView.startMute();
            } else {
                if (sound_imgBtn != null) {
                    sound_imgBtn.setImageResource(R.drawable.sound_on_selector);
                }
                if (landSoundIcon != null) {
                    landSoundIcon.setImageResource(R.mipmap.land_open_sound_icon);
                }
                hmMediaRenderView.stopMute();
            }
            hmMediaRenderView.stopTalk();
        }
    }

    /**
     * Toggles sound. A user toggle (false) saves the old state in tempPlayAudio first; call
     * actions pass true and skip that.
     */
    public void soundOfforOn(boolean isRealPlay) {
        if (!isRealPlay) {
            tempPlayAudio = playAudio;
        }
        if (playAudio) {
            playAudio = false;
            sound_imgBtn.setImageResource(R.drawable.sound_off_selector);
            landSoundIcon.setImageResource(R.mipmap.land_close_sound_icon);
            hmMediaRenderView.startMute();

        } else {
            playAudio = true;
            sound_imgBtn.setImageResource(R.drawable.sound_on_selector);
            landSoundIcon.setImageResource(R.mipmap.land_open_sound_icon);
            hmMediaRenderView.stopMute();
        }
        if (immersionModeFragment != null) {
            immersionModeFragment.refreshSoundState();

        }

    }

    /**
     * Timer devices record 104 and open the panel; others switch to auto at once.
     */
    public void setLightAuto(View view) {
        if (isTimer) {
            lightInterval = 104;
            setSelectIrMode();
        } else {
            progressDialogs();
            setLightAuto();
        }
    }

    /**
     * Timer devices record 105 and open the panel; others switch to IR at once.
     */
    public void setLightIR(View view) {
        if (isTimer) {
            lightInterval = 105;
            setSelectIrMode();
        } else {
            progressDialogs();
            setLightIR();
        }
    }

    private void captureImageSaveToLocal() {
        Schedulers.io().scheduleDirect(() -> saveScreenshot());
    }

    /**
     * Total below 0 means no package: tips hidden and countdown zeroed. Otherwise low flow or
     * expiry within 5 days configures the tips, low flow first; they show only for platform cards
     * with days or flow left.
     */
    private void deviceTrafficTips(View view) {
        ZJViewerSdk.getInstance().getChargeInstance()
                .get4GPackage(deviceInfo.getDeviceId(), new I4GChargePackageCallback() {
                    @Override
                    public void onGet4GChargePackage(I4GChargePackageBean i4GChargePackageBean) {
                        String expireTime = i4GChargePackageBean.getExpireTime();
                        float expireDay = DateUtils2.Companion.daysFromNow(expireTime);
                        int remain = i4GChargePackageBean.getRemain();
                        if (i4GChargePackageBean.getTotal() < 0) {
                            time = 0;
                            view.setVisibility(View.GONE);
                        } else {
                            // remain / 1024: 80000 gives 78, which is 100 or less.
                            int megaFlow = remain / 1024;
                            if (megaFlow <= 100 || expireDay <= 5) {
                                TextView trafficTipsTitle = view.findViewById(R.id.traffic_tips_title);
                                TextView content = view.findViewById(R.id.content);
                                View shut_down = view.findViewById(R.id.shut_down);
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDeviceTrafficTips.getLayoutParams();
                                if (megaFlow <= 100) {
                                    params.height = DensityUtils.dip2px(LiveVideoActivity.this, 58);
                                    trafficTipsTitle.setVisibility(View.VISIBLE);
                                    String contentTxt = getResources().getString(R.string.camera_flow_recharge_tip);
                                    String trafficTips = getString(R.string.camera_flow_exhausted);
                                    int status = DeviceManager.getInstance().getDeviceStatus(mDeviceId);
                                    boolean isOnline = status == DeviceStatusEnum.CANUSE.intValue() ||
                                            status == DeviceStatusEnum.ONLINE.intValue();
                                    String formatResult = isOnline || remain > 0 ? FileSizeFormatter.Companion.getInstanceLazy().formatFileSize(Float.valueOf(remain)) : "0KB";
                                    content.setText(String.format(contentTxt, formatResult));
                                } else if (expireDay <= 5) {
                                    params.height = DensityUtils.dip2px(LiveVideoActivity.this, 42);
                                    trafficTipsTitle.setVisibility(View.GONE);
                                    content.setText(getResources().getString(R.string.camera_package_recharge));
                                }
                                mDeviceTrafficTips.setLayoutParams(params);
                                shut_down.setOnClickListener((v) -> hideTrafficTips(v));
                                if (i4GChargePackageBean.isPlatCard() && (expireDay > 0 || remain > 0)) {
                                    view.setVisibility(View.VISIBLE);
                                    startTime();
                                }
                            }
                        }

                    }

                    private void hideTrafficTips(View v) {
                        mDeviceTrafficTips.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(int errorCode) {

                    }
                });
    }


    /**
     * Values for the render view: 4 or 0 for single, 2 or 1 for double, by camera count.
     */
    private int getSingleVideoScreenMode() {
        return hasMultipleCamera ? 4 : 0;
    }

    private int getDoubleVideoScreenMode() {
        return hasMultipleCamera ? 2 : 1;
    }

    private void onDoubleVideoScaleReset() {
        hmMediaRenderView.setZoomScale(false, 1.0);
    }

    private void onChangeInnerVideoModeChecked(CompoundButton compoundButton,
                                         boolean isLand2PanoramaMode) {
        hmMediaRenderView.showInnerVideo(isLand2PanoramaMode);
    }

    private void onMovePosition3DChecked(CompoundButton compoundButton,
                                         boolean is3DPositionEnable) {
        hmMediaRenderView.showLand3DPosition(is3DPositionEnable);
    }

    /**
     * Parses focal lengths as numbers, so "2.8" sorts before "4.0"; a non-numeric value throws
     * NumberFormatException.
     */
    private static int compareLens(LensBean lens, LensBean otherLens) {
        return Double.compare(Double.parseDouble(lens.getFocalLength()), Double.parseDouble(otherLens.getFocalLength()));
    }

    /**
     * Runs the preset change on the main thread.
     */
    private void onPresetItemClick(int position, PresetModel model) {
        AndroidSchedulers.mainThread().createWorker().schedule(() -> onPresetChanged(position, model));
    }

    private void onHide() {
        hidePrompt();
    }

    private void dispatchCallEnded() {
        callViewModel.dispatch(CallEvent.Ended.INSTANCE);
    }

    private void onScaleReset() {
        hmMediaRenderView.setZoomScale(false, 1.0);
    }

    private void showNot3dCenterPrompt(View view) {
        KdToast.showToastCenter(this, getString(R.string.screen_not_3d_center_prompt));
    }

    private void onZoomTimerTick(int zoomAction, int zoomValue, Long tick) throws Exception {
        changeZoomForSpecified(zoomAction, zoomValue);
    }

    private static void onZoomTimerError(Throwable throwable) throws Exception {
    }

    private static void onThreeDDialogCloseClick(DialogHelper dialogHelper, View view) {
        dialogHelper.dismiss();
    }

    /**
     * Changes the zoom by 0.05 every 100 ms until the step budget is used up;
     * direction 0 zooms in, any other value zooms out.
     */
    private void setZoomScale(int zoomDirection) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mStepZoomScale <= 0.0F) {
                    isZoomScaling = false;
                    mHandler.removeCallbacks(this);
                } else {
                    isZoomScaling = true;
                    if (zoomDirection == 0) {
                        mCurrentZoomScale += 0.05F;
                    } else {
                        mCurrentZoomScale -= 0.05F;
                    }
                    if (currentMode != VideoPlayMode.getSingleMode()) {
                        hmMediaRenderView.setZoomScale(true, mCurrentZoomScale);
                    }
                    mStepZoomScale -= 0.05F;
                    setZoomScale(zoomDirection);
                }
            }
        }, 100L);
    }

    /**
     * Counts down once per second and fades the traffic tips out when it reaches zero.
     */
    private void startTime() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // From 5 the tips fade on the sixth tick, about 6 s after start.
                if (time == 0) {
                    mDeviceTrafficTips.animate().setDuration(500L).alpha(0.0F)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    super.onAnimationEnd(animator);
                                    mDeviceTrafficTips.setVisibility(View.GONE);
                                }
                            });
                    mHandler.removeCallbacks(this);
                    return;
                }
                startTime();
                time--;
            }
        }, 1000L);
    }

    public int getCurrentMode() {
        return currentMode;
    }

    public void showInfraredSetting(View v) {
        alartIrDialog();
    }

    public void showLightSetting(View v) {
        if (change_video_zoom != null) change_video_zoom.setVisibility(View.GONE); // the light panel opens under it
        setSelectIrMode();
    }

    private static void onImmCancelClick(DialogHelper dialogHelper, View view) {
        dialogHelper.dismiss();
    }

    // zoom type 2 drives the camera lens, zoom type 1 scales the picture
    class ZoomInTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            int type = DeviceManager.getInstance().getZoomType(mDeviceId);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mHandler.removeCallbacks(runnable);
                    if (type == 2) {
                        if (null != mCameraBean) {
                            if ((mCameraBean.getZoomAbility() & (1 << 1)) == 1 << 1) {
                                startTimerForSpecified(1);
                            } else {
                                hmMediaRenderView.setLenFocalLenth(
                                        deviceInfo.getDeviceId(), mCameraBean.getCamid(),
                                        mCameraBean.getZoomLensId(), 1,
                                        1, 0);
                            }
                        }
                        return true;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mHandler.postDelayed(runnable, 5 * 1000);
                    ZJLog.d(TAG, "type:" + type + "//mZoomInVideoImg.OnTouch");
                    if (type == 2) {
                        if (null != mCameraBean) {
                            if ((mCameraBean.getZoomAbility() & (1 << 1)) == 1 << 1) {
                                stopTimerForSpecified();
                            } else {
                                hmMediaRenderView.setLenFocalLenth(
                                        deviceInfo.getDeviceId(), mCameraBean.getCamid(),
                                        mCameraBean.getZoomLensId(), 0,
                                        1, 0);
                            }
                        }
                        return true;
                    }

                    if (type == 1 && !isZoomScaling) {
                        mStepZoomScale = 1;
                        if (mCurrentZoomScale < 10) {
                            setZoomScale(0);
                        }
                        return true;
                    }
                    break;

            }

            return false;
        }
    }

    /**
     * Zoom-out counterpart: direction 2 decrements, and type 1 starts a run only when above 1.
     */
    class ZoomInTouchListener2 implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            int type = DeviceManager.getInstance().getZoomType(mDeviceId);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mHandler.removeCallbacks(runnable);
                    if (type == 2) {
                        if ((mCameraBean.getZoomAbility() & (1 << 1)) == 1 << 1) {
                            startTimerForSpecified(2);
                        } else {
                            hmMediaRenderView.setLenFocalLenth(
                                    deviceInfo.getDeviceId(), mCameraBean.getCamid(),
                                    mCameraBean.getZoomLensId(), 1,
                                    2, 0);
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mHandler.postDelayed(runnable, 5 * 1000);
                    ZJLog.d(TAG, "type:" + type + "//mZoomOutVideoImg.OnTouch");
                    if (type == 2) {
                        if ((mCameraBean.getZoomAbility() & (1 << 1)) == 1 << 1) {
                            stopTimerForSpecified();
                        } else {
                            hmMediaRenderView.setLenFocalLenth(
                                    deviceInfo.getDeviceId(), mCameraBean.getCamid(),
                                    mCameraBean.getZoomLensId(), 0,
                                    2, 0);
                        }
                        return true;
                    }
                    if (type == 1 && !isZoomScaling) {
                        mStepZoomScale = 1;
                        if (mCurrentZoomScale > 1) {
                            setZoomScale(1);
                        }
                        return true;
                    }
                    break;
            }

            return false;
        }
    }

    /**
     * Long-press drag and swipe are off; dragging changes the item background and moves items in
     * the adapter.
     */
    class DacDragCallback extends ItemTouchHelper.Callback {
        // 是否可以滑动
        @Override
        public boolean isItemViewSwipeEnabled() {// 不处理滑动
            return false;
        }

        // 是否可以拖动
        @Override
        public boolean isLongPressDragEnabled() {//不处理拖动
            return false;
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder viewHolder) {
            // 逆转 拖动效果
            View itemView =
                    viewHolder.itemView.findViewById(R.id.container_view);
            itemView.setBackgroundResource(
                    R.drawable.dac_recycler_item_bg);
            super.clearView(recyclerView, viewHolder);
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder,
                                      int actionState) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                View itemView =
                        viewHolder.itemView.findViewById(R.id.container_view);
                itemView.setBackgroundResource(
                        R.drawable.dac_recycler_item_selected_bg);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView.ViewHolder viewHolder) {
                // 上下左右都可以拖动
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP |
                        ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT |
                        ItemTouchHelper.RIGHT, 0);

        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState,
                    isCurrentlyActive);
        }

        @Override
        public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                    int actionState, boolean isCurrentlyActive) {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState,
                    isCurrentlyActive);
        }

        // 当拖动的时候会不停地调用
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder sourceVH,
                              @NonNull RecyclerView.ViewHolder targetViewHolder) {
            recyclerAdapter.moveItem(sourceVH.getAdapterPosition(),
                    targetViewHolder.getAdapterPosition());
            return true;
        }

        // 当左右滑动的时候会调用此方法
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
    /**
     * Slider for zoom type 2. Only zoom devices with bit 2 react on release by sending the focal
     * length; the label uses the raw value, so 2.5 shows "2.5x".
     */
    class PtzZoomListener implements ChangeVideoZoomView.ChangeVideoZoomListener {

        @Override
        public void onClickOutSide() {
            if (change_video_zoom != null) change_video_zoom.setVisibility(View.GONE);
        }

        @Override
        public void onZoomChanged(double zoom, int action) {
        }

        @Override
        public void onUpZoomChanged(double zoomiz,int zoomAction) {
             if (hmMediaRenderView == null) return;
            IZJViewerDevice iotDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
            int zoomAbility = iotDevice.getCameraBean(true).getZoomAbility();
            if (!iotDevice.isZoomDevice() || (zoomAbility & (1 << 1)) != (1 << 1))
                return;

            CameraBean cameraBean = iotDevice.getCameraBean(true);
            hmMediaRenderView.setLenFocalLenth(deviceInfo.getDeviceId(), cameraBean.getCamid(),
                    cameraBean.getZoomLensId(), 1, zoomAction, zoomiz);
            currVideoZoomScale = zoomiz;
            if (mLiveVideoLenText != null) {
                mLiveVideoLenText.setText(String.valueOf(zoomiz) + "x");
            }
            if (immersionModeFragment != null) {
                immersionModeFragment.updateZoomScale(zoomiz);
            }
        }
    }
}
