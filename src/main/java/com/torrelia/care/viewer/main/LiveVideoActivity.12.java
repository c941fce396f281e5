package com.torrelia.care.viewer.main;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.LensBean;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.FunctionFailureEnum;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.evlevio.smarthome.viewer.tools.RvsVideoManager;
import com.hm.base.BaseApplication;
import com.torrelia.care.view.LiveVideoBottomTabView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.adapter.IoTDeviceAdapter;
import com.torrelia.care.viewer.alibc.LedTimerManager;
import com.torrelia.care.viewer.alibc.InnerLampTimerManager;
import com.torrelia.care.viewer.alibc.WhiteLightTimePeriodManager;
import com.torrelia.care.viewer.databinding.LiveVideoMainBinding;
import com.torrelia.care.viewer.main.videoFun.ImmersionModeFragment;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.hubiotmodule.nvrDevice.AIBoxDeviceSettingActivity;
import com.torrelia.hubiotmodule.nvrDevice.NvrSubDeviceSettingActivity;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.LedTimerCallback;
import event.BindEventBus;
import event.EventMessage;
import viewbinder.AutoBindViews;
import viewbinder.BindView;
import viewmodels.DeviceItem;

/**
 * 音视频
 **/
@BindEventBus
@AutoBindViews
public class LiveVideoActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener, ZJMediaRenderView.FirstVideoFrameShowCallback, ZJMediaRenderView.TalkVolumeCallback, VideoRateLisener, IFailureLisener, IDeviceCfgUpdateListener, IDeviceStatusListener {
    public boolean irAuto = true;
    public boolean apMode;
    public boolean exit;
    public boolean onStop;
    public boolean fishEyeCamera;
    @BindView
    public ZJMediaRenderView hmMediaRenderView;

    @BindView
    LinearLayout back_ll;
    @BindView
    TextView camera_name;
    @BindView
    ImageButton sound_imgBtn;
    @BindView
    ImageButton record_imgBtn;
    @BindView
    ImageView landscape_record_video;
    @BindView
    ImageButton capture_imgBtn;
    @BindView
    ImageView landscape_mic_image;
    LiveVideoBottomTabView ptz_imgBtn;
    LiveVideoBottomTabView mic_imgBtn;
    LiveVideoBottomTabView play_back_btn;
    LiveVideoBottomTabView dac_imgBtn;
    LiveVideoBottomTabView dunction_imgBtn;
    @BindView
    LinearLayout connect_fail_view;
    @BindView
    View loading_video_layout;
    @BindView
    ImageButton fullScreen_imgBtn;
    @BindView
    LinearLayout quality_btn_ll;
    @BindView
    LinearLayout land_quality_btn_ll;
    @BindView
    LinearLayout double_screen_back_ll;

    @BindView
    TextView double_screen_camera_name;
    @BindView
    TextView land_camera_name;

    @BindView
    ImageView mic_image;
    @BindView
    ConstraintLayout weak_alarm_view;
    @BindView
    ImageButton weak_close_btn;
    @BindView
    Button ir_cancel_btn;

    @BindView
    LinearLayout record_capture_prompt_look;

    @BindView
    LinearLayout record_capture_prompt_share;

    @BindView
    LinearLayout record_capture_prompt_close;

    @BindView
    ImageView land_record_capture_prompt_close;
    TextView land_record_capture_prompt_look;
    TextView land_record_capture_prompt_share;
    @BindView
    View light_setting;

    @BindView
    LinearLayout infrared_setting;

    protected String mDeviceId;
    protected String groupId;
    protected String deviceName;

    protected int lightInterval;

    private AppCompatTextView video_ic_buzzer_tv;
    private View video_ic_buzzer_layout;
    private AppCompatImageView video_ic_buzzer_iv;
    private AppCompatTextView land_video_ic_buzzer_countdown;

    private View land_video_ic_buzzer_layout;

    private View live_video_setting_iv;
    private View double_screen_live_video_setting_iv;

    private TextView live_direction_recovery_view;
    private View added_preset_icon;

    private IoTDeviceAdapter recyclerAdapter;

    private AppCompatTextView duplexing_device_intercomb_prompt;
    private ActivityResultLauncher<Intent> launcher;

    private DialogHelper mLoadingDialog;

    private boolean isLowPower = false;
    boolean gotoSetting = false;

    private boolean isVideoPlay = false;
    private boolean isOldDevice;
    /**
     * 夜视模式管理类---旧设备
     */
    private InnerLampTimerManager oldLedTimerManager;
    /**
     * 夜视模式管理类----新设备
     */
    private LedTimerManager ledTimerManager;
    private WhiteLightTimePeriodManager mWhiteLightTimePeriodMannage;
    private IZJViewerIoT izjViewerIoT;
    private RvsVideoManager rvsVideoManager;

    private String subDeviceID;
    private int channelId;
    private boolean isNvrSubDevice;
    private boolean hasMultipleCamera;
    public boolean isDuplexTalk = false;
    ImmersionModeFragment immersionModeFragment;

    private DeviceTypeEnum deviceType;

    private CameraBean mCameraBean;
    private List<LensBean> mLensList;


    public int getScaleType() {
        // The camera bean is fetched once and cached; zoom devices read it through
        // getCameraBean(true), other devices through getCamInfo(). The lens list is then cached
        // from that bean, so later calls never re-query the device.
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
        // A null or empty lens list falls through to 0, the same value as a single fixed-focus
        // lens.
        if (mLensList != null && mLensList.size() > 0) {
            for (int i = 0; i < mLensList.size(); i++) {
                // The loop body returns on its first pass, so only the lens list size and the
                // first lens decide the result: more than one lens gives 1, a single lens whose
                // min focal length is below its max gives 2, otherwise 0. Example: one lens with
                // focal range 4 to 12 returns 2; one lens with 4 to 4 returns 0.
                return mLensList.size() > 1 ? 1 : mLensList.get(0).getMinfocalLength()<mLensList.get(0).getMaxfocalLength() ? 2:0;
            }
        }
        return 0;
    }

    public View getLayoutRes() {
        LiveVideoMainBinding liveVideoMainBinding = DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.live_video_main, null, false);
        DeviceItem deviceItem = new DeviceItem();
        liveVideoMainBinding.extraBinding.setDeviceItem(deviceItem);
        return liveVideoMainBinding.getRoot();
    }

    protected void getLightInterval() {
        // New devices read the light interval from the white light period manager, old devices
        // from the night mode code held by DeviceManager; the light button icon is refreshed
        // afterwards in both cases.
        if (!isOldDevice) {
            lightInterval = mWhiteLightTimePeriodMannage.getLightInterval(mDeviceId);
        } else {
            lightInterval = DeviceManager.getInstance().getNightModeCode(mDeviceId);
        }
        selectLightImgButIcon();
    }

    public void gotoSetting() {
        // Set before leaving so that event 1053 does not close this screen while the user is in
        // settings.
        gotoSetting = true;
        if (isNvrSubDevice) {
            // For an NVR sub-device the parent id is everything before the last underscore, e.g.
            // "abc_def_3" gives "abc_def". If the id has no underscore, lastIndexOf returns -1 and
            // substring throws.
            String httpDeviceId = mDeviceId.substring(0, mDeviceId.lastIndexOf('_'));
            // The parent device type picks the settings screen: an AI box parent opens
            // AIBoxDeviceSettingActivity, any other parent opens NvrSubDeviceSettingActivity.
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
            // Only the ordinary device path goes through the result launcher; the sub-device path
            // uses startActivity and returns no result here.
            launcher.launch(intent);
        }
    }

    public void initHmGLMediaView() { //初始化
        VRMode vrMode = fishEyeCamera ? VRMode.SideHemisphereCamber : VRMode.None;
        hmMediaRenderView.initStream(mDeviceId, vrMode, hasMultipleCamera, null, this, new ZJMediaRenderView.PlayCallback() {
            @Override
            public void onPlayState(VODTypeEnum vodType, int code) {
                // A timeout counts as a connection failure only while no video has played yet;
                // once playback has started, a later timeout does not show the failure view.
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
        // The VR mode passed to initStream is applied again here; fish-eye cameras use the side
        // hemisphere mode, all others none.
        hmMediaRenderView.switchVRMode(vrMode);
        // The inner surface change listener is registered only for multi-camera devices.
        if (hasMultipleCamera) {
            hmMediaRenderView.setOnInnerGLSurfaceViewChangedListener(this::onInnerGlSurfaceChanged);
        }
        hmMediaRenderView.setFailureLisener(this);
        hmMediaRenderView.setVideoRateLisener(this);
        hmMediaRenderView.setOnAutoPtzListener(this::onAutoPtzChanged);

        initLoadingVideoUI();
    }

    public void closeIRLed10(View view) {
        mLoadingDialog.showLoading(this);
        // The infrared prompt is hidden right away, before the request finishes, so it stays
        // hidden even if the request fails.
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
                // irAuto is set back to true only on success; on failure it keeps its previous
                // value.
                irAuto = true;
            }
        };
        // Old and new devices keep their night-vision timers in different managers, and the same
        // callback serves both.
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
        // When talk is off, the toggle happens right after the permission request is made, not
        // after it is granted. When talk is on, the hold-to-talk images come back, the buzzer
        // controls are enabled again and touchUp stops talking.
        if (!isDuplexTalk) {
            checkAudioPermission(() -> onDuplexTalkPermitted());
        } else {
            mic_image.setImageResource(R.drawable.hold_talk_selector);
            landscape_mic_image.setImageResource(R.drawable.land_new_hold_talk_selector);

            land_video_ic_buzzer_layout.setEnabled(true);
            video_ic_buzzer_iv.setImageResource(R.mipmap.video_ic_buzzer);
            video_ic_buzzer_layout.setEnabled(true);
            video_ic_buzzer_tv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));

            duplexing_device_intercomb_prompt.setText(R.string.click_open_intercom);

            touchUp();
        }
        // The flag flips on every call, whichever branch ran.
        isDuplexTalk = !isDuplexTalk;

        // This assumes immersionModeFragment is not null here, unlike the null check in the play
        // callback.
        immersionModeFragment.updateDuplexTalkState();
    }

    /*
     * 退出界面
     */

    protected void exit() {
        // release() runs before finish() so the stream and listeners are let go while the activity
        // still exists.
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
                // Event 1020 carries the new device name. An empty name is ignored, so the three
                // title views keep the old one.
                String str = eventMessage.getData().toString();
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                deviceName = str;
                double_screen_camera_name.setText(deviceName);
                camera_name.setText(deviceName);
                land_camera_name.setText(deviceName);
                break;
            case 1031:
                // Event 1031 stops adapter polling only when the IoT hub is no longer connected.
                if (!izjViewerIoT.getIoTHubInfo().isHubConnect()) {
                    recyclerAdapter.stopPolling();
                }
                break;
            case 1052:
                refreshDACRecyclerView();
                break;
            case 1053:
                // Event 1053 closes the screen only when not in AP mode, not stopped, and not sent
                // off to settings by this screen.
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
            // The "show tag" flag is stored under the device id itself as the key and defaults to
            // false.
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
            // Picture doorbells never offer full screen, so the button is hidden and gets no
            // listener.
            if (deviceType == DeviceTypeEnum.PICTURE_DOORBELL) {
                fullScreen_imgBtn.setVisibility(View.GONE);
            } else {
                fullScreen_imgBtn.setVisibility(View.VISIBLE);
                fullScreen_imgBtn.setOnClickListener(this);
            }
        }
        // The views used without a null check here (the landscape record and mic views, the
        // direction recovery view and both setting icons) must exist in every layout; otherwise
        // this throws.
        landscape_record_video.setOnClickListener(this);
        // Devices that support RVS video use a single click on the landscape mic; the others use
        // touch and long press, which hold-to-talk needs.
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
            // The countdown view is assumed to be present whenever the landscape buzzer layout is.
            land_video_ic_buzzer_countdown.setOnClickListener(this);
        }
        if (added_preset_icon != null) {
            added_preset_icon.setOnClickListener(this);
        }
    }

}
