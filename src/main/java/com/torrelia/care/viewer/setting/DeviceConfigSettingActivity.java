/*
 * Shows and saves a camera device's settings screen. On create it reads the device's abilities and
 * current state from the viewer SDK, hides rows the device does not support, and keeps edits in
 * fields until the save button is pressed. Saving runs a chain of asynchronous steps, each started
 * from the previous step's success callback: IR mode when the device has an IR lamp and no white
 * lamp, then volume, camera on/off, microphone, IR mode plus the light timer, and finally closing.
 * Some controls write to the device at once: wide dynamic range, status lamp and the screen mode
 * picker. Sub-screens open through one result launcher, whose result codes update the labels and
 * irMode. Closing undoes an unsaved timer change unless the light switch was on when the screen
 * loaded.
 */
package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import org.jetbrains.annotations.NotNull;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.EnergyInfoBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.EnergyModeEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.InversionTypeEnum;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.evlevio.smarthome.viewer.tools.RvsVideoManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.alibc.InnerLampTimerManager;
import com.torrelia.care.viewer.alibc.LedTimerManager;
import com.torrelia.care.viewer.alibc.MultiLightTimer;
import com.torrelia.care.viewer.databinding.DeviceConfigMainBinding;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.setting.gunball.GunBallCheckingActivity;
import com.torrelia.custommodule.model.PageFunctionModel;
import com.torrelia.framwork.bean.output.CommonOutputParam;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.view.BottomDialog;
import com.torrelia.framwork.view.WhiteLightTimeView;
import com.torrelia.hubiotmodule.camera_device.dailog.PictureFlipDialog;
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.OneKeyAlarmSettingActivity;
import com.torrelia.hubiotmodule.lightSource.ActivityInfraredLightSetting;
import com.torrelia.hubiotmodule.pictureDoorbell.ActivityInfraredModeSetting;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;

import callback.ResultCallback;
import v6.ScreenModeCallback;

import json.GsonUtils;

import ui.listener.DialogActionListener;
import ui.listener.LedTimerCallback;

import pagefunction.PageFunctionHelper;

import util.holder.PageTrack;

import app.videocall.model.ScreenTimeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Views register this activity as their click listener, so onClick overrides the base activity's
 * handler; only the microphone switch uses the checked-change callback implemented here.
 */
@PageTrack
public class DeviceConfigSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private DeviceConfigMainBinding mDataBind;
    /**
     * Device handle created in initData; the save steps and most reads go through it, so nothing
     * that uses it may run before initData.
     */
    private IZJViewerDevice viewerDevice;
    SeekBar bell_volume_seekbar;
    RelativeLayout volume_setting_layout;
    RelativeLayout device_position_rl;
    RelativeLayout device_switch_layout;
    RelativeLayout voice_rl;
    AppCompatTextView infrared_light_status;
    View one_key_alarm_layout;
    View other_device_config;
    View doorbell_device_config;
    /**
     * Light switch state of the timer view, read once in initData; when true, finish skips the
     * timer revert.
     */
    private boolean isLightSwitchOpen = false;
    /**
     * Set by the ir_close_10 and ir_auto options and cleared by closeIRLed10's success;
     * showInfraredSetting picks its labels from it.
     */
    private boolean irAuto;
    RelativeLayout infrared_light_mode_layout;
    RelativeLayout multi_light_rl;
    private DeviceTypeEnum mDeviceType;
    /**
     * Only one of ledTimerManager and oldLedTimerManager is created in initData, chosen by
     * isOldDevice.
     */
    private LedTimerManager ledTimerManager;
    private boolean isOldDevice = false;
    private InnerLampTimerManager oldLedTimerManager;
    /**
     * Pending microphone state: loaded from the device in initData, changed by the audio switch,
     * and sent by otherSetting only when it differs from the device.
     */
    private boolean audioOpenFlag;
    /**
     * Pending IR mode. It starts as AUTO, is loaded from the device in initData, and is updated by
     * getInfraredModeText and by sub-screen results; rightClick and nextStep send it.
     */
    private IRModeEnum irMode = IRModeEnum.AUTO;
    SwitchCompat audio_switch;
    ImageView device_position_select_bg;
    ImageView position_down_iv;
    ImageView position_up_iv;
    TextView position_down_tv;
    TextView position_up_tv;
    TextView device_position_tv;
    TextView multi_light_tv;
    View position_down_view;
    View position_up_view;
    ImageButton close_select_imgBtn;
    /**
     * Camera position as a bit mask of InversionTypeEnum flags. The upright-with-mirror default is
     * replaced by the device value in initData and by the position picks in onClick.
     */
    private int inversionType = InversionTypeEnum.VERTICAL_UP.intValue() | InversionTypeEnum.MIRROR_ENABLE.intValue();
    private int mCameraId;
    RelativeLayout turnOffDeviceScreenLayout;
    TextView turnOffCurrValueTv;
    private WhiteLightTimeView setting_time_view;
    private CameraBean mCameraInfo;
    View line5;
    View wide_dynamic_layout;
    View line6;
    RelativeLayout gun_ball_location_rl;
    SwitchCompat filter_humanoid_switch;
    private ConstraintLayout device_position_select_layout;
    /**
     * Read in initView; it gates seeding the seek bar in initData and the volume step of
     * saveConfig.
     */
    private boolean supportVolumeSetting;
    /**
     * Read in initData; it chooses the white-lamp or IR path for the light row, in nextStep, in
     * rightClick and in the multi-light click.
     */
    private boolean isSupportWhiteLamp;
    /**
     * Screen-off intervals parsed once from JSON. Positions must line up with the auto_screen_time
     * string array, because rvsScreenTimeUI uses a match's index into that array.
     */
    private ArrayList<AutoScreenItem> autoScreenData;

    private RvsVideoManager rvsVideoManager;
    private BottomDialog mBottomDialog;
    private int selectCurVolume;
    /**
     * True when the light timer is shown and saved: full-colour mode 1, or mode 0 on a device with
     * the fixed company id that is not old. Example: mode 2 gives false, so the timer view is
     * hidden and nextStep skips saveTimerSetting.
     */
    private boolean isTimer;
    private MultiLightTimer mWhiteLightTimePeriodMannage;

    private PictureFlipDialog pictureFlip;
    private String mDeviceId;
    private PageFunctionModel pageFunctionModel;
    /**
     * Comes from the page function config in onCreate; it must be set before initView, which reads
     * it in initScreenMode.
     */
    private boolean canChangePlayMode = false;
    private boolean isApMode;

    private ImageView ir_close_10_iv = null;
    private ImageView ir_auto_iv = null;

    /**
     * Shared launcher for the sub-screens; the result code, not the row that launched the screen,
     * decides which label is updated.
     */
    private ActivityResultLauncher<Intent> launcher;
    /** The screen split of the picture of a four-eyes (gun-ball) device. */
    private static final int FOUR_EYES_SCREEN_SPLIT = 4;

    public DeviceConfigSettingActivity() {
        // Registered in the constructor because androidx requires result callbacks to be
        // registered before the activity reaches STARTED.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A result without data is ignored, so a sub-screen that only sets a code
                    // changes nothing here.
                    if (result != null) {
                        Intent data = result.getData();
                        if (data != null) {
                            if (AutoTurnOffScreenActivity.RESULT_SCREEN_TIME == result.getResultCode()) {
                                // A missing extra falls back to 30 seconds, which rvsScreenTimeUI
                                // then looks up in autoScreenData.
                                int screenTime = data.getIntExtra("intent_screen_second", 30);
                                rvsScreenTimeUI(screenTime);
                            } else if (1010 == result.getResultCode()) {
                                // Infrared light screen result: stores the mode and shows its
                                // label; a missing extra keeps AUTO.
                                int irModeValue = data.getIntExtra("infrared_mode", IRModeEnum.AUTO.intValue());
                                irMode = IRModeEnum.vauleOfInt(irModeValue);
                                String text = getInfraredModeText(irModeValue);
                                infrared_light_status.setText(text);
                            } else if (1000 == result.getResultCode()) {
                                // A missing ir_mode keeps the current irMode; any mode other than
                                // AUTO_NOLAMP and FULLCOLOR shows the auto label.
                                int light_mode = data.getIntExtra("ir_mode", irMode.intValue());
                                irMode = IRModeEnum.vauleOfInt(light_mode);
                                if (irMode == IRModeEnum.AUTO_NOLAMP) {
                                    multi_light_tv.setText(R.string.light_infrared_mode);
                                } else if (irMode == IRModeEnum.FULLCOLOR) {
                                    multi_light_tv.setText(R.string.light_colorful_mode);
                                } else {
                                    multi_light_tv.setText(R.string.light_auto_mode);
                                }
                            } else if (1001 == result.getResultCode()) {
                                // Interval code from the white-lamp screen; a missing extra falls
                                // back to 104, the auto label. Code 106 and any code not listed
                                // leave the text unchanged. initData uses the same table, so
                                // change both together.
                                int nightCode = data.getIntExtra("light_interval", 104);
                                switch (nightCode) {
                                    case 100:
                                        multi_light_tv.setText(R.string.open_white_light_one_hour_label);
                                        break;
                                    case 101:
                                        multi_light_tv.setText(R.string.open_white_light_three_hour_label);
                                        break;
                                    case 102:
                                        multi_light_tv.setText(R.string.open_white_light_six_hour_label);
                                        break;
                                    case 103:
                                        multi_light_tv.setText(R.string.open_white_light_ten_hour_label);
                                        break;
                                    case 104:
                                        multi_light_tv.setText(R.string.light_auto_mode);
                                        break;
                                    case 105:
                                        multi_light_tv.setText(R.string.night_mode_setting_bw_mode);
                                        break;
                                    case 107:
                                        multi_light_tv.setText(R.string.white_light_on_time);
                                        break;
                                    case 108:
                                        multi_light_tv.setText(R.string.light_colorful_mode);
                                        break;
                                    default:
                                        break;
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Maps an IR mode value to the status label and defaults to the auto label for unknown values.
     * It also writes irMode for AUTO and FULLCOLOR but leaves it unchanged for IR and AUTO_NOLAMP,
     * so callers set irMode themselves for those. Example: the FULLCOLOR value sets irMode to
     * FULLCOLOR and returns the keep_close text.
     */
    private String getInfraredModeText(int irModeValue) {
        String text = getString(R.string.battery_mode_auto_switch_title);
        if (IRModeEnum.AUTO.intValue() == irModeValue) {
            irMode = IRModeEnum.AUTO;
            text = getString(R.string.battery_mode_auto_switch_title);
        } else if (IRModeEnum.IR.intValue() == irModeValue || IRModeEnum.AUTO_NOLAMP.intValue() == irModeValue) {
            text = getString(R.string.keep_open);
        } else if (IRModeEnum.FULLCOLOR.intValue() == irModeValue) {
            irMode = IRModeEnum.FULLCOLOR;
            text = getString(R.string.keep_close);
        }
        return text;
    }


    /**
     * Reads state from the SDK and fills the views found by initView, so it must run after
     * initView and after mDeviceId is set.
     */
    private void initData() {
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        if (supportVolumeSetting) {
            // The seek bar starts at the device volume, which saveConfig later compares against so
            // an unchanged volume is not sent.
            bell_volume_seekbar.setProgress(viewerDevice.getDeviceVolume());
        }
        ZJViewerSdk.getInstance().newIoTInstance(mDeviceId);
        DeviceBean deviceInfo = viewerDevice.getDeviceInfo();
        String companyId = viewerDevice.getDeviceInfo().getCompanyId();
        CameraBean devCameraBean = viewerDevice.getCamInfo();
        boolean oldDevice = ZJViewerSdk.getInstance().getOldInstance().isOldDevice(mDeviceId);
        // Example: fullColorMode 1 gives true whatever the company; fullColorMode 0 gives true
        // only for the fixed company id on a device that is not old.
        isTimer = devCameraBean.getFullColorMode() == 1 || (devCameraBean.getFullColorMode() == 0 && (("0000213ed0cdb8bc".equals(companyId)) && !oldDevice));
        mDeviceType = deviceInfo.getDeviceType();
        // The device IR mode is loaded before initIrMode, so the status label shows the device
        // value rather than the AUTO default.
        irMode = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getCurIRWorkMode();
        // Picture doorbells, NVRs and AI boxes get no camera switch row and no voice row.
        if (DeviceTypeEnum.PICTURE_DOORBELL == mDeviceType || DeviceTypeEnum.NVR == mDeviceType || DeviceTypeEnum.AI_BOX == mDeviceType) {
            if (device_switch_layout != null) {
                device_switch_layout.setVisibility(View.GONE);
            }
            if (voice_rl != null) {
                voice_rl.setVisibility(View.GONE);
            }
        }
        // Devices that report no inversion ability get no position row.
        if (devCameraBean.getInversionAbility() == InversionTypeEnum.NOT_SUPPORT.intValue()) {
            device_position_rl.setVisibility(View.GONE);
        }
        // When the general config block exists, it replaces the doorbell block; setIndicatorLight
        // later checks this visibility to choose which lamp switch to bind.
        if (other_device_config != null) {
            other_device_config.setVisibility(View.VISIBLE);
            doorbell_device_config.setVisibility(View.GONE);
        }
        initIrMode();
        initWdrSetting();
        isOldDevice = ZJViewerSdk.getInstance().getOldInstance().isOldDevice(mDeviceId);
        if (isOldDevice) {
            oldLedTimerManager = new InnerLampTimerManager(mDeviceId);
        } else {
            ledTimerManager = new LedTimerManager(mDeviceId);
        }
        CameraBean camInfoBean = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo();
        audioOpenFlag = camInfoBean.isMicOpenFlag();
        // Replaces the default mask with the device's current position before the position views
        // are drawn below.
        inversionType = camInfoBean.getCurInversionType();
        // Timer helper used below to read the light interval of devices that are not old.
        mWhiteLightTimePeriodMannage = MultiLightTimer.create(BaseApplication.getInstance(), mDeviceId);
        isSupportWhiteLamp = DeviceAbilityTools.INSTANCE.isSupportWhiteLamp(mDeviceId);
        // The timer view stays only when the timer applies and a white lamp exists; otherwise the
        // view and its divider are hidden.
        if (isTimer && isSupportWhiteLamp) {
            setting_time_view.bindDevice(this, mDeviceId);
        } else {
            setting_time_view.setVisibility(View.GONE);
            line6.setVisibility(View.GONE);
        }
        // Captured once, after binding; later toggles of the view's switch do not update it, so
        // finish acts on the state at load time.
        isLightSwitchOpen = setting_time_view.getLightSwitchIsChecked();
        //白光灯
        if (isSupportWhiteLamp) {
            multi_light_rl.setVisibility(View.VISIBLE);
            if (isSupportWhiteLamp) {
                // Old devices read the lamp mode from DeviceManager and others read the interval
                // from the multi-light timer; either result goes through the same code table as
                // the sub-screen result.
                int nightCode = isOldDevice ? DeviceManager.getInstance().getWhiteLampMode(mDeviceId) : mWhiteLightTimePeriodMannage.getLightInterval(mDeviceId);
                switch (nightCode) {
                    case 100:
                        multi_light_tv.setText(R.string.open_white_light_one_hour_label);
                        break;
                    case 101:
                        multi_light_tv.setText(R.string.open_white_light_three_hour_label);
                        break;
                    case 102:
                        multi_light_tv.setText(R.string.open_white_light_six_hour_label);
                        break;
                    case 103:
                        multi_light_tv.setText(R.string.open_white_light_ten_hour_label);
                        break;
                    case 104:
                        multi_light_tv.setText(R.string.light_auto_mode);
                        break;
                    case 105:
                        multi_light_tv.setText(R.string.night_mode_setting_bw_mode);
                        break;
                    case 107:
                        multi_light_tv.setText(R.string.white_light_on_time);
                        break;
                    case 108:
                        multi_light_tv.setText(R.string.light_colorful_mode);
                        break;
                    default:
                        break;
                }
            } else {
                if (irMode == IRModeEnum.AUTO_NOLAMP) {
                    multi_light_tv.setText(R.string.light_infrared_mode);
                } else if (irMode == IRModeEnum.FULLCOLOR) {
                    multi_light_tv.setText(R.string.light_colorful_mode);
                } else {
                    multi_light_tv.setText(R.string.light_auto_mode);
                }
            }

        } else {
            if (multi_light_rl != null) {
                multi_light_rl.setVisibility(View.GONE);
            }
            // Without a white lamp, the IR row is shown only when the device has an IR LED.
            boolean isSupportIRLed = DeviceAbilityTools.INSTANCE.isSupportIRLed(mDeviceId);
            //红外灯
            if (infrared_light_mode_layout != null) {
                if (isSupportIRLed) {
                    infrared_light_mode_layout.setVisibility(View.VISIBLE);
                } else {
                    infrared_light_mode_layout.setVisibility(View.GONE);
                }
            }

        }

        // The microphone listener attached in initView ignores this call, because the button is
        // not pressed.
        audio_switch.setChecked(audioOpenFlag);
        // inversionType is a bit mask. The VERTICAL_DOWN bit takes priority, as VERTICAL_DOWN |
        // MIRROR_ENABLE (6) shares a bit with VERTICAL_UP's mask; if neither is set the position
        // views keep their layout defaults.
        if ((inversionType & InversionTypeEnum.VERTICAL_DOWN.intValue()) == 0 && (inversionType & InversionTypeEnum.VERTICAL_UP.intValue()) > 0) {
            device_position_tv.setText(getString(R.string.text_camera_upright));
            position_up_view.setBackgroundResource(R.drawable.device_position_bg);
            position_up_iv.setImageResource(R.drawable.position_up);
            position_down_view.setBackgroundResource(R.drawable.device_position_unselected_bg);
            position_down_iv.setImageResource(R.drawable.position_down_unselected);
        } else if ((inversionType & InversionTypeEnum.VERTICAL_DOWN.intValue()) > 0) {
            device_position_tv.setText(getString(R.string.text_camera_reversed));
            position_up_view.setBackgroundResource(R.drawable.device_position_unselected_bg);
            position_up_iv.setImageResource(R.drawable.position_up_unselected);
            position_down_view.setBackgroundResource(R.drawable.device_position_bg);
            position_down_iv.setImageResource(R.drawable.position_down);
        }
        // Snapshot that saveDeviceConfig uses to decide whether the on/off switch changed.
        mCameraInfo = viewerDevice.getCamInfo();
        mDataBind.deviceConfigFooter.deviceSwitch.setChecked(mCameraInfo.isCameraOpenFlag());
        // Runs last so the visibility of other_device_config set above is already final.
        setIndicatorLight();
    }

    /**
     * Shows the label for the current irMode by way of getInfraredModeText, which may also rewrite
     * irMode.
     */
    private void initIrMode() {
        String text = getInfraredModeText(irMode.intValue());
        infrared_light_status.setText(text);
    }

    /**
     * Parses the screen-off list only on the first call, then shows the screen-off row only when
     * the device supports it and labels the row with the device's current screen time.
     */
    private void initRvsVideoView() {
        if (autoScreenData == null) {
            String screenOffIntervalJson = ScreenTimeUtils.loadScreenOffIntervalJson(BaseApplication.getInstance());
            Type userListType = new TypeToken<ArrayList<AutoScreenItem>>() {
            }.getType();
            autoScreenData = new Gson().fromJson(screenOffIntervalJson, userListType);
        }
        rvsVideoManager = new RvsVideoManager(mDeviceId);
        turnOffDeviceScreenLayout.setVisibility(rvsVideoManager.isSupportRvsVideo() ? View.VISIBLE : View.GONE);
        rvsScreenTimeUI(rvsVideoManager.getScreenTime());
    }

    /**
     * Shows the screen mode row only when the device supports double-screen play and the page
     * config allows changing it. A tap sets a fresh callback and attaches the picker; a pick
     * updates the label at once and sets result 1001 for the caller, independent of the save
     * button.
     */
    private void initScreenMode(View screenModeLayout, TextView screenModeDescTV, SwitchCompat switchCompat, View arrowIv, TextView tvDoubleScreenModeValue) {
        boolean isSupportDoubleScreen = VideoPlayMode.isDoubleScreenPlay(mDeviceId);
        if (isSupportDoubleScreen && canChangePlayMode) {
            VideoPlayMode videoPlayMode = new VideoPlayMode();
            int videoPlayModeValue = VideoPlayMode.getDeviceMode(mDeviceId);
            switchCompat.setVisibility(View.GONE);
            screenModeDescTV.setText(R.string.screen_mode);
            setScreenMode(videoPlayModeValue, tvDoubleScreenModeValue);
            screenModeLayout.setOnClickListener(v -> {
                videoPlayMode.setCallback(new ScreenModeCallback() {
                    @Override
                    public void onModeSelected(int screenMode) {
                        setScreenMode(screenMode, tvDoubleScreenModeValue);
                        setResult(1001);
                    }
                });
                // Whether the device has several cameras is read at tap time and passed negated to
                // attachToDevice.
                boolean hasMultipleCamera = DeviceAbilityTools.INSTANCE.hasMultipleCamera(mDeviceId);
                videoPlayMode.attachToDevice(this, mDeviceId, !hasMultipleCamera);
            });
            screenModeLayout.setVisibility(View.VISIBLE);
        } else {
            screenModeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Label for a play mode value; a value matching none of the three modes leaves the previous
     * text.
     */
    private void setScreenMode(int videoPlayModeValue, TextView tvDoubleScreenModeValue) {
        if (videoPlayModeValue == VideoPlayMode.getSingleMode()) {
            tvDoubleScreenModeValue.setText(R.string.video_single_mode);
        } else if (videoPlayModeValue == VideoPlayMode.getDoubleMode()) {
            tvDoubleScreenModeValue.setText(R.string.video_double_mode);
        } else if (videoPlayModeValue == VideoPlayMode.getImmersionMode()) {
            tvDoubleScreenModeValue.setText(R.string.video_immersion_mode);
        }
    }

    /**
     * Finds the views and wires listeners. It uses mDeviceId and mDataBind, so onCreate calls it
     * after inflating the layout and reading the extras.
     */
    private void initView() {
        bell_volume_seekbar = (SeekBar) findViewById(R.id.bell_volume_seekbar);
        volume_setting_layout = (RelativeLayout) findViewById(R.id.volume_setting_layout);

        device_position_rl = (RelativeLayout) findViewById(R.id.device_position_rl);
        device_switch_layout = findViewById(R.id.device_switch_layout);
        voice_rl = (RelativeLayout) findViewById(R.id.voice_rl);

        infrared_light_status = (AppCompatTextView) findViewById(R.id.infrared_light_status);//红外灯
        multi_light_rl = findViewById(R.id.multi_light_rl);
        wide_dynamic_layout = findViewById(R.id.wide_dynamic_layout);
        filter_humanoid_switch = findViewById(R.id.filter_humanoid_switch);
        infrared_light_mode_layout = findViewById(R.id.infrared_light_mode_layout);

        audio_switch = findViewById(R.id.audio_switch);
        device_position_select_bg = findViewById(R.id.device_position_select_bg);
        position_up_iv = findViewById(R.id.position_up_iv);
        position_down_iv = findViewById(R.id.position_down_iv);
        position_up_tv = findViewById(R.id.position_up_tv);
        position_down_tv = findViewById(R.id.position_down_tv);
        device_position_tv = findViewById(R.id.device_position_tv);
        multi_light_tv = findViewById(R.id.multi_light_tv);
        position_up_view = findViewById(R.id.position_up_view);
        position_down_view = findViewById(R.id.position_down_view);
        close_select_imgBtn = findViewById(R.id.close_select_imgBtn);
        one_key_alarm_layout = findViewById(R.id.one_key_alarm_layout);
        other_device_config = findViewById(R.id.other_device_config);
        doorbell_device_config = findViewById(R.id.doorbell_device_config);
        turnOffCurrValueTv = findViewById(R.id.turnOffCurrValueTv);
        turnOffDeviceScreenLayout = findViewById(R.id.turnOffDeviceScreenLayout);
        turnOffDeviceScreenLayout.setOnClickListener(this);
        View multiLightIcon=findViewById(R.id.multi_light_iv);
        View screenModeLayout = findViewById(R.id.double_screen_settings);
        TextView screenModeDescTV = findViewById(R.id.double_screen_tips);
        SwitchCompat switchCompat=findViewById(R.id.double_screen_switch);
        View line9 = findViewById(R.id.double_screen_arrow_iv);
        TextView tvDoubleScreenModeValue = findViewById(R.id.double_screen_mode_tv);

        setting_time_view = findViewById(R.id.setting_time_view);
        setting_time_view.bindDevice(this, mDeviceId);
        line6 = findViewById(R.id.line6);
        gun_ball_location_rl = findViewById(R.id.gun_ball_location_rl);
        gun_ball_location_rl.setOnClickListener(this);
        View arrowIv = findViewById(R.id.gun_ball_location_arrow_iv);
        arrowIv.setOnClickListener(this);
        boolean supportOneKeyAlarmSetting = DeviceAbilityTools.INSTANCE.isSupportOneKeyAlarmSetting(mDeviceId);
        one_key_alarm_layout.setVisibility(supportOneKeyAlarmSetting ? View.VISIBLE : View.GONE);
        one_key_alarm_layout.setOnClickListener(this);
        initScreenMode(screenModeLayout, screenModeDescTV, switchCompat, line9, tvDoubleScreenModeValue);
        device_position_select_layout = findViewById(R.id.device_position_select_layout);
        device_position_rl.setOnClickListener(this);
        EnergyInfoBean energyInfoBean = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getEnergyInfo();
        // In super-low-energy mode the multi-light row gets no click listener and its icon is
        // hidden, so the row cannot open the light settings.
        if (energyInfoBean != null && energyInfoBean.isSupportModeAbility() && energyInfoBean.getCurModelId() == EnergyModeEnum.SUPER_LOW_ENERGY_MODE.intValue()) {
            multiLightIcon.setVisibility(View.GONE);
        }else {
            multi_light_rl.setOnClickListener(this);
        }
        close_select_imgBtn.setOnClickListener(this);
        audio_switch.setOnCheckedChangeListener(this);
        position_up_view.setOnClickListener(this);
        position_down_view.setOnClickListener(this);
        mDataBind.deviceConfigFooter.infraredLightModeLayout.setOnClickListener(this);
        // Read here, before initData, which uses it to seed the seek bar.
        supportVolumeSetting = DeviceAbilityTools.INSTANCE.isSupportVolumeSetting(mDeviceId);
        initRvsVideoView();
        volume_setting_layout.setVisibility(View.GONE);
        // The gun-ball location row is shown only for four-eyes devices, whose picture the SDK
        // splits into four screens.
        if (ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getPeerAppSetting().getScreenSplit() == FOUR_EYES_SCREEN_SPLIT) {
            gun_ball_location_rl.setVisibility(View.VISIBLE);
        } else {
            gun_ball_location_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the WDR row when the device supports it and sends every toggle to the device at once,
     * outside the save chain. The initial setChecked runs before the listener is attached, so
     * loading the value sends nothing.
     */
    private void initWdrSetting() {
        boolean isSupportWDR = DeviceAbilityTools.INSTANCE.isSupportWDR(mDeviceId);
        if (isSupportWDR) {
            wide_dynamic_layout.setVisibility(View.VISIBLE);
            boolean wdrOpenFlag = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().isWdrOpenFlag();
            filter_humanoid_switch.setChecked(wdrOpenFlag);
            filter_humanoid_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    progressDialogs();
                    // Sends the switch's current state; success and failure each only show a toast
                    // and close the progress dialog.
                    ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).setDeviceCameraWDR(filter_humanoid_switch.isChecked(), new IResultCallback() {
                        @Override
                        public void onError(int code) {
                            KdToast.showFaildToast(R.string.save_faild);
                            dismissDialog();
                        }

                        @Override
                        public void onSuccess() {
                            KdToast.showSuccessToast(R.string.warnning_save_successfully);
                            dismissDialog();
                        }
                    });
                }
            });
        }
    }

    /**
     * Last step of the save chain. Without a white lamp it sends irMode only if it differs from
     * the device, then saves the timer when the timer applies; with a white lamp it only saves the
     * timer. Paths that succeed end by closing the screen; a failure shows a toast and keeps the
     * screen open.
     */
    private void nextStep() {
        if (!isSupportWhiteLamp) {
            IRModeEnum deviceIRWorkModel = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getCurIRWorkMode();
            if (deviceIRWorkModel != irMode) {
                viewerDevice.setCamIRMode(irMode, new IResultCallback() {
                    @Override
                    public void onError(int code) {
                        dismissDialog();
                        showToast(R.string.warnning_request_failed);
                    }

                    @Override
                    public void onSuccess() {
                        if (isTimer) {
                            setting_time_view.saveTimerSetting(new IResultCallback() {
                                @Override
                                public void onError(int code) {
                                    dismissDialog();
                                    showToast(R.string.warnning_request_failed);
                                }

                                @Override
                                public void onSuccess() {
                                    // Stores the sent mode in the cached camera info once the
                                    // timer is saved.
                                    viewerDevice.getCamInfo().setIRCutMode(irMode.intValue());
                                    dismissDialog();
                                    // Calls super.finish directly so the overridden finish does
                                    // not revert the timer that was just saved.
                                    DeviceConfigSettingActivity.super.finish();
                                }
                            });
                        } else {
                            dismissDialog();
                            // This finish goes through the override, which closes at once because
                            // isTimer is false.
                            finish();
                        }
                    }
                });
            } else {
                dismissDialog();
                finish();
            }

        } else {
            if (isTimer) {
                setting_time_view.saveTimerSetting(new IResultCallback() {
                    @Override
                    public void onError(int code) {
                        dismissDialog();
                        showToast(R.string.warnning_request_failed);
                    }

                    @Override
                    public void onSuccess() {
                        viewerDevice.getCamInfo().setIRCutMode(irMode.intValue());
                        dismissDialog();
                        DeviceConfigSettingActivity.super.finish();
                    }
                });
            } else {
                dismissDialog();
                finish();
            }
        }
    }

    /**
     * Step after the on/off switch: sends the microphone flag only when it differs from the
     * device, then continues to nextStep; a failure stops the chain with a toast.
     */
    private void otherSetting() {
        boolean audioOn = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().isMicOpenFlag();
        if (audioOn != audioOpenFlag) {
            viewerDevice.setMicOpenFlag(audioOpenFlag, new IResultCallback() {
                @Override
                public void onError(int code) {
                    dismissDialog();
                    showToast(R.string.warnning_request_failed);
                }

                @Override
                public void onSuccess() {
                    nextStep();
                }
            });
        } else {
            nextStep();
        }
    }

    /**
     * Only the microphone switch is routed here. The isPressed check drops changes made by code,
     * such as the setChecked in initData, so only a user's press changes audioOpenFlag.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int viewId = buttonView.getId();

        if (!buttonView.isPressed()) {
            return;
        }
        if (viewId == R.id.audio_switch) {
            audioOpenFlag = isChecked;
        }
    }

    /**
     * Dispatches row clicks after the base handler runs. Position and IR option rows change only
     * fields and labels. Rows that open sub-screens go through launcher, except one-key alarm and
     * gun-ball checking, which use startActivity and return nothing here.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.infrared_light_mode_layout:
                Intent infraredIntent = new Intent(DeviceConfigSettingActivity.this, ActivityInfraredLightSetting.class);
                infraredIntent.putExtra("deviceId", mDeviceId);
                // The current irMode is passed under infrared_mode, the same key the result
                // handler's 1010 branch reads.
                infraredIntent.putExtra("infrared_mode", irMode.intValue());
                launcher.launch(infraredIntent);
                break;
            case R.id.multi_light_rl:
                // White-lamp devices open the extended screen with only the device id; others also
                // get ir_mode, the key the result handler's 1000 branch reads.
                if (isSupportWhiteLamp) {
                    Intent intent = new Intent(this, MultiLightSettingActivityEx.class);
                    intent.putExtra("deviceId", mDeviceId);
                    launcher.launch(intent);
                } else {
                    Intent intentMlt = new Intent(DeviceConfigSettingActivity.this, MultiLightSettingActivity.class);
                    intentMlt.putExtra("ir_mode", irMode.intValue());
                    intentMlt.putExtra("deviceId", mDeviceId);
                    launcher.launch(intentMlt);
                }
                break;
            case R.id.close_select_imgBtn:
                device_position_select_bg.setVisibility(View.GONE);
                device_position_select_layout.setVisibility(View.GONE);
                // Closing the picker re-derives the label from inversionType with the same test as
                // initData: the DOWN bit wins, then UP, and otherwise the text is kept.
                if ((inversionType & InversionTypeEnum.VERTICAL_DOWN.intValue()) == 0 && (inversionType & InversionTypeEnum.VERTICAL_UP.intValue()) > 0) {
                    device_position_tv.setText(getString(R.string.text_camera_upright));
                } else if ((inversionType & InversionTypeEnum.VERTICAL_DOWN.intValue()) > 0) {
                    device_position_tv.setText(getString(R.string.text_camera_reversed));
                }
                break;
            case R.id.device_position_rl:
            case R.id.doorbell_device_position_rl:
                if (pictureFlip == null) {
                    pictureFlip = new PictureFlipDialog();
                }
                // The flip dialog reports a new mask, and the label is set with the same
                // DOWN-first test before the mask is stored. Example: a mask with VERTICAL_DOWN
                // and MIRROR_ENABLE shows the reversed text.
                pictureFlip.showWithCallback(this, mDeviceId, new ResultCallback<Integer>() {
                    @Override
                    public void onResult(Integer inversionTypeIn) {
                        if ((inversionTypeIn & InversionTypeEnum.VERTICAL_DOWN.intValue()) == 0 && (inversionTypeIn & InversionTypeEnum.VERTICAL_UP.intValue()) > 0) {
                            device_position_tv.setText(getString(R.string.text_camera_upright));
                        } else if ((inversionTypeIn & InversionTypeEnum.VERTICAL_DOWN.intValue()) > 0) {
                            device_position_tv.setText(getString(R.string.text_camera_reversed));
                        }
                        inversionType = inversionTypeIn;
                    }
                });
                break;
            case R.id.doorbell_infrared_light_mode_layout:
                Intent intent = new Intent(this, ActivityInfraredModeSetting.class);
                intent.putExtra("deviceId", mDeviceId);
                launcher.launch(intent);
                break;
            case R.id.position_up_view:
                // Old devices get the bare VERTICAL_UP flag; others also get MIRROR_ENABLE, which
                // matches the field's default.
                inversionType = ZJViewerSdk.getInstance().getOldInstance().isOldDevice(mDeviceId) ? InversionTypeEnum.VERTICAL_UP.intValue() : (InversionTypeEnum.VERTICAL_UP.intValue() | InversionTypeEnum.MIRROR_ENABLE.intValue());
                device_position_tv.setText(getString(R.string.setting_camera_position_up));
                position_up_view.setBackgroundResource(R.drawable.device_position_bg);
                position_up_iv.setImageResource(R.drawable.position_up);
                position_down_view.setBackgroundResource(R.drawable.device_position_unselected_bg);
                position_down_iv.setImageResource(R.drawable.position_down_unselected);
                break;
            case R.id.position_down_view:
                // Same split as the up case: old devices get the bare VERTICAL_DOWN flag, others
                // also get MIRROR_ENABLE.
                inversionType = ZJViewerSdk.getInstance().getOldInstance().isOldDevice(mDeviceId) ? InversionTypeEnum.VERTICAL_DOWN.intValue() : (InversionTypeEnum.VERTICAL_DOWN.intValue() | InversionTypeEnum.MIRROR_ENABLE.intValue());
                device_position_tv.setText(getString(R.string.text_camera_reversed));
                position_up_view.setBackgroundResource(R.drawable.device_position_unselected_bg);
                position_up_iv.setImageResource(R.drawable.position_up_unselected);
                position_down_view.setBackgroundResource(R.drawable.device_position_bg);
                position_down_iv.setImageResource(R.drawable.position_down);
                break;
            case R.id.ir_cancel_btn:
                if (mBottomDialog != null) {
                    mBottomDialog.dismiss();
                }
                break;
            case R.id.ir_close_10:
                // ir_close_10 sets irAuto to true and ir_auto sets it to false; each then
                // refreshes the labels and closes the bottom dialog if one exists.
                irAuto = true;
                showInfraredSetting();
                if (mBottomDialog != null) {
                    mBottomDialog.dismiss();
                }
                break;
            case R.id.ir_auto:
                irAuto = false;
                showInfraredSetting();
                if (mBottomDialog != null) {
                    mBottomDialog.dismiss();
                }
                break;
            case R.id.turnOffDeviceScreenLayout:
                Intent screenTimeIntent = new Intent(this, AutoTurnOffScreenActivity.class);
                screenTimeIntent.putExtra("deviceId", mDeviceId);
                launcher.launch(screenTimeIntent);
                break;
            case R.id.one_key_alarm_layout:
                Intent keyAlarmIntent = new Intent(this, OneKeyAlarmSettingActivity.class);
                keyAlarmIntent.putExtra("deviceId", mDeviceId);
                // ap_mode is passed on from this screen's own launch extras.
                keyAlarmIntent.putExtra("ap_mode", isApMode);
                startActivity(keyAlarmIntent);
                break;
            case R.id.gun_ball_location_arrow_iv:
            case R.id.gun_ball_location_rl:
                // The row and its arrow both open the same confirmation dialog.
                showGunBallLocationDialog();
                break;
            default:
                break;
        }
    }


    /**
     * Starts the day/night timer through whichever manager initData created, so initData must have
     * run first. On success it clears irAuto and continues with nextStep; on failure it only shows
     * a toast.
     */
    public void closeIRLed10() {
        LedTimerCallback callback = new LedTimerCallback() {
            @Override
            public void onSuccess() {
                irAuto = false;
                nextStep();
            }

            @Override
            public void onFail() {
                showToast(R.string.warnning_request_failed);
            }
        };
        if (isOldDevice) {
            oldLedTimerManager.startDnsetTimer(callback);
        } else {
            ledTimerManager.startDnsetTimer(callback);
        }
    }

    /**
     * Undoes an unsaved timer change on close: when the light switch was off at load, the timer
     * applies, and the timer view reports a change, it re-sends the device's current IR mode and
     * restores the timer before closing. Every outcome in that branch ends in super.finish, so the
     * screen closes even on errors and the override is not entered again.
     */
    @Override
    public void finish() {
        /**
         * 未开启定时功能finish前重置混合光
         */
        if (!isLightSwitchOpen) {
            if (isTimer && setting_time_view != null && setting_time_view.hasChanged()) {
                progressDialogs();
                // Takes the mode from the device, not from irMode, so a pending unsaved mode is
                // dropped rather than sent.
                IRModeEnum deviceIRWorkModel = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getCurIRWorkMode();
                viewerDevice.setCamIRMode(deviceIRWorkModel, new IResultCallback() {
                    @Override
                    public void onError(int code) {
                        dismissDialog();
                        DeviceConfigSettingActivity.super.finish();
                    }

                    @Override
                    public void onSuccess() {
                        setting_time_view.restoreTimerSetting(new IResultCallback() {
                            @Override
                            public void onError(int code) {
                                dismissDialog();
                                DeviceConfigSettingActivity.super.finish();
                            }

                            @Override
                            public void onSuccess() {
                                dismissDialog();
                                DeviceConfigSettingActivity.super.finish();
                            }
                        });
                    }
                });
            } else {
                super.finish();
            }
        } else {
            super.finish();
        }
    }

    /**
     * Sets the screen-off label for a time in seconds. It starts with the first array entry, then
     * uses the entry at the index of the first autoScreenData item with the same time, or the
     * never string when that item's name equals the literal checked below. Example: if the item at
     * index 2 has time 30, time 30 shows array entry 2; a time that matches no item keeps entry 0.
     */
    private void rvsScreenTimeUI(int rvsScreenTime) {
        String[] autoScreenTimeArr = getResources().getStringArray(R.array.auto_screen_time);
        turnOffCurrValueTv.setText(autoScreenTimeArr[0]);
        if (autoScreenData != null && autoScreenData.size() > 0) {
            for (int i = 0; i < autoScreenData.size(); i++) {
                AutoScreenItem screenItem = autoScreenData.get(i);
                if (rvsScreenTime == screenItem.getScreenTime()) {
                    if (TextUtils.equals(screenItem.getName(), "永不")) {
                        turnOffCurrValueTv.setText(R.string.text_never);
                    } else {
                        // Index i must exist in the string array; a list longer than the array
                        // would throw here.
                        turnOffCurrValueTv.setText(autoScreenTimeArr[i]);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Order matters: the binding must exist before setContentView and initView, the extras and
     * canChangePlayMode must be set before initView reads them, and initData then fills the views
     * that initView found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.device_config_main, null, false);
        setContentView(false, mDataBind.getRoot());
        setTitleContent(R.string.device_settings);
        setRightText(R.string.save_btn);
        mDeviceId = getIntent().getStringExtra("deviceId");
        mCameraId = getIntent().getIntExtra("cameraId", 0);
        isApMode = getIntent().getBooleanExtra("ap_mode", false);
        pageFunctionModel = PageFunctionHelper.getPageFunctionModel(this);
        canChangePlayMode = pageFunctionModel.getLiveVideo().getCanChangePlayMode();
        initView();
        initData();
    }

    /**
     * Sends the volume only when it is supported and differs from the device value.
     * selectCurVolume is taken from the seek bar, which initData() sets to the device volume.
     */
    private void saveConfig() {
        if (supportVolumeSetting) {
            // The seek bar value is read at save time; a failed set closes the dialog without a
            // toast and stops the chain.
            selectCurVolume = bell_volume_seekbar.getProgress();
            if (selectCurVolume != viewerDevice.getDeviceVolume()) {
                viewerDevice.setVolume(selectCurVolume, new IResultCallback() {
                    @Override
                    public void onError(int code) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess() {
                        saveDeviceConfig();
                    }
                });
            } else {
                saveDeviceConfig();
            }
        } else {
            saveDeviceConfig();
        }
    }

    /**
     * The open/closed state is compared against mCameraInfo, which was captured in initData(). The
     * open/close tip is shown by changeDeviceOpenFlag once the change succeeds.
     */
    private void saveDeviceConfig() {
        if (mCameraInfo.isCameraOpenFlag() != mDataBind.deviceConfigFooter.deviceSwitch.isChecked()) {
            // changeDeviceOpenFlag already shows the failure toast and flips the switch back, so
            // this onError only closes the dialog.
            changeDeviceOpenFlag(mDataBind.deviceConfigFooter.deviceSwitch.isChecked(), new IResultCallback() {
                @Override
                public void onError(int code) {
                    dismissDialog();
                }

                @Override
                public void onSuccess() {
                    otherSetting();
                }
            });
        } else {
            otherSetting();
        }
    }

    /**
     * Save button: one progress dialog covers the whole chain. Devices with an IR lamp and no
     * white lamp send irMode first; the chain then runs saveConfig, saveDeviceConfig, otherSetting
     * and nextStep, and a failure at any step stops the rest.
     */
    @Override
    public void rightClick(@NotNull View v) {
        progressDialogs();
        boolean isSupportIRLed = DeviceAbilityTools.INSTANCE.isSupportIRLed(mDeviceId);
        if (!isSupportWhiteLamp && isSupportIRLed) {
            ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).setCamIRMode(irMode, new IResultCallback() {
                @Override
                public void onError(int code) {
                    dismissDialog();
                    showToast(R.string.warnning_request_failed);
                }

                @Override
                public void onSuccess() {
                    saveConfig();
                }
            });

        } else {
            saveConfig();
        }
    }


    /**
     * Labels the IR choice from irAuto: true shows the close-in-ten text and marks the first
     * option's icon selected, false shows the smart text and marks the auto icon selected.
     */
    public void showInfraredSetting() {
        if (irAuto) {
            infrared_light_status.setText(R.string.close_infrared_ten_label);
            ir_close_10_iv.setImageResource(R.mipmap.select);
            ir_auto_iv.setImageResource(R.drawable.unselect);
        } else {
            infrared_light_status.setText(R.string.speed_playback_smart_label);
            ir_close_10_iv.setImageResource(R.drawable.unselect);
            ir_auto_iv.setImageResource(R.mipmap.select);
        }
    }

    /**
     * Sends the camera on/off flag. On error it shows a toast and flips the switch back to match
     * the device before passing the error on; on success it updates the cached camera info and
     * shows the open or close tip before continuing.
     */
    private void changeDeviceOpenFlag(boolean checked, IResultCallback callback) {
        viewerDevice.setCameraOpenFlag(checked, new IResultCallback() {
            @Override
            public void onError(int code) {
                dismissDialog();
                showToast(R.string.warnning_request_failed);
                mDataBind.deviceConfigFooter.deviceSwitch.setChecked(!checked);
                callback.onError(code);
            }

            @Override
            public void onSuccess() {
                viewerDevice.getCamInfo().setCameraOpenFlag(checked);
                if (checked) {
                    showToast(R.string.open_device_show_tips);
                } else {
                    showToast(R.string.close_device_show_tips);
                }
                callback.onSuccess();
            }
        });
    }

    /**
     * Binds the status lamp switch when the device has one: the footer switch when the general
     * config block is visible, otherwise the doorbell header switch. Each press is sent at once as
     * an INNER_STATE_LAMP command with "1" or "0", outside the save chain; a failure shows the
     * error code and flips the switch back.
     */
    private void setIndicatorLight() {
        IZJViewerIoT iot = ZJViewerSdk.getInstance().newIoTInstance(mDeviceId);
        DeviceBean mDeviceBean = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo();
        boolean isSupportLed = DeviceAbilityTools.INSTANCE.isSupportStatusLamp(mDeviceId);
        if (isSupportLed) {
            if (other_device_config.getVisibility() == View.VISIBLE) {
                mDataBind.deviceConfigFooter.statusLampLayout.setVisibility(View.VISIBLE);
                mDataBind.deviceConfigFooter.statusLampLine.setVisibility(View.VISIBLE);
                // Checked only when the device reports LED status 1.
                mDataBind.deviceConfigFooter.statusLampSwitch.setChecked(mDeviceBean.getCurLedStatus() == 1);
                mDataBind.deviceConfigFooter.statusLampSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Drops changes not made by a press, such as the initial setChecked and
                        // the flip-back in onError, so neither of them sends a command.
                        if (!buttonView.isPressed()) {
                            return;
                        }
                        progressDialogs();
                        iot.ctrlAIIotDevice(AIIoTTypeEnum.INNER_STATE_LAMP, 0L, GsonUtils.toJson(new CommonOutputParam(isChecked ? "1" : "0")), new IResultCallback() {
                            @Override
                            public void onError(int code) {
                                dismissDialog();
                                showToast(getString(R.string.warnning_request_failed) + ",error:" + code);
                                mDataBind.deviceConfigFooter.statusLampSwitch.setChecked(!isChecked);
                            }

                            @Override
                            public void onSuccess() {
                                dismissDialog();
                            }
                        });
                    }
                });
            } else {
                mDataBind.deviceConfigHeader.doorbellStatusLampLayout.setVisibility(View.VISIBLE);
                mDataBind.deviceConfigHeader.doorbellStatusLampSwitch.setChecked(mDeviceBean.getCurLedStatus() == 1);
                mDataBind.deviceConfigHeader.doorbellStatusLampSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Same press guard as the footer switch, for the doorbell header switch.
                        if (!buttonView.isPressed()) {
                            return;
                        }
                        progressDialogs();
                        iot.ctrlAIIotDevice(AIIoTTypeEnum.INNER_STATE_LAMP, 0L, GsonUtils.toJson(new CommonOutputParam(isChecked ? "1" : "0")), new IResultCallback() {
                            @Override
                            public void onError(int code) {
                                dismissDialog();
                                showToast(getString(R.string.warnning_request_failed) + ",error:" + code);
                                mDataBind.deviceConfigHeader.doorbellStatusLampSwitch.setChecked(!isChecked);
                            }

                            @Override
                            public void onSuccess() {
                                dismissDialog();
                            }
                        });
                    }
                });
            }
        }
    }


    /**
     * Shows a confirmation through the shared DialogHelper instance: showLayoutWithOverlay sets
     * the listener, the setters fill in the title, content and button texts, and showHiddenDialogs
     * displays the dialog. Confirm opens gun-ball checking with the device id and ap_mode; cancel
     * only dismisses.
     */
    private void showGunBallLocationDialog() {
        DialogHelper dialogHelper = DialogHelper.getInstance();
        dialogHelper.showLayoutWithOverlay(this, false, new DialogActionListener() {

            @Override
            public void onConfirm() {
                dialogHelper.dismiss();
                Intent intent = new Intent(DeviceConfigSettingActivity.this, GunBallCheckingActivity.class);
                intent.putExtra("deviceId", mDeviceId);
                intent.putExtra("ap_mode", isApMode);
                startActivity(intent);

            }

            @Override
            public void onCancel() {
                dialogHelper.dismiss();
            }

        });
        dialogHelper.setTitleTextRes(R.string.alert_title);
        dialogHelper.setContentTextRes(R.string.gun_ball_location_check_tips);
        dialogHelper.setLeftButtonTextRes(R.string.no_check_camera);
        dialogHelper.setRightButtonTextRes(R.string.start_check_camera);
        dialogHelper.setLeftButtonColor(R.color.theme_color);
        dialogHelper.setRightButtonColor(R.color.theme_color);
        dialogHelper.showHiddenDialogs();

    }

    /**
     * Goes through the overridden finish, so the timer revert rule applies on this path too.
     */
    @Override
    public void appBackgroudFinish() {
        finish();
    }

}
