package com.torrelia.care.viewer.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.I4GChargePackageBean;
import com.evlevio.smarthome.viewer.bean.config.LensBean;
import com.evlevio.smarthome.viewer.callback.I4GChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.DeviceCfgItemEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.VoicePlayAbilityEnum;
import com.hm.base.utils.StorageUtils;
import com.torrelia.care.view.LiveVideoBottomTabView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.videoFun.ImmersionModeFragment;
import com.torrelia.care.viewer.main.videoFun.VideoCallViewModel;
import com.torrelia.care.viewer.utils.StreamResampler;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.tools.DensityUtils;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.framwork.utiles.DateUtils2;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.FileSizeFormatter;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.lang.ref.WeakReference;
import java.util.List;
import pagetrack.PageTrack;
import videocall.CallEvent;
import viewbinding.ActivityBinding;
import viewbinding.BindView;

@PageTrack
@ActivityBinding
public class LiveVideoActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
        View.OnLongClickListener, ZJMediaRenderView.FirstVideoFrameShowCallback,
        ZJMediaRenderView.TalkVolumeCallback, VideoRateLisener, IFailureLisener,
        IDeviceCfgUpdateListener, IDeviceStatusListener {

    @BindView
    ImageButton fullScreen_imgBtn;

    private ImageView landSoundIcon;
    protected String sharePath;
    @BindView
    public ZJMediaRenderView hmMediaRenderView;
    @BindView
    ImageButton record_imgBtn;
    @BindView
    ImageButton capture_imgBtn;
    @BindView
    ImageButton sound_imgBtn;
    @BindView
    RelativeLayout title_rl;
    @BindView
    RelativeLayout double_screen_title_rl;
    LiveVideoBottomTabView ptz_imgBtn;
    private boolean hasMultipleCamera;
    @BindView
    ImageView landscape_record_video;
    ImmersionModeFragment immersionModeFragment;
    private VideoCallViewModel callViewModel;

    void changeScreen() {
        // Switches the screen two seconds later on the handler's thread.
        mHandler.postDelayed(() -> _lambda$changeScreen$25(), 2000);
    }

    boolean recordResult;
    @BindView
    RelativeLayout recording_rl;
    private boolean isTimer;
    LiveVideoHandler mHandler;
    /**
     * 设备Id
     */
    protected String mDeviceId;
    /**
     * 红外模式
     */
    public boolean irAuto = true;
    private RecordTimeRunnable mTimeRunnable;

    /**
     * Adds one second to the recording time every second while recording.
     */
    private static class RecordTimeRunnable implements Runnable {

        private LiveVideoActivity activity;

        public RecordTimeRunnable(LiveVideoActivity activity) {
            this.activity = new WeakReference<>(activity).get();
        }


        @Override
        public void run() {
            // Each run adds 1000 ms, so after three ticks currentSecond is 3000 and the label
            // shows the formatted three-second duration.
            activity.currentSecond = activity.currentSecond + 1000L;
            String time = DateUtil2.formatDuration(activity.currentSecond);
            activity.recording_time_tv.setText(time);
            // Reschedules only while not paused, so setting isPause ends the tick chain after the
            // current tick.
            if (!activity.isPause) {
                activity.mHandler.postDelayed(this, 1000);
            }
            // Runs on every tick, even the last one, so the immersion view stays in step with the
            // main label.
            activity.immersionModeFragment.setRecordTime(time);
        }
    }

    @BindView
    TextView recording_time_tv;

    protected int lightInterval;


    public boolean onStop;

    int currentMode = VideoPlayMode.getDefaultMode();

    protected DeviceBean deviceInfo;


    private float mCurrentZoomScale = 1.0F;
    float mStepZoomScale = 1.0F;
    private boolean isZoomScaling = false;
    /*设备是否支持双向通话*/
    private boolean isDuplex = false;

    public boolean exit;

    public boolean playAudio;

    public boolean tempPlayAudio;

    boolean recording = false;

    private static int time = 5;

    private ConstraintLayout mDeviceTrafficTips;
    /**
     * 红外模式
     */
    private IRModeEnum irMode = IRModeEnum.AUTO;

    private ProgressBar sound_progress;

    protected long startStreamTime;

    private boolean isHD;

    private boolean isPause = false;
    private long currentSecond = 0;

    public void checkAudioAndCameraPermissions(Runnable runnable) {
        // 首先检查摄像头权限
        checkCameraPermission(() -> _lambda$checkAudioAndCameraPermissions$64(runnable));
    }

    private void _lambda$checkAudioAndCameraPermissions$64(Runnable runnable) {
        // 摄像头权限通过后再检查音频权限
        checkAudioPermission(runnable);
    }


    /**
     * 开启本地录像
     */
    public void startRecordVideo() {
        // Recording needs external storage; without it only a toast is shown and no state changes.
        if (StorageUtils.isSdCardExist()) {
            /*开启计时更新*/
            mHandler.removeCallbacks(mTimeRunnable);
            mHandler.post(mTimeRunnable);
            recording = true;
            recordResult = false;
            boolean isJpegStream = DeviceManager.getInstance().isJpegStream(mDeviceId);
            // Builds a timestamped file name, with a "_jpeg" suffix for JPEG streams, for example
            // "<timestamp>_jpeg.mp4" under Care/app_cache/local/video.
            sharePath = StorageUtils.getStoragePath("Care/app_cache/local/video") +
                    "/" + DateUtil2.getCompactTimestamp() +
                    (isJpegStream ? "_jpeg" : "") + ".mp4";
            multiObservableList.clear();
            // Resample support is read before recording starts and handed to the completion
            // callback.
            boolean isSupportResample = StreamResampler.INSTANCE.isSupportResample(mDeviceId, hmMediaRenderView.getStreamIndex());
            hmMediaRenderView.startLocalRecord(sharePath,
                    (code, path) -> _lambda$startRecordVideo$26(isSupportResample, code, path));
            // Cancels the delayed runnable that stopRecordVideo posts, so it cannot fire while a
            // new recording is running.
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
        // Without full duplex, device audio is muted while talking and the other controls are
        // locked; stopTalk unlocks the same five buttons.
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

    protected long downTime;

    public void startVideo() {
        // Once exit is set, no new stream is started.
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

    public void stopRecordVideo() {
        recording_rl.setVisibility(View.GONE);
        mHandler.removeCallbacks(mTimeRunnable);
        // Reset so the next recording's timer starts again from zero.
        currentSecond = 0;
        // Runs the shared runnable five seconds after recording stops; a new recording within that
        // window cancels it.
        mHandler.postDelayed(runnable, 5000);
        recording = false;
        hmMediaRenderView.stopLocalRecord();
        record_imgBtn.setImageResource(R.drawable.recording_off_selector);
        landscape_record_video.setImageResource(R.mipmap.land_record_video_off);
    }

    public void stopTalk() {
        if (!isDuplex) {
            sound_imgBtn.setClickable(true);
            ptz_imgBtn.setClickable(true);
            fullScreen_imgBtn.setClickable(true);
            capture_imgBtn.setClickable(true);
            record_imgBtn.setClickable(true);
        }
        // Orientation is released only when a title bar is showing, so orientation is left as it
        // is when both title bars are hidden.
        if (title_rl.getVisibility() != View.GONE || double_screen_title_rl.getVisibility() != View.GONE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // A press under 500 ms still ends the talk, but it also warns that the hold was too short.
        if (System.currentTimeMillis() - downTime < 500) {
            showToast(R.string.warning_hold_to_talk_period_too_short);
        }
        touchUp();
    }

    /**
     * Restores the mute state that matches playAudio before ending the talk; the view null checks
     * let this run while views are not yet bound.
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

    public void soundOfforOn(boolean isRealPlay) {
        // The previous audio state is saved only when the toggle does not come from live play, so
        // it can be restored later.
        if (!isRealPlay) {
            tempPlayAudio = playAudio;
        }
        // Toggles: true turns sound off and mutes, false turns sound on and unmutes, and the icons
        // always match the new state.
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

    public void setLightAuto(View view) {
        if (isTimer) {
            // In timer mode only the interval code is stored (104 here, 105 for IR) and the mode
            // dialog opens; otherwise the mode is sent straight away with a progress dialog.
            lightInterval = 104;
            setSelectIrMode();
        } else {
            progressDialogs();
            setLightAuto();
        }
    }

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
        // Capturing and saving run on an IO worker, off the main thread.
        Schedulers.io().createWorker().schedule(() -> _lambda$captureImageSaveToLocal$30());
    }

    private void deviceTrafficTips(View view) {
        ZJViewerSdk.getInstance().getChargeInstance()
                .get4GPackage(deviceInfo.getDeviceId(), new I4GChargePackageCallback() {
                    @Override
                    public void onGet4GChargePackage(I4GChargePackageBean i4GChargePackageBean) {
                        String expireTime = i4GChargePackageBean.getExpireTime();
                        float expireDay = DateUtils2.Companion.getExpireDays(expireTime);
                        int remain = i4GChargePackageBean.getRemain();
                        // A negative total hides the tips and sets the shared countdown to zero.
                        if (i4GChargePackageBean.getTotal() < 0) {
                            time = 0;
                            view.setVisibility(View.GONE);
                        } else {
                            // Integer division: a remain of 102400 gives 100, which is just low
                            // enough to show the low-traffic tip.
                            int megaFlow = remain / 1024;
                            // The flow warning takes precedence; the expiry text is used only when
                            // flow is above 100 and expiry is within 5 days.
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
                                    // An offline device with nothing left shows "0KB" instead of a
                                    // formatted size.
                                    String formatResult = isOnline || remain > 0 ? FileSizeFormatter.Companion.getInstanceLazy().formatFileSize(Float.valueOf(remain)) : "0KB";
                                    content.setText(String.format(contentTxt, formatResult));
                                } else if (expireDay <= 5) {
                                    params.height = DensityUtils.dip2px(LiveVideoActivity.this, 42);
                                    trafficTipsTitle.setVisibility(View.GONE);
                                    content.setText(getResources().getString(R.string.camera_package_recharge));
                                }
                                mDeviceTrafficTips.setLayoutParams(params);
                                shut_down.setOnClickListener((v) -> hideTrafficTips(v));
                                // The banner is shown and its countdown started only for a
                                // platform card with days or traffic still left.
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
                    public void onError(int i) {

                    }
                });
    }


    private int getSingleVideoScreenMode() {
        // Single-screen mode is 4 with multiple cameras, otherwise 0; double-screen mode is 2 or 1
        // in the same way.
        return hasMultipleCamera ? 4 : 0;
    }

    private int getDoubleVideoScreenMode() {
        return hasMultipleCamera ? 2 : 1;
    }

    private void _lambda$initDoubleVideoPlay$0() {
        hmMediaRenderView.setZoomScale(false, 1.0);
    }

    private void _lambda$initFindVeiws$3(CompoundButton compoundButton,
                                         boolean isLand2PanoramaMode) {
        hmMediaRenderView.showInnerVideo(isLand2PanoramaMode);
    }

    private void _lambda$initFindVeiws$4(CompoundButton compoundButton,
                                         boolean is3DPositionEnable) {
        hmMediaRenderView.showLand3DPosition(is3DPositionEnable);
    }

    /**
     * Orders lenses by ascending focal length.
     */
    private static int _lambda$initLensView$40(LensBean lens, LensBean otherLens) {
        if (lens.getFocalLength() > otherLens.getFocalLength()) {
            return 1;
        }
        if (lens.getFocalLength() < otherLens.getFocalLength()) {
            return -1;
        }
        return 0;
    }

    private void _lambda$initPresetLayout$24(int position, PresetModel model) {
        // Preset updates may arrive off the main thread, so they are handed to it here.
        AndroidSchedulers.mainThread().createWorker().schedule(() -> _lambda$initPresetLayout$23(position, model));
    }

    private void _lambda$new$33() {
        hidePrompt();
    }

    private void _lambda$new$52() {
        callViewModel.sendEvent(CallEvent.Ended.INSTANCE);
    }

    private void _lambda$onClick$18() {
        hmMediaRenderView.setZoomScale(false, 1.0);
    }

    private void _lambda$refreshLandCameraUIStatus$7(View view) {
        KdToast.showToastCenter(this, getString(R.string.screen_not_3d_center_prompt));
    }

    private void _lambda$startTimerForSpecified$43(int zoomAction, int zoomValue, Long tick) throws Exception {
        changeZoomForSpecified(zoomAction, zoomValue);
    }

    private static void _lambda$startTimerForSpecified$44(Throwable throwable) throws Exception {
    }

    private static void _lambda$threeNavigation$9(DialogHelper dialogHelper, View view) {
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
                    // In the default play mode the scale still changes but is not applied to the
                    // view.
                    if (currentMode != VideoPlayMode.getDefaultMode()) {
                        hmMediaRenderView.setZoomScale(true, mCurrentZoomScale);
                    }
                    mStepZoomScale -= 0.05F;
                    // Each tick schedules the next one itself, so zooming stops only when the
                    // budget runs out.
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
                if (time == 0) {
                    // Fades out over 500 ms and hides the view only once the animation ends, so
                    // the layout does not jump.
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
                // The next tick is scheduled before the decrement, so the tick that reads 0 is the
                // one that ends the chain.
                startTime();
                time--;
            }
        }, 1000L);
    }

    private List<Observable<Boolean>> multiObservableList;

    public int getCurrentMode() {
        return currentMode;
    }

    public void showInfraredSetting(View v) {
        alartIrDialog();
    }

    public void showLightSetting(View v) {
        setSelectIrMode();
    }

    private static void _lambda$showImmCallDialog$61(DialogHelper dialogHelper, View view) {
        dialogHelper.dismiss();
    }

    private static class DeviceConfigListener implements IDeviceCfgUpdateListener {

        private final LiveVideoActivity activity;
        private final String deviceId;

        public DeviceConfigListener(LiveVideoActivity activity, String deviceId) {
            this.activity = new WeakReference<>(activity).get();
            this.deviceId = deviceId;
        }

        @Override
        public void onDeviceConfigUpdate(String deviceId, DeviceCfgItemEnum itemEnum) {
            IRModeEnum irMode = ZJViewerSdk.getInstance().newDeviceInstance(this.deviceId).getCamInfo().getCurIRWorkMode();
            IRModeEnum _irMode = activity.irMode;
            // Reacts only to CAMERA updates for this listener's own device, and only when the IR
            // mode differs from the cached one.
            if (!TextUtils.isEmpty(this.deviceId) &&
                    this.deviceId.equals(deviceId) &&
                    itemEnum == DeviceCfgItemEnum.CAMERA &&
                    irMode != activity.irMode) {
                new StringBuilder().append("irMode:").append(_irMode);
                // The mode is read again from the SDK instead of reusing the earlier read.
                activity.irMode = ZJViewerSdk.getInstance()
                        .newDeviceInstance(this.deviceId)
                        .getCamInfo()
                        .getCurIRWorkMode(); // 重新赋值确保数据同步
            }
        }
    }

    protected static class LiveVideoHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 200 means the capture succeeded, 400 means saving the photo failed, and 303
                // carries the new irAuto value.
                case 200:
                    activity.showCapturePrompt();
                    if(activity.immersionModeFragment != null){
                        activity.immersionModeFragment.onCaptureSuccess();
                    }
                    break;
                case 400:
                    activity.showToast(R.string.warnning_save_photo_failed);
                    break;
                case 303:
                    // For 303, msg.obj must be a non-null Boolean, or the cast and unboxing throw.
                    activity.irAuto = (Boolean) msg.obj;
                    break;
                default:
                    break;
            }
        }

        private LiveVideoActivity activity;

        public LiveVideoHandler(LiveVideoActivity activity) {
            this.activity = new WeakReference<>(activity).get();
        }

    }

}
