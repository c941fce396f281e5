package com.torrelia.care.viewer.main;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;
import com.evlevio.smarthome.viewer.ui.cameraview.record.CameraView;
import com.torrelia.care.view.LiveVideoBottomTabView;
import com.torrelia.care.view.zoom.ChangeVideoZoomView;
import com.torrelia.care.viewer.adapter.IoTDeviceAdapter;
import com.torrelia.care.viewer.main.videoFun.ImmersionModeFragment;
import com.torrelia.care.viewer.main.videoFun.VideoCallViewModel;
import com.torrelia.care.viewer.main.videoFun.VideoFunctionFragment;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.LensManager;
import com.torrelia.framwork.tools.DensityUtils;
import com.torrelia.framwork.utiles.AppUtils;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.hubiotmodule.view.RockerView;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;

import binding.ActivityBinding;
import binding.BindView;
import callevent.CallEvent;
import pagetrack.PageTrack;
import resbinding.AnimResource;

import callback.DeviceReadyCallback;

/**
 * Live-view screen for one device. It reacts to first-frame, talk-volume, video-rate, failure,
 * config-update and status callbacks, and it switches between single, human-region and immersion
 * play modes.
 */
@PageTrack
@ActivityBinding
public class LiveVideoActivity extends BaseActivity
        implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener, ZJMediaRenderView.FirstVideoFrameShowCallback, ZJMediaRenderView.TalkVolumeCallback, VideoRateLisener, IFailureLisener, IDeviceCfgUpdateListener, IDeviceStatusListener {
    private VideoCallViewModel callViewModel;
    private
    CameraView cameraView;
    @BindView
    TextView camera_name;
    public
    ChangeVideoZoomView change_video_zoom;
    protected
    String deviceName;
    public
    boolean deviceOpenFlag;
    @BindView
    SwitchCompat device_switch;
    @BindView
    TextView double_screen_camera_name;
    @BindView
    RelativeLayout double_screen_title_rl;
    LiveVideoBottomTabView dunction_imgBtn;
    private boolean hasMultipleCamera;
    @BindView
    public
    ZJMediaRenderView hmMediaRenderView;
    ImmersionModeFragment immersionModeFragment;
    private boolean isClickPreset;
    private boolean isDoubleScreenPlay;
    private PopupWindow landCallPop;
    @BindView
    TextView land_camera_name;
    private AppCompatTextView land_video_ic_buzzer_countdown;
    @BindView
    ImageView landscape_mic_image;
    private AppCompatImageView load_video_img_icon;
    private CameraBean mCameraBean;
    /**
     * 设备Id
     */
    protected
    String mDeviceId;
    protected
    int mDisplayHeight;
    protected
    int mDisplayWidth;
    LiveVideoHandler mHandler;
    private View mHuman_region_title_rl;
    private LensManager mLensManager;
    private View middle_control_layout;
    @BindView
    ConstraintLayout ptz_layout;
    @BindView
    LinearLayout quality_btn_ll;
    private IoTDeviceAdapter recyclerAdapter;
    @BindView
    RockerView rocker_view;
    protected
    String sharePath;
    @AnimResource
    public Animation slide_up_alpha_out;
    @BindView
    RelativeLayout title_rl;
    private VideoFunctionFragment videoFunctionFragment;
    private
    RelativeLayout.LayoutParams video_bg_params;
    @BindView
    RelativeLayout video_bg_rl;
    private
    IZJViewerDevice viewerDevice;
    protected
    int orientationStatus = 1;
    /**
     * Holds the mode that is on screen now. onPlayModeSelected and onSettingResult return early or
     * do nothing when the requested mode equals it, so it must be set before the layout calls that
     * read it.
     */
    int currentMode = VideoPlayMode.getSingleMode();
    private boolean canChangePlayMode = false;
    private boolean isLowPower = false;
    boolean recording = false;
    private boolean isVideoPlay = false;
    public View.OnClickListener voiceClickListener;
    public View.OnClickListener videoCallClickListener;

    // Refreshes the device name and play mode after returning from another screen
    private void onSettingResult(ActivityResult result) {
        // getDeviceInfo is dereferenced without a null check. An empty name keeps the previous
        // deviceName on all three labels and on the immersion fragment.
        DeviceBean deviceInfo = viewerDevice.getDeviceInfo();
        if (!TextUtils.isEmpty(deviceInfo.getDeviceName())) {
            deviceName = deviceInfo.getDeviceName();
            double_screen_camera_name.setText(deviceName);
            camera_name.setText(deviceName);
            land_camera_name.setText(deviceName);
            immersionModeFragment.setDeviceName(deviceName);
        }
        int playMode;
        // canChangePlayMode decides the source of the play mode: the device value when true, the
        // locally saved value when false. The click handler in lowPowerStartVideo makes the same
        // choice.
        if (canChangePlayMode) {
            playMode = VideoPlayMode.getDevicePlayMode(mDeviceId);
        } else {
            playMode = VideoPlayMode.getSavedPlayMode(mDeviceId);
        }
        // switchPlayMode runs only on a real change, so returning with the same mode does not
        // rebuild the layout.
        if (currentMode != playMode) {
            currentMode = playMode;
            switchPlayMode(playMode);
        }
        if (videoFunctionFragment != null) {
            videoFunctionFragment.refresh();
        }
    }

    /**
     * Zoom is forced back to 1.0 only outside single mode.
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

    private void onVoiceCallClick(View view) {
        // Each call-control handler drops rapid repeat taps before it dispatches an event to the
        // view model.
        if (checkFastClick()) {
            return;
        }
        // The call starts only in the permission-granted callback. Voice is activated on the
        // render view before the StartVoiceCall event is dispatched.
        checkAudioPermission(() -> startVoiceCall());
    }

    private void startVideoCall() {
        hmMediaRenderView.activateVoice();
        callViewModel.dispatch(CallEvent.StartVideoCall.INSTANCE);
    }

    private void onVideoCallClick(View view) {
        if (checkFastClick()) {
            return;
        }
        // A video call needs both audio and camera permission, while a voice call needs audio
        // only.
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

    private void onCameraClick(View view) {
        if (checkFastClick()) {
            return;
        }
        checkCameraPermission(() -> onCameraPermissionGranted());
    }

    private void onPlayModeSelected(int mode) {
        // Selecting the current mode again is a no-op. Without this check the cruise would stop
        // and the layout would be rebuilt for nothing.
        if (currentMode == mode) {
            return;
        }
        // Automatic PTZ movement is stopped before the mode changes. defaultElectronicCruise
        // restarts it for single and human-region modes only.
        pauseElectronicCruise();
        if (hmMediaRenderView != null) {
            hmMediaRenderView.resetGLRenderCamId();
        }
        // Assigned before the branches, because setVideoHeight, setImmersionLayoutView and
        // reLayoutCameraViewPassivity read currentMode.
        currentMode = mode;
        // With scale type 1, zoom is reset to 1.0 first and afterZoomReset runs 1000 ms later on
        // mHandler.
        if (getScaleType() == 1) {
            change_video_zoom.setZoom(1.0);
            mHandler.postDelayed(() -> afterZoomReset(), 1000L);
        }
        if (mode == VideoPlayMode.getSingleMode()) {
            // In single mode a device with rectify ability 1 shows the human-region title, and any
            // other device shows the double-screen title.
            if (ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getRectifyAbility() == 1) {
                double_screen_title_rl.setVisibility(View.GONE);
                mHuman_region_title_rl.setVisibility(View.VISIBLE);
            } else {
                double_screen_title_rl.setVisibility(View.VISIBLE);
                mHuman_region_title_rl.setVisibility(View.GONE);
            }
            title_rl.setVisibility(View.GONE);
            setVideoHeight();
            if (null != hmMediaRenderView) {
                hmMediaRenderView.setVideoScreenMode(getSingleVideoScreenMode());
                // Gesture zoom is turned off when the scale type is 1, the same case in which zoom
                // is driven by change_video_zoom.
                hmMediaRenderView.enableGestureZoom(getScaleType() != 1);
            }
            setImmersionLayoutView();
            if (null != middle_control_layout) {
                middle_control_layout.setVisibility(View.VISIBLE);
            }
            defaultElectronicCruise();
        } else if (mode == VideoPlayMode.getHumanRegionMode()) {
            initHumanRegionUI();
            setImmersionLayoutView();
            if (null != middle_control_layout) {
                // The middle controls are hidden only when a preset was clicked and double-screen
                // play is active.
                middle_control_layout.setVisibility(isClickPreset ? (isDoubleScreenPlay ? View.GONE : View.VISIBLE) : View.VISIBLE);
            }
            defaultElectronicCruise();
            // The 3D position overlay appears only for multi-camera devices in portrait.
            if (hasMultipleCamera && orientationStatus == Configuration.ORIENTATION_PORTRAIT) {
                hmMediaRenderView.showLand3DPosition(true);
            }
        } else if (mode == VideoPlayMode.getImmersionMode()) {
            // The video background children are cleared before the immersion model is selected.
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
        // Runs for every mode change so the camera preview follows the new layout.
        reLayoutCameraViewPassivity();
    }

    private void hideHumanRegionTitleOnFirstFrame() {
        mHuman_region_title_rl.setAnimation(slide_up_alpha_out);
        mHuman_region_title_rl.setVisibility(View.GONE);
    }

    // Unlocks the orientation again when system auto-rotation is enabled
    private void restoreAutoRotation() {
        // Reads the system auto-rotate flag with a default of 0. Only the value 1 unlocks
        // orientation: -1 is SCREEN_ORIENTATION_UNSPECIFIED.
        if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 1) {
            setRequestedOrientation(-1);
        }
    }

    private void startTalkWithVoice() {
        hmMediaRenderView.activateVoice();
        startTalk();
    }

    private void onDeviceSwitchChanged(CompoundButton button, boolean isChecked) {
        int id = button.getId();
        // Ignores changes that did not come from a user press, so setChecked calls made in code do
        // not wake the device.
        if (!button.isPressed()) {
            return;
        }
        if (id == com.torrelia.care.viewer.R.id.device_switch && isChecked) {
            // Only switching on acts here. The open flag changes after the device reports it is
            // awake.
            DeviceManager.getInstance().awakeAndSetTime(mDeviceId, false, new DeviceReadyCallback() {
                @Override
                public void onReady() {
                    immersionModeFragment.onDeviceAwake();
                    changeDeviceOpenFlag();
                }
            });
        }
    }

    private void releaseResources() {
        com.bumptech.glide.c_2.e(this).b();
        // A snapshot is saved only when video has been playing.
        if (hmMediaRenderView != null && isVideoPlay) {
            captureImageSaveToLocal();
        }
        if (recyclerAdapter != null) {
            recyclerAdapter.destroy();
        }
        if (mLensManager != null) {
            // Resets the default lens to 0 when leaving. On failure the result is only logged.
            mLensManager.setDefaultLensId(mDeviceId, 0, true, new IResultCallback() {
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

    private void resizeRockerView() {
        Rect targetRect = new Rect();
        ptz_layout.getGlobalVisibleRect(targetRect);
        // The rocker is a square whose side is the visible height of the PTZ layout minus dp_10.
        // Example: visible top 100 px, bottom 400 px and dp_10 = 30 px give 300 − 30 = 270 px. The
        // value is only valid after ptz_layout has been laid out.
        int imageViewSize = (int) (targetRect.bottom - targetRect.top - getResources().getDimension(com.torrelia.care.viewer.R.dimen.dp_10));
        ViewGroup.LayoutParams paramsD = rocker_view.getLayoutParams();
        paramsD.width = imageViewSize;
        paramsD.height = imageViewSize;
        rocker_view.setLayoutParams(paramsD);
    }

    private void startVideoAndUnlockOrientation() {
        startVideo();
        // Starts video and then releases the orientation lock with -1, which is unspecified.
        setRequestedOrientation(-1);
    }

    private boolean onUpDirectionTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // Press starts a move in one direction and release stops it. ACTION_CANCEL is not handled.
        // Returning false lets other listeners still receive the event.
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

    private void onBuzzerCountDownChanged(Integer curSeconds) {
        // A value of -1 or less hides the countdown, but the text is still set, for example "-1s".
        if (curSeconds > -1) {
            land_video_ic_buzzer_countdown.setVisibility(View.VISIBLE);
        } else {
            land_video_ic_buzzer_countdown.setVisibility(View.GONE);
        }
        land_video_ic_buzzer_countdown.setText(curSeconds + "s");
    }

    private void onDeviceOpenChanged(boolean deviceOpenFlag) {
        this.deviceOpenFlag = deviceOpenFlag;
        if (deviceOpenFlag) {
            setCameraOpenSuccess();
        } else {
            // When the device turns off, a running recording is stopped before the stream.
            if (recording) {
                stopRecordVideo();
            }
            if (null != hmMediaRenderView) {
                hmMediaRenderView.stopStream();
            }
        }
        if (immersionModeFragment != null)
            immersionModeFragment.setDeviceOpenFlag(deviceOpenFlag);
        // Calls the lifecycle method onStart directly to refresh the screen after the open state
        // changes.
        onStart();
    }

    private void layoutImmersionViews() {
        setZoomIconLayout(currentMode);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) quality_btn_ll.getLayoutParams();
        // The quality buttons sit 15 dp above the vertical middle of the video area. Example: a
        // 600 px area with 15 dp = 45 px gives a bottom margin of 345 px.
        params.bottomMargin = video_bg_rl.getHeight() / 2 + DensityUtils.dpToPx(this, 15.0F);
        quality_btn_ll.setLayoutParams(params);
    }

    private void convertAndShareVideo(String destPath, Activity activity) {
        // Converts the MJPEG mp4 at sharePath to H.264. If conversion fails, the original file is
        // shared instead. The dialog is dismissed on the UI thread, so this may run off it.
        boolean result = ZJViewerSdk.getInstance().getStreamInstance().formatMp4MJpegToH264(sharePath, destPath);
        ZJLog.i(BaseActivity.TAG, "formatMp4MJpegToH264 srcPath = " + sharePath + ", destPath = " + destPath + ", ret = " + result);
        runOnUiThread(this::dismissDialog);
        AppUtils.shareFile(activity, result ? destPath : sharePath);
    }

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

    private void onLandCallPopupDismiss() {
        landscape_mic_image.setFocusable(false);
        // After the popup closes, runnable is posted again 5000 ms later.
        mHandler.postDelayed(runnable, 5000L);
    }

    private void onRecordVideoFinished(boolean result, int code, String saveFilePath) {
        // Results that arrive after the activity is finishing or destroyed are dropped. An empty
        // path counts as a failed save.
        if (!isDestroyed() && !isFinishing()) {
            if (TextUtils.isEmpty(saveFilePath)) {
                showToast(com.torrelia.care.viewer.R.string.warnning_save_movie_failed);
                return;
            }
            handleVideoReSample(saveFilePath, result);
        }
    }

    private void lowPowerStartVideo() {
        // The loading icon is hidden before the device is woken up.
        load_video_img_icon.setVisibility(View.GONE);
        DeviceManager.getInstance().awakeAndSetTime(mDeviceId, false, new DeviceReadyCallback() {
            private void onRenderViewClick(View v) {
                landscapeViewAnimate();
                boolean rectifyAbility = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().getRectifyAbility() == 1;
                // && binds tighter than ||, so rectify ability alone is enough to show the title.
                // Otherwise the title needs double-screen play together with a non-single mode.
                if (rectifyAbility || isDoubleScreenPlay
                        && (canChangePlayMode ? VideoPlayMode.getDevicePlayMode(mDeviceId) : VideoPlayMode.getSavedPlayMode(mDeviceId))
                        != VideoPlayMode.getSingleMode()) {
                    showDoubleScreenTitle();
                }
            }

            @Override
            public void onReady() {
                // The low-power flag is cleared only once the device is awake. The click listener
                // is installed here, and video starts only if the device is open.
                isLowPower = false;
                getDeviceNetworkStatus(3);
                hmMediaRenderView.setOnClickListener(view -> onRenderViewClick(view));
                if (deviceOpenFlag) startVideo();
            }
        });
    }

    private void onRecordVideoResult() {
        stopRecordVideo();
        showRecordPrompt();
        if (immersionModeFragment != null) {
            immersionModeFragment.refreshRecordState();
        }
    }

    private void pauseElectronicCruise() {
        // Stops the cruise only for a rectify-capable camera with a device id.
        if (mCameraBean != null && mCameraBean.supportRectifyAbility() && !TextUtils.isEmpty(mDeviceId)) {
            if (hmMediaRenderView != null) {
                hmMediaRenderView.stopAutoPtzMove();
            }
        }
    }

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
                // Example: a video height of 600 px with dp_120 = 360 px gives (600 − 360) / 2 =
                // 120, so the top margin is dp_44 + 120.
                int videoHeight = (int) ((video_bg_params.height - getResources().getDimension(com.torrelia.care.viewer.R.dimen.dp_120)) / 2F);
                params.topMargin = (int) getResources().getDimension(com.torrelia.care.viewer.R.dimen.dp_44) + videoHeight;
            } else if (currentMode == VideoPlayMode.getHumanRegionMode()) {
                params.topMargin = (int) getResources().getDimension(com.torrelia.care.viewer.R.dimen.dp_52);
            } else if (immersionModeFragment != null && currentMode == VideoPlayMode.getImmersionMode()) {
                Rect rtDisplay = immersionModeFragment.getDisplayRect();
                // Integer arithmetic applies before the float. A width of 1080 gives 1080 / 16 =
                // 67, then 67 × 9 = 603, and the factors 2 and 2 cancel to leave 603 px.
                // Subtracting dp_120 and halving gives the offset.
                int videoHeight = (int) ((mDisplayWidth / 16 * 9 * 2 / 2 - getResources().getDimension(com.torrelia.care.viewer.R.dimen.dp_120)) / 2F);
                // A zero top on the display rect means it is not positioned yet, so the view is
                // centred inside mDisplayHeight instead.
                if (0 != rtDisplay.top)
                    params.topMargin = (int) (rtDisplay.top - getResources().getDimension(com.torrelia.care.viewer.R.dimen.dp_27) + videoHeight);
                else
                    params.topMargin = (int) ((mDisplayHeight - (rtDisplay.bottom - rtDisplay.top)) / 2 + getResources().getDimension(com.torrelia.care.viewer.R.dimen.dp_27));
            }
        }
        cameraView.setLayoutParams(params);
    }
}
