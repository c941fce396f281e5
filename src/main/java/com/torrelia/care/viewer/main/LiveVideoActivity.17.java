package com.torrelia.care.viewer.main;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import app.videocall.model.AudioSupportUtil;
import app.videocall.model.EventState;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.AwakeAbilityEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.hm.base.BaseApplication;
import com.hm.base.utils.TraceUtils;
import com.torrelia.care.view.LiveVideoBottomTabView;
import com.torrelia.care.view.zoom.ChangeVideoZoomView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.alibc.InnerLampTimerManager;
import com.torrelia.care.viewer.alibc.LedTimerManager;
import com.torrelia.care.viewer.main.videoFun.VideoCallViewModel;
import com.torrelia.care.viewer.preset.PresetFragment;
import com.torrelia.carepro.resourcesmodule.ThreadPoolManager;
import com.torrelia.framwork.dialog.MultiLightTimeSelectDialog;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.DecimalFormatUtil;
import com.torrelia.hubiotmodule.videoPlayMode.VideoPlayMode;
import org.greenrobot.eventbus.EventBus;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import annotation.ActivityBinding;
import annotation.BackgroundThread;
import annotation.BindView;
import callback.LedTimerCallback;
import callback.MultiLightTimeSettingCallback;
import track.PageTrack;

/**
 * 预览界面
 *
 */

@PageTrack
@ActivityBinding
public class LiveVideoActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
        View.OnLongClickListener, ZJMediaRenderView.FirstVideoFrameShowCallback, ZJMediaRenderView.TalkVolumeCallback, VideoRateLisener,
        IFailureLisener, IDeviceCfgUpdateListener, IDeviceStatusListener {
    /**
     * 设备ID
     */
    protected String mDeviceId;
    /**
     * 视频控件
     */
    @BindView
    public ZJMediaRenderView hmMediaRenderView;

    private boolean isDoubleScreenPlay = false;


    private ImageView landSoundIcon;
    /**
     * 竖屏底部功能菜单
     */
    LiveVideoBottomTabView dunction_imgBtn;
    /**
     * 质量按钮
     */
    @BindView
    LinearLayout quality_btn_ll;
    /**
     * 声音按钮
     */
    @BindView
    ImageButton sound_imgBtn;
    @BindView
    ImageButton light_imgBtn;

    private ProgressBar sound_progress;

    public boolean playAudio;

    @BindView
    TextView open_device_tv;

    @BindView
    LinearLayout connect_fail_view;

    private static int time = 5;

    /**
     * 设备信息
     */
    protected DeviceBean deviceInfo;
    @BindView
    ImageView last_image_iv;

    public boolean showImage = true;
    private VideoCallViewModel callViewModel;
    protected int orientationStatus = 1;

    LiveVideoHandler mHandler;
    private  boolean isOldDevice ;

    /**
     * 旧版led智能抓拍定时器
     */
    private InnerLampTimerManager oldLedTimerManager;
    /**
     * 新版led智能抓拍定时器
     */
    private LedTimerManager ledTimerManager;
    /**
     * 定时类型
     */
    protected int lightInterval;
    @BindView
    RecyclerView recycler_view;
    @BindView
    View light_setting;
    private  MultiLightTimeSelectDialog multiLightTimeSelectDialog;

    private CameraBean mCameraBean;

    private View middle_control_layout;

    int currentMode = VideoPlayMode.defaultMode();
    /**
     * 当前可以切换模式
     */
    private boolean canChangePlayMode = false;

    private View preset_bit_favorites;
    private PresetFragment presetFragment;

    @BindView
    View disable_view;
    boolean isMeasured = false;
    boolean recording = false;
    boolean gotoSetting = false;
    private boolean isGotoTimerLine = false;
    public boolean isDuplexTalk = false;

    public boolean deviceOpenFlag;
    public  boolean onStop;
    private AwakeAbilityEnum awakeAbility;
    @BindView
    View loading_video_layout;
    @BindView
    ProgressBar loading_progressbar;
    @BindView
    TextView awaken_device_tv;

    public boolean supportWhiteLamp ;

    private List<HubIoTBean> dacInfoList = new ArrayList<>();
    @BindView
    RelativeLayout no_dac_view;
    @BindView
    SwitchCompat device_switch;
    @BindView
    LinearLayout device_close_rl;
    private boolean isSupportRvsVideo;
    private boolean isDuplex = false;

    private IZJViewerIoT izjViewerIoT;

    private ConstraintLayout mDeviceTrafficTips;

    private DialogHelper mLoadingDialog;
    private TextView land_network_speed;
    private TextView vertical_land_network_speed;

    public boolean isShared;

    public ChangeVideoZoomView change_video_zoom;
    double currVideoZoomScale ;

    public void onRecordCaptureShare(){
        // The storage permission is requested only on API 23 through 28. Other API levels go
        // straight to sharing.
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
        // The activity is forced back to portrait on every resume, which is why the landscape-only
        // views are hidden just below when the current configuration is still landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        PageTracker.onPageResume(this);
        ZJLog.e(TAG, "onResume");
        // Half-duplex talk left running when the page went to the background is stopped on return.
        // Visibility of sound_progress is used as the marker that talk was active.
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
        // EventBus allows only one registration per subscriber, so registration is guarded because
        // onResume runs many times.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        defaultElectronicCruise();
        // The dialog is built once and reused. Picking a time sets lightInterval to 108 and
        // reapplies the IR mode.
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
        // The device-off view is refreshed before super.onStart so deviceOpenFlag is current for
        // the checks below.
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

        // onStop is true only after onStop ran and stopped the stream. Returning from the
        // background with double-screen play restores the saved mode when switching is allowed,
        // and the fixed mode otherwise.
        if (onStop && isDoubleScreenPlay) {
            Integer mode = canChangePlayMode ? VideoPlayMode.getSavedMode(mDeviceId) : VideoPlayMode.getFixedMode(mDeviceId);
            switchPlayMode(mode);
        }



        // The stream was stopped in onStop, so an open device gets its loading UI reinstated here.
        if (deviceOpenFlag && onStop) {
            disable_view.setVisibility(View.VISIBLE);
            initLoadingVideoUI();
            getLightInterval();
        }
        getLightInterval();
        initMonitorTimePeriodEvent();
        // The IR LED is reinitialised unless the page is returning from the timeline or from
        // settings. The timeline flag is consumed here, so only one return skips it.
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
        // The onStop flag keeps stopStream from running twice across repeated onStop calls.
        // onStart reads the same flag to decide whether to restart playback.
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
        // Keep the parent from taking this gesture as a scroll while the mic is held, so a press
        // does not turn into ACTION_CANCEL partway through.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        try {
            // Masking with ACTION_MASK drops the pointer index bits, so a second finger still
            // matches ACTION_POINTER_DOWN and not some other case.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    if (isDuplex) {
                        // In duplex mode every pending message and callback on the handler is
                        // dropped. In half-duplex mode only the delayed mic runnable is dropped,
                        // and only when the touch is on one of the mic views.
                        mHandler.removeCallbacksAndMessages(null);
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
                        // orientationStatus 2 with reverse-video support hands the release to the
                        // call view model as a stop event, and the local talk handling below is
                        // skipped.
                        if (isSupportRvsVideo && (orientationStatus == 2)) {
                            callViewModel.handleAction(EventState.StopEvent.INSTANCE);
                        } else {
                            if (isDuplex) {
                                // In duplex mode a cancelled gesture returns early, so neither the
                                // talk toggle nor the 5 s runnable is touched when the parent took
                                // the touch away.
                                if(event.getAction()==MotionEvent.ACTION_CANCEL)return false;
                                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                    duplexDeviceTalk();
                                } else {
                                    // In portrait the toggle only fires when the finger lifts
                                    // inside the button. X is checked against getLeft/getRight,
                                    // which are relative to the parent, but Y is checked against
                                    // the on-screen position. For a view at screen y 1200 with
                                    // height 150, a lift at raw y 1300 counts as inside.
                                    float x = event.getRawX();
                                    float y = event.getRawY();
                                    int[] talkLocation = new int[2];
                                    v.getLocationOnScreen(talkLocation);
                                    if ((x >= v.getLeft() && x <= v.getRight()) && (y >= talkLocation[1] && y <= talkLocation[1] + v.getHeight())) {
                                        duplexDeviceTalk();
                                    }
                                }
                                // Once duplex talk is off again, the runnable is rescheduled 5 s
                                // out. It is removed first so only one copy is ever pending.
                                if (!isDuplexTalk) {
                                    mHandler.removeCallbacks(runnable);
                                    mHandler.postDelayed(runnable, 5 * 1000);
                                }
                            } else {
                                // In half-duplex mode, releasing the button stops talking and
                                // posts the runnable 5 s later. The next ACTION_DOWN on the mic
                                // cancels it.
                                mHandler.postDelayed(runnable, 5 * 1000);
                                stopTalk();
                            }
                        }

                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (id == R.id.mic_image || id == R.id.landscape_mic_image) {
                        // This case has no break and falls through to the default break. Movement
                        // over the mic gives interception back to the parent, undoing the request
                        // made on entry.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                case MotionEvent.ACTION_HOVER_MOVE:
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A pointer-index error from the platform during multi-touch is swallowed and the
            // event is reported as consumed.
            return true;
        }
        return false;
    }

    /**
     * 视频码流回调
     *
     * @param rate
     */
    @Override
    public void onVideoRate(final long rate) {
        // Rate is divided by 1024 with integer division, so 5000 shows as 4KB/S and anything under
        // 1024 shows as 0KB/S.
        land_network_speed.setText(String.valueOf(rate / 1024).concat("KB/S"));
        vertical_land_network_speed.setText(String.valueOf(rate / 1024).concat("KB/S"));
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!isMeasured) {
            isMeasured = true;

        }
        if (hasFocus && !is4GDeviceWired()) {
            //若是4G设备不是有线的话提醒下。
            if (deviceInfo != null) {
                // The traffic tip appears only while the static time field still holds its initial
                // 5. The field is shared by every instance of this activity.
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
            oldLedTimerManager.setLedTime(1,callback);
        }else {
            ledTimerManager.setLedTime((1),callback);
        }
    }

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
            oldLedTimerManager.setLedTime(10,callback);
        }else {
            ledTimerManager.setLedTime(10,callback);
        }
    }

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
            oldLedTimerManager.setLedTime(3,callback);
        }else {
            ledTimerManager.setLedTime(3,callback);
        }

    }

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
            oldLedTimerManager.setLedTime(6,callback);
        }else {
            ledTimerManager.setLedTime(6,callback);
        }
    }
    public void reConnect(final View view) {
        connect_fail_view.setVisibility(View.GONE);
        loading_video_layout.setVisibility(View.VISIBLE);
        initLoadingVideoUI();
    }

    public void refreshDACRecyclerView() {
        //这里有可能有门铃，需要过滤一下
        List<HubIoTBean> infoList = izjViewerIoT.getIoTHubInfo().getIoTList();
        // A null or empty IoT list shows the empty view and leaves dacInfoList as it was.
        if (infoList == null || infoList.size() <= 0) {
            no_dac_view.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);
        } else{
            // The list is copied before filtering, so the hub's own list is never changed. Motion
            // and inner-doorbell entries are removed with the iterator to avoid a
            // ConcurrentModificationException.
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

    public boolean refreshDeviceCloseView(View opCloseRl, SwitchCompat opCloseSwitch, View openDeviceTv) {
        // The open flag is read fresh from the SDK each time and cached in deviceOpenFlag for
        // onStart.
        deviceOpenFlag = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().isCameraOpenFlag();
        ZJLog.i(TAG, "deviceOpenFlag:" + deviceOpenFlag);
        if (deviceOpenFlag) {
            opCloseRl.setVisibility(View.GONE);
        } else {
            opCloseRl.setVisibility(View.VISIBLE);
            if (null != disable_view) {
                disable_view.setVisibility(View.VISIBLE);
            }
            // Shared users cannot switch the device on, so the switch and its label are hidden.
            // Owners get the switch reset to off with a change listener.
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

    @BackgroundThread
    void release() {
        // Resource release runs on the pool thread while the render view is stopped and destroyed
        // on the calling thread, so the two can overlap.
        ThreadPoolManager.Companion.getInstance().getExecutor().execute(() -> releaseResources());

        if (hmMediaRenderView != null) {
            hmMediaRenderView.stopStream();
            hmMediaRenderView.destroy();
        }
    }

    public void setChangeVideoZoom() {
        if (mCameraBean!=null && mCameraBean.supportRectifyAbility()){
            DecimalFormatUtil decimalFormatUtil = DecimalFormatUtil.getInstance();
            // The zoom text is converted to Latin digits before parsing, because locales with
            // Persian digits would make Float.parseFloat throw.
            change_video_zoom.setZoom(Float.parseFloat(decimalFormatUtil.persianToLatinDigits(String.valueOf(hmMediaRenderView.getElectronicZoom()))));
        }else if(DeviceManager.getInstance().getZoomMode(mDeviceId) == 1){
            String format = DecimalFormatUtil.getInstance().formatNumber(currVideoZoomScale);
            change_video_zoom.setZoom(Float.parseFloat(format));
        }
    }

    public void showPresetFragment(boolean isChangeMode) {
        // The preset fragment is created and committed only once. Later calls just toggle
        // visibility.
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
            // In split-screen double play the middle controls are hidden while presets are shown.
            // Hiding the presets always shows them again.
            if (isDoubleScreenPlay && currentMode == VideoPlayMode.splitScreenMode()) {
                middle_control_layout.setVisibility(View.GONE);
            }
        } else {
            preset_bit_favorites.setVisibility(View.GONE);
            middle_control_layout.setVisibility(View.VISIBLE);
        }
    }

    protected void showWaitDlg() {
        // The last frame image is shown only on the first wait. showImage is then cleared.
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
        // Wake-capable devices and devices reported as sleeping show the wake prompt. Everything
        // else shows the loading text. awakeAbility must be set before this is called.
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
}
