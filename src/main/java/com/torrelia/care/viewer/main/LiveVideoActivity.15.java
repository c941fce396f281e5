package com.torrelia.care.viewer.main;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.business.impl.AudioDevice;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.torrelia.care.view.LiveVideoBottomTabView;
import com.torrelia.care.view.zoom.ChangeVideoZoomView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.alibc.MultiLightTimer;
import com.torrelia.care.viewer.main.videoFun.VideoCallViewModel;
import com.torrelia.care.viewer.main.videoFun.VideoFunctionFragment;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.care.viewer.push.mediapush.PushRealTimeVideoActivity;
import com.torrelia.care.viewer.user.VideoListActivity;
import com.torrelia.care.viewer.webview.ShowWebViewActivity;
import com.torrelia.framwork.dialog.MultiLightTimeSelectDialog;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.timeLine.TimerLineActivity;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;
import app.constants2.WebUrls;
import app.videocall.model.AudioSupportUtil;
import app.videocall.model.EventState;

import binding.ActivityBinding;
import binding.BindView;
import resource.AnimResource;
import track.PageTrack;

@PageTrack
@ActivityBinding
public class LiveVideoActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
        View.OnLongClickListener, ZJMediaRenderView.FirstVideoFrameShowCallback, ZJMediaRenderView.TalkVolumeCallback, VideoRateLisener, IFailureLisener, IDeviceCfgUpdateListener, IDeviceStatusListener {

    boolean recording = false;
    @BindView
    LinearLayout back_ll;

    /*声音按钮*/
    private ImageView landSoundIcon;

    @BindView
    ImageButton sound_imgBtn;

    /*照相*/
    @BindView
    ImageButton capture_imgBtn;

    private AppCompatTextView land_video_ic_buzzer_countdown;

    /*录像*/
    @BindView
    ImageButton record_imgBtn;

    @BindView
    ImageView landscape_record_video;

    ConstraintLayout land_record_capture_prompt_layout;

    TextView land_record_capture_prompt_look;

    TextView land_record_capture_prompt_share;

    /*全屏*/
    @BindView
    ImageButton fullScreen_imgBtn;

    @BindView
    public ZJMediaRenderView hmMediaRenderView;

    /*摄像头（普通摄像头电子变焦镜头）-电子变焦*/
    private AppCompatTextView electronic_zoom_icon;

    public ChangeVideoZoomView change_video_zoom;

    private TextView live_direction_recovery_view;

    @BindView
    ImageButton weak_close_btn;

    @BindView
    View disable_view;

    @BindView
    LinearLayout record_capture_prompt_close;

    @BindView
    LinearLayout record_capture_prompt_look;

    @BindView
    LinearLayout record_capture_prompt_share;

    @BindView
    LinearLayout double_screen_back_ll;

    @BindView
    RelativeLayout dac_layout;

    @BindView
    LinearLayout quality_btn_ll;

    @BindView
    LinearLayout land_quality_btn_ll;

    @BindView
    View control_content_layout;

    @BindView
    Button ir_cancel_btn;

    public boolean apMode;

    public boolean exit;

    public boolean fishEyeCamera;

    /**
     * 是否存在双摄设备
     */
    private boolean hasMultipleCamera;

    public boolean onStop;

    /*拉出的下方功能区*/
    @BindView
    ConstraintLayout ptz_layout;

    @BindView
    ImageView landscape_mic_image;

    private CameraBean mCameraBean;

    @BindView
    View light_setting;

    @BindView
    LinearLayout infrared_setting;

    LiveVideoBottomTabView dunction_imgBtn, ptz_imgBtn, mic_imgBtn, dac_imgBtn;

    private View ptz_ability_layout;

    @AnimResource
    public Animation slide_up_alpha_out;

    @AnimResource
    public Animation alpha_out;

    protected String mDeviceId;

    double currVideoZoomScale;

    private boolean isHD;

    private boolean isClickPreset;

    private PresetFragment presetFragment;

    private VideoFunctionFragment videoFunctionFragment;

    private VideoCallViewModel callViewModel;

    private PopupWindow landCallPop;

    private View added_preset_icon;

    private View double_screen_live_video_setting_iv;

    private View live_video_setting_iv;

    @BindView
    ImageView land_record_capture_prompt_close;

    @BindView
    ConstraintLayout weak_alarm_view;

    private VideoPlayMode videoPlayModeSelector;

    private View middle_control_layout;

    LiveVideoBottomTabView play_back_btn;

    @BindView
    RelativeLayout no_dac_view;

    private View video_ic_buzzer_layout;

    private View land_video_ic_buzzer_layout;

    private MultiLightTimer mWhiteLightTimePeriodMannage;

    private boolean isTimer;

    private MultiLightTimeSelectDialog multiLightTimeSelectDialog;

    protected String deviceName;

    protected String weakDeviceId;

    protected String pairDeviceId;

    protected int promptType;

    LiveVideoHandler mHandler;

    protected int lightInterval;

    boolean gotoSetting = false;

    private boolean isGotoTimerLine = false;

    Runnable hideRunnable;

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        // Base-class click handling runs first; every branch below adds to it rather than
        // replacing it.
        super.onClick(v);
        int i = v.getId();
        // Any click except the play-mode controls brings the middle control bar back if it was
        // hidden, so the play-mode picker can open without restoring that bar.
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
            captureImage();
        } else if (i == R.id.fullScreen_imgBtn) {
            // The orientation is requested before changeScreen() so the layout switch matches the
            // new landscape orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            changeScreen();
        } else if (i == R.id.custom_time_period_iv) {
            // With timer data and a dialog present, the time-range dialog opens; otherwise the
            // interval is forced to 108 and the IR mode is applied at once, with no dialog.
            if (isTimer && multiLightTimeSelectDialog != null) {
                multiLightTimeSelectDialog.createDialog();
            } else {
                lightInterval = 108;
                setSelectIrMode();
            }
        } else if (i == R.id.land_back_ll) {
            // This mirrors the full-screen button, going back to portrait and then relaying out.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            changeScreen();
        } else if (i == R.id.quality_btn_ll || i == R.id.land_quality_btn_ll) {
            // Quality toggles on each tap. disable_view goes visible to block further input while
            // the stream switches, and the choice is saved per device under mDeviceId +
            // "one_video_stream" (1 for HD, 0 otherwise).
            isHD = !isHD;
            disable_view.setVisibility(View.VISIBLE);
            setVideoStreamUI(false, isHD);
            EasySpHelper.getInstance(this).putInt(mDeviceId + "one_video_stream", isHD ? 1 : 0);
        } else if (i == R.id.record_capture_prompt_look || i == R.id.land_record_capture_prompt_look) {
            // Only prompt types 1 and 2 open the list, with the same value passed as "type"; any
            // other type just hides the landscape prompt.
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
            // The pending auto-hide is cancelled before hiding by hand, so hideRunnable cannot
            // fire again on a prompt that is already closed.
            mHandler.removeCallbacks(hideRunnable);
            hidePrompt();
        } else if (i == R.id.ptz_imgBtn) {
            //点击摇头机底下的控制按钮
            isClickPreset = false;
            // The PTZ tab leaves dunction_imgBtn and play_back_btn selection as they were, unlike
            // the mic, dac and function tabs, which clear every other tab.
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
            // The flag is set before leaving, so the lifecycle code can tell that a timeline
            // visit, not a real exit, is taking place.
            isGotoTimerLine = true;
            // Only fisheye cameras stop the live stream here; an active audio session is torn down
            // in every case, so the timeline screen can take the audio device.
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
                // The shop URL is a format string, filled with the current language code.
                intent.putExtra("web_url", String.format(WebUrls.getAiotShopUrl(), ZJUtil.getCurLanguage()));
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
            // Cancelling the light dialog restores the saved interval for this device and drops
            // any unapplied choice such as 108.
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
            // The alarm screen is opened for the paired device if one exists, else for the weak
            // device; state -1 is passed through unchanged.
            Intent intent = new Intent(this, PushRealTimeVideoActivity.class);
            intent.putExtra("state", -1);
            intent.putExtra("deviceId", TextUtils.isEmpty(pairDeviceId) ? weakDeviceId : pairDeviceId);
            startActivity(intent);
            // onStop is set before the stream is stopped, so later lifecycle handling knows this
            // activity left on purpose for another live view.
            onStop = true;
            hmMediaRenderView.stopStream();
        } else if (i == R.id.weak_close_btn) {
            if (weak_alarm_view.getVisibility() == View.VISIBLE) {
                weak_alarm_view.startAnimation(slide_up_alpha_out);
                weak_alarm_view.setVisibility(View.GONE);
            }
        } else if (i == R.id.electronic_zoom_icon) {
            // mCameraBean is read without a null check, so it must be set before the zoom icon can
            // be tapped.
            if (hmMediaRenderView != null && change_video_zoom != null) {
                change_video_zoom.setVisibility(View.VISIBLE);
                setChangeVideoZoom();
                // Bit 0x02 of the zoom ability gates restoring the last zoom scale; without it the
                // zoom view opens at its own default.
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
            // One selector is created lazily and reused. The listener is set again on every show;
            // hasMultipleCamera is inverted for the call.
            if (videoPlayModeSelector == null) {
                videoPlayModeSelector = new VideoPlayMode();
            }
            videoPlayModeSelector.show(this, mDeviceId, !hasMultipleCamera);
            videoPlayModeSelector.setOnModeSelectListener(this::onPlayModeSelected);
        } else if (i == R.id.landscape_mic_image) {
            // A tap while the landscape call popup is showing only closes it; otherwise it sends a
            // StopEvent to end the call.
            if (landCallPop != null && landCallPop.isShowing()) {
                landCallPop.dismiss();
            } else {
                callViewModel.handleAction(EventState.StopEvent.INSTANCE);
            }
        }
    }

}
