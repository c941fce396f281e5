package com.torrelia.care.viewer.main;
import android.content.res.Configuration;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.business.impl.AudioDevice;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.ui.cameraview.record.CameraView;
import com.evlevio.smarthome.viewer.ui.cameraview.record.SubViewMoveLayout;
import com.torrelia.care.view.MicCallTabView;
import com.torrelia.care.view.zoom.ChangeVideoZoomView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.videoFun.VideoFunctionFragment;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.framwork.utiles.DecimalFormatUtil;
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;
import com.torrelia.hubiotmodule.view.RockerView;

import app.videocall.model.CallAction;
import binding.ActivityBinding;
import binding.BindView;
import resource.AnimResource;
import tracking.PageTrack;

@PageTrack
@ActivityBinding
public class LiveVideoActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
        View.OnLongClickListener, ZJMediaRenderView.FirstVideoFrameShowCallback, ZJMediaRenderView.TalkVolumeCallback,
        VideoRateLisener, IFailureLisener, IDeviceCfgUpdateListener, IDeviceStatusListener {
    private ImageView landCameraSwitch;
    private ImageView landMicSwitch;
    private TextView callTimerTv;
    private TextView landCallTimerTv;
    @BindView
    public ZJMediaRenderView hmMediaRenderView;
    @AnimResource public Animation slide_right_in , slide_left_out , slide_left_in ,slide_up_in;

    int currentMode = VideoPlayMode.getDefaultMode();
    protected int orientationStatus = 1;
    protected String mDeviceId;
    @BindView
    ImageView mic_image;
    TextView mLiveVideoLenText;
    private CheckBox landZoomIcon;
    private ImageView landSoundIcon ;
    @BindView
    ImageView landscape_mic_image ;
    private int isAutoVideoCall ;
    private DialogHelper formDeviceCallDialog ;
    private View land_zoom_layout ,position_3d_prompt_layout ,position_3d_prompt_black_layout;
    public boolean playAudio ;
    public boolean tempPlayAudio;
    private CheckBox navigation_3d;
    private View land_video_ic_buzzer_layout;
    @BindView
    RockerView rocker_view;
    private MicCallTabView cameraSwitchBtn;
    private MicCallTabView micSwitchBtn;
    private View added_preset_icon;
    private View video_ic_buzzer_layout;
    private AppCompatImageView video_ic_buzzer_iv;
    @BindView
    RelativeLayout land_left_rocker_rl ;
    @BindView
    ImageButton sound_imgBtn;
    private AppCompatTextView video_ic_buzzer_tv ,  duplexing_device_intercomb_prompt;
    ConstraintLayout relative_down;
    @BindView
    RelativeLayout relative_up;
    private VideoFunctionFragment videoFunctionFragment;
    private Group notOpenCallGroup ,openCallGroup;
    private SubViewMoveLayout cameraRoot;
    private CameraView cameraView;
    public boolean isLandZoomShowing;
    public boolean showLandPtz;
    public ChangeVideoZoomView change_video_zoom;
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
    }
    double currVideoZoomScale;

    /**
     * Returns true only when every element is a non-null Boolean equal to true; any other type or
     * a null element gives false, and an empty array gives true.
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
        // Each call state sets every control it touches, so the screen never keeps leftovers from
        // the previous state; unknown values leave the UI as it is.
        switch (call) {
            // State 0 shows the pre-call controls and hides the in-call group, the local camera
            // preview and both landscape switches.
            case 0:
                notOpenCallGroup.setVisibility(View.VISIBLE);
                openCallGroup.setVisibility(View.GONE);
                cameraRoot.setVisibility(View.GONE);
                landCameraSwitch.setVisibility(View.GONE);
                landMicSwitch.setVisibility(View.GONE);
                landscape_mic_image.setImageResource(R.drawable.land_new_hold_talk_selector);
                break;
            // States 1 to 4 share the in-call layout and differ only in the camera and microphone
            // icons; the camera preview is visible only in states 2 and 3.
            case 1:
                // INVISIBLE rather than GONE keeps the group's space, so constraint-based
                // neighbours do not shift while a call is open.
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

    LiveVideoHandler mHandler;

    private void updateCallTimer(String text) {
        callTimerTv.setText(text);
        landCallTimerTv.setText(text);
    }


    private void updateCallTimerVisibility(Boolean show) {
        callTimerTv.setVisibility(show ? View.VISIBLE : View.GONE);
        landCallTimerTv.setVisibility(show ? View.VISIBLE : View.GONE);

    }
    private void handleCallAction(CallAction action) {
        // Each action type is handled in exactly one branch; an action matching none of them is
        // ignored.
        if (action instanceof CallAction.UnlockAction) {
            showImmCallDialog();
        } else if (action instanceof CallAction.LockAction) {
            landscape_mic_image.setFocusable(true);
            showLandCallPopup();
            }
         else if (action instanceof CallAction.ScreenOffAction) {
            boolean screenOff=((CallAction.ScreenOffAction) action).isEnabled();
            if (screenOff) {
                    // Returning here avoids re-laying out and restarting a preview that is already
                    // running.
                    if(cameraView.isPreViewing()) return;
                    // The preview view is laid out before it starts so the first frames land in
                    // the right position.
                    reLayoutCameraView();
                    cameraView.startPreView();
            } else {
                cameraView.stopPreView();
            }
        } else if (action instanceof CallAction.TimedAction) {
            CallAction.TimedAction Action=(CallAction.TimedAction )action;
            boolean timedOpen=Action.isEnabled();

            if (timedOpen) {
                // Resumes the received audio stream for the number of seconds carried by the
                // action.
                AudioDevice.getInstance().resumeAudioRecordRevStream(Action.getSeconds());
            } else {
                AudioDevice.getInstance().pauseAudioRecordRevStream();
            }
        } else if (action instanceof CallAction.SleepAction) {
            // Sleep restores the audio choice saved when Wake muted playback.
            playAudio = tempPlayAudio;
            soundOfforOn(true);
        } else if (action instanceof CallAction.WakeAction) {
            if (videoFunctionFragment != null) {
                videoFunctionFragment.resetVideoFunctions();
            }
            // Wake clears the auto-call flag and saves the inverted current audio state in
            // tempPlayAudio before forcing playback off.
            isAutoVideoCall = 0;
            tempPlayAudio = !playAudio;
            playAudio = false;
            soundOfforOn(true);
        } else if (action instanceof CallAction.EventAction) {
            checkNeedShowCurrVideoCallDialog(((CallAction.EventAction) action).getEventBean());
        } else if (action instanceof CallAction.ShutdownAction) {
            // The incoming-call dialog is dismissed only when it exists and is showing, so a
            // timeout before it opens just shows the toast.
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
        // The mode is stored first so that switchPlayMode and the layout code below read the new
        // value.
        currentMode = playModeStatus;
        // When scale type is 1, zoom is reset to 1.0 at once and resetZoomScale runs again one
        // second later, after the mode switch has settled.
        if(getScaleType() == 1) {
            change_video_zoom.setZoom(1.0);
            mHandler.postDelayed(this::resetZoomScale, 1000);
        }
            switchPlayMode(playModeStatus);
            // Immersive layout is reapplied only when returning to the default play mode.
            if (playModeStatus==VideoPlayMode.getDefaultMode()) {
                setImmersionLayoutView();
            }
        reLayoutCameraViewPassivity();
    }

    private void onLandZoomChanged(CompoundButton buttonView, boolean isChecked) {
        // The checkbox is synced as well so that a call from code and a user tap leave the same
        // state.
        this.isLandZoomShowing = isChecked;
        landZoomIcon.setChecked(isChecked);
        if (this.isLandZoomShowing) {
            // Electronic zoom and 3D positioning are exclusive; turning zoom on unchecks 3D
            // navigation.
            navigation_3d.setChecked(false);
            land_zoom_layout.setVisibility(View.VISIBLE);
            relative_down.setVisibility(View.GONE);
            land_left_rocker_rl.setVisibility(showLandPtz ? View.VISIBLE : View.GONE);
            // Any pending auto-hide is removed before a new one is posted, so only one 5000 ms
            // timer is ever pending.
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
        // Stores the flag that keeps the 3D positioning prompt from showing again.
        EasySpHelper.getInstance(this).putBoolean("position_3d_prompt", true);
    }

    private void onNavigation3dChanged(CompoundButton buttonView, boolean isChecked) {
        // The render view's 3D switch is set before the device check, so it follows the checkbox
        // even when the camera info is missing.
        hmMediaRenderView.set3DPositionSwitch(isChecked);

        // A device instance is created for mDeviceId on every change to read the current camera's
        // capabilities.
        IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        CameraBean cameraBean = device.getCamInfo(device.getCameraID(true));
        // Only bit 0 of the 3D position support value is tested; the prompt needs both camera info
        // and that bit.
        if (cameraBean != null && (cameraBean.getSupport3dpositon() & 0x01) == 0x01) {
            // The prompt appears until the user closes it once; see onPosition3dPromptClosed.
            if (!EasySpHelper.getInstance(this).getBoolean("position_3d_prompt", false)) {
                position_3d_prompt_layout.setVisibility(View.VISIBLE);
                position_3d_prompt_black_layout.setVisibility(View.VISIBLE);
            }
        }

        if (isChecked) {
            if (hmMediaRenderView != null) {
                // Electronic zoom is reset to 1 before 3D positioning takes over the view.
                hmMediaRenderView.setElectronicZoom(1);
            }
            landZoomIcon.setChecked(false); //取消电子放大
            // The animation runs only when the bar is hidden, so a visible bar does not replay it.
            if(relative_up.getVisibility() == View.GONE) {
                relative_up.startAnimation(slide_up_in);
                relative_up.setVisibility(View.VISIBLE);
            }
            relative_down.setVisibility(View.GONE);
            land_zoom_layout.setVisibility(View.GONE);
            if(showLandPtz) {
                // The slide-out plays only when the rocker is currently visible and the PTZ rocker
                // is enabled; the rocker is hidden either way.
                if(land_left_rocker_rl.getVisibility() == View.VISIBLE) {
                    land_left_rocker_rl.startAnimation(slide_left_out);
                }
            }
            land_left_rocker_rl.setVisibility(View.GONE);
            // With 3D on, the controls stay as set, so no auto-hide is posted.
            mHandler.removeCallbacks(runnable);
        } else {
            if(relative_up.getVisibility() == View.GONE) {
                relative_up.startAnimation(slide_up_in);
                relative_up.setVisibility(View.VISIBLE);
            }
            // relative_down is always made visible, but it slides in only when it was hidden.
            if(relative_down.getVisibility() == View.GONE) {
                relative_down.startAnimation(slide_right_in);
            }
            relative_down.setVisibility(View.VISIBLE);
            land_zoom_layout.setVisibility(View.GONE);
            // The rocker slides in only if PTZ is allowed and it is hidden; otherwise it is set
            // GONE, which also hides it when PTZ is not allowed.
            if(showLandPtz && land_left_rocker_rl.getVisibility() == View.GONE) {
                land_left_rocker_rl.startAnimation(slide_left_in);
                land_left_rocker_rl.setVisibility(View.VISIBLE);
            }else {
                land_left_rocker_rl.setVisibility(View.GONE);
            }
            mHandler.removeCallbacks(runnable);
            // Restarts the 5000 ms auto-hide for the controls just shown.
            mHandler.postDelayed(runnable, 5 * 1000);
        }
        isLandZoomShowing = isChecked;

    }

    private void onLandCameraStatusChanged(int deviceStatus) {
        // Landscape camera icons are refreshed only in landscape; portrait ignores the status.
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
     * The scale is kept so later code can read the last reported zoom.
     */
    private void onZoomScaleChanged(Float zoomSscale) {
        currVideoZoomScale = zoomSscale;
        String zoomValue = DecimalFormatUtil.getInstance().formatNumber(currVideoZoomScale);
        ZJLog.d("DeviceZoomValue","zoomValue:" + zoomValue);
        // The formatted scale is shown with an "x" suffix, for example 2.5 becomes "2.5x".
        mLiveVideoLenText.setText(zoomValue.concat("x"));
        change_video_zoom.setZoom(currVideoZoomScale);
    }

    private void onPresetChanged(int isSelect, PresetModel presetModel) {
        // While a preset is selected, the rocker and the add-preset control are disabled and zoom
        // is reset to 1.
        if (isSelect == 1) {
            rocker_view.setEnable(false);
            added_preset_icon.setEnabled(false);
            change_video_zoom.setZoom(1);
        } else {
            rocker_view.setEnable(true);
            added_preset_icon.setEnabled(true);
            // Focal length is parsed as a float; zoom is applied only when it is at least 1.0, for
            // example "3.0" sets 3x while "0.5" leaves zoom unchanged. A non-numeric value throws
            // NumberFormatException.
            if(presetModel != null && Float.parseFloat(presetModel.getFocalLength()) >= 1.0) {
                change_video_zoom.setZoom(Float.parseFloat(presetModel.getFocalLength()));
                new StringBuilder().append("model.getFocalLength = ").append(presetModel.getFocalLength());
            }
        }
    }
}
