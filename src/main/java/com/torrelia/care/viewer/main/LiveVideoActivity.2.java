package com.torrelia.care.viewer.main;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.hm.base.BaseApplication;
import com.torrelia.care.view.LiveVideoBottomTabView;
import com.torrelia.care.view.MicCallTabView;
import com.torrelia.care.view.zoom.ChangeVideoZoomView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.videoFun.VideoCallViewModel;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.AppConfig;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.FastClickUtils;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.framwork.utiles.DecimalFormatUtil;
import com.torrelia.framwork.view.BatteryView;
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;
import com.torrelia.care.viewer.preset.PresetFragment;
import app.videocall.model.AudioSupportUtil;
import app.videocall.model.EventState;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import inject.BindView;
import inject.ActivityBinding;
import res.AnimResource;
import track.PageTrack;
import callback.DialogActionListener;
import callback.ValueCallback;

@PageTrack
@ActivityBinding
public class LiveVideoActivity extends BaseActivity
        implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener,
        ZJMediaRenderView.FirstVideoFrameShowCallback, ZJMediaRenderView.TalkVolumeCallback,
        VideoRateLisener, IFailureLisener, IDeviceCfgUpdateListener, IDeviceStatusListener {
    @BindView
    public ZJMediaRenderView hmMediaRenderView;
    @BindView
    TextView awaken_device_tv;
    @AnimResource
    public Animation alpha_out;
    LiveVideoBottomTabView play_back_btn, ptz_imgBtn, mic_imgBtn, dac_imgBtn, dunction_imgBtn;
    @BindView
    RelativeLayout dac_layout;
    @BindView
    View control_content_layout;
    private View ptz_ability_layout, added_preset_icon;
    @BindView
    ConstraintLayout ptz_layout;
    @BindView
    View disable_view;
    protected int orientationStatus = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private AppCompatTextView electronic_zoom_icon;
    private TextView live_direction_recovery_view, landCallTimerTv;
    TextView mLiveVideoLenText;
    protected DeviceBean deviceInfo;
    private CameraBean mCameraBean;

    LiveVideoHandler mHandler;
    /**
     * Starts in the default play mode; defaultElectronicCruise compares this value with the live
     * mode.
     */
    int currentMode = VideoPlayMode.getDefaultMode();

    //默认不支持电子放大
    private boolean isLandSupportZoom = false;
    private Timer timer = new Timer();

    protected String mDeviceId;

    private DialogHelper formDeviceCallDialog;
    //呼叫通话界面
    private MicCallTabView voiceCallBtn, videoCallBtn;
    //是否自动开启呼叫 0不启动 1视频呼叫 2语音呼叫
    private int isAutoVideoCall;
    private VideoCallViewModel callViewModel;
    public boolean apMode;
    private PresetFragment presetFragment;
    /**
     * Current lens zoom; changeZoomForSpecified keeps it between 1.0 and the maximum it is given.
     */
    double currVideoZoomScale;
    private PtzTimerTask vrPtzTimerTask;
    // 当前是否双屏模式
    private boolean isDoubleScreenPlay;
    @BindView
    ProgressBar loading_progressbar;
    @BindView
    View loading_video_layout;
    @BindView
    ImageView last_image_iv;

    static class PtzTimerTask extends TimerTask {
        private LiveVideoActivity activity;
        private VRVirtualJoysticDirection direction;

        public PtzTimerTask(VRVirtualJoysticDirection direction, LiveVideoActivity activity) {
            this.direction = direction;
            WeakReference<LiveVideoActivity> weakReference = new WeakReference<>(activity);
            this.activity = weakReference.get();
        }

        @Override
        public void run() {
            activity.hmMediaRenderView
                    .simulatorVirtualJoysticControl(direction);
        }
    }

    private void VirtualJoysticControlStart(VRVirtualJoysticDirection direction) {
        // Cancels any running direction first so only one task drives the view; the shared Timer
        // stays alive and is reused.
        if (vrPtzTimerTask != null) {
            vrPtzTimerTask.cancel();
        }
        vrPtzTimerTask = new PtzTimerTask(direction, this);
        // Re-sends the joystick direction every 33 ms, about 30 times a second, starting at once,
        // until the task is cancelled.
        timer.schedule(vrPtzTimerTask, 0, 33);
    }

    private void VirtualJoysticControlStop() {
        if (vrPtzTimerTask != null) {
            vrPtzTimerTask.cancel();
        }
    }

    private void checkCallTimerMargin(boolean up) {
        if (landCallTimerTv != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) landCallTimerTv.getLayoutParams();
            // Moves the landscape call timer 10 dp up or down by flipping the sign of the top
            // margin.
            layoutParams.topMargin = ZJUtil.dp2px(BaseApplication.getInstance(), 10.0f) * (up ? -1 : 1);
            landCallTimerTv.setLayoutParams(layoutParams);
        }
    }

    /**
     * Shows the real power level only when the device reports that ability; otherwise the battery
     * shows a fixed 80.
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
     * Opening the PTZ tab hides the mic, DAC and control panels and selects only the PTZ tab
     * button, so one bottom tab is active at a time.
     */
    private void clickPtzBtn() {
        ptz_layout.setVisibility(View.VISIBLE);
        checkShowZoomIcon();
        boolean isSharedDevices = DeviceManager.getInstance().isDeviceShared(mDeviceId);
        if (AppConfig.obtain(this).isPresetPageEnabled() && DeviceAbilityTools.INSTANCE.isSupportPreset(this, mDeviceId)) {
            added_preset_icon.setVisibility(View.VISIBLE);
            // The direction reset view shows only for devices the user owns; for shared devices it
            // is hidden.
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

    private boolean checkShowZoomIcon() {
        // Zoom ability is a bit mask: any of bits 1, 2 or 4, or rectify support, shows the zoom
        // icon. For example, 6 (2|4) shows it and 0 hides it unless rectify is supported.
        if ((mCameraBean.getZoomAbility() & 2) == 2
                || (mCameraBean.getZoomAbility() & 1) == 1
                || (mCameraBean.getZoomAbility() & 4) == 4
                || mCameraBean.supportRectifyAbility()) {
            if (electronic_zoom_icon != null) {
                electronic_zoom_icon.setVisibility(View.VISIBLE);
            }
            // With rectify support the icon shows, but landscape zoom is left as it was instead of
            // being turned on.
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

    private boolean checkFastClick() {
        // Treats a call within 500 ms of the last one as a rapid repeat and shows a toast; the
        // caller should ignore the click when this returns true.
        boolean flag = FastClickUtils.isRapidCall(500);
        if (flag) {
            ToastUtils.showShortBottom("\u8bf7\u52ff\u5feb\u901f\u8fde\u7eed\u70b9\u51fb!");
        }
        return flag;
    }

    /**
     * Electronic cruise is restored only for cameras with rectify support, and only when it was
     * saved as on under the device ID plus "ElectronicCruise".
     */
    private void defaultElectronicCruise() {
        if (null != mCameraBean && mCameraBean.supportRectifyAbility()
                && !TextUtils.isEmpty(mDeviceId)
                && null != hmMediaRenderView) {
            boolean isOpen = EasySpHelper.getInstance(this).getBoolean(mDeviceId + "ElectronicCruise", false);
            if (isOpen) {
                // The flag passed tells the view whether live mode is the current mode.
                hmMediaRenderView.startAutoPtzMove(currentMode == VideoPlayMode.getLiveMode());
            }
        }
    }

    /**
     * isAutoVideoCall is 0 for no auto call, 2 for a voice call and any other positive value for a
     * video call. The mic tab is opened first so the call buttons exist before they are clicked.
     */
    private void checkAutoOpenVideoCall() {
        // Skips auto calling when audio is not available.
        if (isAutoVideoCall > 0 && !AudioSupportUtil.isUnavailable()) {
            mic_imgBtn.performClick();
            if (isAutoVideoCall == 2) {
                voiceCallBtn.performClick();
            } else {
                videoCallBtn.performClick();
            }
        }
    }

    private void compareDacInfoList(List<HubIoTBean> dacInfo) {
        // The legacy merge sort is switched on process-wide before sorting, so TimSort does not
        // throw when compareDacInfo breaks the comparison contract; this property stays set for
        // every later sort in the app.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        Collections.sort(dacInfo, (bean, t1) -> compareDacInfo(bean, t1));
    }

    private final Runnable dismissWaitRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the pending runnable first so it cannot act on the loading views after they
            // are hidden.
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
            // The fade-out plays only in portrait; in other orientations the views are just
            // hidden.
            if (orientationStatus == Configuration.ORIENTATION_PORTRAIT) {
                disable_view.startAnimation(AnimationUtils.loadAnimation(LiveVideoActivity.this, R.anim.alpha_out));
            }
        }
    };


    private boolean isPause = false;
    private long currentSecond = 0;

    private void dismissBottomWaitBg() {
        // Drops any pending dismissal so repeated first-frame events run it only once.
        mHandler.removeCallbacks(dismissWaitRunnable);
        // In double-screen mode the cover is hidden 500 ms later instead of on the next loop pass.
        if (isDoubleScreenPlay) {
            mHandler.postDelayed(dismissWaitRunnable, 500);
        } else {
            mHandler.post(dismissWaitRunnable);
        }
    }

    /**
     * Saves the preset with focal length 0 and adds it to the list only when the save succeeds;
     * nothing happens when presetFragment is null.
     */
    private void addPresetPosition(Bitmap bitmap) {
        PresetModel model = new PresetModel();
        model.setFocalLength(String.valueOf(0f));
        model.setDeviceID(mDeviceId);
        if (presetFragment != null) {
            presetFragment.savePreset(this, String.valueOf(0f), bitmap, new ValueCallback<PresetModel>() {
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
     * Steps the zoom by 0.1 per call and clamps to the range 1.0 to maxScaleTimes. For example, at
     * 2.95 with a maximum of 3 a zoom-in gives 3.0, and at 1.05 a zoom-out gives 1.0. Any
     * scaleMode other than 1 zooms out.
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
        // Sends the clamped value, so the device never gets a scale outside 1.0 to maxScaleTimes.
        hmMediaRenderView.setLenFocalLenth(deviceInfo.getDeviceId(), mCameraBean.getCamid(),
                mCameraBean.getZoomLensId(), 1, scaleMode, currVideoZoomScale);
        String currentScale = DecimalFormatUtil.getInstance().format(currVideoZoomScale);
        if (mLiveVideoLenText != null) {
            mLiveVideoLenText.setText(currentScale + "x");
        }
    }

    Runnable hideRunnable = () -> onHide();

    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onLauncherResult(result));

    ChangeVideoZoomView.ChangeVideoZoomListener fishEyeZoomListener = new ElectronicZoomListener(this);

    ChangeVideoZoomView.ChangeVideoZoomListener physicalZoomListener = new LensFocalZoomListener(this);

    ChangeVideoZoomView.ChangeVideoZoomListener changCamZoomListener = new ZoomScaleListener(this);

    Runnable scaleResetRunnable = () -> onScaleReset();


    private List<Observable<Boolean>> multiObservableList = new ArrayList<>();
    private Disposable resampleMp4FileDisposable;
    /**
     * Each true result from a resample stream reports a saved video and each false one shows a
     * failure toast. The dialog closes and the stream list is cleared only on completion, not on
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
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Keeps the subscription so the resample work can be disposed later.
            resampleMp4FileDisposable = d;
        }
    };

    /**
     * The call dialog is built once and reused; later events only show it again if it is hidden,
     * keeping the first event's listener and title.
     */
    private void checkNeedShowCurrVideoCallDialog(EventBean eventBean) {
        // No dialog is shown when audio is not available.
        if (AudioSupportUtil.isUnavailable()) {
            return;
        }
        if (formDeviceCallDialog == null) {
            formDeviceCallDialog = DialogHelper.getInstance6();
            formDeviceCallDialog.showDefaultLayout(this, new DialogActionListener() {
                @Override
                public void onConfirm() {
                    // Tells the view model the call was accepted (1) before starting the call, and
                    // declined (0) in onCancel.
                    callViewModel.handleAction(new EventState.EventDetail(1, eventBean));
                    if (!AudioSupportUtil.isUnavailable()) {
                        mic_imgBtn.performClick();
                        // Event 103700 opens a voice call; any other event opens a video call. The
                        // title at line 400 uses the same split.
                        if (eventBean.getEventId() == 103700) {
                            voiceCallBtn.performClick();
                        } else {
                            videoCallBtn.performClick();
                        }
                    }
                    formDeviceCallDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    callViewModel.handleAction(new EventState.EventDetail(0, eventBean));
                    formDeviceCallDialog.dismiss();
                }
            });

            formDeviceCallDialog.setTitleText(getString(eventBean.getEventId() == 103700 ? R.string.voice_calls : R.string.video_call_pop_title));
            formDeviceCallDialog.setContentText(getString(R.string.curr_video_call_push_content));
            formDeviceCallDialog.setLeftButtonText(getString(R.string.hang_up));
            formDeviceCallDialog.setRightButtonText(getString(R.string.doorbell_answer));
            formDeviceCallDialog.setLeftButtonColor(R.color.theme_color);
            formDeviceCallDialog.setRightButtonColor(R.color.theme_color);
            // The dialog cannot be cancelled from outside, so the user must answer or hang up.
            formDeviceCallDialog.setCancelableAll(false);
        } else {
            if (!formDeviceCallDialog.isDialogShowing()) {
                formDeviceCallDialog.showHiddenDialogs();
            }

        }
    }

    public View.OnClickListener voiceClickListener = v -> onVoiceClick(v);

    public View.OnClickListener videoCallClickListener = v -> onVideoCallClick(v);

    public View.OnClickListener hangUpClickListener = v -> onHangUpClick(v);

    public View.OnClickListener micSwitchClickListener = v -> onMicSwitchClick(v);

    public View.OnClickListener cameraSwitchClickListener = v -> onCameraSwitchClick(v);
}
